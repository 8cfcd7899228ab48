/*
 * Binds the activity_rota layout, whose RelativeLayout root must contain a ListView with id
 * aliciList. inflate builds the tree and delegates to bind. bind looks up the list and returns a
 * binding holding root and list, or throws naming the missing id.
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

public final class ActivityRotaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the ListView itself is bound; its rows and any adapter are left to the caller.
   */
  @NonNull
  public final ListView aliciList;

  private ActivityRotaBinding(@NonNull RelativeLayout rootView, @NonNull ListView aliciList) {
    this.rootView = rootView;
    this.aliciList = aliciList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRotaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.aliciList;
      ListView aliciList = rootView.findViewById(id);
      if (aliciList == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a RelativeLayout.
      return new ActivityRotaBinding((RelativeLayout) rootView, aliciList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
