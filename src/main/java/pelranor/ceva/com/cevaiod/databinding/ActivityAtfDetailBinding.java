/*
 * Inflates the activity_atf_detail layout and gathers 28 of its child views into one object, so
 * callers reach them as typed public fields instead of calling findViewById themselves. Both
 * inflate overloads end in bind, which looks up each view by its R.id in field order. The first id
 * with no matching view aborts the lookup and produces a NullPointerException naming that id. Only
 * after every lookup succeeds does the private constructor store the views, so a binding that
 * exists never has a null field. getRoot returns the layout root for placing on screen.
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
import android.widget.TextView;
import android.widget.TimePicker;

import pelranor.ceva.com.cevaiod.R;

public final class ActivityAtfDetailBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the inflated root to that type; getRoot is the
   * only way out of the class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once by the constructor from the view bind found under the R.id
   * of the same name, so every field points into the single tree this binding was made from.
   */
  @NonNull
  public final Button btnAddDocument;

  @NonNull
  public final Button btnAtfKonumGonder;

  @NonNull
  public final Button btnDevir;

  @NonNull
  public final Button btnKoliTeslimat;

  @NonNull
  public final Button btnTamTeslimat;

  @NonNull
  public final Button btnTeslimEdilemedi;

  @NonNull
  public final TextView lblAliciAdi;

  @NonNull
  public final TextView lblAliciUnvani;

  @NonNull
  public final TextView lblAtfNo;

  @NonNull
  public final TextView lblMTemsilcisiTel;

  @NonNull
  public final TextView lblMusteriTemsilcisi;

  @NonNull
  public final TextView lblMusteriUnvani;

  @NonNull
  public final TextView lblTarih;

  @NonNull
  public final TextView lblToplamAgirlik;

  @NonNull
  public final TextView lblToplamDesi;

  @NonNull
  public final TextView lblToplamKoli;

  /**
   * The only TimePicker in this binding; bind reports R.id.timePicker if the layout has no view
   * with that id.
   */
  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView txtAliciAdi;

  @NonNull
  public final TextView txtAliciUnvani;

  @NonNull
  public final TextView txtAtfNo;

  @NonNull
  public final TextView txtMTemsilcisiTel;

  @NonNull
  public final TextView txtMusteriTemsilcisi;

  @NonNull
  public final TextView txtMusteriUnvani;

  @NonNull
  public final TextView txtTarih;

  /**
   * The only EditText among the txt fields; every other txt field is a TextView.
   */
  @NonNull
  public final EditText txtTeslimAlan;

  @NonNull
  public final TextView txtToplamAgirlik;

  @NonNull
  public final TextView txtToplamDesi;

  @NonNull
  public final TextView txtToplamKoli;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all 28
   * lookups returned non-null views.
   */
  private ActivityAtfDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddDocument,
      @NonNull Button btnAtfKonumGonder, @NonNull Button btnDevir, @NonNull Button btnKoliTeslimat,
      @NonNull Button btnTamTeslimat, @NonNull Button btnTeslimEdilemedi,
      @NonNull TextView lblAliciAdi, @NonNull TextView lblAliciUnvani, @NonNull TextView lblAtfNo,
      @NonNull TextView lblMTemsilcisiTel, @NonNull TextView lblMusteriTemsilcisi,
      @NonNull TextView lblMusteriUnvani, @NonNull TextView lblTarih,
      @NonNull TextView lblToplamAgirlik, @NonNull TextView lblToplamDesi,
      @NonNull TextView lblToplamKoli, @NonNull TimePicker timePicker,
      @NonNull TextView txtAliciAdi, @NonNull TextView txtAliciUnvani, @NonNull TextView txtAtfNo,
      @NonNull TextView txtMTemsilcisiTel, @NonNull TextView txtMusteriTemsilcisi,
      @NonNull TextView txtMusteriUnvani, @NonNull TextView txtTarih,
      @NonNull EditText txtTeslimAlan, @NonNull TextView txtToplamAgirlik,
      @NonNull TextView txtToplamDesi, @NonNull TextView txtToplamKoli) {
    this.rootView = rootView;
    this.btnAddDocument = btnAddDocument;
    this.btnAtfKonumGonder = btnAtfKonumGonder;
    this.btnDevir = btnDevir;
    this.btnKoliTeslimat = btnKoliTeslimat;
    this.btnTamTeslimat = btnTamTeslimat;
    this.btnTeslimEdilemedi = btnTeslimEdilemedi;
    this.lblAliciAdi = lblAliciAdi;
    this.lblAliciUnvani = lblAliciUnvani;
    this.lblAtfNo = lblAtfNo;
    this.lblMTemsilcisiTel = lblMTemsilcisiTel;
    this.lblMusteriTemsilcisi = lblMusteriTemsilcisi;
    this.lblMusteriUnvani = lblMusteriUnvani;
    this.lblTarih = lblTarih;
    this.lblToplamAgirlik = lblToplamAgirlik;
    this.lblToplamDesi = lblToplamDesi;
    this.lblToplamKoli = lblToplamKoli;
    this.timePicker = timePicker;
    this.txtAliciAdi = txtAliciAdi;
    this.txtAliciUnvani = txtAliciUnvani;
    this.txtAtfNo = txtAtfNo;
    this.txtMTemsilcisiTel = txtMTemsilcisiTel;
    this.txtMusteriTemsilcisi = txtMusteriTemsilcisi;
    this.txtMusteriUnvani = txtMusteriUnvani;
    this.txtTarih = txtTarih;
    this.txtTeslimAlan = txtTeslimAlan;
    this.txtToplamAgirlik = txtToplamAgirlik;
    this.txtToplamDesi = txtToplamDesi;
    this.txtToplamKoli = txtToplamKoli;
  }

  /**
   * Returns the same root instance on every call; the child fields are all inside this tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout parameters from a container, and
   * the caller must add it to the screen.
   */
  @NonNull
  public static ActivityAtfDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static ActivityAtfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters for the root's layout
    // attributes, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_atf_detail, parent, false);
    // addView appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAtfDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A null lookup breaks out past the return inside this block, leaving id set to the view that
    // failed; when all lookups succeed the method returns from inside, so the code after the block
    // runs only on failure.
    missingId: {
      // id is reassigned before every lookup so that, at any break, it names exactly the view that
      // was not found.
      id = R.id.btnAddDocument;
      // findViewById searches rootView and all its descendants; the assignment relies on its
      // generic return type, so a view of another class under this id fails with a
      // ClassCastException instead of the missing-id message.
      Button btnAddDocument = rootView.findViewById(id);
      if (btnAddDocument == null) {
        break missingId;
      }

      id = R.id.btnAtfKonumGonder;
      Button btnAtfKonumGonder = rootView.findViewById(id);
      if (btnAtfKonumGonder == null) {
        break missingId;
      }

      id = R.id.btnDevir;
      Button btnDevir = rootView.findViewById(id);
      if (btnDevir == null) {
        break missingId;
      }

      id = R.id.btnKoliTeslimat;
      Button btnKoliTeslimat = rootView.findViewById(id);
      if (btnKoliTeslimat == null) {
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

      id = R.id.lblAtfNo;
      TextView lblAtfNo = rootView.findViewById(id);
      if (lblAtfNo == null) {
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

      id = R.id.lblTarih;
      TextView lblTarih = rootView.findViewById(id);
      if (lblTarih == null) {
        break missingId;
      }

      id = R.id.lblToplamAgirlik;
      TextView lblToplamAgirlik = rootView.findViewById(id);
      if (lblToplamAgirlik == null) {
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

      // Lookups continue in field order, so with two ids missing only the earlier one, here
      // timePicker before any txt id, is reported.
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

      id = R.id.txtAliciUnvani;
      TextView txtAliciUnvani = rootView.findViewById(id);
      if (txtAliciUnvani == null) {
        break missingId;
      }

      id = R.id.txtAtfNo;
      TextView txtAtfNo = rootView.findViewById(id);
      if (txtAtfNo == null) {
        break missingId;
      }

      id = R.id.txtMTemsilcisiTel;
      TextView txtMTemsilcisiTel = rootView.findViewById(id);
      if (txtMTemsilcisiTel == null) {
        break missingId;
      }

      id = R.id.txtMusteriTemsilcisi;
      TextView txtMusteriTemsilcisi = rootView.findViewById(id);
      if (txtMusteriTemsilcisi == null) {
        break missingId;
      }

      id = R.id.txtMusteriUnvani;
      TextView txtMusteriUnvani = rootView.findViewById(id);
      if (txtMusteriUnvani == null) {
        break missingId;
      }

      id = R.id.txtTarih;
      TextView txtTarih = rootView.findViewById(id);
      if (txtTarih == null) {
        break missingId;
      }

      // Typed EditText here, so the layout must give txtTeslimAlan an editable view or the
      // assignment fails.
      id = R.id.txtTeslimAlan;
      EditText txtTeslimAlan = rootView.findViewById(id);
      if (txtTeslimAlan == null) {
        break missingId;
      }

      id = R.id.txtToplamAgirlik;
      TextView txtToplamAgirlik = rootView.findViewById(id);
      if (txtToplamAgirlik == null) {
        break missingId;
      }

      id = R.id.txtToplamDesi;
      TextView txtToplamDesi = rootView.findViewById(id);
      if (txtToplamDesi == null) {
        break missingId;
      }

      // Last lookup; passing it means all 28 views were found and construction can proceed.
      id = R.id.txtToplamKoli;
      TextView txtToplamKoli = rootView.findViewById(id);
      if (txtToplamKoli == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast to ConstraintLayout, and a root of another
      // type throws ClassCastException here, after all children were found.
      return new ActivityAtfDetailBinding((ConstraintLayout) rootView, btnAddDocument,
          btnAtfKonumGonder, btnDevir, btnKoliTeslimat, btnTamTeslimat, btnTeslimEdilemedi,
          lblAliciAdi, lblAliciUnvani, lblAtfNo, lblMTemsilcisiTel, lblMusteriTemsilcisi,
          lblMusteriUnvani, lblTarih, lblToplamAgirlik, lblToplamDesi, lblToplamKoli, timePicker,
          txtAliciAdi, txtAliciUnvani, txtAtfNo, txtMTemsilcisiTel, txtMusteriTemsilcisi,
          txtMusteriUnvani, txtTarih, txtTeslimAlan, txtToplamAgirlik, txtToplamDesi,
          txtToplamKoli);
    }
    // The local String may share the label's name because Java keeps labels in a separate
    // namespace; getResourceName gives the package:type/entry form, for example
    // pelranor.ceva.com.cevaiod:id/btnDevir.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it; the message reads like "Missing required
    // view with ID: pelranor.ceva.com.cevaiod:id/btnDevir".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
