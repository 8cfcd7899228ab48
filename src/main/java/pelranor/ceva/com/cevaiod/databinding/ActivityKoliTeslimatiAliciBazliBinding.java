/*
 * Binds a ConstraintLayout-rooted screen to two Buttons, btnAdetliTeslimat and
 * btnBarkodluTeslimat, and a TextView, textView14. It uses the same btnAdetliTeslimat ID as
 * ActivityKoliTeslimatBinding but inflates its own activity_koli_teslimati_alici_bazli layout.
 * inflate produces the root, and bind resolves the three children by ID, returning the binding or
 * throwing for the first one absent.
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
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

@SuppressWarnings("unused")
public final class ActivityKoliTeslimatiAliciBazliBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdetliTeslimat;

  @NonNull
  public final Button btnBarkodluTeslimat;

  @NonNull
  public final TextView textView14;

  /**
   * Private and called only from bind once all three views have been found, so the public fields
   * are never null.
   */
  private ActivityKoliTeslimatiAliciBazliBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAdetliTeslimat, @NonNull Button btnBarkodluTeslimat,
      @NonNull TextView textView14) {
    this.rootView = rootView;
    this.btnAdetliTeslimat = btnAdetliTeslimat;
    this.btnBarkodluTeslimat = btnBarkodluTeslimat;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKoliTeslimatiAliciBazliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKoliTeslimatiAliciBazliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate must not attach here, since it would then return parent instead of the layout root.
    // Any attach is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_koli_teslimati_alici_bazli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKoliTeslimatiAliciBazliBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The three lookups run in field order. For example, with only textView14 absent, both buttons
    // are found and the message names textView14.
    missingId: {
      id = R.id.btnAdetliTeslimat;
      Button btnAdetliTeslimat = rootView.findViewById(id);
      if (btnAdetliTeslimat == null) {
        break missingId;
      }

      id = R.id.btnBarkodluTeslimat;
      Button btnBarkodluTeslimat = rootView.findViewById(id);
      if (btnBarkodluTeslimat == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      return new ActivityKoliTeslimatiAliciBazliBinding((ConstraintLayout) rootView,
          btnAdetliTeslimat, btnBarkodluTeslimat, textView14);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
