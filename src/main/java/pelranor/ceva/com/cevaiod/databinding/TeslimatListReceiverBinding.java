/*
 * Holds direct references to the image and two labels of the teslimat_list_receiver layout, whose
 * root is a LinearLayout. A caller either inflates through one of the inflate methods or passes an
 * already inflated view to bind. bind checks imgAtf, lblAtfNo and lblKoliSayisi in that order and
 * builds the object only when all three exist.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelranor.ceva.com.cevaiod.R;

public final class TeslimatListReceiverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAtf;

  @NonNull
  public final TextView lblAtfNo;

  @NonNull
  public final TextView lblKoliSayisi;

  private TeslimatListReceiverBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAtf,
      @NonNull TextView lblAtfNo, @NonNull TextView lblKoliSayisi) {
    this.rootView = rootView;
    this.imgAtf = imgAtf;
    this.lblAtfNo = lblAtfNo;
    this.lblKoliSayisi = lblKoliSayisi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeslimatListReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeslimatListReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters. Attaching is done
    // separately by addView, so the returned root stays the layout's own view.
    View root = inflater.inflate(R.layout.teslimat_list_receiver, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeslimatListReceiverBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imgAtf;
      ImageView imgAtf = rootView.findViewById(id);
      if (imgAtf == null) {
        break missingId;
      }

      id = R.id.lblAtfNo;
      TextView lblAtfNo = rootView.findViewById(id);
      if (lblAtfNo == null) {
        break missingId;
      }

      id = R.id.lblKoliSayisi;
      TextView lblKoliSayisi = rootView.findViewById(id);
      if (lblKoliSayisi == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeeded, and the cast needs the root to be a
      // LinearLayout.
      return new TeslimatListReceiverBinding((LinearLayout) rootView, imgAtf, lblAtfNo,
          lblKoliSayisi);
    }
    // The name has the package:type/entry form, e.g. "pelranor.ceva.com.cevaiod:id/lblAtfNo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
