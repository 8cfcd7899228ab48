/*
 * Binds the activity_scan_barcode layout: a ConstraintLayout root with a ListView, two Buttons, an
 * ImageButton and an EditText. inflate builds the tree and delegates to bind. bind fetches the
 * five views by id in a fixed order and builds the binding only when all are present; the first
 * missing id ends binding with an exception.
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

import pelranor.ceva.com.cevaiod.R;

public final class ActivityScanBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView barcodeList;

  @NonNull
  public final Button btnAddBarcode;

  @NonNull
  public final Button btnTeslimEt;

  @NonNull
  public final ImageButton imgScanButton;

  /**
   * An EditText, so its current text is read through getText at the time of use; the binding holds
   * the view, not a copy of what was typed.
   */
  @NonNull
  public final EditText txtBarcodeNumber;

  /**
   * Two parameters are Buttons, so btnAddBarcode and btnTeslimEt must stay in this order in the
   * call from bind; swapping them still compiles but binds each field to the other button.
   */
  private ActivityScanBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView barcodeList, @NonNull Button btnAddBarcode, @NonNull Button btnTeslimEt,
      @NonNull ImageButton imgScanButton, @NonNull EditText txtBarcodeNumber) {
    this.rootView = rootView;
    this.barcodeList = barcodeList;
    this.btnAddBarcode = btnAddBarcode;
    this.btnTeslimEt = btnTeslimEt;
    this.imgScanButton = imgScanButton;
    this.txtBarcodeNumber = txtBarcodeNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBarcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order matches the constructor, so if both imgScanButton and txtBarcodeNumber were
    // missing, only imgScanButton would appear in the message.
    missingId: {
      id = R.id.barcodeList;
      ListView barcodeList = rootView.findViewById(id);
      if (barcodeList == null) {
        break missingId;
      }

      id = R.id.btnAddBarcode;
      Button btnAddBarcode = rootView.findViewById(id);
      if (btnAddBarcode == null) {
        break missingId;
      }

      id = R.id.btnTeslimEt;
      Button btnTeslimEt = rootView.findViewById(id);
      if (btnTeslimEt == null) {
        break missingId;
      }

      id = R.id.imgScanButton;
      ImageButton imgScanButton = rootView.findViewById(id);
      if (imgScanButton == null) {
        break missingId;
      }

      id = R.id.txtBarcodeNumber;
      EditText txtBarcodeNumber = rootView.findViewById(id);
      if (txtBarcodeNumber == null) {
        break missingId;
      }

      return new ActivityScanBarcodeBinding((ConstraintLayout) rootView, barcodeList, btnAddBarcode,
          btnTeslimEt, imgScanButton, txtBarcodeNumber);
    }
    // Reached only through a break; getResourceName turns the stored id into a package:id/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
