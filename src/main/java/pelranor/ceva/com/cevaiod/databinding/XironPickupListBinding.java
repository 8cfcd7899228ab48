/*
 * Ties the xiron_pickup_list layout, rooted in a RelativeLayout, to an object holding its image
 * and three text views. inflate produces the tree and forwards its root to bind. bind resolves the
 * four views by ID in declaration order and builds the binding only once all are found; otherwise
 * it throws with the name of the first absent ID.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelranor.ceva.com.cevaiod.R;

public final class XironPickupListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field drops the underscores of its layout ID, iv_XIRON_PickUpList_PickUpImage, so
   * searching the layout for the field name will not find it.
   */
  @NonNull
  public final ImageView ivXIRONPickUpListPickUpImage;

  @NonNull
  public final TextView txtAdres;

  @NonNull
  public final TextView txtFirmaAdi;

  @NonNull
  public final TextView txtYuklemeSaati;

  private XironPickupListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivXIRONPickUpListPickUpImage, @NonNull TextView txtAdres,
      @NonNull TextView txtFirmaAdi, @NonNull TextView txtYuklemeSaati) {
    this.rootView = rootView;
    this.ivXIRONPickUpListPickUpImage = ivXIRONPickUpListPickUpImage;
    this.txtAdres = txtAdres;
    this.txtFirmaAdi = txtFirmaAdi;
    this.txtYuklemeSaati = txtYuklemeSaati;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XironPickupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XironPickupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the RelativeLayout itself, and addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.xiron_pickup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XironPickupListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_XIRON_PickUpList_PickUpImage;
      ImageView ivXIRONPickUpListPickUpImage = rootView.findViewById(id);
      if (ivXIRONPickUpListPickUpImage == null) {
        break missingId;
      }

      id = R.id.txtAdres;
      TextView txtAdres = rootView.findViewById(id);
      if (txtAdres == null) {
        break missingId;
      }

      id = R.id.txtFirmaAdi;
      TextView txtFirmaAdi = rootView.findViewById(id);
      if (txtFirmaAdi == null) {
        break missingId;
      }

      id = R.id.txtYuklemeSaati;
      TextView txtYuklemeSaati = rootView.findViewById(id);
      if (txtYuklemeSaati == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root, so a view of another type reaching bind causes a
      // ClassCastException here.
      return new XironPickupListBinding((RelativeLayout) rootView, ivXIRONPickUpListPickUpImage,
          txtAdres, txtFirmaAdi, txtYuklemeSaati);
    }
    // getResourceName turns the int ID into a readable name, so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
