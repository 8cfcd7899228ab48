/*
 * Binds a screen rooted in a ConstraintLayout to a Button, a Spinner, an EditText and a TextView.
 * It has the same field names and types as ActivityDevirAliciBazliBinding but reads them from the
 * activity_devir layout. inflate detaches the root, optionally adds it to a parent, and then calls
 * bind. bind finds each child by ID and throws when one is absent.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

@SuppressWarnings("unused")
public final class ActivityDevirBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDevirKaydet;

  @NonNull
  public final Spinner cbmDevirKodu;

  @NonNull
  public final EditText edtDevirAciklama;

  @NonNull
  public final TextView textView5;

  private ActivityDevirBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDevirKaydet,
      @NonNull Spinner cbmDevirKodu, @NonNull EditText edtDevirAciklama,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnDevirKaydet = btnDevirKaydet;
    this.cbmDevirKodu = cbmDevirKodu;
    this.edtDevirAciklama = edtDevirAciklama;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form passes a null parent and false. The root's XML layout params are
   * therefore not applied, since there is no parent to build them from.
   */
  @NonNull
  public static ActivityDevirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root only when not attaching, so attachment is done separately. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_devir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevirBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookup order matters for error reporting. If both btnDevirKaydet and textView5 are absent,
    // the break happens at btnDevirKaydet and only that ID is named.
    missingId: {
      id = R.id.btnDevirKaydet;
      Button btnDevirKaydet = rootView.findViewById(id);
      if (btnDevirKaydet == null) {
        break missingId;
      }

      id = R.id.cbmDevirKodu;
      Spinner cbmDevirKodu = rootView.findViewById(id);
      if (cbmDevirKodu == null) {
        break missingId;
      }

      id = R.id.edtDevirAciklama;
      EditText edtDevirAciklama = rootView.findViewById(id);
      if (edtDevirAciklama == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      return new ActivityDevirBinding((ConstraintLayout) rootView, btnDevirKaydet, cbmDevirKodu,
          edtDevirAciklama, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
