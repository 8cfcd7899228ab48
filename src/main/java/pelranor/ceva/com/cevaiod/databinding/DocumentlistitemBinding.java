/*
 * Gives typed access to the documentlistitem layout, a ConstraintLayout holding an ImageView, a
 * nested LinearLayout and a TextView. Both inflate methods finish in bind, which resolves each
 * child once and builds the binding only when all three are present.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

public final class DocumentlistitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView txtDocumentName;

  private DocumentlistitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout layout,
      @NonNull TextView txtDocumentName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layout = layout;
    this.txtDocumentName = txtDocumentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentlistitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentlistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only supplies layout params. addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.documentlistitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentlistitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout;
      // findViewById searches the whole subtree, so the nested LinearLayout is found anywhere
      // under the root and need not be a direct child.
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.txtDocumentName;
      TextView txtDocumentName = rootView.findViewById(id);
      if (txtDocumentName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, else ClassCastException is
      // thrown.
      return new DocumentlistitemBinding((ConstraintLayout) rootView, imageView, layout,
          txtDocumentName);
    }
    // The message carries the name of the first missing view, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
