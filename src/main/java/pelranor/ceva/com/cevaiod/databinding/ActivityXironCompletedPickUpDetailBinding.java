/*
 * Binds the views of the activity_xiron_completed_pick_up_detail layout to typed fields so callers
 * can use them without their own lookups. Both inflate methods end in bind, and bind can also be
 * handed a view that is already inflated. bind finds every required child by ID and only then
 * calls the private constructor, so every field of a returned instance holds a non-null view. If
 * the layout lacks any of them, no instance is made and a NullPointerException is thrown instead.
 * The fields refer to the same objects as the view tree, so changes made through them show on
 * screen.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

/**
 * The constructor is private, so instances come only from bind, after each view has been checked.
 */
public final class ActivityXironCompletedPickUpDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDocumentList;

  @NonNull
  public final Button btnGeriDon;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final TextView lblXIRONYukDetayGerceklesenYuk;

  @NonNull
  public final TextView lblXIRONYukDetayYuk;

  /**
   * satir1 to satir9 are nine TableRow views of the layout; bind requires each one, so a layout
   * without any of them makes bind throw.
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
  public final TableRow satir7;

  @NonNull
  public final TableRow satir8;

  @NonNull
  public final TableRow satir9;

  @NonNull
  public final TextView txtGerceklesenYuk;

  @NonNull
  public final TextView txtPlanYuk;

  @NonNull
  public final TextView txtRotaKodu;

  @NonNull
  public final TextView txtSeferNo;

  @NonNull
  public final TextView txtSorumlu;

  @NonNull
  public final TextView txtTelefon;

  @NonNull
  public final TextView txtXIRONYukDetayFirmaAdi;

  @NonNull
  public final TextView txtYukBitisSaati;

  @NonNull
  public final TextView txtYukelemBasSaati;

  @NonNull
  public final TextView txtYuklemeSuresi;

  /**
   * Only stores the references and checks nothing, which is why it is reached solely through bind
   * once every argument is known to be non-null.
   */
  private ActivityXironCompletedPickUpDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDocumentList, @NonNull Button btnGeriDon, @NonNull ImageView imgCall,
      @NonNull TextView lblXIRONYukDetayGerceklesenYuk, @NonNull TextView lblXIRONYukDetayYuk,
      @NonNull TableRow satir1, @NonNull TableRow satir2, @NonNull TableRow satir3,
      @NonNull TableRow satir4, @NonNull TableRow satir5, @NonNull TableRow satir6,
      @NonNull TableRow satir7, @NonNull TableRow satir8, @NonNull TableRow satir9,
      @NonNull TextView txtGerceklesenYuk, @NonNull TextView txtPlanYuk,
      @NonNull TextView txtRotaKodu, @NonNull TextView txtSeferNo, @NonNull TextView txtSorumlu,
      @NonNull TextView txtTelefon, @NonNull TextView txtXIRONYukDetayFirmaAdi,
      @NonNull TextView txtYukBitisSaati, @NonNull TextView txtYukelemBasSaati,
      @NonNull TextView txtYuklemeSuresi) {
    this.rootView = rootView;
    this.btnDocumentList = btnDocumentList;
    this.btnGeriDon = btnGeriDon;
    this.imgCall = imgCall;
    this.lblXIRONYukDetayGerceklesenYuk = lblXIRONYukDetayGerceklesenYuk;
    this.lblXIRONYukDetayYuk = lblXIRONYukDetayYuk;
    this.satir1 = satir1;
    this.satir2 = satir2;
    this.satir3 = satir3;
    this.satir4 = satir4;
    this.satir5 = satir5;
    this.satir6 = satir6;
    this.satir7 = satir7;
    this.satir8 = satir8;
    this.satir9 = satir9;
    this.txtGerceklesenYuk = txtGerceklesenYuk;
    this.txtPlanYuk = txtPlanYuk;
    this.txtRotaKodu = txtRotaKodu;
    this.txtSeferNo = txtSeferNo;
    this.txtSorumlu = txtSorumlu;
    this.txtTelefon = txtTelefon;
    this.txtXIRONYukDetayFirmaAdi = txtXIRONYukDetayFirmaAdi;
    this.txtYukBitisSaati = txtYukBitisSaati;
    this.txtYukelemBasSaati = txtYukelemBasSaati;
    this.txtYuklemeSuresi = txtYuklemeSuresi;
  }

  /**
   * Returns the same object that was handed to bind, so the root and all fields belong to one view
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, so the root is inflated on its
   * own and attached to nothing.
   */
  @NonNull
  public static ActivityXironCompletedPickUpDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXironCompletedPickUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is always false here, so the inflater never adds the view itself.
    View root = inflater.inflate(R.layout.activity_xiron_completed_pick_up_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The view is added
    // before bind runs, so a missing child still throws after the root has joined the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the view itself and all its descendants, so the required children may
   * sit at any depth under rootView.
   */
  @NonNull
  public static ActivityXironCompletedPickUpDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every null check breaks straight out of this labelled block, skipping the return and
    // reaching the throw below. Because id is set before each lookup, it still holds the ID that
    // was not found.
    missingId: {
      id = R.id.btnDocumentList;
      Button btnDocumentList = rootView.findViewById(id);
      if (btnDocumentList == null) {
        break missingId;
      }

      id = R.id.btnGeriDon;
      Button btnGeriDon = rootView.findViewById(id);
      if (btnGeriDon == null) {
        break missingId;
      }

      id = R.id.imgCall;
      ImageView imgCall = rootView.findViewById(id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.lbl_XIRON_Yuk_Detay_Gerceklesen_Yuk;
      TextView lblXIRONYukDetayGerceklesenYuk = rootView.findViewById(id);
      if (lblXIRONYukDetayGerceklesenYuk == null) {
        break missingId;
      }

      id = R.id.lbl_XIRON_Yuk_Detay_Yuk;
      TextView lblXIRONYukDetayYuk = rootView.findViewById(id);
      if (lblXIRONYukDetayYuk == null) {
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

      id = R.id.satir7;
      TableRow satir7 = rootView.findViewById(id);
      if (satir7 == null) {
        break missingId;
      }

      id = R.id.satir8;
      TableRow satir8 = rootView.findViewById(id);
      if (satir8 == null) {
        break missingId;
      }

      id = R.id.satir9;
      TableRow satir9 = rootView.findViewById(id);
      if (satir9 == null) {
        break missingId;
      }

      id = R.id.txtGerceklesenYuk;
      TextView txtGerceklesenYuk = rootView.findViewById(id);
      if (txtGerceklesenYuk == null) {
        break missingId;
      }

      id = R.id.txtPlanYuk;
      TextView txtPlanYuk = rootView.findViewById(id);
      if (txtPlanYuk == null) {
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

      id = R.id.txtSorumlu;
      TextView txtSorumlu = rootView.findViewById(id);
      if (txtSorumlu == null) {
        break missingId;
      }

      id = R.id.txtTelefon;
      TextView txtTelefon = rootView.findViewById(id);
      if (txtTelefon == null) {
        break missingId;
      }

      id = R.id.txt_XIRON_Yuk_Detay_Firma_Adi;
      TextView txtXIRONYukDetayFirmaAdi = rootView.findViewById(id);
      if (txtXIRONYukDetayFirmaAdi == null) {
        break missingId;
      }

      id = R.id.txtYukBitisSaati;
      TextView txtYukBitisSaati = rootView.findViewById(id);
      if (txtYukBitisSaati == null) {
        break missingId;
      }

      id = R.id.txtYukelemBasSaati;
      TextView txtYukelemBasSaati = rootView.findViewById(id);
      if (txtYukelemBasSaati == null) {
        break missingId;
      }

      id = R.id.txtYuklemeSuresi;
      TextView txtYuklemeSuresi = rootView.findViewById(id);
      if (txtYuklemeSuresi == null) {
        break missingId;
      }

      // The cast runs only after all children are found; if the root is not a LinearLayout, it
      // fails with ClassCastException rather than the missing-view message.
      return new ActivityXironCompletedPickUpDetailBinding((LinearLayout) rootView,
          btnDocumentList, btnGeriDon, imgCall, lblXIRONYukDetayGerceklesenYuk,
          lblXIRONYukDetayYuk, satir1, satir2, satir3, satir4, satir5, satir6, satir7, satir8,
          satir9, txtGerceklesenYuk, txtPlanYuk, txtRotaKodu, txtSeferNo, txtSorumlu, txtTelefon,
          txtXIRONYukDetayFirmaAdi, txtYukBitisSaati, txtYukelemBasSaati, txtYuklemeSuresi);
    }
    // Turns the numeric ID into its resource name for the message. For example, if btnDocumentList
    // and btnGeriDon are found but imgCall is not, id still equals R.id.imgCall, and the message
    // ends in a name of the form package:id/imgCall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
