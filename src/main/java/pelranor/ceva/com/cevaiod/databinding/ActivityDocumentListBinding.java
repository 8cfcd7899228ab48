/*
 * Binds a ConstraintLayout-rooted screen to two child views, a LinearLayout and a TextView.
 * Inflation or an existing view leads to bind, which looks up both by ID. bind either builds the
 * binding or throws naming the first absent ID.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

@SuppressWarnings("unused")
public final class ActivityDocumentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtKoliSayisi;

  private ActivityDocumentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView txtKoliSayisi) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.txtKoliSayisi = txtKoliSayisi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout root. When attachToParent is true, the
    // root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // There are two lookups. If linearLayout is absent, the block exits at once and txtKoliSayisi
    // is not searched for. If both are found, the cast below must still hold.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txtKoliSayisi;
      TextView txtKoliSayisi = rootView.findViewById(id);
      if (txtKoliSayisi == null) {
        break missingId;
      }

      return new ActivityDocumentListBinding((ConstraintLayout) rootView, linearLayout,
          txtKoliSayisi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name from getResourceName, such as one ending in
    // id/linearLayout, rather than the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
