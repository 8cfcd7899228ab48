/*
 * Gives typed access to the capraz_alim_layout layout, a LinearLayout whose one required child is
 * the TextView caprazAlimName. The inflate methods create the tree and pass it to bind, which
 * finds that child once and keeps it in a final field next to the root.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

public final class CaprazAlimLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caprazAlimName;

  private CaprazAlimLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView caprazAlimName) {
    this.rootView = rootView;
    this.caprazAlimName = caprazAlimName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaprazAlimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaprazAlimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves attachment to this method. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.capraz_alim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaprazAlimLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.caprazAlimName;
      TextView caprazAlimName = rootView.findViewById(id);
      // If the TextView is absent, the block is left and the exception below names caprazAlimName.
      if (caprazAlimName == null) {
        break missingId;
      }

      return new CaprazAlimLayoutBinding((LinearLayout) rootView, caprazAlimName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
