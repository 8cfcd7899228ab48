/*
 * Connects the views of the xiron_trip_list layout to typed fields so callers can reach them
 * without looking up ids themselves. The two inflate methods build the view tree from the layout
 * and pass it to bind. bind finds all nineteen views by id, stops at the first one that is
 * missing, and only builds the object once every view has been found. Once built, the object holds
 * fixed references into a single view tree, and getRoot returns the top of that tree so it can be
 * shown or attached.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelranor.ceva.com.cevaiod.R;

/**
 * Each instance belongs to one inflated tree, and its fields are not reassigned after
 * construction. Bind again to get references into a different tree.
 */
public final class XironTripListBinding implements ViewBinding {
  /**
   * This is the same View that was passed to bind, cast to RelativeLayout. The cast means the
   * layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStartTrip;

  @NonNull
  public final Button btnTripClose;

  @NonNull
  public final Button btnTripDetails;

  @NonNull
  public final Button btnTripDetails2;

  @NonNull
  public final TableRow layoutStartTrip;

  @NonNull
  public final TableRow layoutTripClose;

  @NonNull
  public final LinearLayout layoutTripClose1;

  @NonNull
  public final TableRow layoutTripDetails;

  @NonNull
  public final TextView lbl17;

  @NonNull
  public final TableRow rowPlannedEndDate;

  @NonNull
  public final TableLayout table;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView11123;

  @NonNull
  public final TextView txtDurakSayisi;

  @NonNull
  public final TextView txtFirmaKodu;

  @NonNull
  public final TextView txtPlanlananBasTar;

  @NonNull
  public final TextView txtPlanlananBitTar;

  @NonNull
  public final TextView txtSeferKodu;

  private XironTripListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStartTrip,
      @NonNull Button btnTripClose, @NonNull Button btnTripDetails, @NonNull Button btnTripDetails2,
      @NonNull TableRow layoutStartTrip, @NonNull TableRow layoutTripClose,
      @NonNull LinearLayout layoutTripClose1, @NonNull TableRow layoutTripDetails,
      @NonNull TextView lbl17, @NonNull TableRow rowPlannedEndDate, @NonNull TableLayout table,
      @NonNull TextView textView11, @NonNull TextView textView111,
      @NonNull TextView textView11123, @NonNull TextView txtDurakSayisi,
      @NonNull TextView txtFirmaKodu, @NonNull TextView txtPlanlananBasTar,
      @NonNull TextView txtPlanlananBitTar, @NonNull TextView txtSeferKodu) {
    this.rootView = rootView;
    this.btnStartTrip = btnStartTrip;
    this.btnTripClose = btnTripClose;
    this.btnTripDetails = btnTripDetails;
    this.btnTripDetails2 = btnTripDetails2;
    this.layoutStartTrip = layoutStartTrip;
    this.layoutTripClose = layoutTripClose;
    this.layoutTripClose1 = layoutTripClose1;
    this.layoutTripDetails = layoutTripDetails;
    this.lbl17 = lbl17;
    this.rowPlannedEndDate = rowPlannedEndDate;
    this.table = table;
    this.textView11 = textView11;
    this.textView111 = textView111;
    this.textView11123 = textView11123;
    this.txtDurakSayisi = txtDurakSayisi;
    this.txtFirmaKodu = txtFirmaKodu;
    this.txtPlanlananBasTar = txtPlanlananBasTar;
    this.txtPlanlananBitTar = txtPlanlananBitTar;
    this.txtSeferKodu = txtSeferKodu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XironTripListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling this with a null parent means the inflater has no parent to create layout params for
    // the root. Any layout attributes on the root element are then dropped until the caller adds
    // the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XironTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater never attaches the view itself. The parent is
    // used only to create the root's layout params, and attaching is done by the step below.
    View root = inflater.inflate(R.layout.xiron_trip_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, because this call on a null parent
      // throws a NullPointerException before bind is reached.
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through the same checks, so a layout that lacks one of the
    // ids fails here with the name of that id.
    return bind(root);
  }

  @NonNull
  public static XironTripListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookups run in the order of the fields, and the first null one breaks out of this
    // labeled block, skipping the return. For example, if btnStartTrip is found but btnTripClose
    // is not, id still holds R.id.btnTripClose when control reaches the code after the block.
    missingId: {
      id = R.id.btnStartTrip;
      Button btnStartTrip = (Button) rootView.findViewById(id);
      if (btnStartTrip == null) {
        break missingId;
      }

      id = R.id.btnTripClose;
      Button btnTripClose = (Button) rootView.findViewById(id);
      if (btnTripClose == null) {
        break missingId;
      }

      id = R.id.btnTripDetails;
      Button btnTripDetails = (Button) rootView.findViewById(id);
      if (btnTripDetails == null) {
        break missingId;
      }

      id = R.id.btnTripDetails2;
      Button btnTripDetails2 = (Button) rootView.findViewById(id);
      if (btnTripDetails2 == null) {
        break missingId;
      }

      id = R.id.layoutStartTrip;
      TableRow layoutStartTrip = (TableRow) rootView.findViewById(id);
      if (layoutStartTrip == null) {
        break missingId;
      }

      id = R.id.layoutTripClose;
      TableRow layoutTripClose = (TableRow) rootView.findViewById(id);
      if (layoutTripClose == null) {
        break missingId;
      }

      id = R.id.layoutTripClose1;
      LinearLayout layoutTripClose1 = (LinearLayout) rootView.findViewById(id);
      if (layoutTripClose1 == null) {
        break missingId;
      }

      id = R.id.layoutTripDetails;
      TableRow layoutTripDetails = (TableRow) rootView.findViewById(id);
      if (layoutTripDetails == null) {
        break missingId;
      }

      id = R.id.lbl17;
      TextView lbl17 = (TextView) rootView.findViewById(id);
      if (lbl17 == null) {
        break missingId;
      }

      id = R.id.rowPlannedEndDate;
      TableRow rowPlannedEndDate = (TableRow) rootView.findViewById(id);
      if (rowPlannedEndDate == null) {
        break missingId;
      }

      id = R.id.table;
      TableLayout table = (TableLayout) rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = (TextView) rootView.findViewById(id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.textView11123;
      TextView textView11123 = (TextView) rootView.findViewById(id);
      if (textView11123 == null) {
        break missingId;
      }

      id = R.id.txtDurakSayisi;
      TextView txtDurakSayisi = (TextView) rootView.findViewById(id);
      if (txtDurakSayisi == null) {
        break missingId;
      }

      id = R.id.txtFirmaKodu;
      TextView txtFirmaKodu = (TextView) rootView.findViewById(id);
      if (txtFirmaKodu == null) {
        break missingId;
      }

      id = R.id.txtPlanlananBasTar;
      TextView txtPlanlananBasTar = (TextView) rootView.findViewById(id);
      if (txtPlanlananBasTar == null) {
        break missingId;
      }

      id = R.id.txtPlanlananBitTar;
      TextView txtPlanlananBitTar = (TextView) rootView.findViewById(id);
      if (txtPlanlananBitTar == null) {
        break missingId;
      }

      id = R.id.txtSeferKodu;
      TextView txtSeferKodu = (TextView) rootView.findViewById(id);
      if (txtSeferKodu == null) {
        break missingId;
      }

      // The casts on the root and on each lookup throw ClassCastException if a view with a
      // matching id has a different widget type. Finding a view is therefore not enough; its type
      // must match too.
      return new XironTripListBinding((RelativeLayout) rootView, btnStartTrip, btnTripClose,
          btnTripDetails, btnTripDetails2, layoutStartTrip, layoutTripClose, layoutTripClose1,
          layoutTripDetails, lbl17, rowPlannedEndDate, table, textView11, textView111, textView11123,
          txtDurakSayisi, txtFirmaKodu, txtPlanlananBasTar, txtPlanlananBitTar, txtSeferKodu);
    }
    // id still holds the id of the lookup that failed, and it is turned back into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message names the id, not as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
