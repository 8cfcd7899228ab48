/*
 * Inflates the activity_barkodlu_teslimat_alici_bazli_old layout and binds nine of its views, a
 * list, two buttons, an image button, an edit field and four text views, into public fields.
 * inflate always ends in bind, which looks each view up by R.id in field order. A missing view
 * ends the lookup at once with a NullPointerException naming its id, so later ids are never
 * checked. When all are found the private constructor stores them with the ConstraintLayout root
 * returned by getRoot.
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
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

public final class ActivityBarkodluTeslimatAliciBazliOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Capitalised field name follows the R.id.TextView1 id it is found by.
   */
  @NonNull
  public final TextView TextView1;

  @NonNull
  public final ListView barcodeList;

  @NonNull
  public final Button btnOkutulmayanlar;

  @NonNull
  public final Button btnTeslimEt;

  @NonNull
  public final ImageButton imgScanButton;

  @NonNull
  public final TextView lblKoli;

  @NonNull
  public final TextView lblKoliSayisi1;

  @NonNull
  public final TextView lblOkutulanAdet1;

  /**
   * The only editable view here; the other text fields are TextView.
   */
  @NonNull
  public final EditText txtBarcodeNumber;

  private ActivityBarkodluTeslimatAliciBazliOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextView1, @NonNull ListView barcodeList,
      @NonNull Button btnOkutulmayanlar, @NonNull Button btnTeslimEt,
      @NonNull ImageButton imgScanButton, @NonNull TextView lblKoli,
      @NonNull TextView lblKoliSayisi1, @NonNull TextView lblOkutulanAdet1,
      @NonNull EditText txtBarcodeNumber) {
    this.rootView = rootView;
    this.TextView1 = TextView1;
    this.barcodeList = barcodeList;
    this.btnOkutulmayanlar = btnOkutulmayanlar;
    this.btnTeslimEt = btnTeslimEt;
    this.imgScanButton = imgScanButton;
    this.lblKoli = lblKoli;
    this.lblKoliSayisi1 = lblKoliSayisi1;
    this.lblOkutulanAdet1 = lblOkutulanAdet1;
    this.txtBarcodeNumber = txtBarcodeNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarkodluTeslimatAliciBazliOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarkodluTeslimatAliciBazliOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent gives only layout parameters; with attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_barkodlu_teslimat_alici_bazli_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarkodluTeslimatAliciBazliOldBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // On any null lookup the break jumps past the return inside this block, with id still set to
    // the failing view.
    missingId: {
      id = R.id.TextView1;
      TextView TextView1 = rootView.findViewById(id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.barcodeList;
      ListView barcodeList = rootView.findViewById(id);
      if (barcodeList == null) {
        break missingId;
      }

      id = R.id.btnOkutulmayanlar;
      Button btnOkutulmayanlar = rootView.findViewById(id);
      if (btnOkutulmayanlar == null) {
        break missingId;
      }

      id = R.id.btnTeslimEt;
      Button btnTeslimEt = rootView.findViewById(id);
      if (btnTeslimEt == null) {
        break missingId;
      }

      // Typed ImageButton, so a different view class under this id fails with ClassCastException,
      // not the missing-id message.
      id = R.id.imgScanButton;
      ImageButton imgScanButton = rootView.findViewById(id);
      if (imgScanButton == null) {
        break missingId;
      }

      id = R.id.lblKoli;
      TextView lblKoli = rootView.findViewById(id);
      if (lblKoli == null) {
        break missingId;
      }

      id = R.id.lblKoliSayisi1;
      TextView lblKoliSayisi1 = rootView.findViewById(id);
      if (lblKoliSayisi1 == null) {
        break missingId;
      }

      id = R.id.lblOkutulanAdet1;
      TextView lblOkutulanAdet1 = rootView.findViewById(id);
      if (lblOkutulanAdet1 == null) {
        break missingId;
      }

      // Last lookup, typed EditText; success here means all nine views exist.
      id = R.id.txtBarcodeNumber;
      EditText txtBarcodeNumber = rootView.findViewById(id);
      if (txtBarcodeNumber == null) {
        break missingId;
      }

      // The root is cast rather than found, so the layout's root must be a ConstraintLayout or
      // this throws ClassCastException.
      return new ActivityBarkodluTeslimatAliciBazliOldBinding((ConstraintLayout) rootView,
          TextView1, barcodeList, btnOkutulmayanlar, btnTeslimEt, imgScanButton, lblKoli,
          lblKoliSayisi1, lblOkutulanAdet1, txtBarcodeNumber);
    }
    // Only reached after a break; id names the first missing view, for example
    // pelranor.ceva.com.cevaiod:id/barcodeList if TextView1 was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
