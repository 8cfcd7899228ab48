/*
 * Binds a ConstraintLayout-rooted screen with a Button, a Spinner, an EditText and a TextView to
 * typed fields. Callers inflate the activity_devir_alici_bazli layout through either inflate
 * overload, or hand an existing view to bind. Both routes end in bind, which resolves the four
 * children by ID and either returns a complete binding or throws.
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
public final class ActivityDevirAliciBazliBinding implements ViewBinding {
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

  /**
   * Only bind calls this, after every lookup has succeeded, so each public field is non-null for
   * the binding's lifetime.
   */
  private ActivityDevirAliciBazliBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDevirKaydet, @NonNull Spinner cbmDevirKodu,
      @NonNull EditText edtDevirAciklama, @NonNull TextView textView5) {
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

  @NonNull
  public static ActivityDevirAliciBazliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevirAliciBazliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root. Attaching, when requested,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_devir_alici_bazli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevirAliciBazliBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup break to the single throw below, with id still
    // holding the ID that failed. Views after it are not searched.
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

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityDevirAliciBazliBinding((ConstraintLayout) rootView, btnDevirKaydet,
          cbmDevirKodu, edtDevirAciklama, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
