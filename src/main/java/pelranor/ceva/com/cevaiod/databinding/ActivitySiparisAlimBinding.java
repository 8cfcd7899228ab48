/*
 * Binds the views of the activity_siparis_alim layout to typed fields, so callers can reach them
 * without doing their own lookups. Either inflate builds the layout and hands its root to bind, or
 * a caller passes an already inflated root straight to bind. bind looks up nineteen views by id in
 * a fixed order and constructs the object only when all of them are present. The first missing id
 * aborts with an exception that names it. Every field is final and is set once, holding the root
 * (returned by getRoot) next to each child that was found.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

/**
 * A view binding for the layout pelranor.ceva.com.cevaiod:layout/activity_siparis_alim.xml.
 */
@SuppressWarnings("unused")
public final class ActivitySiparisAlimBinding implements ViewBinding {
  /**
   * The same view bind was given, held as a RelativeLayout; getRoot returns this reference
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the descendant of rootView found under the R.id of the same name. bind
   * fails before construction when any lookup returns null, so none of these fields is ever null.
   */
  @NonNull
  public final ImageButton btnPlanNumber;

  @NonNull
  public final ImageButton btnPlanNumberSearch;

  @NonNull
  public final ImageButton btnScanBarcodeNo;

  @NonNull
  public final ImageButton btnScanBarcodeNoSearch;

  @NonNull
  public final Button btnSiparisAlimDetay;

  @NonNull
  public final TextView labelAlinanKoliSayisi;

  @NonNull
  public final TextView labelKalanKoliSayisi;

  @NonNull
  public final TextView labelToplamKoliSayisi;

  @NonNull
  public final TextView labelToplamSiparisSayisi;

  @NonNull
  public final LinearLayout layoutMacAddress;

  @NonNull
  public final LinearLayout layoutVehicle;

  @NonNull
  public final Spinner spinnerBTDevicePared;

  @NonNull
  public final Spinner spinnerVehicle;

  @NonNull
  public final TextView txtAlinanKoliSayisi;

  @NonNull
  public final EditText txtBarcodeNo;

  @NonNull
  public final TextView txtKalanKoliSayisi;

  @NonNull
  public final EditText txtPlanNumber;

  @NonNull
  public final TextView txtToplamKoliSayisi;

  @NonNull
  public final TextView txtToplamSiparisSayisi;

