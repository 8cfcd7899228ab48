/*
 * Binds the activity_alim layout, whose root is a RelativeLayout, exposing its one ListView as
 * AlimList. inflate builds the tree and passes the root to bind. bind fails with a
 * NullPointerException naming the ID if the list view is absent.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ListView;
import android.widget.RelativeLayout;

import pelranor.ceva.com.cevaiod.R;

public final class ActivityAlimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView AlimList;

  private ActivityAlimBinding(@NonNull RelativeLayout rootView, @NonNull ListView AlimList) {
    this.rootView = rootView;
    this.AlimList = AlimList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlimBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before the lookup, so if AlimList is not found, the break leaves id holding
    // that ID for the message below.
    missingId: {
      id = R.id.AlimList;
      ListView AlimList = rootView.findViewById(id);
      if (AlimList == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after the list view has been found.
      return new ActivityAlimBinding((RelativeLayout) rootView, AlimList);
    }
    // Only AlimList can be missing at this point, so the message always names that one ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
