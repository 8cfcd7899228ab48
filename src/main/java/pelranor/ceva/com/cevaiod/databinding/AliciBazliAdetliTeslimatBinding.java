/*
 * Binds the alici_bazli_adetli_teslimat layout: a LinearLayout root holding a further
 * LinearLayout, two TextViews and an EditText. Whichever inflate overload is used, the tree goes
 * through bind. bind requires all four children and otherwise throws with the resource name of the
 * first id it fails to find.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelranor.ceva.com.cevaiod.R;

public final class AliciBazliAdetliTeslimatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAtf;

  @NonNull
  public final TextView txtAtfNo;

  @NonNull
  public final TextView txtKoliSayisi;

  /**
   * The only editable field among the four; the other children are typed as a layout or as plain
   * TextViews.
   */
  @NonNull
  public final EditText txtTeslimEdilenKoli;

  private AliciBazliAdetliTeslimatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAtf, @NonNull TextView txtAtfNo, @NonNull TextView txtKoliSayisi,
      @NonNull EditText txtTeslimEdilenKoli) {
    this.rootView = rootView;
    this.layoutAtf = layoutAtf;
    this.txtAtfNo = txtAtfNo;
    this.txtKoliSayisi = txtKoliSayisi;
    this.txtTeslimEdilenKoli = txtTeslimEdilenKoli;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AliciBazliAdetliTeslimatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AliciBazliAdetliTeslimatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.alici_bazli_adetli_teslimat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: layoutAtf, txtAtfNo, txtKoliSayisi, txtTeslimEdilenKoli. If a view
   * with the txtTeslimEdilenKoli id exists but is not an EditText, the implicit cast on assignment
   * throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static AliciBazliAdetliTeslimatBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.layoutAtf;
      LinearLayout layoutAtf = rootView.findViewById(id);
      if (layoutAtf == null) {
        break missingId;
      }

      id = R.id.txtAtfNo;
      TextView txtAtfNo = rootView.findViewById(id);
      if (txtAtfNo == null) {
        break missingId;
      }

      id = R.id.txtKoliSayisi;
      TextView txtKoliSayisi = rootView.findViewById(id);
      if (txtKoliSayisi == null) {
        break missingId;
      }

      id = R.id.txtTeslimEdilenKoli;
      EditText txtTeslimEdilenKoli = rootView.findViewById(id);
      if (txtTeslimEdilenKoli == null) {
        break missingId;
      }

      // Succeeds only if the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new AliciBazliAdetliTeslimatBinding((LinearLayout) rootView, layoutAtf, txtAtfNo,
          txtKoliSayisi, txtTeslimEdilenKoli);
    }
    // Reached only after a break, so id holds exactly the first required id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
