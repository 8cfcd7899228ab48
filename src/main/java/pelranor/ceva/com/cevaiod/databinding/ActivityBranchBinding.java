/*
 * Binds a screen rooted in a ConstraintLayout, holding a Button, a Spinner and a TextView, to
 * typed fields so callers reach those views without their own lookups. Both inflate overloads end
 * in bind, which finds each child by ID under the root and builds the instance. bind also accepts
 * a view that was inflated elsewhere.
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
import android.widget.Spinner;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

@SuppressWarnings("unused")
public final class ActivityBranchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnKaydet;

  @NonNull
  public final Spinner cmbBranch;

  @NonNull
  public final TextView textView5;

  private ActivityBranchBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnKaydet,
      @NonNull Spinner cmbBranch, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnKaydet = btnKaydet;
    this.cmbBranch = cmbBranch;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot into the view
   * tree itself.
   */
  @NonNull
  public static ActivityBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, and bind
    // must receive that root. A non-null parent still supplies the layout params. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBranchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's ID,
    // so only the earliest absent view is reported.
    missingId: {
      id = R.id.btnKaydet;
      Button btnKaydet = rootView.findViewById(id);
      if (btnKaydet == null) {
        break missingId;
      }

      id = R.id.cmbBranch;
      Spinner cmbBranch = rootView.findViewById(id);
      if (cmbBranch == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityBranchBinding((ConstraintLayout) rootView, btnKaydet, cmbBranch,
          textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
