/*
 * Gives typed access to the views of the activity_password_chage layout. Either inflate overload
 * builds the view tree and passes it to bind. bind finds twelve child views by id, one after
 * another, and hands them with the root to the private constructor. bind can also be called
 * directly on a tree inflated elsewhere. Binding is all or nothing: the first missing id aborts it
 * with an exception, so every public field of a returned instance refers to a real view.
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
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

/**
 * All fields are final and set once, so a binding keeps pointing at the same view objects; if the
 * layout is inflated again, the new views need a new binding.
 */
public final class ActivityPasswordChageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its LinearLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePasswordPC;

  @NonNull
  public final Button btnReturnProfileP;

  @NonNull
  public final TableRow satir1;

  @NonNull
  public final TableRow satir2;

  @NonNull
  public final TableRow satir3;

  @NonNull
  public final TableRow satir4;

  @NonNull
  public final TableRow satir5;

  @NonNull
  public final TextView txtKullaniciAdiPC;

  @NonNull
  public final EditText txtNewPassword;

  @NonNull
  public final EditText txtNewTryPassword;

  @NonNull
  public final EditText txtOldPassword;

  @NonNull
  public final TextView txtSifreDegistirmeKural;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before calling it.
   */
  private ActivityPasswordChageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangePasswordPC, @NonNull Button btnReturnProfileP,
      @NonNull TableRow satir1, @NonNull TableRow satir2, @NonNull TableRow satir3,
      @NonNull TableRow satir4, @NonNull TableRow satir5, @NonNull TextView txtKullaniciAdiPC,
      @NonNull EditText txtNewPassword, @NonNull EditText txtNewTryPassword,
      @NonNull EditText txtOldPassword, @NonNull TextView txtSifreDegistirmeKural) {
    this.rootView = rootView;
    this.btnChangePasswordPC = btnChangePasswordPC;
    this.btnReturnProfileP = btnReturnProfileP;
    this.satir1 = satir1;
    this.satir2 = satir2;
    this.satir3 = satir3;
    this.satir4 = satir4;
    this.satir5 = satir5;
    this.txtKullaniciAdiPC = txtKullaniciAdiPC;
    this.txtNewPassword = txtNewPassword;
    this.txtNewTryPassword = txtNewTryPassword;
    this.txtOldPassword = txtOldPassword;
    this.txtSifreDegistirmeKural = txtSifreDegistirmeKural;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordChageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordChageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the inflater can build layout
    // parameters suited to it, and attaching is done by hand below so that the inflated root, not
    // the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_password_chage, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordChageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes id before the lookup, so after a break id still holds the view that was not
    // found; findViewById searches rootView itself and all its descendants.
    missingId: {
      id = R.id.btnChangePasswordPC;
      Button btnChangePasswordPC = rootView.findViewById(id);
      if (btnChangePasswordPC == null) {
        break missingId;
      }

      id = R.id.btnReturnProfileP;
      Button btnReturnProfileP = rootView.findViewById(id);
      if (btnReturnProfileP == null) {
        break missingId;
      }

      id = R.id.satir1;
      TableRow satir1 = rootView.findViewById(id);
      if (satir1 == null) {
        break missingId;
      }

      id = R.id.satir2;
      TableRow satir2 = rootView.findViewById(id);
      if (satir2 == null) {
        break missingId;
      }

      id = R.id.satir3;
      TableRow satir3 = rootView.findViewById(id);
      if (satir3 == null) {
        break missingId;
      }

      id = R.id.satir4;
      TableRow satir4 = rootView.findViewById(id);
      if (satir4 == null) {
        break missingId;
      }

      id = R.id.satir5;
      TableRow satir5 = rootView.findViewById(id);
      if (satir5 == null) {
        break missingId;
      }

      id = R.id.txtKullaniciAdiPC;
      TextView txtKullaniciAdiPC = rootView.findViewById(id);
      if (txtKullaniciAdiPC == null) {
        break missingId;
      }

      id = R.id.txtNewPassword;
      EditText txtNewPassword = rootView.findViewById(id);
      if (txtNewPassword == null) {
        break missingId;
      }

      id = R.id.txtNewTryPassword;
      EditText txtNewTryPassword = rootView.findViewById(id);
      if (txtNewTryPassword == null) {
        break missingId;
      }

      id = R.id.txtOldPassword;
      EditText txtOldPassword = rootView.findViewById(id);
      if (txtOldPassword == null) {
        break missingId;
      }

      id = R.id.txtSifreDegistirmeKural;
      TextView txtSifreDegistirmeKural = rootView.findViewById(id);
      if (txtSifreDegistirmeKural == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root class
      // throws ClassCastException here even when all twelve children were found.
      return new ActivityPasswordChageBinding((LinearLayout) rootView, btnChangePasswordPC,
          btnReturnProfileP, satir1, satir2, satir3, satir4, satir5, txtKullaniciAdiPC,
          txtNewPassword, txtNewTryPassword, txtOldPassword, txtSifreDegistirmeKural);
    }
    // getResourceName turns the int into a full resource name of the form package:id/entry, so the
    // message names the element, for example one ending in id/txtOldPassword, rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
