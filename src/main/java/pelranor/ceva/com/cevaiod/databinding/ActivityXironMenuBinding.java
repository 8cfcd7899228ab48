/*
 * Binds the views of the activity_xiron_menu layout, whose root is a ConstraintLayout, to typed
 * public fields. The two inflate methods end in bind, which looks up all twelve children and only
 * then builds an instance, so every field of a returned object is non-null. If a child is absent,
 * no instance is made and bind throws a NullPointerException naming that child's resource ID.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

/**
 * Each field is final and refers to the same view object that lives in the inflated tree.
 */
public final class ActivityXironMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCompleted;

  @NonNull
  public final ImageButton btnCurrentTrips;

  @NonNull
  public final ImageButton btnExitXiron;

  @NonNull
  public final ImageButton btnPersonelInfo;

  @NonNull
  public final FrameLayout frameXiron;

  @NonNull
  public final TextView textViewCompleted;

  @NonNull
  public final TextView textViewCurrentTrips;

  @NonNull
  public final TextView textViewExitIod;

  @NonNull
  public final TextView textViewPersonelInfo;

  @NonNull
  public final TextView txtCompletedCount;

  @NonNull
  public final TextView txtCurrentTripsCount;

  @NonNull
  public final TextView txtKullaniciAdi;

  /**
   * Private and unchecked; bind calls it only after all twelve lookups have returned non-null
   * views.
   */
  private ActivityXironMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCompleted, @NonNull ImageButton btnCurrentTrips,
      @NonNull ImageButton btnExitXiron, @NonNull ImageButton btnPersonelInfo,
      @NonNull FrameLayout frameXiron, @NonNull TextView textViewCompleted,
      @NonNull TextView textViewCurrentTrips, @NonNull TextView textViewExitIod,
      @NonNull TextView textViewPersonelInfo, @NonNull TextView txtCompletedCount,
      @NonNull TextView txtCurrentTripsCount, @NonNull TextView txtKullaniciAdi) {
    this.rootView = rootView;
    this.btnCompleted = btnCompleted;
    this.btnCurrentTrips = btnCurrentTrips;
    this.btnExitXiron = btnExitXiron;
    this.btnPersonelInfo = btnPersonelInfo;
    this.frameXiron = frameXiron;
    this.textViewCompleted = textViewCompleted;
    this.textViewCurrentTrips = textViewCurrentTrips;
    this.textViewExitIod = textViewExitIod;
    this.textViewPersonelInfo = textViewPersonelInfo;
    this.txtCompletedCount = txtCompletedCount;
    this.txtCurrentTripsCount = txtCurrentTripsCount;
    this.txtKullaniciAdi = txtKullaniciAdi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument inflate with a null parent and false, so the result is
   * attached to nothing.
   */
  @NonNull
  public static ActivityXironMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXironMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout parameters; attaching, if it happens at all,
    // is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_xiron_menu, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and every descendant, so the twelve children may be nested at
   * any depth.
   */
  @NonNull
  public static ActivityXironMenuBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id at the value whose lookup failed and skips the return, so control reaches
    // the throw after the block.
    missingId: {
      id = R.id.btnCompleted;
      ImageButton btnCompleted = rootView.findViewById(id);
      if (btnCompleted == null) {
        break missingId;
      }

      id = R.id.btnCurrentTrips;
      ImageButton btnCurrentTrips = rootView.findViewById(id);
      if (btnCurrentTrips == null) {
        break missingId;
      }

      id = R.id.btnExitXiron;
      ImageButton btnExitXiron = rootView.findViewById(id);
      if (btnExitXiron == null) {
        break missingId;
      }

      id = R.id.btnPersonelInfo;
      ImageButton btnPersonelInfo = rootView.findViewById(id);
      if (btnPersonelInfo == null) {
        break missingId;
      }

      id = R.id.frameXiron;
      FrameLayout frameXiron = rootView.findViewById(id);
      if (frameXiron == null) {
        break missingId;
      }

      id = R.id.textViewCompleted;
      TextView textViewCompleted = rootView.findViewById(id);
      if (textViewCompleted == null) {
        break missingId;
      }

      id = R.id.textViewCurrentTrips;
      TextView textViewCurrentTrips = rootView.findViewById(id);
      if (textViewCurrentTrips == null) {
        break missingId;
      }

      id = R.id.textViewExitIod;
      TextView textViewExitIod = rootView.findViewById(id);
      if (textViewExitIod == null) {
        break missingId;
      }

      id = R.id.textViewPersonelInfo;
      TextView textViewPersonelInfo = rootView.findViewById(id);
      if (textViewPersonelInfo == null) {
        break missingId;
      }

      id = R.id.txtCompletedCount;
      TextView txtCompletedCount = rootView.findViewById(id);
      if (txtCompletedCount == null) {
        break missingId;
      }

      id = R.id.txtCurrentTripsCount;
      TextView txtCurrentTripsCount = rootView.findViewById(id);
      if (txtCurrentTripsCount == null) {
        break missingId;
      }

      id = R.id.txtKullaniciAdi;
      TextView txtKullaniciAdi = rootView.findViewById(id);
      if (txtKullaniciAdi == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException. That check
      // happens only once all twelve children were found.
      return new ActivityXironMenuBinding((ConstraintLayout) rootView, btnCompleted,
          btnCurrentTrips, btnExitXiron, btnPersonelInfo, frameXiron, textViewCompleted,
          textViewCurrentTrips, textViewExitIod, textViewPersonelInfo, txtCompletedCount,
          txtCurrentTripsCount, txtKullaniciAdi);
    }
    // For example, with btnCompleted present and btnCurrentTrips absent, the second break fires,
    // and the message gives the resource name of R.id.btnCurrentTrips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
