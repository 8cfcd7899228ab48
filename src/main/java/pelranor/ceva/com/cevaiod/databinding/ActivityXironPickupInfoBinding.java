/*
 * Wraps the activity_xiron_pickup_info layout in an object that holds the LinearLayout root and a
 * typed reference to each of its 24 required child views. A caller can inflate the layout through
 * either inflate overload, or pass an already inflated tree to bind. Both routes end in bind,
 * which looks up every child by id in a fixed order and only then calls the private constructor.
 * If any child is missing, bind throws and no binding is built, so every field of a returned
 * instance is set.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelranor.ceva.com.cevaiod.R;

/**
 * Only bind can create instances, because the constructor is private. The fields are final, so
 * each binding keeps the views it found at creation even if the tree changes later.
 */
public final class ActivityXironPickupInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnHaritaAc;

  @NonNull
  public final Button btnXIRONYukBilgiBack;

  @NonNull
  public final Button btnXIRONYukBilgiYukleme;

  @NonNull
  public final TextView lblXIRONYukBilSeferNo;

  @NonNull
  public final TextView lblXIRONYukBilgiBaslangicTarihi;

  @NonNull
  public final TextView lblXIRONYukBilgiBitisTarihi;

  @NonNull
  public final TextView lblXIRONYukBilgiRotaKodu;

  @NonNull
  public final TextView lblXIRONYukBilgiSaat;

  @NonNull
  public final TextView lblXIRONYukBilgisi;

  @NonNull
  public final TextView lblYukBilLbl1;

  /**
   * The six TableRow fields are exposed in their own right, so a caller can act on a whole row
   * through one reference.
   */
  @NonNull
  public final TableRow satir1;

  @NonNull
  public final TableRow satir2;

  @NonNull
  public final TableRow satir3;

  @NonNull
  public final TableRow satir4;

  @NonNull
  public final TableRow satir5;

  @NonNull
  public final TableRow satir6;

  @NonNull
  public final TextView txtAdres;

  @NonNull
  public final TextView txtBaslangicTarihi;

  @NonNull
  public final TextView txtBitisTarihi;

  @NonNull
  public final TextView txtFirmaAdi;

  @NonNull
  public final TextView txtPaletSayisi;

  @NonNull
  public final TextView txtRotaKodu;

  @NonNull
  public final TextView txtSeferNo;

  @NonNull
  public final TextView txtYuklemeSaati;

  /**
   * Only stores the references and does no lookups or checks of its own. It relies on bind having
   * confirmed that no argument is null.
   */
  private ActivityXironPickupInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnHaritaAc, @NonNull Button btnXIRONYukBilgiBack,
      @NonNull Button btnXIRONYukBilgiYukleme, @NonNull TextView lblXIRONYukBilSeferNo,
      @NonNull TextView lblXIRONYukBilgiBaslangicTarihi, @NonNull TextView lblXIRONYukBilgiBitisTarihi,
      @NonNull TextView lblXIRONYukBilgiRotaKodu, @NonNull TextView lblXIRONYukBilgiSaat,
      @NonNull TextView lblXIRONYukBilgisi, @NonNull TextView lblYukBilLbl1,
      @NonNull TableRow satir1, @NonNull TableRow satir2, @NonNull TableRow satir3,
      @NonNull TableRow satir4, @NonNull TableRow satir5, @NonNull TableRow satir6,
      @NonNull TextView txtAdres, @NonNull TextView txtBaslangicTarihi, @NonNull TextView txtBitisTarihi,
      @NonNull TextView txtFirmaAdi, @NonNull TextView txtPaletSayisi, @NonNull TextView txtRotaKodu,
      @NonNull TextView txtSeferNo, @NonNull TextView txtYuklemeSaati) {
    this.rootView = rootView;
    this.btnHaritaAc = btnHaritaAc;
    this.btnXIRONYukBilgiBack = btnXIRONYukBilgiBack;
    this.btnXIRONYukBilgiYukleme = btnXIRONYukBilgiYukleme;
    this.lblXIRONYukBilSeferNo = lblXIRONYukBilSeferNo;
    this.lblXIRONYukBilgiBaslangicTarihi = lblXIRONYukBilgiBaslangicTarihi;
    this.lblXIRONYukBilgiBitisTarihi = lblXIRONYukBilgiBitisTarihi;
    this.lblXIRONYukBilgiRotaKodu = lblXIRONYukBilgiRotaKodu;
    this.lblXIRONYukBilgiSaat = lblXIRONYukBilgiSaat;
    this.lblXIRONYukBilgisi = lblXIRONYukBilgisi;
    this.lblYukBilLbl1 = lblYukBilLbl1;
    this.satir1 = satir1;
    this.satir2 = satir2;
    this.satir3 = satir3;
    this.satir4 = satir4;
    this.satir5 = satir5;
    this.satir6 = satir6;
    this.txtAdres = txtAdres;
    this.txtBaslangicTarihi = txtBaslangicTarihi;
    this.txtBitisTarihi = txtBitisTarihi;
    this.txtFirmaAdi = txtFirmaAdi;
    this.txtPaletSayisi = txtPaletSayisi;
    this.txtRotaKodu = txtRotaKodu;
    this.txtSeferNo = txtSeferNo;
    this.txtYuklemeSaati = txtYuklemeSaati;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, after its cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityXironPickupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXironPickupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because, when attaching, LayoutInflater returns the
    // parent instead of the layout's root, and bind needs the root. The parent is still passed so
    // that the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.activity_xiron_pickup_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. With false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById for each required id in declaration
   * order, setting id to each one just before its lookup. For example, if the first twelve views
   * are found but satir3 is not, the thirteenth lookup breaks out with id equal to R.id.satir3.
   * The remaining eleven ids are never searched, and the message names satir3. The constructor
   * runs only when all 24 lookups succeed.
   */
  @NonNull
  public static ActivityXironPickupInfoBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.btnHaritaAc;
      ImageButton btnHaritaAc = rootView.findViewById(id);
      if (btnHaritaAc == null) {
        break missingId;
      }

      id = R.id.btn_XIRON_Yuk_Bilgi_Back;
      Button btnXIRONYukBilgiBack = rootView.findViewById(id);
      if (btnXIRONYukBilgiBack == null) {
        break missingId;
      }

      id = R.id.btn_XIRON_Yuk_Bilgi_Yukleme;
      Button btnXIRONYukBilgiYukleme = rootView.findViewById(id);
      if (btnXIRONYukBilgiYukleme == null) {
        break missingId;
      }

      id = R.id.lbl_XIRON_Yuk_Bil_Sefer_No;
      TextView lblXIRONYukBilSeferNo = rootView.findViewById(id);
      if (lblXIRONYukBilSeferNo == null) {
        break missingId;
      }

      id = R.id.lbl_XIRON_Yuk_Bilgi_Baslangic_Tarihi;
      TextView lblXIRONYukBilgiBaslangicTarihi = rootView.findViewById(id);
      if (lblXIRONYukBilgiBaslangicTarihi == null) {
        break missingId;
      }

      id = R.id.lbl_XIRON_Yuk_Bilgi_Bitis_Tarihi;
      TextView lblXIRONYukBilgiBitisTarihi = rootView.findViewById(id);
      if (lblXIRONYukBilgiBitisTarihi == null) {
        break missingId;
      }

      id = R.id.lbl_XIRON_Yuk_Bilgi_Rota_Kodu;
      TextView lblXIRONYukBilgiRotaKodu = rootView.findViewById(id);
      if (lblXIRONYukBilgiRotaKodu == null) {
        break missingId;
      }

      id = R.id.lbl_XIRON_Yuk_Bilgi_Saat;
      TextView lblXIRONYukBilgiSaat = rootView.findViewById(id);
      if (lblXIRONYukBilgiSaat == null) {
        break missingId;
      }

      id = R.id.lbl_XIRON_Yuk_Bilgisi;
      TextView lblXIRONYukBilgisi = rootView.findViewById(id);
      if (lblXIRONYukBilgisi == null) {
        break missingId;
      }

      id = R.id.lbl_Yuk_Bil_lbl1;
      TextView lblYukBilLbl1 = rootView.findViewById(id);
      if (lblYukBilLbl1 == null) {
        break missingId;
      }

      id = R.id.satir1;
      TableRow satir1 = rootView.findViewById(id);
      if (satir1 == null) {
        break missingId;
      }

      id = R.id.satir2;
      TableRow satir2 = rootView.findViewById(id);
      if (satir2 == null) {
        break missingId;
      }

      id = R.id.satir3;
      TableRow satir3 = rootView.findViewById(id);
      if (satir3 == null) {
        break missingId;
      }

      id = R.id.satir4;
      TableRow satir4 = rootView.findViewById(id);
      if (satir4 == null) {
        break missingId;
      }

      id = R.id.satir5;
      TableRow satir5 = rootView.findViewById(id);
      if (satir5 == null) {
        break missingId;
      }

      id = R.id.satir6;
      TableRow satir6 = rootView.findViewById(id);
      if (satir6 == null) {
        break missingId;
      }

      id = R.id.txtAdres;
      TextView txtAdres = rootView.findViewById(id);
      if (txtAdres == null) {
        break missingId;
      }

      id = R.id.txtBaslangicTarihi;
      TextView txtBaslangicTarihi = rootView.findViewById(id);
      if (txtBaslangicTarihi == null) {
        break missingId;
      }

      id = R.id.txtBitisTarihi;
      TextView txtBitisTarihi = rootView.findViewById(id);
      if (txtBitisTarihi == null) {
        break missingId;
      }

      id = R.id.txtFirmaAdi;
      TextView txtFirmaAdi = rootView.findViewById(id);
      if (txtFirmaAdi == null) {
        break missingId;
      }

      id = R.id.txtPaletSayisi;
      TextView txtPaletSayisi = rootView.findViewById(id);
      if (txtPaletSayisi == null) {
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

      id = R.id.txtYuklemeSaati;
      TextView txtYuklemeSaati = rootView.findViewById(id);
      if (txtYuklemeSaati == null) {
        break missingId;
      }

      // The cast expects the tree's root to be a LinearLayout. Any other root type ends in a
      // ClassCastException, even though every child was found.
      return new ActivityXironPickupInfoBinding((LinearLayout) rootView, btnHaritaAc,
          btnXIRONYukBilgiBack, btnXIRONYukBilgiYukleme, lblXIRONYukBilSeferNo,
          lblXIRONYukBilgiBaslangicTarihi, lblXIRONYukBilgiBitisTarihi, lblXIRONYukBilgiRotaKodu,
          lblXIRONYukBilgiSaat, lblXIRONYukBilgisi, lblYukBilLbl1, satir1, satir2, satir3, satir4,
          satir5, satir6, txtAdres, txtBaslangicTarihi, txtBitisTarihi, txtFirmaAdi, txtPaletSayisi,
          txtRotaKodu, txtSeferNo, txtYuklemeSaati);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
