/*
 * Binds the views of the password layout, whose root is a ScrollView, to final fields. inflate
 * inflates the layout and passes the root to bind. bind looks up four views by id and takes the
 * fifth, scrool, as the root itself; the private constructor then stores them. The same ScrollView
 * is therefore reachable through both getRoot and scrool.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import pelranor.ceva.com.cevaiod.R;

/**
 * A view binding class for the layout activity_password
*/
public final class ActivityPasswordBinding implements ViewBinding {
  /**
   * The same object as scrool, because bind passes the one root view for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSendPassword;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ScrollView scrool;

  @NonNull
  public final EditText txtUsername;

  private ActivityPasswordBinding(@NonNull ScrollView rootView, @NonNull Button btnSendPassword,
      @NonNull ImageView imgLogo, @NonNull LinearLayout linearLayout1, @NonNull ScrollView scrool,
      @NonNull EditText txtUsername) {
    this.rootView = rootView;
    this.btnSendPassword = btnSendPassword;
    this.imgLogo = imgLogo;
    this.linearLayout1 = linearLayout1;
    this.scrool = scrool;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnSendPassword;
      Button btnSendPassword = rootView.findViewById(id);
      if (btnSendPassword == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast to ScrollView and used as scrool. A root of
      // another type throws ClassCastException here, not the missing-id exception.
      ScrollView scrool = (ScrollView) rootView;

      // id is reassigned before this lookup, so a missing txtUsername is reported under its own id
      // even though the step above set none.
      id = R.id.txtUsername;
      EditText txtUsername = rootView.findViewById(id);
      if (txtUsername == null) {
        break missingId;
      }

      return new ActivityPasswordBinding((ScrollView) rootView, btnSendPassword, imgLogo,
          linearLayout1, scrool, txtUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
