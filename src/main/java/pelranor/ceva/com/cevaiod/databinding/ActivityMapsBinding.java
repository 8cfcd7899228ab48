/*
 * Binds the four views of the maps layout, two buttons and two text views, to final fields under a
 * LinearLayout root. inflate creates the layout and hands its root to bind. bind resolves the
 * views in field order and fails on the first unresolved id before it builds the instance.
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
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

/**
 * A view binding class for the layout activity_maps
*/
public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMapsAdreseGit;

  @NonNull
  public final Button btnMapsGeri;

  @NonNull
  public final TextView txtMapsFirmaAdi;

  @NonNull
  public final TextView txtMapsFirmaAdresi;

  private ActivityMapsBinding(@NonNull LinearLayout rootView, @NonNull Button btnMapsAdreseGit,
      @NonNull Button btnMapsGeri, @NonNull TextView txtMapsFirmaAdi,
      @NonNull TextView txtMapsFirmaAdresi) {
    this.rootView = rootView;
    this.btnMapsAdreseGit = btnMapsAdreseGit;
    this.btnMapsGeri = btnMapsGeri;
    this.txtMapsFirmaAdi = txtMapsFirmaAdi;
    this.txtMapsFirmaAdresi = txtMapsFirmaAdresi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the added view keeps the layout
      // parameters the inflater derived from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnMapsAdreseGit;
      Button btnMapsAdreseGit = rootView.findViewById(id);
      if (btnMapsAdreseGit == null) {
        break missingId;
      }

      id = R.id.btnMapsGeri;
      Button btnMapsGeri = rootView.findViewById(id);
      if (btnMapsGeri == null) {
        break missingId;
      }

      id = R.id.txtMapsFirmaAdi;
      TextView txtMapsFirmaAdi = rootView.findViewById(id);
      if (txtMapsFirmaAdi == null) {
        break missingId;
      }

      id = R.id.txtMapsFirmaAdresi;
      TextView txtMapsFirmaAdresi = rootView.findViewById(id);
      if (txtMapsFirmaAdresi == null) {
        break missingId;
      }

      // Runs only after all four lookups return a view; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ActivityMapsBinding((LinearLayout) rootView, btnMapsAdreseGit, btnMapsGeri,
          txtMapsFirmaAdi, txtMapsFirmaAdresi);
    }
    // getResourceName turns the numeric value held in id into its package:type/entry name, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of the ids fails here at bind time, before any field could be read
    // as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
