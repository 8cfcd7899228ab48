/*
 * Gives typed access to the activity_profile layout: a LinearLayout root holding nineteen views
 * with ids, among them four Buttons, an ImageButton, an ImageView, four TableRows and nine
 * TextViews. inflate builds the tree, with an optional parent for layout parameters, and hands it
 * to bind, which fetches every view by id in one fixed sequence. Only when all nineteen are found
 * does bind call the private constructor. Otherwise it throws and no binding exists, so code using
 * the public fields never needs null checks.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangeBranch;

  @NonNull
  public final Button btnProfileBackMenu;

  @NonNull
  public final Button btnProfileChancePassword;

  @NonNull
  public final Button btnProfileReadAgreement;

  /**
   * imgBtnAddPhoto is typed ImageButton and imgProfileView ImageView; each must match the class
   * used in the layout, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton imgBtnAddPhoto;

  @NonNull
  public final ImageView imgProfileView;

  /**
   * The satir ids come from the app-wide R.id class, so R.id.satir1 here is the same constant the
   * password-change binding uses; findViewById still searches only this binding's own root.
   */
  @NonNull
  public final TableRow satir1;

  @NonNull
  public final TableRow satir2;

  @NonNull
  public final TableRow satir3;

  @NonNull
  public final TableRow satir4;

  @NonNull
  public final TextView txtKullaniciAdiP;

  @NonNull
  public final TextView txtProfileBanchName;

  @NonNull
  public final TextView txtProfileBanchNameV;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtProfileNameSView;

  @NonNull
  public final TextView txtProfileNameView;

  @NonNull
  public final TextView txtProfilePhoneNumber;

  @NonNull
  public final TextView txtProfilePhoneNumberV;

  @NonNull
  public final TextView txtProfileSurname;

  /**
   * Parameters are positional and nine of them are TextViews, so the argument list in bind must
   * keep exactly this order; swapping two of the same type still compiles and binds the wrong view
   * to a field.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnChangeBranch,
      @NonNull Button btnProfileBackMenu, @NonNull Button btnProfileChancePassword,
      @NonNull Button btnProfileReadAgreement, @NonNull ImageButton imgBtnAddPhoto,
      @NonNull ImageView imgProfileView, @NonNull TableRow satir1, @NonNull TableRow satir2,
      @NonNull TableRow satir3, @NonNull TableRow satir4, @NonNull TextView txtKullaniciAdiP,
      @NonNull TextView txtProfileBanchName, @NonNull TextView txtProfileBanchNameV,
      @NonNull TextView txtProfileName, @NonNull TextView txtProfileNameSView,
      @NonNull TextView txtProfileNameView, @NonNull TextView txtProfilePhoneNumber,
      @NonNull TextView txtProfilePhoneNumberV, @NonNull TextView txtProfileSurname) {
    this.rootView = rootView;
    this.btnChangeBranch = btnChangeBranch;
    this.btnProfileBackMenu = btnProfileBackMenu;
    this.btnProfileChancePassword = btnProfileChancePassword;
    this.btnProfileReadAgreement = btnProfileReadAgreement;
    this.imgBtnAddPhoto = imgBtnAddPhoto;
    this.imgProfileView = imgProfileView;
    this.satir1 = satir1;
    this.satir2 = satir2;
    this.satir3 = satir3;
    this.satir4 = satir4;
    this.txtKullaniciAdiP = txtKullaniciAdiP;
    this.txtProfileBanchName = txtProfileBanchName;
    this.txtProfileBanchNameV = txtProfileBanchNameV;
    this.txtProfileName = txtProfileName;
    this.txtProfileNameSView = txtProfileNameSView;
    this.txtProfileNameView = txtProfileNameView;
    this.txtProfilePhoneNumber = txtProfilePhoneNumber;
    this.txtProfilePhoneNumberV = txtProfilePhoneNumberV;
    this.txtProfileSurname = txtProfileSurname;
  }

  /**
   * Returns the root with its concrete LinearLayout type, a covariant narrowing of the View return
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes have no container to build parameters from,
   * and the view is attached nowhere; the caller must place it, for instance as an activity's
   * content view.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root; passing true would
    // return parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the same order as the constructor parameters, and only the first failure is
    // reported: if both imgProfileView and txtProfileSurname were absent, the message would name
    // imgProfileView and say nothing of the other.
    missingId: {
      id = R.id.btnChangeBranch;
      // If the layout reused an id, findViewById would return only the first matching view it
      // meets in the tree.
      Button btnChangeBranch = rootView.findViewById(id);
      if (btnChangeBranch == null) {
        break missingId;
      }

      id = R.id.btnProfileBackMenu;
      Button btnProfileBackMenu = rootView.findViewById(id);
      if (btnProfileBackMenu == null) {
        break missingId;
      }

      id = R.id.btnProfileChancePassword;
      Button btnProfileChancePassword = rootView.findViewById(id);
      if (btnProfileChancePassword == null) {
        break missingId;
      }

      id = R.id.btnProfileReadAgreement;
      Button btnProfileReadAgreement = rootView.findViewById(id);
      if (btnProfileReadAgreement == null) {
        break missingId;
      }

      id = R.id.imgBtnAddPhoto;
      ImageButton imgBtnAddPhoto = rootView.findViewById(id);
      if (imgBtnAddPhoto == null) {
        break missingId;
      }

      id = R.id.imgProfileView;
      ImageView imgProfileView = rootView.findViewById(id);
      if (imgProfileView == null) {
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

      id = R.id.txtKullaniciAdiP;
      TextView txtKullaniciAdiP = rootView.findViewById(id);
      if (txtKullaniciAdiP == null) {
        break missingId;
      }

      id = R.id.txtProfileBanchName;
      TextView txtProfileBanchName = rootView.findViewById(id);
      if (txtProfileBanchName == null) {
        break missingId;
      }

      id = R.id.txtProfileBanchNameV;
      TextView txtProfileBanchNameV = rootView.findViewById(id);
      if (txtProfileBanchNameV == null) {
        break missingId;
      }

      id = R.id.txtProfileName;
      TextView txtProfileName = rootView.findViewById(id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txtProfileNameSView;
      TextView txtProfileNameSView = rootView.findViewById(id);
      if (txtProfileNameSView == null) {
        break missingId;
      }

      id = R.id.txtProfileNameView;
      TextView txtProfileNameView = rootView.findViewById(id);
      if (txtProfileNameView == null) {
        break missingId;
      }

      id = R.id.txtProfilePhoneNumber;
      TextView txtProfilePhoneNumber = rootView.findViewById(id);
      if (txtProfilePhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtProfilePhoneNumberV;
      TextView txtProfilePhoneNumberV = rootView.findViewById(id);
      if (txtProfilePhoneNumberV == null) {
        break missingId;
      }

      id = R.id.txtProfileSurname;
      TextView txtProfileSurname = rootView.findViewById(id);
      if (txtProfileSurname == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; with any other class it throws ClassCastException
      // after all nineteen lookups have succeeded.
      return new ActivityProfileBinding((LinearLayout) rootView, btnChangeBranch, btnProfileBackMenu,
          btnProfileChancePassword, btnProfileReadAgreement, imgBtnAddPhoto, imgProfileView, satir1,
          satir2, satir3, satir4, txtKullaniciAdiP, txtProfileBanchName, txtProfileBanchNameV,
          txtProfileName, txtProfileNameSView, txtProfileNameView, txtProfilePhoneNumber,
          txtProfilePhoneNumberV, txtProfileSurname);
    }
    // This line runs only after a break, so id is the missing view's id and getResourceName yields
    // its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing a NullPointerException rather than returning null means callers never hold a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
