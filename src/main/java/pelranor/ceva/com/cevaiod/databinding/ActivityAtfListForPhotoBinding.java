/*
 * Inflates the activity_atf_list_for_photo layout and binds a label and a list into public fields.
 * inflate always delegates to bind, which finds both views by R.id and throws a
 * NullPointerException naming the first missing one; only then is the binding built around the
 * ConstraintLayout root.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ListView;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

public final class ActivityAtfListForPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblAliciAdi;

  @NonNull
  public final ListView lstAtfList;

  private ActivityAtfListForPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblAliciAdi, @NonNull ListView lstAtfList) {
    this.rootView = rootView;
    this.lblAliciAdi = lblAliciAdi;
    this.lstAtfList = lstAtfList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtfListForPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtfListForPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_atf_list_for_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtfListForPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The return sits inside this block, so the error path after it runs only when a lookup broke
    // out.
    missingId: {
      id = R.id.lblAliciAdi;
      TextView lblAliciAdi = rootView.findViewById(id);
      if (lblAliciAdi == null) {
        break missingId;
      }

      id = R.id.lstAtfList;
      ListView lstAtfList = rootView.findViewById(id);
      if (lstAtfList == null) {
        break missingId;
      }

      // The root view is cast rather than looked up, so it must be a ConstraintLayout or a
      // ClassCastException follows.
      return new ActivityAtfListForPhotoBinding((ConstraintLayout) rootView, lblAliciAdi,
          lstAtfList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
