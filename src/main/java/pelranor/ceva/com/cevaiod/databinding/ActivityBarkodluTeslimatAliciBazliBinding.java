/*
 * Inflates the activity_barkodlu_teslimat_alici_bazli layout and binds two buttons, a LinearLayout
 * and four text views into public fields. Both inflate overloads delegate to bind, which checks
 * each view by R.id in field order and stops at the first missing one with a NullPointerException
 * naming it. Only when all seven are found does the private constructor build the binding, so its
 * fields are never null. getRoot returns the ConstraintLayout root.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

public final class ActivityBarkodluTeslimatAliciBazliBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOkutulmayanKoliler;

  @NonNull
  public final Button btnTamamla;

  /**
   * A container view bound like the others, so callers can add or remove children in it directly.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtAtfNo;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtKoliSayisi;

  /**
   * Looked up separately from txtKoliSayisi; both ids must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final TextView txtKoliSayisi2;

  private ActivityBarkodluTeslimatAliciBazliBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOkutulmayanKoliler, @NonNull Button btnTamamla,
      @NonNull LinearLayout linearLayout, @NonNull TextView txtAtfNo,
      @NonNull TextView txtHeader, @NonNull TextView txtKoliSayisi,
      @NonNull TextView txtKoliSayisi2) {
    this.rootView = rootView;
    this.btnOkutulmayanKoliler = btnOkutulmayanKoliler;
    this.btnTamamla = btnTamamla;
    this.linearLayout = linearLayout;
    this.txtAtfNo = txtAtfNo;
    this.txtHeader = txtHeader;
    this.txtKoliSayisi = txtKoliSayisi;
    this.txtKoliSayisi2 = txtKoliSayisi2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarkodluTeslimatAliciBazliBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarkodluTeslimatAliciBazliBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens below, and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_barkodlu_teslimat_alici_bazli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarkodluTeslimatAliciBazliBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup below breaks to the error path on null, and only a run through all seven
    // reaches the return inside the block.
    missingId: {
      id = R.id.btnOkutulmayanKoliler;
      Button btnOkutulmayanKoliler = rootView.findViewById(id);
      if (btnOkutulmayanKoliler == null) {
        break missingId;
      }

      id = R.id.btnTamamla;
      Button btnTamamla = rootView.findViewById(id);
      if (btnTamamla == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txtAtfNo;
      TextView txtAtfNo = rootView.findViewById(id);
      if (txtAtfNo == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtKoliSayisi;
      TextView txtKoliSayisi = rootView.findViewById(id);
      if (txtKoliSayisi == null) {
        break missingId;
      }

      // Last lookup; if txtKoliSayisi were also absent, its earlier id would be the one reported.
      id = R.id.txtKoliSayisi2;
      TextView txtKoliSayisi2 = rootView.findViewById(id);
      if (txtKoliSayisi2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a lookup; a root of another type throws
      // ClassCastException instead of the missing-id error.
      return new ActivityBarkodluTeslimatAliciBazliBinding((ConstraintLayout) rootView,
          btnOkutulmayanKoliler, btnTamamla, linearLayout, txtAtfNo, txtHeader, txtKoliSayisi,
          txtKoliSayisi2);
    }
    // getResourceName turns the stored int id into package:type/entry form, for example
    // pelranor.ceva.com.cevaiod:id/txtKoliSayisi2, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
