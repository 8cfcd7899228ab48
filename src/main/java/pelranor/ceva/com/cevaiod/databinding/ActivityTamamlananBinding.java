/*
 * Binds the activity_tamamlanan layout, whose ConstraintLayout root holds two TextViews and a
 * ListView, to final fields. inflate produces the root and hands it to bind. bind checks etx,
 * lstTamamlananlar and textView8 in that order and throws on the first one not found, so a
 * constructed instance always carries all three.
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

/**
 * A view binding for the layout pelranor.ceva.com.cevaiod:layout/activity_tamamlanan.xml.
 */
@SuppressWarnings("unused")
public final class ActivityTamamlananBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other public fields, this is found under the matching R.id within rootView and is
   * never null.
   */
  @NonNull
  public final TextView etx;

  @NonNull
  public final ListView lstTamamlananlar;

  @NonNull
  public final TextView textView8;

  /**
   * Only called by bind, after every lookup returned a view.
   */
  private ActivityTamamlananBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etx,
      @NonNull ListView lstTamamlananlar, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.etx = etx;
    this.lstTamamlananlar = lstTamamlananlar;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTamamlananBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTamamlananBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; a
    // non-null parent still sets its LayoutParams.
    View root = inflater.inflate(R.layout.activity_tamamlanan, parent, false);
    if (attachToParent) {
      // Manual attach; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTamamlananBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out here, leaving id set to that view's id for the message below.
    missingId: {
      id = R.id.etx;
      TextView etx = rootView.findViewById(id);
      if (etx == null) {
        break missingId;
      }

      id = R.id.lstTamamlananlar;
      ListView lstTamamlananlar = rootView.findViewById(id);
      if (lstTamamlananlar == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityTamamlananBinding((ConstraintLayout) rootView, etx, lstTamamlananlar,
          textView8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
