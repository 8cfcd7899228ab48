/*
 * Binds the views of the activity_siparis_alim_detay layout: a ConstraintLayout root, one ListView
 * and three TextViews. inflate builds the layout without letting the inflater attach it, adds it
 * to a parent if asked, and passes the root to bind. bind looks up the four children in
 * declaration order and throws on the first one missing, so an instance only exists with every
 * field filled.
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

/**
 * A view binding for the layout pelranor.ceva.com.cevaiod:layout/activity_siparis_alim_detay.xml.
 */
@SuppressWarnings("unused")
public final class ActivitySiparisAlimDetayBinding implements ViewBinding {
  /**
   * The same reference bind received, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lstSiparisAlimDetay;

  @NonNull
  public final TextView textViewAlinanKoliSayisi;

  @NonNull
  public final TextView textViewSiparisNo;

  @NonNull
  public final TextView textViewToplamKoliSayisi;

  /**
   * Only bind calls this, after all four lookups returned non-null views.
   */
  private ActivitySiparisAlimDetayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView lstSiparisAlimDetay, @NonNull TextView textViewAlinanKoliSayisi,
      @NonNull TextView textViewSiparisNo, @NonNull TextView textViewToplamKoliSayisi) {
    this.rootView = rootView;
    this.lstSiparisAlimDetay = lstSiparisAlimDetay;
    this.textViewAlinanKoliSayisi = textViewAlinanKoliSayisi;
    this.textViewSiparisNo = textViewSiparisNo;
    this.textViewToplamKoliSayisi = textViewToplamKoliSayisi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiparisAlimDetayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiparisAlimDetayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which is what bind casts;
    // parent only lends LayoutParams.
    View root = inflater.inflate(R.layout.activity_siparis_alim_detay, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiparisAlimDetayBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // A null result breaks out here with id naming the failed view. For example, a missing
    // textViewSiparisNo leaves id at R.id.textViewSiparisNo after the first two lookups succeed,
    // and the fourth lookup is skipped.
    missingId: {
      id = R.id.lstSiparisAlimDetay;
      ListView lstSiparisAlimDetay = rootView.findViewById(id);
      if (lstSiparisAlimDetay == null) {
        break missingId;
      }

      id = R.id.textViewAlinanKoliSayisi;
      TextView textViewAlinanKoliSayisi = rootView.findViewById(id);
      if (textViewAlinanKoliSayisi == null) {
        break missingId;
      }

      id = R.id.textViewSiparisNo;
      TextView textViewSiparisNo = rootView.findViewById(id);
      if (textViewSiparisNo == null) {
        break missingId;
      }

      id = R.id.textViewToplamKoliSayisi;
      TextView textViewToplamKoliSayisi = rootView.findViewById(id);
      if (textViewToplamKoliSayisi == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySiparisAlimDetayBinding((ConstraintLayout) rootView, lstSiparisAlimDetay,
          textViewAlinanKoliSayisi, textViewSiparisNo, textViewToplamKoliSayisi);
    }
    // Converts the id to its package:id/name resource name, so the NullPointerException message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
