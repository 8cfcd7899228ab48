/*
 * Binds the alici_bazli_barkodlu_teslimat layout: a LinearLayout root with an ImageButton and
 * three TextViews. Both inflate overloads hand the new tree to bind. bind finds each child by id
 * and constructs the binding once all four are present; otherwise it throws, naming the first
 * absent id.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelranor.ceva.com.cevaiod.R;

public final class AliciBazliBarkodluTeslimatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imgScanButton2;

  @NonNull
  public final TextView txtAtfNo;

  @NonNull
  public final TextView txtKoliSayisi;

  /**
   * Shares its id with the EditText field of AliciBazliAdetliTeslimatBinding but is typed TextView
   * here, so it exposes no EditText methods. Because EditText extends TextView, either view type
   * passes this lookup.
   */
  @NonNull
  public final TextView txtTeslimEdilenKoli;

  private AliciBazliBarkodluTeslimatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imgScanButton2, @NonNull TextView txtAtfNo,
      @NonNull TextView txtKoliSayisi, @NonNull TextView txtTeslimEdilenKoli) {
    this.rootView = rootView;
    this.imgScanButton2 = imgScanButton2;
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
  public static AliciBazliBarkodluTeslimatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AliciBazliBarkodluTeslimatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's root comes back from inflate. The later addView requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alici_bazli_barkodlu_teslimat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * imgScanButton2 is looked up first. If only it is missing, the block ends at once with id set
   * to R.id.imgScanButton2, and the three TextView ids are never searched.
   */
  @NonNull
  public static AliciBazliBarkodluTeslimatBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.imgScanButton2;
      ImageButton imgScanButton2 = rootView.findViewById(id);
      if (imgScanButton2 == null) {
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
      TextView txtTeslimEdilenKoli = rootView.findViewById(id);
      if (txtTeslimEdilenKoli == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type,
      // even after all four children were found.
      return new AliciBazliBarkodluTeslimatBinding((LinearLayout) rootView, imgScanButton2,
          txtAtfNo, txtKoliSayisi, txtTeslimEdilenKoli);
    }
    // Only a break reaches this point. The numeric id is turned into its full resource name so the
    // exception shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
