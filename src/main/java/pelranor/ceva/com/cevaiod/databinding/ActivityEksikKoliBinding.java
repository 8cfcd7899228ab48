/*
 * Binds a RelativeLayout-rooted screen to an ImageButton, a Button, a TextView and an EditText,
 * plus a dialogRl field that is the root itself. Both inflate overloads hand the
 * activity_eksik_koli layout's root to bind. bind finds the four children by ID and throws for the
 * first one absent.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

@SuppressWarnings("unused")
public final class ActivityEksikKoliBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final Button dialogPositiveBtn;

  /**
   * Refers to the same object as rootView. bind fills it from a cast of the root, not from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout dialogRl;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText etName;

  private ActivityEksikKoliBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton close,
      @NonNull Button dialogPositiveBtn, @NonNull RelativeLayout dialogRl,
      @NonNull TextView dialogTitle, @NonNull EditText etName) {
    this.rootView = rootView;
    this.close = close;
    this.dialogPositiveBtn = dialogPositiveBtn;
    this.dialogRl = dialogRl;
    this.dialogTitle = dialogTitle;
    this.etName = etName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEksikKoliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEksikKoliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so that it yields the layout root. A requested attach is done
    // by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_eksik_koli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEksikKoliBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Four lookups can fail here. The fifth view comes from the root directly and cannot break out
    // of the block.
    missingId: {
      id = R.id.close;
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_positive_btn;
      Button dialogPositiveBtn = rootView.findViewById(id);
      if (dialogPositiveBtn == null) {
        break missingId;
      }

      // No ID is searched for this view, so its assignment leaves id unchanged. The cast throws
      // ClassCastException if the root is not a RelativeLayout, and it does so before dialog_title
      // is looked up.
      RelativeLayout dialogRl = (RelativeLayout) rootView;

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      return new ActivityEksikKoliBinding((RelativeLayout) rootView, close, dialogPositiveBtn,
          dialogRl, dialogTitle, etName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
