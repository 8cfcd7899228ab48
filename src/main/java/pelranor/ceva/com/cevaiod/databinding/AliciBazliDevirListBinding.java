/*
 * Gives typed access to the views of the alici_bazli_devir_list row, a LinearLayout with one
 * CheckBox and two TextViews. Both inflate methods end in bind, which looks up each child once and
 * keeps it in a final field, so callers read fields instead of calling findViewById.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

public final class AliciBazliDevirListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox Sec;

  @NonNull
  public final TextView txtAdet;

  @NonNull
  public final TextView txtAtfNo;

  private AliciBazliDevirListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox Sec,
      @NonNull TextView txtAdet, @NonNull TextView txtAtfNo) {
    this.rootView = rootView;
    this.Sec = Sec;
    this.txtAdet = txtAdet;
    this.txtAtfNo = txtAtfNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AliciBazliDevirListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AliciBazliDevirListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The parent only lends layout params, and the check below
    // attaches at most once, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alici_bazli_devir_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AliciBazliDevirListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If Sec is found but txtAdet is not, id holds txtAdet's id, the
      // message names it, and txtAtfNo is never searched.
      id = R.id.Sec;
      CheckBox Sec = rootView.findViewById(id);
      if (Sec == null) {
        break missingId;
      }

      id = R.id.txtAdet;
      TextView txtAdet = rootView.findViewById(id);
      if (txtAdet == null) {
        break missingId;
      }

      id = R.id.txtAtfNo;
      TextView txtAtfNo = rootView.findViewById(id);
      if (txtAtfNo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new AliciBazliDevirListBinding((LinearLayout) rootView, Sec, txtAdet, txtAtfNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
