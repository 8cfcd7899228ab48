/*
 * Binds the activity_xiron_pick_up_list layout, rooted in a FrameLayout, to three typed fields: a
 * button, a list view and a relative layout. Both inflate methods delegate to bind, which checks
 * the three IDs in order. It throws a NullPointerException naming the first ID it cannot find, so
 * a returned instance always has all three fields set.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import pelranor.ceva.com.cevaiod.R;

public final class ActivityXironPickUpListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGeriDon;

  @NonNull
  public final ListView lvXironPickUpList;

  @NonNull
  public final RelativeLayout rLXIRONTamamlananSeferlerSeferListesi;

  private ActivityXironPickUpListBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnGeriDon, @NonNull ListView lvXironPickUpList,
      @NonNull RelativeLayout rLXIRONTamamlananSeferlerSeferListesi) {
    this.rootView = rootView;
    this.btnGeriDon = btnGeriDon;
    this.lvXironPickUpList = lvXironPickUpList;
    this.rLXIRONTamamlananSeferlerSeferListesi = rLXIRONTamamlananSeferlerSeferListesi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXironPickUpListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated standalone and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXironPickUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the root is added to parent below only when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_xiron_pick_up_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXironPickUpListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order, so if both lv_XironPickUpList and
    // rL_XIRON_TamamlananSeferler_SeferListesi are missing, only the list view's ID is reported.
    missingId: {
      id = R.id.btnGeriDon;
      Button btnGeriDon = rootView.findViewById(id);
      if (btnGeriDon == null) {
        break missingId;
      }

      id = R.id.lv_XironPickUpList;
      ListView lvXironPickUpList = rootView.findViewById(id);
      if (lvXironPickUpList == null) {
        break missingId;
      }

      id = R.id.rL_XIRON_TamamlananSeferler_SeferListesi;
      RelativeLayout rLXIRONTamamlananSeferlerSeferListesi = rootView.findViewById(id);
      if (rLXIRONTamamlananSeferlerSeferListesi == null) {
        break missingId;
      }

      // The view passed to bind must be a FrameLayout, or this cast throws ClassCastException even
      // though every lookup succeeded.
      return new ActivityXironPickUpListBinding((FrameLayout) rootView, btnGeriDon,
          lvXironPickUpList, rLXIRONTamamlananSeferlerSeferListesi);
    }
    // Converts the ID left by the failed lookup into its resource name, of the form
    // package:id/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
