/*
 * Binds the activity_xiron_tamamlanan_seferler layout, whose root is a FrameLayout, to typed
 * fields for three buttons, a ListView, two RelativeLayout containers and one TextView. Both
 * inflate overloads lead into bind. Bind finds each child by id and builds the instance only when
 * all seven exist; otherwise it throws with the name of the first one that is absent.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelranor.ceva.com.cevaiod.R;

/**
 * The private constructor means instances come only from bind, so every public field refers to a
 * view that was found.
 */
public final class ActivityXironTamamlananSeferlerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGeriDon;

  @NonNull
  public final Button btnReturnMenu;

  @NonNull
  public final Button btnSeferlereGit;

  @NonNull
  public final ListView lvTamamlananSeferlerSeferList;

  /**
   * Both RelativeLayout fields are exposed as containers in their own right, so a caller can act
   * on either whole group through one reference.
   */
  @NonNull
  public final RelativeLayout rLXIRONTamamlananSeferlerBulunamadi;

  @NonNull
  public final RelativeLayout rLXIRONTamamlananSeferlerSeferListesi;

  @NonNull
  public final TextView textView6;

  private ActivityXironTamamlananSeferlerBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnGeriDon, @NonNull Button btnReturnMenu, @NonNull Button btnSeferlereGit,
      @NonNull ListView lvTamamlananSeferlerSeferList,
      @NonNull RelativeLayout rLXIRONTamamlananSeferlerBulunamadi,
      @NonNull RelativeLayout rLXIRONTamamlananSeferlerSeferListesi, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.btnGeriDon = btnGeriDon;
    this.btnReturnMenu = btnReturnMenu;
    this.btnSeferlereGit = btnSeferlereGit;
    this.lvTamamlananSeferlerSeferList = lvTamamlananSeferlerSeferList;
    this.rLXIRONTamamlananSeferlerBulunamadi = rLXIRONTamamlananSeferlerBulunamadi;
    this.rLXIRONTamamlananSeferlerSeferListesi = rLXIRONTamamlananSeferlerSeferListesi;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXironTamamlananSeferlerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container to apply to, and the returned
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXironTamamlananSeferlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here so that the call returns this layout's own root. The
    // parent, if given, only supplies layout parameters. The attach happens afterwards through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_xiron_tamamlanan_seferler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, btnGeriDon first and textView6 last. If, say, the ListView is
   * missing, three lookups succeed and the fourth ends the block with id set to
   * R.id.lv_TamamlananSeferler_SeferList. The last three ids are never checked.
   */
  @NonNull
  public static ActivityXironTamamlananSeferlerBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.btnGeriDon;
      Button btnGeriDon = rootView.findViewById(id);
      if (btnGeriDon == null) {
        break missingId;
      }

      id = R.id.btnReturnMenu;
      Button btnReturnMenu = rootView.findViewById(id);
      if (btnReturnMenu == null) {
        break missingId;
      }

      id = R.id.btnSeferlereGit;
      Button btnSeferlereGit = rootView.findViewById(id);
      if (btnSeferlereGit == null) {
        break missingId;
      }

      id = R.id.lv_TamamlananSeferler_SeferList;
      ListView lvTamamlananSeferlerSeferList = rootView.findViewById(id);
      if (lvTamamlananSeferlerSeferList == null) {
        break missingId;
      }

      id = R.id.rL_XIRON_TamamlananSeferler_Bulunamadi;
      RelativeLayout rLXIRONTamamlananSeferlerBulunamadi = rootView.findViewById(id);
      if (rLXIRONTamamlananSeferlerBulunamadi == null) {
        break missingId;
      }

      id = R.id.rL_XIRON_TamamlananSeferler_SeferListesi;
      RelativeLayout rLXIRONTamamlananSeferlerSeferListesi = rootView.findViewById(id);
      if (rLXIRONTamamlananSeferlerSeferListesi == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with a ClassCastException, after every child
      // lookup has passed.
      return new ActivityXironTamamlananSeferlerBinding((FrameLayout) rootView, btnGeriDon,
          btnReturnMenu, btnSeferlereGit, lvTamamlananSeferlerSeferList,
          rLXIRONTamamlananSeferlerBulunamadi, rLXIRONTamamlananSeferlerSeferListesi, textView6);
    }
    // Runs only after a break and converts the stored id to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
