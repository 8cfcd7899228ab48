/*
 * Inflates the activity_atf_list layout and binds its list, scan button and search field into
 * public fields. inflate always ends in bind, which looks the three views up by R.id and throws a
 * NullPointerException naming the first one that is missing. getRoot returns the RelativeLayout
 * root.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import pelranor.ceva.com.cevaiod.R;

public final class ActivityAtfListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field name starts with a capital because it matches the R.id.AtfList id it is looked up by.
   */
  @NonNull
  public final ListView AtfList;

  @NonNull
  public final ImageButton btnScanAtfBarcode;

  @NonNull
  public final EditText txtSearchAtfNo;

  private ActivityAtfListBinding(@NonNull RelativeLayout rootView, @NonNull ListView AtfList,
      @NonNull ImageButton btnScanAtfBarcode, @NonNull EditText txtSearchAtfNo) {
    this.rootView = rootView;
    this.AtfList = AtfList;
    this.btnScanAtfBarcode = btnScanAtfBarcode;
    this.txtSearchAtfNo = txtSearchAtfNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is not attached to here; a true attachToParent
    // with a null parent cannot reach addView safely.
    View root = inflater.inflate(R.layout.activity_atf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtfListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Breaking out of this block skips the return, so reaching the lines after it means a lookup
    // returned null.
    missingId: {
      id = R.id.AtfList;
      ListView AtfList = rootView.findViewById(id);
      if (AtfList == null) {
        break missingId;
      }

      id = R.id.btnScanAtfBarcode;
      ImageButton btnScanAtfBarcode = rootView.findViewById(id);
      if (btnScanAtfBarcode == null) {
        break missingId;
      }

      id = R.id.txtSearchAtfNo;
      EditText txtSearchAtfNo = rootView.findViewById(id);
      if (txtSearchAtfNo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all three
      // views were found.
      return new ActivityAtfListBinding((RelativeLayout) rootView, AtfList, btnScanAtfBarcode,
          txtSearchAtfNo);
    }
    // id still holds the last id tried, so the message names the first missing view, for example
    // pelranor.ceva.com.cevaiod:id/txtSearchAtfNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
