/*
 * Wraps the content_teslim_edilemedi layout, whose root is a ConstraintLayout with no child views
 * bound, so the binding only holds and returns that root.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import pelranor.ceva.com.cevaiod.R;

public final class ContentTeslimEdilemediBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentTeslimEdilemediBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTeslimEdilemediBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTeslimEdilemediBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added to parent below only on request, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.content_teslim_edilemedi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTeslimEdilemediBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit null check on rootView is the only validation before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException.
    return new ContentTeslimEdilemediBinding((ConstraintLayout) rootView);
  }
}
