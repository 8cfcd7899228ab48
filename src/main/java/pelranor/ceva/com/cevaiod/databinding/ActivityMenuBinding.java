/*
 * Holds typed references to the twenty-two views of the menu layout under a ConstraintLayout root:
 * eight image buttons, one guideline and thirteen text views. Both inflate overloads inflate
 * R.layout.activity_menu and pass the root to bind. bind looks up every view by id in a fixed
 * order and stops at the first one that is absent. Only after all twenty-two lookups succeed does
 * the private constructor store the references, so no field of a built instance is null. getRoot
 * hands back the same root for the caller to show.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageButton;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

/**
 * A view binding class for the layout activity_menu
*/
public final class ActivityMenuBinding implements ViewBinding {
  /**
   * The view the layout was inflated into or bound from. The cast in bind fixes its type as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAliciList;

  @NonNull
  public final ImageButton btnAlim;

  @NonNull
  public final ImageButton btnAtfList;

  @NonNull
  public final ImageButton btnExit;

  @NonNull
  public final ImageButton btnShowProfile;

  @NonNull
  public final ImageButton btnSiparisAlim;

  @NonNull
  public final ImageButton btnTTI;

  @NonNull
  public final ImageButton btnTamamlananlar;

  /**
   * Bound and checked like any other view, so a layout without this guideline also fails bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textViewAlim;

  @NonNull
  public final TextView textViewSiparisAlim;

  @NonNull
  public final TextView textViewTTI;

  @NonNull
  public final TextView txtAliciListCount;

  @NonNull
  public final TextView txtAtfListCount;

  @NonNull
  public final TextView txtKullaniciAdi;

  @NonNull
  public final TextView txtTTICount;

  @NonNull
  public final TextView txtTamamlananCount;

  /**
   * Private, so instances come only from bind, which has already rejected any null view.
   */
  private ActivityMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAliciList, @NonNull ImageButton btnAlim,
      @NonNull ImageButton btnAtfList, @NonNull ImageButton btnExit,
      @NonNull ImageButton btnShowProfile, @NonNull ImageButton btnSiparisAlim,
      @NonNull ImageButton btnTTI, @NonNull ImageButton btnTamamlananlar,
      @NonNull Guideline guideline, @NonNull TextView textView, @NonNull TextView textView1,
      @NonNull TextView textView100, @NonNull TextView textView101, @NonNull TextView textView16,
      @NonNull TextView textViewAlim, @NonNull TextView textViewSiparisAlim,
      @NonNull TextView textViewTTI, @NonNull TextView txtAliciListCount,
      @NonNull TextView txtAtfListCount, @NonNull TextView txtKullaniciAdi,
      @NonNull TextView txtTTICount, @NonNull TextView txtTamamlananCount) {
    this.rootView = rootView;
    this.btnAliciList = btnAliciList;
    this.btnAlim = btnAlim;
    this.btnAtfList = btnAtfList;
    this.btnExit = btnExit;
    this.btnShowProfile = btnShowProfile;
    this.btnSiparisAlim = btnSiparisAlim;
    this.btnTTI = btnTTI;
    this.btnTamamlananlar = btnTamamlananlar;
    this.guideline = guideline;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView100 = textView100;
    this.textView101 = textView101;
    this.textView16 = textView16;
    this.textViewAlim = textViewAlim;
    this.textViewSiparisAlim = textViewSiparisAlim;
    this.textViewTTI = textViewTTI;
    this.txtAliciListCount = txtAliciListCount;
    this.txtAtfListCount = txtAtfListCount;
    this.txtKullaniciAdi = txtKullaniciAdi;
    this.txtTTICount = txtTTICount;
    this.txtTamamlananCount = txtTamamlananCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the root element get no layout parameters at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater only uses parent for layout parameters and
    // returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      // parent must not be null here, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before each search, so after any break it names the missing view for the
    // message below.
    missingId: {
      id = R.id.btnAliciList;
      // findViewById checks rootView itself and all its descendants.
      ImageButton btnAliciList = rootView.findViewById(id);
      if (btnAliciList == null) {
        break missingId;
      }

      id = R.id.btnAlim;
      ImageButton btnAlim = rootView.findViewById(id);
      if (btnAlim == null) {
        break missingId;
      }

      id = R.id.btnAtfList;
      ImageButton btnAtfList = rootView.findViewById(id);
      if (btnAtfList == null) {
        break missingId;
      }

      id = R.id.btnExit;
      ImageButton btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnShowProfile;
      ImageButton btnShowProfile = rootView.findViewById(id);
      if (btnShowProfile == null) {
        break missingId;
      }

      id = R.id.btnSiparisAlim;
      ImageButton btnSiparisAlim = rootView.findViewById(id);
      if (btnSiparisAlim == null) {
        break missingId;
      }

      id = R.id.btnTTI;
      ImageButton btnTTI = rootView.findViewById(id);
      if (btnTTI == null) {
        break missingId;
      }

      id = R.id.btnTamamlananlar;
      ImageButton btnTamamlananlar = rootView.findViewById(id);
      if (btnTamamlananlar == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // Example: if textView100 were missing, id would hold R.id.textView100 at the break. The
      // remaining ten lookups would be skipped, and only textView100 would be reported even if
      // later views were also missing.
      id = R.id.textView100;
      TextView textView100 = rootView.findViewById(id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = rootView.findViewById(id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textViewAlim;
      TextView textViewAlim = rootView.findViewById(id);
      if (textViewAlim == null) {
        break missingId;
      }

      id = R.id.textViewSiparisAlim;
      TextView textViewSiparisAlim = rootView.findViewById(id);
      if (textViewSiparisAlim == null) {
        break missingId;
      }

      id = R.id.textViewTTI;
      TextView textViewTTI = rootView.findViewById(id);
      if (textViewTTI == null) {
        break missingId;
      }

      id = R.id.txtAliciListCount;
      TextView txtAliciListCount = rootView.findViewById(id);
      if (txtAliciListCount == null) {
        break missingId;
      }

      id = R.id.txtAtfListCount;
      TextView txtAtfListCount = rootView.findViewById(id);
      if (txtAtfListCount == null) {
        break missingId;
      }

      id = R.id.txtKullaniciAdi;
      TextView txtKullaniciAdi = rootView.findViewById(id);
      if (txtKullaniciAdi == null) {
        break missingId;
      }

      id = R.id.txtTTICount;
      TextView txtTTICount = rootView.findViewById(id);
      if (txtTTICount == null) {
        break missingId;
      }

      id = R.id.txtTamamlananCount;
      TextView txtTamamlananCount = rootView.findViewById(id);
      if (txtTamamlananCount == null) {
        break missingId;
      }

      // Reached only when all twenty-two views are present; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityMenuBinding((ConstraintLayout) rootView, btnAliciList, btnAlim,
          btnAtfList, btnExit, btnShowProfile, btnSiparisAlim, btnTTI, btnTamamlananlar, guideline,
          textView, textView1, textView100, textView101, textView16, textViewAlim,
          textViewSiparisAlim, textViewTTI, txtAliciListCount, txtAtfListCount, txtKullaniciAdi,
          txtTTICount, txtTamamlananCount);
    }
    // getResourceName maps the numeric id back to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch between layout and binding surfaces here, once, instead of as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
