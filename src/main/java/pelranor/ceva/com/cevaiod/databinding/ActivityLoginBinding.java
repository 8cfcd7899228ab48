/*
 * Gives typed, non-null handles to the twelve views of the login layout, so callers need no
 * per-view lookups. Both inflate overloads inflate R.layout.activity_login and pass the new root
 * to bind. bind resolves each view id under that root in a fixed order, and only then calls the
 * private constructor, which stores the references. A caller that already has an inflated view can
 * call bind directly. The root returned by getRoot must be a ConstraintLayout, because bind casts
 * it to one.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

/**
 * A view binding class for the layout activity_login
*/
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageButton btnScanPassword;

  @NonNull
  public final ImageButton btnScanUserName;

  @NonNull
  public final TextView btnSifre;

  @NonNull
  public final CheckBox chkRememberMe;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ScrollView scrool;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final EditText txtUsername;

  @NonNull
  public final TextView txtVersion;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull ImageButton btnScanPassword, @NonNull ImageButton btnScanUserName,
      @NonNull TextView btnSifre, @NonNull CheckBox chkRememberMe, @NonNull ImageView imageView3,
      @NonNull ImageView imgLogo, @NonNull LinearLayout linearLayout1, @NonNull ScrollView scrool,
      @NonNull EditText txtPassword, @NonNull EditText txtUsername, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnScanPassword = btnScanPassword;
    this.btnScanUserName = btnScanUserName;
    this.btnSifre = btnSifre;
    this.chkRememberMe = chkRememberMe;
    this.imageView3 = imageView3;
    this.imgLogo = imgLogo;
    this.linearLayout1 = linearLayout1;
    this.scrool = scrool;
    this.txtPassword = txtPassword;
    this.txtUsername = txtUsername;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // layout_ attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // suited to parent without adding the view. Adding is done by hand below, so the view handed
    // to bind is always the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id before it searches, so when a break leaves this block, id still holds
    // the view that was not found.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnScanPassword;
      ImageButton btnScanPassword = rootView.findViewById(id);
      if (btnScanPassword == null) {
        break missingId;
      }

      id = R.id.btnScanUserName;
      ImageButton btnScanUserName = rootView.findViewById(id);
      if (btnScanUserName == null) {
        break missingId;
      }

      id = R.id.btnSifre;
      TextView btnSifre = rootView.findViewById(id);
      if (btnSifre == null) {
        break missingId;
      }

      id = R.id.chkRememberMe;
      CheckBox chkRememberMe = rootView.findViewById(id);
      if (chkRememberMe == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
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

      id = R.id.scrool;
      ScrollView scrool = rootView.findViewById(id);
      if (scrool == null) {
        break missingId;
      }

      // Example: if both txtPassword and txtUsername were absent, the break here fires first, so
      // only txtPassword is reported and the later lookups never run.
      id = R.id.txtPassword;
      EditText txtPassword = rootView.findViewById(id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      EditText txtUsername = rootView.findViewById(id);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = rootView.findViewById(id);
      if (txtVersion == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return a view; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, btnScanPassword,
          btnScanUserName, btnSifre, chkRememberMe, imageView3, imgLogo, linearLayout1, scrool,
          txtPassword, txtUsername, txtVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
