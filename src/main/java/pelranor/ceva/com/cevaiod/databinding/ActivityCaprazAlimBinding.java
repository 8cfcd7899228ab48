/*
 * Binds a screen rooted in a RelativeLayout to eleven typed child views: a ListView, two Buttons,
 * three EditTexts, two ImageButtons and three TextViews. The inflate overloads inflate the
 * activity_capraz_alim layout and pass its root to bind. bind resolves every child by ID beneath
 * that root and stops at the first one absent. Each field is final and set once in the private
 * constructor, so a binding exists only when all eleven views were found.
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
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

@SuppressWarnings("unused")
public final class ActivityCaprazAlimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView belgeList;

  @NonNull
  public final Button btnAlimTamamla;

  @NonNull
  public final Button btnEkranTemizle;

  @NonNull
  public final EditText editBelgeNo;

  @NonNull
  public final EditText editSeferNo;

  @NonNull
  public final ImageButton imgScanButton;

  @NonNull
  public final ImageButton imgScanButton2;

  @NonNull
  public final TextView lblToplamKoliSayisi;

  @NonNull
  public final TextView txtBelgeNo;

  @NonNull
  public final EditText txtKareKod;

  @NonNull
  public final TextView txtKoliSayisi;

  /**
   * Private, so instances come only from bind. It only stores references. Several parameters share
   * a type, so the argument order in the call inside bind must match this parameter list exactly.
   */
  private ActivityCaprazAlimBinding(@NonNull RelativeLayout rootView, @NonNull ListView belgeList,
      @NonNull Button btnAlimTamamla, @NonNull Button btnEkranTemizle,
      @NonNull EditText editBelgeNo, @NonNull EditText editSeferNo,
      @NonNull ImageButton imgScanButton, @NonNull ImageButton imgScanButton2,
      @NonNull TextView lblToplamKoliSayisi, @NonNull TextView txtBelgeNo,
      @NonNull EditText txtKareKod, @NonNull TextView txtKoliSayisi) {
    this.rootView = rootView;
    this.belgeList = belgeList;
    this.btnAlimTamamla = btnAlimTamamla;
    this.btnEkranTemizle = btnEkranTemizle;
    this.editBelgeNo = editBelgeNo;
    this.editSeferNo = editSeferNo;
    this.imgScanButton = imgScanButton;
    this.imgScanButton2 = imgScanButton2;
    this.lblToplamKoliSayisi = lblToplamKoliSayisi;
    this.txtBelgeNo = txtBelgeNo;
    this.txtKareKod = txtKareKod;
    this.txtKoliSayisi = txtKoliSayisi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent, so the caller must add getRoot to a view hierarchy.
   */
  @NonNull
  public static ActivityCaprazAlimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaprazAlimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate, because inflating with true would return the
    // parent rather than the layout root. The root is therefore added by hand afterwards. A true
    // flag with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_capraz_alim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaprazAlimBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Checks run in the order the fields are declared, and any null jumps past the return to the
    // throw. id then names the first view not found. For example, if txtKareKod is absent, the
    // nine checks before it pass and txtKoliSayisi is never looked up.
    missingId: {
      id = R.id.belgeList;
      // findViewById searches this view and its descendants. A match of another class fails with
      // ClassCastException at the assignment rather than being reported as absent.
      ListView belgeList = rootView.findViewById(id);
      if (belgeList == null) {
        break missingId;
      }

      id = R.id.btnAlimTamamla;
      Button btnAlimTamamla = rootView.findViewById(id);
      if (btnAlimTamamla == null) {
        break missingId;
      }

      id = R.id.btnEkranTemizle;
      Button btnEkranTemizle = rootView.findViewById(id);
      if (btnEkranTemizle == null) {
        break missingId;
      }

      id = R.id.editBelgeNo;
      EditText editBelgeNo = rootView.findViewById(id);
      if (editBelgeNo == null) {
        break missingId;
      }

      id = R.id.editSeferNo;
      EditText editSeferNo = rootView.findViewById(id);
      if (editSeferNo == null) {
        break missingId;
      }

      id = R.id.imgScanButton;
      ImageButton imgScanButton = rootView.findViewById(id);
      if (imgScanButton == null) {
        break missingId;
      }

      id = R.id.imgScanButton2;
      ImageButton imgScanButton2 = rootView.findViewById(id);
      if (imgScanButton2 == null) {
        break missingId;
      }

      id = R.id.lblToplamKoliSayisi;
      TextView lblToplamKoliSayisi = rootView.findViewById(id);
      if (lblToplamKoliSayisi == null) {
        break missingId;
      }

      id = R.id.txtBelgeNo;
      TextView txtBelgeNo = rootView.findViewById(id);
      if (txtBelgeNo == null) {
        break missingId;
      }

      id = R.id.txtKareKod;
      EditText txtKareKod = rootView.findViewById(id);
      if (txtKareKod == null) {
        break missingId;
      }

      id = R.id.txtKoliSayisi;
      TextView txtKoliSayisi = rootView.findViewById(id);
      if (txtKoliSayisi == null) {
        break missingId;
      }

      return new ActivityCaprazAlimBinding((RelativeLayout) rootView, belgeList, btnAlimTamamla,
          btnEkranTemizle, editBelgeNo, editSeferNo, imgScanButton, imgScanButton2,
          lblToplamKoliSayisi, txtBelgeNo, txtKareKod, txtKoliSayisi);
    }
    // getResourceName gives the full package:type/entry name of the ID, so the message ends in
    // something like id/txtKareKod.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
