/*
 * Connects the views of the xiron_trip_list_tamamlanan layout to typed fields, following the same
 * flow of inflating, binding by id and returning the root. bind looks up eleven views under the
 * RelativeLayout root, stops at the first missing id, and builds the object only when all of them
 * are present. Some fields have the same names as fields in XironTripListBinding, but they are
 * resolved inside this layout's own tree, so the two objects never share view references.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelranor.ceva.com.cevaiod.R;

/**
 * An instance wraps one inflated tree of the tamamlanan layout. Its fields are fixed after
 * construction.
 */
public final class XironTripListTamamlananBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnXIRONTamamlananListDetay;

  @NonNull
  public final TextView lbl17;

  @NonNull
  public final TableRow rowPlannedEndDate;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView11123;

  @NonNull
  public final TextView txtXIRONTamamlananListDurakSayisi;

  @NonNull
  public final TextView txtXIRONTamamlananListFirmaKodu;

  @NonNull
  public final TextView txtXIRONTamamlananListGercekBaslangic;

  @NonNull
  public final TextView txtXIRONTamamlananListGercekBitis;

  @NonNull
  public final TextView txtXIRONTamamlananListSeferKodu;

  /**
   * The constructor is reachable only from bind, after all eleven lookups have succeeded, so no
   * field can be null.
   */
  private XironTripListTamamlananBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnXIRONTamamlananListDetay, @NonNull TextView lbl17,
      @NonNull TableRow rowPlannedEndDate, @NonNull TextView textView11,
      @NonNull TextView textView111, @NonNull TextView textView11123,
      @NonNull TextView txtXIRONTamamlananListDurakSayisi,
      @NonNull TextView txtXIRONTamamlananListFirmaKodu,
      @NonNull TextView txtXIRONTamamlananListGercekBaslangic,
      @NonNull TextView txtXIRONTamamlananListGercekBitis,
      @NonNull TextView txtXIRONTamamlananListSeferKodu) {
    this.rootView = rootView;
    this.btnXIRONTamamlananListDetay = btnXIRONTamamlananListDetay;
    this.lbl17 = lbl17;
    this.rowPlannedEndDate = rowPlannedEndDate;
    this.textView11 = textView11;
    this.textView111 = textView111;
    this.textView11123 = textView11123;
    this.txtXIRONTamamlananListDurakSayisi = txtXIRONTamamlananListDurakSayisi;
    this.txtXIRONTamamlananListFirmaKodu = txtXIRONTamamlananListFirmaKodu;
    this.txtXIRONTamamlananListGercekBaslangic = txtXIRONTamamlananListGercekBaslangic;
    this.txtXIRONTamamlananListGercekBitis = txtXIRONTamamlananListGercekBitis;
    this.txtXIRONTamamlananListSeferKodu = txtXIRONTamamlananListSeferKodu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XironTripListTamamlananBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a detached view without parent-derived layout params.
    // The caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XironTripListTamamlananBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never handed to the inflater, so this method does the attach explicitly before
    // binding.
    View root = inflater.inflate(R.layout.xiron_trip_list_tamamlanan, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XironTripListTamamlananBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The first failed lookup breaks out of the block with id still set to the id that failed. For
    // example, a layout without txt_XIRON_Tamamlanan_List_GercekBitis gets through the first nine
    // lookups and stops at the tenth.
    missingId: {
      // The resource ids keep their underscores, such as btn_XIRON_Tamamlanan_List_Detay, while
      // the fields use the names without underscores. When renaming, both must change together.
      id = R.id.btn_XIRON_Tamamlanan_List_Detay;
      Button btnXIRONTamamlananListDetay = (Button) rootView.findViewById(id);
      if (btnXIRONTamamlananListDetay == null) {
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

      id = R.id.txt_XIRON_Tamamlanan_List_DurakSayisi;
      TextView txtXIRONTamamlananListDurakSayisi = (TextView) rootView.findViewById(id);
      if (txtXIRONTamamlananListDurakSayisi == null) {
        break missingId;
      }

      id = R.id.txt_XIRON_Tamamlanan_List_FirmaKodu;
      TextView txtXIRONTamamlananListFirmaKodu = (TextView) rootView.findViewById(id);
      if (txtXIRONTamamlananListFirmaKodu == null) {
        break missingId;
      }

      id = R.id.txt_XIRON_Tamamlanan_List_GercekBaslangic;
      TextView txtXIRONTamamlananListGercekBaslangic = (TextView) rootView.findViewById(id);
      if (txtXIRONTamamlananListGercekBaslangic == null) {
        break missingId;
      }

      id = R.id.txt_XIRON_Tamamlanan_List_GercekBitis;
      TextView txtXIRONTamamlananListGercekBitis = (TextView) rootView.findViewById(id);
      if (txtXIRONTamamlananListGercekBitis == null) {
        break missingId;
      }

      id = R.id.txt_XIRON_Tamamlanan_List_SeferKodu;
      TextView txtXIRONTamamlananListSeferKodu = (TextView) rootView.findViewById(id);
      if (txtXIRONTamamlananListSeferKodu == null) {
        break missingId;
      }

      // Each view found is cast to its field type, so a widget type that does not match throws
      // ClassCastException instead of the missing-view error.
      return new XironTripListTamamlananBinding((RelativeLayout) rootView,
          btnXIRONTamamlananListDetay, lbl17, rowPlannedEndDate, textView11, textView111,
          textView11123, txtXIRONTamamlananListDurakSayisi, txtXIRONTamamlananListFirmaKodu,
          txtXIRONTamamlananListGercekBaslangic, txtXIRONTamamlananListGercekBitis,
          txtXIRONTamamlananListSeferKodu);
    }
    // The id left over from the failed lookup is turned into its resource name so the exception
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
