/*
 * Wraps the okutulmayan koliler layout, whose only bound child is one ListView, under a
 * ConstraintLayout root. inflate produces the root, and bind checks for the list before the
 * private constructor stores both references, so a built instance never holds a null field.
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

import pelranor.ceva.com.cevaiod.R;

/**
 * A view binding class for the layout activity_okutulmayan_koliler
*/
public final class ActivityOkutulmayanKolilerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lstOkutulmayanKoliler;

  private ActivityOkutulmayanKolilerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView lstOkutulmayanKoliler) {
    this.rootView = rootView;
    this.lstOkutulmayanKoliler = lstOkutulmayanKoliler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOkutulmayanKolilerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOkutulmayanKolilerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; attaching is left to the explicit
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_okutulmayan_koliler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOkutulmayanKolilerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // With a single lookup, a missing list always makes id equal to R.id.lstOkutulmayanKoliler,
      // the only id this method can report.
      id = R.id.lstOkutulmayanKoliler;
      ListView lstOkutulmayanKoliler = rootView.findViewById(id);
      if (lstOkutulmayanKoliler == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityOkutulmayanKolilerBinding((ConstraintLayout) rootView,
          lstOkutulmayanKoliler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
