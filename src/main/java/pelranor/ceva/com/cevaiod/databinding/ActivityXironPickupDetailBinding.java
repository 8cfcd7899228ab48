/*
 * Binds the views of the activity_xiron_pickup_detail layout into one object of typed, non-null
 * fields. A caller either inflates the layout through one of the two inflate methods or hands an
 * already inflated root to bind. Both paths end in bind, which looks up every required view by id
 * and passes them all to the private constructor. If any one view is missing, no object is built
 * and an exception naming that view's resource is thrown instead. The resulting object only holds
 * references; it keeps no other state and does no work after construction.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelranor.ceva.com.cevaiod.R;

/**
 * Immutable holder: every field is final and set once by the private constructor, so a binding
 * always reflects the view tree it was built from. Binding a different root needs a new object
 * from bind.
 */
public final class ActivityXironPickupDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the root typed as LinearLayout, the
   * type bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is guaranteed non-null once an object exists, because bind refuses to
   * build one while any lookup returns null. Callers may therefore use these fields without null
   * checks.
   */
  @NonNull
  public final Button btnDocumentList;

  @NonNull
  public final Button btnXIRONYukDetayBack;

  @NonNull
  public final Button btnXIRONYukDetayDokumanEkle;

  @NonNull
  public final Button btnXIRONYukDetayYukleme;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView lblGerceklesenYuk;

  @NonNull
  public final TextView lblPlanlananYuk;

  @NonNull
  public final TextView lblRotaKodu;

  @NonNull
  public final TextView lblSorumlu;

  @NonNull
  public final TextView lblTelefon;

  @NonNull
  public final TextView lblYukBaslangicSaati;

  @NonNull
  public final TextView lblYukBilgisi;

  @NonNull
  public final TextView lblYukBitisSaati;

  @NonNull
  public final TextView lblYuklemeSuresi;

  /**
   * Held as TableRow rather than just the lbl and txt views inside it, so a caller can act on a
   * whole row as one view, for instance its visibility.
   */
  @NonNull
  public final TableRow rowGerceklesenYuk;

  @NonNull
  public final TableRow rowPlanlananYuk;

  @NonNull
  public final TableRow rowRotaKodu;

  @NonNull
  public final TableRow rowSorumlu;

  @NonNull
  public final TableRow rowTelefon;

  @NonNull
  public final TableRow rowYukBilgisi;

  @NonNull
  public final TableRow rowYuklemeBasSaati;

  @NonNull
  public final TableRow rowYuklemeBitisSaati;

  @NonNull
  public final TableRow rowYuklemeSuresi;

  /**
   * Looked up and held like the row fields above, through its own id satir1.
   */
  @NonNull
  public final TableRow satir1;

  @NonNull
  public final TextView txtBaslangicTarihi;

  @NonNull
  public final TextView txtBitisSaati;

  @NonNull
  public final TextView txtPlanlananYuk;

  @NonNull
  public final TextView txtRotaKodu;

  @NonNull
  public final TextView txtSeferNo;

  /**
   * Typed as EditText, unlike most txt fields, so callers get the editable-text API on it; bind
   * throws if the view with this id is not an EditText.
   */
  @NonNull
  public final EditText txtSorumlu;

  @NonNull
  public final TextView txtXIRONYukDetayFirmaAdi;

  /**
   * Also an EditText; the other txt fields are plain TextViews.
   */
  @NonNull
  public final EditText txtXIRONYukDetayGerceklesenYuk;

  @NonNull
  public final TextView txtXIRONYukDetayTelefon;

  @NonNull
  public final TextView txtYukBilgisi;

  @NonNull
  public final TextView txtYuklemeSuresi;

  /**
   * Private, so bind is the only way to build an object and the nullness checks cannot be skipped.
   * The parameter order must match the argument order in bind's constructor call; most
   * neighbouring parameters share a type, so a swap would still compile and quietly wire the wrong
   * view to a field.
   */
  private ActivityXironPickupDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDocumentList, @NonNull Button btnXIRONYukDetayBack,
      @NonNull Button btnXIRONYukDetayDokumanEkle, @NonNull Button btnXIRONYukDetayYukleme,
      @NonNull ImageView imageView2, @NonNull TextView lblGerceklesenYuk,
      @NonNull TextView lblPlanlananYuk, @NonNull TextView lblRotaKodu,
      @NonNull TextView lblSorumlu, @NonNull TextView lblTelefon,
      @NonNull TextView lblYukBaslangicSaati, @NonNull TextView lblYukBilgisi,
      @NonNull TextView lblYukBitisSaati, @NonNull TextView lblYuklemeSuresi,
      @NonNull TableRow rowGerceklesenYuk, @NonNull TableRow rowPlanlananYuk,
      @NonNull TableRow rowRotaKodu, @NonNull TableRow rowSorumlu, @NonNull TableRow rowTelefon,
      @NonNull TableRow rowYukBilgisi, @NonNull TableRow rowYuklemeBasSaati,
      @NonNull TableRow rowYuklemeBitisSaati, @NonNull TableRow rowYuklemeSuresi,
      @NonNull TableRow satir1, @NonNull TextView txtBaslangicTarihi,
      @NonNull TextView txtBitisSaati, @NonNull TextView txtPlanlananYuk,
      @NonNull TextView txtRotaKodu, @NonNull TextView txtSeferNo, @NonNull EditText txtSorumlu,
      @NonNull TextView txtXIRONYukDetayFirmaAdi,
      @NonNull EditText txtXIRONYukDetayGerceklesenYuk, @NonNull TextView txtXIRONYukDetayTelefon,
      @NonNull TextView txtYukBilgisi, @NonNull TextView txtYuklemeSuresi) {
    // Plain assignments with no checks: this constructor relies on bind having already rejected
    // null views.
    this.rootView = rootView;
    this.btnDocumentList = btnDocumentList;
    this.btnXIRONYukDetayBack = btnXIRONYukDetayBack;
    this.btnXIRONYukDetayDokumanEkle = btnXIRONYukDetayDokumanEkle;
    this.btnXIRONYukDetayYukleme = btnXIRONYukDetayYukleme;
    this.imageView2 = imageView2;
    this.lblGerceklesenYuk = lblGerceklesenYuk;
    this.lblPlanlananYuk = lblPlanlananYuk;
    this.lblRotaKodu = lblRotaKodu;
    this.lblSorumlu = lblSorumlu;
    this.lblTelefon = lblTelefon;
    this.lblYukBaslangicSaati = lblYukBaslangicSaati;
    this.lblYukBilgisi = lblYukBilgisi;
    this.lblYukBitisSaati = lblYukBitisSaati;
    this.lblYuklemeSuresi = lblYuklemeSuresi;
    this.rowGerceklesenYuk = rowGerceklesenYuk;
    this.rowPlanlananYuk = rowPlanlananYuk;
    this.rowRotaKodu = rowRotaKodu;
    this.rowSorumlu = rowSorumlu;
    this.rowTelefon = rowTelefon;
    this.rowYukBilgisi = rowYukBilgisi;
    this.rowYuklemeBasSaati = rowYuklemeBasSaati;
    this.rowYuklemeBitisSaati = rowYuklemeBitisSaati;
    this.rowYuklemeSuresi = rowYuklemeSuresi;
    this.satir1 = satir1;
    this.txtBaslangicTarihi = txtBaslangicTarihi;
    this.txtBitisSaati = txtBitisSaati;
    this.txtPlanlananYuk = txtPlanlananYuk;
    this.txtRotaKodu = txtRotaKodu;
    this.txtSeferNo = txtSeferNo;
    this.txtSorumlu = txtSorumlu;
    this.txtXIRONYukDetayFirmaAdi = txtXIRONYukDetayFirmaAdi;
    this.txtXIRONYukDetayGerceklesenYuk = txtXIRONYukDetayGerceklesenYuk;
    this.txtXIRONYukDetayTelefon = txtXIRONYukDetayTelefon;
    this.txtYukBilgisi = txtYukBilgisi;
    this.txtYuklemeSuresi = txtYuklemeSuresi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost view of the bound layout, the one to use as content or to add into a
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityXironPickupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to be resolved
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXironPickupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind would then
    // cast and search the wrong view. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_xiron_pickup_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as a root supplied by the caller.
    return bind(root);
  }

  /**
   * Requires rootView to be the layout's root LinearLayout; findViewById searches rootView and all
   * its descendants. Views are looked up in a fixed order, and the first one missing decides the
   * error, so if several ids are absent only the earliest in this order is reported. A view that
   * exists with the right id but the wrong class fails at its assignment with a
   * ClassCastException, not through the null check.
   */
  @NonNull
  public static ActivityXironPickupDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    // The labeled block makes every null check jump to the same error code after it. The success
    // path returns from inside the block, so code after the block is reached only when a view is
    // missing.
    missingId: {
      // The layout's ids map to the field names by dropping underscores: btn_XIRON_Yuk_Detay_Back
      // becomes btnXIRONYukDetayBack. Renaming an id in the layout means changing the R.id
      // reference here too.
      id = R.id.btnDocumentList;
      Button btnDocumentList = rootView.findViewById(id);
      if (btnDocumentList == null) {
        break missingId;
      }

      id = R.id.btn_XIRON_Yuk_Detay_Back;
      Button btnXIRONYukDetayBack = rootView.findViewById(id);
      if (btnXIRONYukDetayBack == null) {
        break missingId;
      }

      id = R.id.btn_XIRON_Yuk_Detay_Dokuman_Ekle;
      Button btnXIRONYukDetayDokumanEkle = rootView.findViewById(id);
      if (btnXIRONYukDetayDokumanEkle == null) {
        break missingId;
      }

      id = R.id.btn_XIRON_Yuk_Detay_Yukleme;
      Button btnXIRONYukDetayYukleme = rootView.findViewById(id);
      if (btnXIRONYukDetayYukleme == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.lblGerceklesenYuk;
      TextView lblGerceklesenYuk = rootView.findViewById(id);
      if (lblGerceklesenYuk == null) {
        break missingId;
      }

      id = R.id.lblPlanlananYuk;
      TextView lblPlanlananYuk = rootView.findViewById(id);
      if (lblPlanlananYuk == null) {
        break missingId;
      }

      id = R.id.lblRotaKodu;
      TextView lblRotaKodu = rootView.findViewById(id);
      if (lblRotaKodu == null) {
        break missingId;
      }

      id = R.id.lblSorumlu;
      TextView lblSorumlu = rootView.findViewById(id);
      if (lblSorumlu == null) {
        break missingId;
      }

      id = R.id.lblTelefon;
      TextView lblTelefon = rootView.findViewById(id);
      if (lblTelefon == null) {
        break missingId;
      }

      id = R.id.lblYukBaslangicSaati;
      TextView lblYukBaslangicSaati = rootView.findViewById(id);
      if (lblYukBaslangicSaati == null) {
        break missingId;
      }

      id = R.id.lblYukBilgisi;
      TextView lblYukBilgisi = rootView.findViewById(id);
      if (lblYukBilgisi == null) {
        break missingId;
      }

      id = R.id.lblYukBitisSaati;
      TextView lblYukBitisSaati = rootView.findViewById(id);
      if (lblYukBitisSaati == null) {
        break missingId;
      }

      id = R.id.lblYuklemeSuresi;
      TextView lblYuklemeSuresi = rootView.findViewById(id);
      if (lblYuklemeSuresi == null) {
        break missingId;
      }

      // The TableRow lookups follow the same pattern; each row is required even though the views
      // inside it are looked up separately.
      id = R.id.rowGerceklesenYuk;
      TableRow rowGerceklesenYuk = rootView.findViewById(id);
      if (rowGerceklesenYuk == null) {
        break missingId;
      }

      id = R.id.rowPlanlananYuk;
      TableRow rowPlanlananYuk = rootView.findViewById(id);
      if (rowPlanlananYuk == null) {
        break missingId;
      }

      id = R.id.rowRotaKodu;
      TableRow rowRotaKodu = rootView.findViewById(id);
      if (rowRotaKodu == null) {
        break missingId;
      }

      id = R.id.rowSorumlu;
      TableRow rowSorumlu = rootView.findViewById(id);
      if (rowSorumlu == null) {
        break missingId;
      }

      id = R.id.rowTelefon;
      TableRow rowTelefon = rootView.findViewById(id);
      if (rowTelefon == null) {
        break missingId;
      }

      id = R.id.rowYukBilgisi;
      TableRow rowYukBilgisi = rootView.findViewById(id);
      if (rowYukBilgisi == null) {
        break missingId;
      }

      id = R.id.rowYuklemeBasSaati;
      TableRow rowYuklemeBasSaati = rootView.findViewById(id);
      if (rowYuklemeBasSaati == null) {
        break missingId;
      }

      id = R.id.rowYuklemeBitisSaati;
      TableRow rowYuklemeBitisSaati = rootView.findViewById(id);
      if (rowYuklemeBitisSaati == null) {
        break missingId;
      }

      id = R.id.rowYuklemeSuresi;
      TableRow rowYuklemeSuresi = rootView.findViewById(id);
      if (rowYuklemeSuresi == null) {
        break missingId;
      }

      id = R.id.satir1;
      TableRow satir1 = rootView.findViewById(id);
      if (satir1 == null) {
        break missingId;
      }

      id = R.id.txtBaslangicTarihi;
      TextView txtBaslangicTarihi = rootView.findViewById(id);
      if (txtBaslangicTarihi == null) {
        break missingId;
      }

      id = R.id.txtBitisSaati;
      TextView txtBitisSaati = rootView.findViewById(id);
      if (txtBitisSaati == null) {
        break missingId;
      }

      id = R.id.txtPlanlananYuk;
      TextView txtPlanlananYuk = rootView.findViewById(id);
      if (txtPlanlananYuk == null) {
        break missingId;
      }

      id = R.id.txtRotaKodu;
      TextView txtRotaKodu = rootView.findViewById(id);
      if (txtRotaKodu == null) {
        break missingId;
      }

      id = R.id.txtSeferNo;
      TextView txtSeferNo = rootView.findViewById(id);
      if (txtSeferNo == null) {
        break missingId;
      }

      // The EditText lookups rely on findViewById inferring its return type from the assignment
      // target, which is why a mismatched view class raises a ClassCastException here.
      id = R.id.txtSorumlu;
      EditText txtSorumlu = rootView.findViewById(id);
      if (txtSorumlu == null) {
        break missingId;
      }

      id = R.id.txt_XIRON_Yuk_Detay_Firma_Adi;
      TextView txtXIRONYukDetayFirmaAdi = rootView.findViewById(id);
      if (txtXIRONYukDetayFirmaAdi == null) {
        break missingId;
      }

      id = R.id.txt_XIRON_Yuk_Detay_Gerceklesen_Yuk;
      EditText txtXIRONYukDetayGerceklesenYuk = rootView.findViewById(id);
      if (txtXIRONYukDetayGerceklesenYuk == null) {
        break missingId;
      }

      id = R.id.txt_XIRON_Yuk_Detay_Telefon;
      TextView txtXIRONYukDetayTelefon = rootView.findViewById(id);
      if (txtXIRONYukDetayTelefon == null) {
        break missingId;
      }

      id = R.id.txtYukBilgisi;
      TextView txtYukBilgisi = rootView.findViewById(id);
      if (txtYukBilgisi == null) {
        break missingId;
      }

      id = R.id.txtYuklemeSuresi;
      TextView txtYuklemeSuresi = rootView.findViewById(id);
      if (txtYuklemeSuresi == null) {
        break missingId;
      }

      // The cast only succeeds if rootView is a LinearLayout; any other root fails here with a
      // ClassCastException, after every lookup has already passed.
      return new ActivityXironPickupDetailBinding((LinearLayout) rootView, btnDocumentList,
          btnXIRONYukDetayBack, btnXIRONYukDetayDokumanEkle, btnXIRONYukDetayYukleme, imageView2,
          lblGerceklesenYuk, lblPlanlananYuk, lblRotaKodu, lblSorumlu, lblTelefon,
          lblYukBaslangicSaati, lblYukBilgisi, lblYukBitisSaati, lblYuklemeSuresi, rowGerceklesenYuk,
          rowPlanlananYuk, rowRotaKodu, rowSorumlu, rowTelefon, rowYukBilgisi, rowYuklemeBasSaati,
          rowYuklemeBitisSaati, rowYuklemeSuresi, satir1, txtBaslangicTarihi, txtBitisSaati,
          txtPlanlananYuk, txtRotaKodu, txtSeferNo, txtSorumlu, txtXIRONYukDetayFirmaAdi,
          txtXIRONYukDetayGerceklesenYuk, txtXIRONYukDetayTelefon, txtYukBilgisi, txtYuklemeSuresi);
    }
    // Turns the numeric id recorded last into a readable resource name in package:type/entry form,
    // such as one ending in id/satir1, so the error points at the layout entry rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name, for example "Missing required view with
    // ID: " followed by the name ending in id/txtSeferNo when that lookup is the first to return
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
