/*
 * Binds the activity_read_agreement layout: a LinearLayout root with a Button btnReturnProfile and
 * a PDFView pdfREadAgreementActivity from the barteksc pdfviewer library. inflate builds the tree
 * and delegates to bind. bind finds both views by id in that order and returns a binding only if
 * both exist; otherwise it throws with the first missing name.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;

import com.github.barteksc.pdfviewer.PDFView;

import pelranor.ceva.com.cevaiod.R;

public final class ActivityReadAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReturnProfile;

  /**
   * Held as the library's PDFView type, so callers can use its methods directly; the binding only
   * stores the reference and loads nothing into it.
   */
  @NonNull
  public final PDFView pdfREadAgreementActivity;

  private ActivityReadAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReturnProfile, @NonNull PDFView pdfREadAgreementActivity) {
    this.rootView = rootView;
    this.btnReturnProfile = btnReturnProfile;
    this.pdfREadAgreementActivity = pdfREadAgreementActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself; attaching, when asked
    // for, happens on the next line.
    View root = inflater.inflate(R.layout.activity_read_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnReturnProfile;
      Button btnReturnProfile = rootView.findViewById(id);
      if (btnReturnProfile == null) {
        break missingId;
      }

      id = R.id.pdfREadAgreementActivity;
      PDFView pdfREadAgreementActivity = rootView.findViewById(id);
      if (pdfREadAgreementActivity == null) {
        break missingId;
      }

      return new ActivityReadAgreementBinding((LinearLayout) rootView, btnReturnProfile,
          pdfREadAgreementActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
