/*
 * Binds the activity_alici_bazli_teslimat_listesi layout, whose root is a ConstraintLayout, to
 * typed fields for its list view and its text views. inflate builds the tree and passes the root
 * to bind. bind looks up the required views and either builds the binding or throws naming the
 * missing ID.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ListView;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

public final class ActivityAliciBazliTeslimatListesiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblAliciAdi;

  @NonNull
  public final TextView lblKoliSayisi;

  @NonNull
  public final ListView lstAtfList;

  @NonNull
  public final TextView textView15;

  /**
   * Private; the only caller is bind, after each argument has been checked for null.
   */
  private ActivityAliciBazliTeslimatListesiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblAliciAdi, @NonNull TextView lblKoliSayisi, @NonNull ListView lstAtfList,
      @NonNull TextView textView15) {
    this.rootView = rootView;
    this.lblAliciAdi = lblAliciAdi;
    this.lblKoliSayisi = lblKoliSayisi;
    this.lstAtfList = lstAtfList;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliciBazliTeslimatListesiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliciBazliTeslimatListesiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the root is added only by the
    // explicit addView when attachToParent is true; a null parent with true would fail there.
    View root = inflater.inflate(R.layout.activity_alici_bazli_teslimat_listesi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliciBazliTeslimatListesiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order lblAliciAdi, lblKoliSayisi, lstAtfList, textView15, and id is
    // set before each one. If lstAtfList and textView15 are both missing, the break happens at
    // lstAtfList and the exception names that ID.
    missingId: {
      id = R.id.lblAliciAdi;
      TextView lblAliciAdi = rootView.findViewById(id);
      if (lblAliciAdi == null) {
        break missingId;
      }

      id = R.id.lblKoliSayisi;
      TextView lblKoliSayisi = rootView.findViewById(id);
      if (lblKoliSayisi == null) {
        break missingId;
      }

      id = R.id.lstAtfList;
      ListView lstAtfList = rootView.findViewById(id);
      if (lstAtfList == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      return new ActivityAliciBazliTeslimatListesiBinding((ConstraintLayout) rootView, lblAliciAdi,
          lblKoliSayisi, lstAtfList, textView15);
    }
    // The cast to ConstraintLayout in the return is reached only when all four views are found, so
    // a wrong root type shows up only after the lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
