/*
 * Gives typed access to the purchase_detail_list_layout layout, a LinearLayout with three
 * TextViews. Each inflate overload builds the tree and passes it to bind. bind resolves the
 * children once, in field order, and builds a binding only when all three exist, so callers can
 * read the public fields without null checks.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

public final class PurchaseDetailListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tViewAlinanKoliSayisi;

  @NonNull
  public final TextView tViewSiparisNo;

  @NonNull
  public final TextView tViewToplamKoliSayisi;

  private PurchaseDetailListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tViewAlinanKoliSayisi, @NonNull TextView tViewSiparisNo,
      @NonNull TextView tViewToplamKoliSayisi) {
    this.rootView = rootView;
    this.tViewAlinanKoliSayisi = tViewAlinanKoliSayisi;
    this.tViewSiparisNo = tViewSiparisNo;
    this.tViewToplamKoliSayisi = tViewToplamKoliSayisi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDetailListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent layout params, not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The optional addView below attaches once
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.purchase_detail_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. For example, if tViewSiparisNo is missing, id holds its id
      // when the block is left, and tViewToplamKoliSayisi is never searched.
      id = R.id.tViewAlinanKoliSayisi;
      TextView tViewAlinanKoliSayisi = rootView.findViewById(id);
      if (tViewAlinanKoliSayisi == null) {
        break missingId;
      }

      id = R.id.tViewSiparisNo;
      TextView tViewSiparisNo = rootView.findViewById(id);
      if (tViewSiparisNo == null) {
        break missingId;
      }

      id = R.id.tViewToplamKoliSayisi;
      TextView tViewToplamKoliSayisi = rootView.findViewById(id);
      if (tViewToplamKoliSayisi == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PurchaseDetailListLayoutBinding((LinearLayout) rootView, tViewAlinanKoliSayisi,
          tViewSiparisNo, tViewToplamKoliSayisi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
