/*
 * Keeps direct references to the image and four text views of the xiron_pickup_list_tamamlanan
 * layout, whose root is a RelativeLayout. A caller gets an instance from inflate, which builds the
 * tree and may add it to a parent, or from bind with a view inflated elsewhere. bind looks the
 * five views up in field order and constructs the object only after each is found, so every field
 * holds a view from the moment the binding exists.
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

public final class XironPickupListTamamlananBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are the layout IDs with their underscores removed: iv_XIRON_Tamamlanan_PickUpImage
   * becomes this field, and the same mapping holds for the four text views.
   */
  @NonNull
  public final ImageView ivXIRONTamamlananPickUpImage;

  @NonNull
  public final TextView txtXIRONTamamlananPickUpFirmaAdi;

  @NonNull
  public final TextView txtXIRONTamamlananPickUpGerceklesenYuk;

  @NonNull
  public final TextView txtXIRONTamamlananPickUpPlanlananYuk;

  @NonNull
  public final TextView txtXIRONTamamlananPickUpYuklemeTarihi;

  private XironPickupListTamamlananBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivXIRONTamamlananPickUpImage,
      @NonNull TextView txtXIRONTamamlananPickUpFirmaAdi,
      @NonNull TextView txtXIRONTamamlananPickUpGerceklesenYuk,
      @NonNull TextView txtXIRONTamamlananPickUpPlanlananYuk,
      @NonNull TextView txtXIRONTamamlananPickUpYuklemeTarihi) {
    this.rootView = rootView;
    this.ivXIRONTamamlananPickUpImage = ivXIRONTamamlananPickUpImage;
    this.txtXIRONTamamlananPickUpFirmaAdi = txtXIRONTamamlananPickUpFirmaAdi;
    this.txtXIRONTamamlananPickUpGerceklesenYuk = txtXIRONTamamlananPickUpGerceklesenYuk;
    this.txtXIRONTamamlananPickUpPlanlananYuk = txtXIRONTamamlananPickUpPlanlananYuk;
    this.txtXIRONTamamlananPickUpYuklemeTarihi = txtXIRONTamamlananPickUpYuklemeTarihi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, which is the view to add to the screen.
    return rootView;
  }

  @NonNull
  public static XironPickupListTamamlananBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XironPickupListTamamlananBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root instead of parent depends on attachToRoot being false.
    // attachToParent is applied afterwards and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.xiron_pickup_list_tamamlanan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XironPickupListTamamlananBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // id is overwritten before each lookup, so after a break it still names the view that failed,
    // and the constructor call is skipped.
    missingId: {
      id = R.id.iv_XIRON_Tamamlanan_PickUpImage;
      ImageView ivXIRONTamamlananPickUpImage = rootView.findViewById(id);
      if (ivXIRONTamamlananPickUpImage == null) {
        break missingId;
      }

      id = R.id.txt_XIRON_Tamamlanan_PickUpFirmaAdi;
      TextView txtXIRONTamamlananPickUpFirmaAdi = rootView.findViewById(id);
      if (txtXIRONTamamlananPickUpFirmaAdi == null) {
        break missingId;
      }

      id = R.id.txt_XIRON_Tamamlanan_PickUpGerceklesenYuk;
      TextView txtXIRONTamamlananPickUpGerceklesenYuk = rootView.findViewById(id);
      if (txtXIRONTamamlananPickUpGerceklesenYuk == null) {
        break missingId;
      }

      id = R.id.txt_XIRON_Tamamlanan_PickUpPlanlananYuk;
      TextView txtXIRONTamamlananPickUpPlanlananYuk = rootView.findViewById(id);
      if (txtXIRONTamamlananPickUpPlanlananYuk == null) {
        break missingId;
      }

      id = R.id.txt_XIRON_Tamamlanan_PickUpYuklemeTarihi;
      TextView txtXIRONTamamlananPickUpYuklemeTarihi = rootView.findViewById(id);
      if (txtXIRONTamamlananPickUpYuklemeTarihi == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, even when all five children
      // were found.
      return new XironPickupListTamamlananBinding((RelativeLayout) rootView,
          ivXIRONTamamlananPickUpImage, txtXIRONTamamlananPickUpFirmaAdi,
          txtXIRONTamamlananPickUpGerceklesenYuk, txtXIRONTamamlananPickUpPlanlananYuk,
          txtXIRONTamamlananPickUpYuklemeTarihi);
    }
    // The name keeps the underscores, e.g.
    // "pelranor.ceva.com.cevaiod:id/txt_XIRON_Tamamlanan_PickUpPlanlananYuk".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
