/*
 * Gives typed access to the twelve id-bearing child views of the
 * activity_alici_bazli_teslim_edilemedi layout, including a Spinner, a CheckBox, an EditText and a
 * ListView. Either inflate overload builds the view tree and passes its root to bind, which looks
 * up each child by id in a fixed order. Only when every lookup succeeds does bind call the private
 * constructor; otherwise it throws a NullPointerException naming the first missing id. The fields
 * never change once set.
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
import android.widget.Spinner;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

/**
 * Final and implementing ViewBinding, so generic code can obtain the root through getRoot without
 * knowing this layout's fields.
 */
public final class ActivityAliciBazliTeslimEdilemediBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; because bind casts to ConstraintLayout, the layout's top
     * element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnTamamla;

    @NonNull
    public final Spinner cbmDevirKodu;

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
    public final TextView textView5;

    @NonNull
    public final TextView txtAtfNo;

    @NonNull
    public final TextView txtHeader;

    @NonNull
    public final TextView txtKoliSayisi;

    @NonNull
    public final TextView txtTeslimAdet;

    /**
     * Private so instances come only from bind, which reaches this call only after all twelve
     * views were found.
     */
    private ActivityAliciBazliTeslimEdilemediBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTamamla,
            @NonNull Spinner cbmDevirKodu, @NonNull CheckBox chkSelectAll, @NonNull EditText edtDevirAciklama,
            @NonNull LinearLayout header, @NonNull LinearLayout linearlayout, @NonNull ListView lstView,
            @NonNull TextView textView5, @NonNull TextView txtAtfNo, @NonNull TextView txtHeader,
            @NonNull TextView txtKoliSayisi, @NonNull TextView txtTeslimAdet) {
        this.rootView = rootView;
        this.btnTamamla = btnTamamla;
        this.cbmDevirKodu = cbmDevirKodu;
        this.chkSelectAll = chkSelectAll;
        this.edtDevirAciklama = edtDevirAciklama;
        this.header = header;
        this.linearlayout = linearlayout;
        this.lstView = lstView;
        this.textView5 = textView5;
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
    public static ActivityAliciBazliTeslimEdilemediBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAliciBazliTeslimEdilemediBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot forced false lets the inflater build layout params from
        // parent while still returning the inflated root instead of parent.
        View root = inflater.inflate(R.layout.activity_alici_bazli_teslim_edilemedi, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAliciBazliTeslimEdilemediBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in field order and id is updated before each one; if textView5 and
        // txtTeslimAdet were both missing, the message would name textView5, as it is searched
        // earlier.
        missingId: {
            id = R.id.btnTamamla;
            Button btnTamamla = rootView.findViewById(id);
            if (btnTamamla == null) {
                break missingId;
            }

            id = R.id.cbmDevirKodu;
            Spinner cbmDevirKodu = rootView.findViewById(id);
            if (cbmDevirKodu == null) {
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

            id = R.id.textView5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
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

            // Reached only after every lookup returned non-null; the cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new ActivityAliciBazliTeslimEdilemediBinding((ConstraintLayout) rootView, btnTamamla, cbmDevirKodu,
                    chkSelectAll, edtDevirAciklama, header, linearlayout, lstView, textView5, txtAtfNo, txtHeader,
                    txtKoliSayisi, txtTeslimAdet);
        }
        // Converts the numeric id into its package:type/entry resource name so the exception
        // identifies the missing element.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
