/*
 * Binds the views of the activity_alici_bazli_teslimat layout to typed final fields, so callers
 * reach them without their own findViewById calls. A caller gets an instance through inflate,
 * which builds the view tree from the layout and passes its root to bind, or calls bind directly
 * on a tree it already has. bind looks up every required view under that root and either hands all
 * of them to the private constructor or throws. Because of this, an instance never exists with a
 * null field. getRoot gives back the RelativeLayout root of that tree.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import pelranor.ceva.com.cevaiod.R;

public final class ActivityAliciBazliTeslimatBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; it is typed as
   * RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Button fields from here through btnTeslimEt are only looked up and stored; no click
   * listeners are set in this class, so the holder of the binding attaches them.
   */
  @NonNull
  public final Button btnAddDocument;

  @NonNull
  public final Button btnAtfList;

  @NonNull
  public final Button btnDevir;

  @NonNull
  public final Button btnKismiTeslimat;

  @NonNull
  public final Button btnKonumGonder;

  @NonNull
  public final Button btnTamTeslimat;

  @NonNull
  public final Button btnTeslimEdilemedi;

  @NonNull
  public final Button btnTeslimEt;

  /**
   * The TextView fields only need to exist under the root; bind does not read or change their
   * text, so their content is whatever the layout or the caller puts there.
   */
  @NonNull
  public final TextView lblAliciAdi;

  @NonNull
  public final TextView lblAliciUnvani;

  @NonNull
  public final TextView lblMTemsilcisiTel;

  @NonNull
  public final TextView lblMusteriTemsilcisi;

  @NonNull
  public final TextView lblMusteriUnvani;

  @NonNull
  public final TextView lblToplamDesi;

  @NonNull
  public final TextView lblToplamKoli;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView txtAliciAdi;

  @NonNull
  public final TextView txtAliciAdresi;

  @NonNull
  public final TextView txtMusteriTemsilcisi;

  @NonNull
  public final TextView txtMusteriTemsilcisiTelNo;

  @NonNull
  public final TextView txtMusteriUnvani;

  /**
   * The only EditText among the fields; if the layout's view with this ID is a different class,
   * the assignment from findViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText txtTeslimAlan;

  @NonNull
  public final TextView txtToplamDesi;

  @NonNull
  public final TextView txtToplamKoli;

  /**
   * Private so that instances come only from bind, which has already checked each lookup result
   * for null; the constructor just stores the references.
   */
  private ActivityAliciBazliTeslimatBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddDocument, @NonNull Button btnAtfList, @NonNull Button btnDevir,
      @NonNull Button btnKismiTeslimat, @NonNull Button btnKonumGonder,
      @NonNull Button btnTamTeslimat, @NonNull Button btnTeslimEdilemedi,
      @NonNull Button btnTeslimEt, @NonNull TextView lblAliciAdi, @NonNull TextView lblAliciUnvani,
      @NonNull TextView lblMTemsilcisiTel, @NonNull TextView lblMusteriTemsilcisi,
      @NonNull TextView lblMusteriUnvani, @NonNull TextView lblToplamDesi,
      @NonNull TextView lblToplamKoli, @NonNull TimePicker timePicker, @NonNull TextView txtAliciAdi,
      @NonNull TextView txtAliciAdresi, @NonNull TextView txtMusteriTemsilcisi,
      @NonNull TextView txtMusteriTemsilcisiTelNo, @NonNull TextView txtMusteriUnvani,
      @NonNull EditText txtTeslimAlan, @NonNull TextView txtToplamDesi,
      @NonNull TextView txtToplamKoli) {
    this.rootView = rootView;
    this.btnAddDocument = btnAddDocument;
    this.btnAtfList = btnAtfList;
    this.btnDevir = btnDevir;
    this.btnKismiTeslimat = btnKismiTeslimat;
    this.btnKonumGonder = btnKonumGonder;
    this.btnTamTeslimat = btnTamTeslimat;
    this.btnTeslimEdilemedi = btnTeslimEdilemedi;
    this.btnTeslimEt = btnTeslimEt;
    this.lblAliciAdi = lblAliciAdi;
    this.lblAliciUnvani = lblAliciUnvani;
    this.lblMTemsilcisiTel = lblMTemsilcisiTel;
    this.lblMusteriTemsilcisi = lblMusteriTemsilcisi;
    this.lblMusteriUnvani = lblMusteriUnvani;
    this.lblToplamDesi = lblToplamDesi;
    this.lblToplamKoli = lblToplamKoli;
    this.timePicker = timePicker;
    this.txtAliciAdi = txtAliciAdi;
    this.txtAliciAdresi = txtAliciAdresi;
    this.txtMusteriTemsilcisi = txtMusteriTemsilcisi;
    this.txtMusteriTemsilcisiTelNo = txtMusteriTemsilcisiTelNo;
    this.txtMusteriUnvani = txtMusteriUnvani;
    this.txtTeslimAlan = txtTeslimAlan;
    this.txtToplamDesi = txtToplamDesi;
    this.txtToplamKoli = txtToplamKoli;
  }

  /**
   * Returns the same root view that was passed to bind, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityAliciBazliTeslimatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls addView on
   * it.
   */
  @NonNull
  public static ActivityAliciBazliTeslimatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but
    // attachToRoot is false so the inflater does not add it; the caller's flag alone decides the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_alici_bazli_teslimat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required view in a fixed order and returns a
   * binding holding all of them. The first view not found stops the search and ends in a
   * NullPointerException naming its ID. rootView must also be a RelativeLayout, or the cast in the
   * return throws ClassCastException.
   */
  @NonNull
  public static ActivityAliciBazliTeslimatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so after a break id still names the view
    // that was not found. For example, if both btnDevir and timePicker are absent, the search
    // stops at btnDevir and only that ID is reported.
    missingId: {
      id = R.id.btnAddDocument;
      Button btnAddDocument = rootView.findViewById(id);
      if (btnAddDocument == null) {
        break missingId;
      }

      id = R.id.btnAtfList;
      Button btnAtfList = rootView.findViewById(id);
      if (btnAtfList == null) {
        break missingId;
      }

      id = R.id.btnDevir;
      Button btnDevir = rootView.findViewById(id);
      if (btnDevir == null) {
        break missingId;
      }

      id = R.id.btnKismiTeslimat;
      Button btnKismiTeslimat = rootView.findViewById(id);
      if (btnKismiTeslimat == null) {
        break missingId;
      }

      id = R.id.btnKonumGonder;
      Button btnKonumGonder = rootView.findViewById(id);
      if (btnKonumGonder == null) {
        break missingId;
      }

      id = R.id.btnTamTeslimat;
      Button btnTamTeslimat = rootView.findViewById(id);
      if (btnTamTeslimat == null) {
        break missingId;
      }

      id = R.id.btnTeslimEdilemedi;
      Button btnTeslimEdilemedi = rootView.findViewById(id);
      if (btnTeslimEdilemedi == null) {
        break missingId;
      }

      id = R.id.btnTeslimEt;
      Button btnTeslimEt = rootView.findViewById(id);
      if (btnTeslimEt == null) {
        break missingId;
      }

      id = R.id.lblAliciAdi;
      TextView lblAliciAdi = rootView.findViewById(id);
      if (lblAliciAdi == null) {
        break missingId;
      }

      id = R.id.lblAliciUnvani;
      TextView lblAliciUnvani = rootView.findViewById(id);
      if (lblAliciUnvani == null) {
        break missingId;
      }

      id = R.id.lblMTemsilcisiTel;
      TextView lblMTemsilcisiTel = rootView.findViewById(id);
      if (lblMTemsilcisiTel == null) {
        break missingId;
      }

      id = R.id.lblMusteriTemsilcisi;
      TextView lblMusteriTemsilcisi = rootView.findViewById(id);
      if (lblMusteriTemsilcisi == null) {
        break missingId;
      }

      id = R.id.lblMusteriUnvani;
      TextView lblMusteriUnvani = rootView.findViewById(id);
      if (lblMusteriUnvani == null) {
        break missingId;
      }

      id = R.id.lblToplamDesi;
      TextView lblToplamDesi = rootView.findViewById(id);
      if (lblToplamDesi == null) {
        break missingId;
      }

      id = R.id.lblToplamKoli;
      TextView lblToplamKoli = rootView.findViewById(id);
      if (lblToplamKoli == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.txtAliciAdi;
      TextView txtAliciAdi = rootView.findViewById(id);
      if (txtAliciAdi == null) {
        break missingId;
      }

      id = R.id.txtAliciAdresi;
      TextView txtAliciAdresi = rootView.findViewById(id);
      if (txtAliciAdresi == null) {
        break missingId;
      }

      id = R.id.txtMusteriTemsilcisi;
      TextView txtMusteriTemsilcisi = rootView.findViewById(id);
      if (txtMusteriTemsilcisi == null) {
        break missingId;
      }

      id = R.id.txtMusteriTemsilcisiTelNo;
      TextView txtMusteriTemsilcisiTelNo = rootView.findViewById(id);
      if (txtMusteriTemsilcisiTelNo == null) {
        break missingId;
      }

      id = R.id.txtMusteriUnvani;
      TextView txtMusteriUnvani = rootView.findViewById(id);
      if (txtMusteriUnvani == null) {
        break missingId;
      }

      id = R.id.txtTeslimAlan;
      EditText txtTeslimAlan = rootView.findViewById(id);
      if (txtTeslimAlan == null) {
        break missingId;
      }

      id = R.id.txtToplamDesi;
      TextView txtToplamDesi = rootView.findViewById(id);
      if (txtToplamDesi == null) {
        break missingId;
      }

      id = R.id.txtToplamKoli;
      TextView txtToplamKoli = rootView.findViewById(id);
      if (txtToplamKoli == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ActivityAliciBazliTeslimatBinding((RelativeLayout) rootView, btnAddDocument,
          btnAtfList, btnDevir, btnKismiTeslimat, btnKonumGonder, btnTamTeslimat,
          btnTeslimEdilemedi, btnTeslimEt, lblAliciAdi, lblAliciUnvani, lblMTemsilcisiTel,
          lblMusteriTemsilcisi, lblMusteriUnvani, lblToplamDesi, lblToplamKoli, timePicker,
          txtAliciAdi, txtAliciAdresi, txtMusteriTemsilcisi, txtMusteriTemsilcisiTelNo,
          txtMusteriUnvani, txtTeslimAlan, txtToplamDesi, txtToplamKoli);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
