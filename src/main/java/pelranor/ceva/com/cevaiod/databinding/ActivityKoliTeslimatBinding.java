/*
 * Binds a ConstraintLayout-rooted screen holding two Buttons, btnAdetliTeslimat and
 * btnScanBarcode, to typed fields. Callers go through inflate, which builds the
 * activity_koli_teslimat layout, or call bind on an existing view. bind looks up both buttons by
 * ID and throws naming the first one not found.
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
public final class ActivityKoliTeslimatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdetliTeslimat;

  @NonNull
  public final Button btnScanBarcode;

  private ActivityKoliTeslimatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAdetliTeslimat, @NonNull Button btnScanBarcode) {
    this.rootView = rootView;
    this.btnAdetliTeslimat = btnAdetliTeslimat;
    this.btnScanBarcode = btnScanBarcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: the returned root has no parent until the caller adds it.
   */
  @NonNull
  public static ActivityKoliTeslimatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKoliTeslimatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value the layout root rather than parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_koli_teslimat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKoliTeslimatBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Both IDs are searched among the root and its descendants. A view found under an ID that is
    // not a Button fails with ClassCastException at the assignment.
    missingId: {
      id = R.id.btnAdetliTeslimat;
      Button btnAdetliTeslimat = rootView.findViewById(id);
      if (btnAdetliTeslimat == null) {
        break missingId;
      }

      id = R.id.btnScanBarcode;
      Button btnScanBarcode = rootView.findViewById(id);
      if (btnScanBarcode == null) {
        break missingId;
      }

      return new ActivityKoliTeslimatBinding((ConstraintLayout) rootView, btnAdetliTeslimat,
          btnScanBarcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
