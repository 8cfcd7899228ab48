/*
 * Gives typed access to the three child views of the rotalayout layout under a LinearLayout root.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds aliciAdres,
 * aliciUnvan and imgDurak by ID and only then calls the private constructor, so an instance never
 * holds a null field.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelranor.ceva.com.cevaiod.R;

public final class RotalayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliciAdres;

  @NonNull
  public final TextView aliciUnvan;

  @NonNull
  public final ImageView imgDurak;

  private RotalayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView aliciAdres,
      @NonNull TextView aliciUnvan, @NonNull ImageView imgDurak) {
    this.rootView = rootView;
    this.aliciAdres = aliciAdres;
    this.aliciUnvan = aliciUnvan;
    this.imgDurak = imgDurak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotalayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and left detached, so the caller has to add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotalayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, so bind
    // receives the layout itself, while parent only supplies layout parameters. If attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.rotalayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotalayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.aliciAdres;
      TextView aliciAdres = rootView.findViewById(id);
      if (aliciAdres == null) {
        break missingId;
      }

      id = R.id.aliciUnvan;
      TextView aliciUnvan = rootView.findViewById(id);
      if (aliciUnvan == null) {
        break missingId;
      }

      id = R.id.imgDurak;
      ImageView imgDurak = rootView.findViewById(id);
      if (imgDurak == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new RotalayoutBinding((LinearLayout) rootView, aliciAdres, aliciUnvan, imgDurak);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
