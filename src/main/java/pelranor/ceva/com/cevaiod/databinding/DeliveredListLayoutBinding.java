/*
 * Gives typed access to the delivered_list_layout layout, a LinearLayout with one ImageView and
 * five TextViews. The inflate overloads create the tree and pass it to bind, which finds each
 * child once in declaration order and throws on the first one missing. A constructed binding
 * therefore holds all six views and its root in final fields that callers read directly.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

public final class DeliveredListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTamamlanan;

  @NonNull
  public final TextView lblAliciAdi;

  @NonNull
  public final TextView lblAtfNo;

  @NonNull
  public final TextView lblCompletedStatus;

  @NonNull
  public final TextView lblTeslimKisi;

  @NonNull
  public final TextView lblTeslimSaati;

  private DeliveredListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTamamlanan, @NonNull TextView lblAliciAdi,
      @NonNull TextView lblAtfNo, @NonNull TextView lblCompletedStatus,
      @NonNull TextView lblTeslimKisi, @NonNull TextView lblTeslimSaati) {
    this.rootView = rootView;
    this.imageTamamlanan = imageTamamlanan;
    this.lblAliciAdi = lblAliciAdi;
    this.lblAtfNo = lblAtfNo;
    this.lblCompletedStatus = lblCompletedStatus;
    this.lblTeslimKisi = lblTeslimKisi;
    this.lblTeslimSaati = lblTeslimSaati;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveredListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveredListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, not by the inflater, so the view is added at most
    // once. A null parent with a true flag throws NullPointerException.
    View root = inflater.inflate(R.layout.delivered_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveredListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ImageView is checked first. Each later lookup runs only once the earlier ones have
      // succeeded.
      id = R.id.imageTamamlanan;
      ImageView imageTamamlanan = rootView.findViewById(id);
      if (imageTamamlanan == null) {
        break missingId;
      }

      id = R.id.lblAliciAdi;
      TextView lblAliciAdi = rootView.findViewById(id);
      if (lblAliciAdi == null) {
        break missingId;
      }

      id = R.id.lblAtfNo;
      TextView lblAtfNo = rootView.findViewById(id);
      if (lblAtfNo == null) {
        break missingId;
      }

      id = R.id.lblCompletedStatus;
      TextView lblCompletedStatus = rootView.findViewById(id);
      if (lblCompletedStatus == null) {
        break missingId;
      }

      id = R.id.lblTeslimKisi;
      TextView lblTeslimKisi = rootView.findViewById(id);
      if (lblTeslimKisi == null) {
        break missingId;
      }

      // This is the last lookup. If only lblTeslimSaati is absent, the first five views are found
      // and the message names it alone.
      id = R.id.lblTeslimSaati;
      TextView lblTeslimSaati = rootView.findViewById(id);
      if (lblTeslimSaati == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new DeliveredListLayoutBinding((LinearLayout) rootView, imageTamamlanan, lblAliciAdi,
          lblAtfNo, lblCompletedStatus, lblTeslimKisi, lblTeslimSaati);
    }
    // Maps the value kept in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
