/*
 * Binds a ConstraintLayout-rooted screen with two Buttons, btnEksik and btnHasar, to typed fields.
 * inflate turns the activity_kismi_teslimat_menu layout into a view, and bind resolves both
 * buttons under it by ID, throwing when either is absent.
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

@SuppressWarnings("unused")
public final class ActivityKismiTeslimatMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEksik;

  @NonNull
  public final Button btnHasar;

  /**
   * Both parameters are Buttons, so the argument order in bind alone decides which view becomes
   * btnEksik and which becomes btnHasar.
   */
  private ActivityKismiTeslimatMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEksik, @NonNull Button btnHasar) {
    this.rootView = rootView;
    this.btnEksik = btnEksik;
    this.btnHasar = btnHasar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKismiTeslimatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKismiTeslimatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root that bind expects. Attaching, if asked for,
    // follows through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_kismi_teslimat_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKismiTeslimatMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // btnEksik is checked first, so when both are absent the message names only btnEksik.
    missingId: {
      id = R.id.btnEksik;
      Button btnEksik = rootView.findViewById(id);
      if (btnEksik == null) {
        break missingId;
      }

      id = R.id.btnHasar;
      Button btnHasar = rootView.findViewById(id);
      if (btnHasar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityKismiTeslimatMenuBinding((ConstraintLayout) rootView, btnEksik, btnHasar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
