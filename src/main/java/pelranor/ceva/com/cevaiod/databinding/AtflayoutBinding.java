/*
 * Gives typed access to the atflayout layout, a LinearLayout holding three TextViews and one
 * ImageView. The inflate overloads feed the new tree to bind, which fetches each child once and
 * stops at the first missing one, so a constructed binding always has all four views.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

public final class AtflayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView atfAlici;

  @NonNull
  public final TextView atfNo;

  @NonNull
  public final TextView atfTarih;

  @NonNull
  public final ImageView simge;

  private AtflayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView atfAlici,
      @NonNull TextView atfNo, @NonNull TextView atfTarih, @NonNull ImageView simge) {
    this.rootView = rootView;
    this.atfAlici = atfAlici;
    this.atfNo = atfNo;
    this.atfTarih = atfTarih;
    this.simge = simge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtflayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtflayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The view is added to parent below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.atflayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtflayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.atfAlici;
      TextView atfAlici = rootView.findViewById(id);
      if (atfAlici == null) {
        break missingId;
      }

      id = R.id.atfNo;
      TextView atfNo = rootView.findViewById(id);
      if (atfNo == null) {
        break missingId;
      }

      id = R.id.atfTarih;
      TextView atfTarih = rootView.findViewById(id);
      if (atfTarih == null) {
        break missingId;
      }

      // The ImageView is looked up last, so a layout lacking both atfTarih and simge reports only
      // atfTarih.
      id = R.id.simge;
      ImageView simge = rootView.findViewById(id);
      if (simge == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new AtflayoutBinding((LinearLayout) rootView, atfAlici, atfNo, atfTarih, simge);
    }
    // Converts the saved id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