  /**
   * Private, so an instance only comes from bind after all nineteen lookups succeeded. It only
   * stores references, and its parameter order must match the argument order in bind's call, since
   * many parameters share a type.
   */
  private ActivitySiparisAlimBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnPlanNumber, @NonNull ImageButton btnPlanNumberSearch,
      @NonNull ImageButton btnScanBarcodeNo, @NonNull ImageButton btnScanBarcodeNoSearch,
      @NonNull Button btnSiparisAlimDetay, @NonNull TextView labelAlinanKoliSayisi,
      @NonNull TextView labelKalanKoliSayisi, @NonNull TextView labelToplamKoliSayisi,
      @NonNull TextView labelToplamSiparisSayisi, @NonNull LinearLayout layoutMacAddress,
      @NonNull LinearLayout layoutVehicle, @NonNull Spinner spinnerBTDevicePared,
      @NonNull Spinner spinnerVehicle, @NonNull TextView txtAlinanKoliSayisi,
      @NonNull EditText txtBarcodeNo, @NonNull TextView txtKalanKoliSayisi,
      @NonNull EditText txtPlanNumber, @NonNull TextView txtToplamKoliSayisi,
      @NonNull TextView txtToplamSiparisSayisi) {
    this.rootView = rootView;
    this.btnPlanNumber = btnPlanNumber;
    this.btnPlanNumberSearch = btnPlanNumberSearch;
    this.btnScanBarcodeNo = btnScanBarcodeNo;
    this.btnScanBarcodeNoSearch = btnScanBarcodeNoSearch;
    this.btnSiparisAlimDetay = btnSiparisAlimDetay;
    this.labelAlinanKoliSayisi = labelAlinanKoliSayisi;
    this.labelKalanKoliSayisi = labelKalanKoliSayisi;
    this.labelToplamKoliSayisi = labelToplamKoliSayisi;
    this.labelToplamSiparisSayisi = labelToplamSiparisSayisi;
    this.layoutMacAddress = layoutMacAddress;
    this.layoutVehicle = layoutVehicle;
    this.spinnerBTDevicePared = spinnerBTDevicePared;
    this.spinnerVehicle = spinnerVehicle;
    this.txtAlinanKoliSayisi = txtAlinanKoliSayisi;
    this.txtBarcodeNo = txtBarcodeNo;
    this.txtKalanKoliSayisi = txtKalanKoliSayisi;
    this.txtPlanNumber = txtPlanNumber;
    this.txtToplamKoliSayisi = txtToplamKoliSayisi;
    this.txtToplamSiparisSayisi = txtToplamSiparisSayisi;
  }

  /**
   * Satisfies ViewBinding by handing back the top of the bound view tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no LayoutParams from a container and
   * the caller must place it.
   */
  @NonNull
  public static ActivitySiparisAlimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiparisAlimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return parent instead of
    // the layout's root, and bind would then search and cast the wrong view. A given parent still
    // supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_siparis_alim, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; this branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiparisAlimBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block, which skips the return and falls to
    // the throw with id still set to the view that was not found.
    missingId: {
      // Lookups run in the order below and stop at the first miss. For example, if only
      // layoutVehicle and txtPlanNumber were absent, the first ten lookups succeed, the eleventh
      // breaks with id equal to R.id.layoutVehicle, and txtPlanNumber is never checked.
      id = R.id.btnPlanNumber;
      ImageButton btnPlanNumber = rootView.findViewById(id);
      if (btnPlanNumber == null) {
        break missingId;
      }

      id = R.id.btnPlanNumberSearch;
      ImageButton btnPlanNumberSearch = rootView.findViewById(id);
      if (btnPlanNumberSearch == null) {
        break missingId;
      }

      id = R.id.btnScanBarcodeNo;
      ImageButton btnScanBarcodeNo = rootView.findViewById(id);
      if (btnScanBarcodeNo == null) {
        break missingId;
      }

      id = R.id.btnScanBarcodeNoSearch;
      ImageButton btnScanBarcodeNoSearch = rootView.findViewById(id);
      if (btnScanBarcodeNoSearch == null) {
        break missingId;
      }

      id = R.id.btnSiparisAlimDetay;
      Button btnSiparisAlimDetay = rootView.findViewById(id);
      if (btnSiparisAlimDetay == null) {
        break missingId;
      }

      id = R.id.labelAlinanKoliSayisi;
      TextView labelAlinanKoliSayisi = rootView.findViewById(id);
      if (labelAlinanKoliSayisi == null) {
        break missingId;
      }

      id = R.id.labelKalanKoliSayisi;
      TextView labelKalanKoliSayisi = rootView.findViewById(id);
      if (labelKalanKoliSayisi == null) {
        break missingId;
      }

      id = R.id.labelToplamKoliSayisi;
      TextView labelToplamKoliSayisi = rootView.findViewById(id);
      if (labelToplamKoliSayisi == null) {
        break missingId;
      }

      id = R.id.labelToplamSiparisSayisi;
      TextView labelToplamSiparisSayisi = rootView.findViewById(id);
      if (labelToplamSiparisSayisi == null) {
        break missingId;
      }

      id = R.id.layoutMacAddress;
      LinearLayout layoutMacAddress = rootView.findViewById(id);
      if (layoutMacAddress == null) {
        break missingId;
      }

      id = R.id.layoutVehicle;
      LinearLayout layoutVehicle = rootView.findViewById(id);
      if (layoutVehicle == null) {
        break missingId;
      }

      id = R.id.spinnerBTDevicePared;
      Spinner spinnerBTDevicePared = rootView.findViewById(id);
      if (spinnerBTDevicePared == null) {
        break missingId;
      }

      id = R.id.spinnerVehicle;
      Spinner spinnerVehicle = rootView.findViewById(id);
      if (spinnerVehicle == null) {
        break missingId;
      }

      id = R.id.txtAlinanKoliSayisi;
      TextView txtAlinanKoliSayisi = rootView.findViewById(id);
      if (txtAlinanKoliSayisi == null) {
        break missingId;
      }

      id = R.id.txtBarcodeNo;
      EditText txtBarcodeNo = rootView.findViewById(id);
      if (txtBarcodeNo == null) {
        break missingId;
      }

      id = R.id.txtKalanKoliSayisi;
      TextView txtKalanKoliSayisi = rootView.findViewById(id);
      if (txtKalanKoliSayisi == null) {
        break missingId;
      }

      id = R.id.txtPlanNumber;
      EditText txtPlanNumber = rootView.findViewById(id);
      if (txtPlanNumber == null) {
        break missingId;
      }

      id = R.id.txtToplamKoliSayisi;
      TextView txtToplamKoliSayisi = rootView.findViewById(id);
      if (txtToplamKoliSayisi == null) {
        break missingId;
      }

      id = R.id.txtToplamSiparisSayisi;
      TextView txtToplamSiparisSayisi = rootView.findViewById(id);
      if (txtToplamSiparisSayisi == null) {
        break missingId;
      }

      // The cast needs the given root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new ActivitySiparisAlimBinding((RelativeLayout) rootView, btnPlanNumber,
          btnPlanNumberSearch, btnScanBarcodeNo, btnScanBarcodeNoSearch, btnSiparisAlimDetay,
          labelAlinanKoliSayisi, labelKalanKoliSayisi, labelToplamKoliSayisi,
          labelToplamSiparisSayisi, layoutMacAddress, layoutVehicle, spinnerBTDevicePared,
          spinnerVehicle, txtAlinanKoliSayisi, txtBarcodeNo, txtKalanKoliSayisi, txtPlanNumber,
          txtToplamKoliSayisi, txtToplamSiparisSayisi);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever holds a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
