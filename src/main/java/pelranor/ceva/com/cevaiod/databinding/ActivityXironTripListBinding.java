/*
 * Binds the activity_xiron_trip_list layout, which has a FrameLayout root holding a required
 * ListView and a required RelativeLayout. The inflate overloads build the view tree and pass it to
 * bind. bind checks both ids before creating the instance and throws if either one is absent.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelranor.ceva.com.cevaiod.R;

public final class ActivityXironTripListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lstTripList;

  /**
   * Its id, rL_XIRON_TamamlananSeferler_SeferListesi, is also used by a field of
   * ActivityXironTamamlananSeferlerBinding. Each binding searches only inside its own root, so the
   * two lookups do not clash.
   */
  @NonNull
  public final RelativeLayout rLXIRONTamamlananSeferlerSeferListesi;

  private ActivityXironTripListBinding(@NonNull FrameLayout rootView, @NonNull ListView lstTripList,
      @NonNull RelativeLayout rLXIRONTamamlananSeferlerSeferListesi) {
    this.rootView = rootView;
    this.lstTripList = lstTripList;
    this.rLXIRONTamamlananSeferlerSeferListesi = rLXIRONTamamlananSeferlerSeferListesi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXironTripListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXironTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's root is returned. parent may be null only when
    // attachToParent is false, because the attach step calls addView on it.
    View root = inflater.inflate(R.layout.activity_xiron_trip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * lstTripList is checked first. If it is missing, id still holds R.id.lstTripList when the block
   * ends, so the message names it and the RelativeLayout is never searched.
   */
  @NonNull
  public static ActivityXironTripListBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.lstTripList;
      ListView lstTripList = rootView.findViewById(id);
      if (lstTripList == null) {
        break missingId;
      }

      id = R.id.rL_XIRON_TamamlananSeferler_SeferListesi;
      RelativeLayout rLXIRONTamamlananSeferlerSeferListesi = rootView.findViewById(id);
      if (rLXIRONTamamlananSeferlerSeferListesi == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Otherwise this cast throws ClassCastException after both
      // children were found.
      return new ActivityXironTripListBinding((FrameLayout) rootView, lstTripList,
          rLXIRONTamamlananSeferlerSeferListesi);
    }
    // Reached only by a break and turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
