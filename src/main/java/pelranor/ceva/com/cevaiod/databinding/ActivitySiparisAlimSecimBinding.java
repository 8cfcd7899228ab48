/*
 * Binds the two buttons of the activity_siparis_alim_secim layout under a ConstraintLayout root.
 * Both inflate overloads inflate the layout, add it to a parent if asked, and delegate to bind.
 * bind looks up btnBarkodluAlim and then btnBarkodsuzAlim, and builds the instance only when both
 * exist.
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

import pelranor.ceva.com.cevaiod.R;

/**
 * A view binding for the layout pelranor.ceva.com.cevaiod:layout/activity_siparis_alim_secim.xml.
 */
@SuppressWarnings("unused")
public final class ActivitySiparisAlimSecimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBarkodluAlim;

  @NonNull
  public final Button btnBarkodsuzAlim;

  /**
   * Reached only from bind once both buttons were found, so neither field is null.
   */
  private ActivitySiparisAlimSecimBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBarkodluAlim, @NonNull Button btnBarkodsuzAlim) {
    this.rootView = rootView;
    this.btnBarkodluAlim = btnBarkodluAlim;
    this.btnBarkodsuzAlim = btnBarkodsuzAlim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiparisAlimSecimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiparisAlimSecimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind receives the layout's root;
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_siparis_alim_secim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiparisAlimSecimBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // If btnBarkodluAlim is missing, the block exits before btnBarkodsuzAlim is looked up, and the
    // message names only the first.
    missingId: {
      id = R.id.btnBarkodluAlim;
      Button btnBarkodluAlim = rootView.findViewById(id);
      if (btnBarkodluAlim == null) {
        break missingId;
      }

      id = R.id.btnBarkodsuzAlim;
      Button btnBarkodsuzAlim = rootView.findViewById(id);
      if (btnBarkodsuzAlim == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivitySiparisAlimSecimBinding((ConstraintLayout) rootView, btnBarkodluAlim,
          btnBarkodsuzAlim);
    }
    // Only reached through a break; the resource name replaces the raw int in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
