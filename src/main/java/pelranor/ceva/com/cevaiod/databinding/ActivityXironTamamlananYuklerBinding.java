/*
 * Binds the activity_xiron_tamamlanan_yukler layout, whose root view is itself a ListView, so this
 * binding looks up no children by id. bind casts the view it is given and stores that one object
 * both as the root and as lvTamamlananYuklerYukList.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelranor.ceva.com.cevaiod.R;

public final class ActivityXironTamamlananYuklerBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  /**
   * Refers to the same ListView as rootView, not to a child of it.
   */
  @NonNull
  public final ListView lvTamamlananYuklerYukList;

  private ActivityXironTamamlananYuklerBinding(@NonNull ListView rootView,
      @NonNull ListView lvTamamlananYuklerYukList) {
    this.rootView = rootView;
    this.lvTamamlananYuklerYukList = lvTamamlananYuklerYukList;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXironTamamlananYuklerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXironTamamlananYuklerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_xiron_tamamlanan_yukler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXironTamamlananYuklerBinding bind(@NonNull View rootView) {
    // With no id lookup to fail, the only checks are this null test and the cast. A view that is
    // not a ListView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ListView lvTamamlananYuklerYukList = (ListView) rootView;

    return new ActivityXironTamamlananYuklerBinding((ListView) rootView, lvTamamlananYuklerYukList);
  }
}
