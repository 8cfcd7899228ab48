/*
 * Gives typed access to the ten id-bearing child views of the activity_alici_bazli_tam_teslimat
 * layout. Either inflate overload turns the layout into a view tree and hands its root to bind,
 * which searches for every child by id in declaration order. The private constructor runs only
 * once all ten are found; the first failed lookup aborts with a NullPointerException naming that
 * id. The references are fixed after construction and are the only state an instance holds.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

public final class ActivityAliciBazliTamTeslimatBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; bind casts its argument to ConstraintLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnTamamla;

    @NonNull
    public final CheckBox chkSelectAll;

    @NonNull
    public final EditText edtDevirAciklama;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final LinearLayout linearlayout;

    @NonNull
    public final ListView lstView;

    @NonNull
    public final TextView txtAtfNo;

    @NonNull
    public final TextView txtHeader;

    @NonNull
    public final TextView txtKoliSayisi;

    @NonNull
    public final TextView txtTeslimAdet;

    /**
     * Private so every instance comes from bind, which passes only views whose lookups returned
     * non-null.
     */
    private ActivityAliciBazliTamTeslimatBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTamamla,
            @NonNull CheckBox chkSelectAll, @NonNull EditText edtDevirAciklama, @NonNull LinearLayout header,
            @NonNull LinearLayout linearlayout, @NonNull ListView lstView, @NonNull TextView txtAtfNo,
            @NonNull TextView txtHeader, @NonNull TextView txtKoliSayisi, @NonNull TextView txtTeslimAdet) {
        this.rootView = rootView;
        this.btnTamamla = btnTamamla;
        this.chkSelectAll = chkSelectAll;
        this.edtDevirAciklama = edtDevirAciklama;
        this.header = header;
        this.linearlayout = linearlayout;
        this.lstView = lstView;
        this.txtAtfNo = txtAtfNo;
        this.txtHeader = txtHeader;
        this.txtKoliSayisi = txtKoliSayisi;
        this.txtTeslimAdet = txtTeslimAdet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAliciBazliTamTeslimatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAliciBazliTamTeslimatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced false so the inflater returns the inflated root rather than
        // parent; parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.activity_alici_bazli_tam_teslimat, parent, false);
        // Attaching by hand needs a non-null parent whenever attachToParent is true; it happens
        // before bind, so a failed lookup leaves the root already added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAliciBazliTamTeslimatBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before each search, so after a break it holds the failing one; with both
        // lstView and txtAtfNo missing, the message reports lstView because it is searched first.
        missingId: {
            id = R.id.btnTamamla;
            Button btnTamamla = rootView.findViewById(id);
            if (btnTamamla == null) {
                break missingId;
            }

            id = R.id.chkSelectAll;
            CheckBox chkSelectAll = rootView.findViewById(id);
            if (chkSelectAll == null) {
                break missingId;
            }

            id = R.id.edtDevirAciklama;
            EditText edtDevirAciklama = rootView.findViewById(id);
            if (edtDevirAciklama == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.linearlayout;
            LinearLayout linearlayout = rootView.findViewById(id);
            if (linearlayout == null) {
                break missingId;
            }

            id = R.id.lstView;
            ListView lstView = rootView.findViewById(id);
            if (lstView == null) {
                break missingId;
            }

            id = R.id.txtAtfNo;
            TextView txtAtfNo = rootView.findViewById(id);
            if (txtAtfNo == null) {
                break missingId;
            }

            id = R.id.txtHeader;
            TextView txtHeader = rootView.findViewById(id);
            if (txtHeader == null) {
                break missingId;
            }

            id = R.id.txtKoliSayisi;
            TextView txtKoliSayisi = rootView.findViewById(id);
            if (txtKoliSayisi == null) {
                break missingId;
            }

            id = R.id.txtTeslimAdet;
            TextView txtTeslimAdet = rootView.findViewById(id);
            if (txtTeslimAdet == null) {
                break missingId;
            }

            // All ten lookups succeeded; the cast throws ClassCastException if rootView is not a
            // ConstraintLayout.
            return new ActivityAliciBazliTamTeslimatBinding((ConstraintLayout) rootView, btnTamamla, chkSelectAll,
                    edtDevirAciklama, header, linearlayout, lstView, txtAtfNo, txtHeader, txtKoliSayisi, txtTeslimAdet);
        }
        // The resource name, in package:type/entry form, makes the message readable instead of
        // showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
