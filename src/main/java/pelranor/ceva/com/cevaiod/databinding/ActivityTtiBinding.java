/*
 * Binds the activity_tti layout, a LinearLayout root holding btnAddTti and ttiList. inflate
 * creates the layout, attaches it to a parent if asked, and passes the root to bind. bind finds
 * both views and throws on the first missing one instead of returning a partial binding.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import pelranor.ceva.com.cevaiod.R;

/**
 * A view binding for the layout pelranor.ceva.com.cevaiod:layout/activity_tti.xml.
 */
@SuppressWarnings("unused")
public final class ActivityTtiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAddTti;

  @NonNull
  public final ListView ttiList;

  /**
   * Only bind calls this, after both lookups succeeded.
   */
  private ActivityTtiBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnAddTti,
      @NonNull ListView ttiList) {
    this.rootView = rootView;
    this.btnAddTti = btnAddTti;
    this.ttiList = ttiList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTtiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own LinearLayout, which bind casts; with
    // true it would return parent.
    View root = inflater.inflate(R.layout.activity_tti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtiBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // A missing btnAddTti breaks out here before ttiList is checked, so only btnAddTti is named in
    // the error.
    missingId: {
      id = R.id.btnAddTti;
      ImageButton btnAddTti = rootView.findViewById(id);
      if (btnAddTti == null) {
        break missingId;
      }

      id = R.id.ttiList;
      ListView ttiList = rootView.findViewById(id);
      if (ttiList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityTtiBinding((LinearLayout) rootView, btnAddTti, ttiList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
