/*
 * Binds the activity_teslim_edilemedi layout: three buttons and four TextViews under a
 * ConstraintLayout root. A caller either inflates the layout through inflate, which may add it to
 * a parent, or passes an existing root to bind. bind resolves the seven children in a fixed order
 * and fails fast with a NullPointerException naming the first missing id, so a partly bound
 * instance never exists.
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
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

/**
 * A view binding for the layout pelranor.ceva.com.cevaiod:layout/activity_teslim_edilemedi.xml.
 */
@SuppressWarnings("unused")
public final class ActivityTeslimEdilemediBinding implements ViewBinding {
  /**
   * The root bind was given, returned as-is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the descendant of rootView with the same-named id, and bind's checks
   * ensure it is non-null.
   */
  @NonNull
  public final Button btnDiger;

  @NonNull
  public final Button btnEksik;

  @NonNull
  public final Button btnHasar;

  @NonNull
  public final TextView lblAtfNo;

  @NonNull
  public final TextView lblKoliSayisi;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView70;

  /**
   * Parameter order must line up with the argument order in bind's constructor call. Several
   * parameters share a type, so a swap would still compile.
   */
  private ActivityTeslimEdilemediBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDiger, @NonNull Button btnEksik, @NonNull Button btnHasar,
      @NonNull TextView lblAtfNo, @NonNull TextView lblKoliSayisi, @NonNull TextView textView7,
      @NonNull TextView textView70) {
    this.rootView = rootView;
    this.btnDiger = btnDiger;
    this.btnEksik = btnEksik;
    this.btnHasar = btnHasar;
    this.lblAtfNo = lblAtfNo;
    this.lblKoliSayisi = lblKoliSayisi;
    this.textView7 = textView7;
    this.textView70 = textView70;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeslimEdilemediBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeslimEdilemediBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view for bind; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_teslim_edilemedi, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeslimEdilemediBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Example: if lblAtfNo is absent, the three button lookups succeed, the fourth breaks with id
    // equal to R.id.lblAtfNo, and the last three views are never looked up.
    missingId: {
      id = R.id.btnDiger;
      Button btnDiger = rootView.findViewById(id);
      if (btnDiger == null) {
        break missingId;
      }

      id = R.id.btnEksik;
      Button btnEksik = rootView.findViewById(id);
      if (btnEksik == null) {
        break missingId;
      }

      id = R.id.btnHasar;
      Button btnHasar = rootView.findViewById(id);
      if (btnHasar == null) {
        break missingId;
      }

      id = R.id.lblAtfNo;
      TextView lblAtfNo = rootView.findViewById(id);
      if (lblAtfNo == null) {
        break missingId;
      }

      id = R.id.lblKoliSayisi;
      TextView lblKoliSayisi = rootView.findViewById(id);
      if (lblKoliSayisi == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = rootView.findViewById(id);
      if (textView70 == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityTeslimEdilemediBinding((ConstraintLayout) rootView, btnDiger, btnEksik,
          btnHasar, lblAtfNo, lblKoliSayisi, textView7, textView70);
    }
    // getResourceName renders the id as package:id/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
