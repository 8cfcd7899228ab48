/*
 * Gives typed access to the atf_list_receiver layout, a LinearLayout holding four TextViews.
 * Either inflate method builds the tree and hands it to bind. bind resolves every child once, in
 * the order the fields are declared, and the resulting object simply exposes them and the root.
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

public final class AtfListReceiverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblAliciAdi;

  @NonNull
  public final TextView lblAtfSayisi;

  @NonNull
  public final TextView lblKoliSayisi;

  @NonNull
  public final TextView lblMusteri;

  private AtfListReceiverBinding(@NonNull LinearLayout rootView, @NonNull TextView lblAliciAdi,
      @NonNull TextView lblAtfSayisi, @NonNull TextView lblKoliSayisi,
      @NonNull TextView lblMusteri) {
    this.rootView = rootView;
    this.lblAliciAdi = lblAliciAdi;
    this.lblAtfSayisi = lblAtfSayisi;
    this.lblKoliSayisi = lblKoliSayisi;
    this.lblMusteri = lblMusteri;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtfListReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtfListReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on. The inflater only uses parent for layout params, and the
    // check below adds the view itself, so a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.atf_list_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtfListReceiverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that, when one fails, it names that view. For example,
      // with lblAliciAdi and lblAtfSayisi present but lblKoliSayisi absent, the message names
      // lblKoliSayisi and lblMusteri is skipped.
      id = R.id.lblAliciAdi;
      TextView lblAliciAdi = rootView.findViewById(id);
      if (lblAliciAdi == null) {
        break missingId;
      }

      id = R.id.lblAtfSayisi;
      TextView lblAtfSayisi = rootView.findViewById(id);
      if (lblAtfSayisi == null) {
        break missingId;
      }

      id = R.id.lblKoliSayisi;
      TextView lblKoliSayisi = rootView.findViewById(id);
      if (lblKoliSayisi == null) {
        break missingId;
      }

      id = R.id.lblMusteri;
      TextView lblMusteri = rootView.findViewById(id);
      if (lblMusteri == null) {
        break missingId;
      }

      return new AtfListReceiverBinding((LinearLayout) rootView, lblAliciAdi, lblAtfSayisi,
          lblKoliSayisi, lblMusteri);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
