/*
 * Binds the ttilayout layout, a LinearLayout root with three buttons and twenty-four text views,
 * to one object whose public final fields point straight at those views. inflate creates the tree,
 * optionally adds it to a parent, and passes the root to bind. bind fetches the 27 views one at a
 * time in a fixed order and hands them to the private constructor. Because construction only
 * happens after every lookup succeeds, code reading any field can rely on a real view, and no
 * field is reassigned after the constructor.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelranor.ceva.com.cevaiod.R;

public final class TtilayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelectTti;

  @NonNull
  public final Button btnTtiBirak;

  @NonNull
  public final Button btnTtiKapat;

  @NonNull
  public final TextView lblTti;

  /**
   * The numbered text views from textView10 to textview81 have no descriptive names, so the
   * matching entry in the layout has to be found by the same ID string.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textview81;

  @NonNull
  public final TextView txtAracPlaka;

  @NonNull
  public final TextView txtAtfSayisi;

  @NonNull
  public final TextView txtDurakSayisi;

  @NonNull
  public final TextView txtKoliSayisi;

  @NonNull
  public final TextView txtKurye;

  @NonNull
  public final TextView txtSeferNo;

  @NonNull
  public final TextView txtToplamDesi;

  @NonNull
  public final TextView txtTtiNo;

  @NonNull
  public final TextView txtTtiTarihi;

  /**
   * Parameter order matches the lookup order in bind. Adding or removing a view means changing the
   * field, this parameter list, the assignment and the lookup together, or the call in bind will
   * no longer compile.
   */
  private TtilayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnSelectTti,
      @NonNull Button btnTtiBirak, @NonNull Button btnTtiKapat, @NonNull TextView lblTti,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView2, @NonNull TextView textView21, @NonNull TextView textView23,
      @NonNull TextView textView24, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView41, @NonNull TextView textView42, @NonNull TextView textView43,
      @NonNull TextView textView45, @NonNull TextView textview81, @NonNull TextView txtAracPlaka,
      @NonNull TextView txtAtfSayisi, @NonNull TextView txtDurakSayisi,
      @NonNull TextView txtKoliSayisi, @NonNull TextView txtKurye, @NonNull TextView txtSeferNo,
      @NonNull TextView txtToplamDesi, @NonNull TextView txtTtiNo, @NonNull TextView txtTtiTarihi) {
    this.rootView = rootView;
    this.btnSelectTti = btnSelectTti;
    this.btnTtiBirak = btnTtiBirak;
    this.btnTtiKapat = btnTtiKapat;
    this.lblTti = lblTti;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView2 = textView2;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView45 = textView45;
    this.textview81 = textview81;
    this.txtAracPlaka = txtAracPlaka;
    this.txtAtfSayisi = txtAtfSayisi;
    this.txtDurakSayisi = txtDurakSayisi;
    this.txtKoliSayisi = txtKoliSayisi;
    this.txtKurye = txtKurye;
    this.txtSeferNo = txtSeferNo;
    this.txtToplamDesi = txtToplamDesi;
    this.txtTtiNo = txtTtiNo;
    this.txtTtiTarihi = txtTtiTarihi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so adding it to a window or container
    // shows every view referenced by the fields.
    return rootView;
  }

  @NonNull
  public static TtilayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left without a parent, so it is not shown until the caller attaches getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtilayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's root rather than
    // parent, and that root is what bind has to receive. When a parent is given, it still supplies
    // the layout parameters for the root.
    View root = inflater.inflate(R.layout.ttilayout, parent, false);
    if (attachToParent) {
      // Only this branch touches parent, so passing null is fine as long as attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtilayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the resource that
    // was not found, skipping the return and landing on the exception below. For instance, with
    // both btnTtiKapat and txtKurye absent, the block exits at btnTtiKapat and only that ID is
    // reported.
    missingId: {
      // findViewById searches rootView and all its descendants, so a view may sit at any depth
      // inside the layout.
      id = R.id.btnSelectTti;
      Button btnSelectTti = rootView.findViewById(id);
      if (btnSelectTti == null) {
        break missingId;
      }

      id = R.id.btnTtiBirak;
      Button btnTtiBirak = rootView.findViewById(id);
      if (btnTtiBirak == null) {
        break missingId;
      }

      id = R.id.btnTtiKapat;
      Button btnTtiKapat = rootView.findViewById(id);
      if (btnTtiKapat == null) {
        break missingId;
      }

      id = R.id.lblTti;
      TextView lblTti = rootView.findViewById(id);
      if (lblTti == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      // This ID is written with a lowercase v, unlike the textView entries above, and it must
      // match the layout spelling exactly.
      id = R.id.textview81;
      TextView textview81 = rootView.findViewById(id);
      if (textview81 == null) {
        break missingId;
      }

      id = R.id.txtAracPlaka;
      TextView txtAracPlaka = rootView.findViewById(id);
      if (txtAracPlaka == null) {
        break missingId;
      }

      id = R.id.txtAtfSayisi;
      TextView txtAtfSayisi = rootView.findViewById(id);
      if (txtAtfSayisi == null) {
        break missingId;
      }

      id = R.id.txtDurakSayisi;
      TextView txtDurakSayisi = rootView.findViewById(id);
      if (txtDurakSayisi == null) {
        break missingId;
      }

      id = R.id.txtKoliSayisi;
      TextView txtKoliSayisi = rootView.findViewById(id);
      if (txtKoliSayisi == null) {
        break missingId;
      }

      id = R.id.txtKurye;
      TextView txtKurye = rootView.findViewById(id);
      if (txtKurye == null) {
        break missingId;
      }

      id = R.id.txtSeferNo;
      TextView txtSeferNo = rootView.findViewById(id);
      if (txtSeferNo == null) {
        break missingId;
      }

      id = R.id.txtToplamDesi;
      TextView txtToplamDesi = rootView.findViewById(id);
      if (txtToplamDesi == null) {
        break missingId;
      }

      id = R.id.txtTtiNo;
      TextView txtTtiNo = rootView.findViewById(id);
      if (txtTtiNo == null) {
        break missingId;
      }

      // This is the last of the 27 checks; after it, every local is known to be non-null.
      id = R.id.txtTtiTarihi;
      TextView txtTtiTarihi = rootView.findViewById(id);
      if (txtTtiTarihi == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, so any other root type
      // throws ClassCastException even when all 27 children are present.
      return new TtilayoutBinding((LinearLayout) rootView, btnSelectTti, btnTtiBirak, btnTtiKapat,
          lblTti, textView10, textView11, textView12, textView2, textView21, textView23, textView24,
          textView3, textView4, textView41, textView42, textView43, textView45, textview81,
          txtAracPlaka, txtAtfSayisi, txtDurakSayisi, txtKoliSayisi, txtKurye, txtSeferNo,
          txtToplamDesi, txtTtiNo, txtTtiTarihi);
    }
    // The message carries the full resource name, e.g. "pelranor.ceva.com.cevaiod:id/txtKurye".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a caller never receives a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
