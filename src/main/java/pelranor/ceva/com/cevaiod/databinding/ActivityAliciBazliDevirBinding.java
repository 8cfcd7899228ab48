/*
 * Holds direct references to the root and the twelve id-bearing child views of the
 * activity_alici_bazli_devir layout, so callers reach each widget through a final field instead of
 * repeated lookups. Either inflate overload builds the view tree from that layout and passes its
 * root to bind, which looks up every child by id in a fixed order. Only when all twelve are found
 * does bind call the private constructor; the first failed lookup throws instead, naming that id.
 * Field values never change after construction.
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
 * Final and implementing ViewBinding, so code written against that interface can get the root
 * through getRoot without knowing this layout's fields.
 */
public final class ActivityAliciBazliDevirBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts the view it is given to
     * ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnDevirKaydet;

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
    public final ListView listview;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView txtAtfNo;

    @NonNull
    public final TextView txtAtfNo2;

    @NonNull
    public final TextView txtHeader;

    @NonNull
    public final TextView txtKoliSayisi;

    /**
     * Private, so an instance can only come from bind, which passes a view here only after its
     * lookup returned non-null.
     */
    private ActivityAliciBazliDevirBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDevirKaydet,
            @NonNull Spinner cbmDevirKodu, @NonNull CheckBox chkSelectAll, @NonNull EditText edtDevirAciklama,
            @NonNull LinearLayout header, @NonNull LinearLayout linearlayout, @NonNull ListView listview,
            @NonNull TextView textView5, @NonNull TextView txtAtfNo, @NonNull TextView txtAtfNo2,
            @NonNull TextView txtHeader, @NonNull TextView txtKoliSayisi) {
        this.rootView = rootView;
        this.btnDevirKaydet = btnDevirKaydet;
        this.cbmDevirKodu = cbmDevirKodu;
        this.chkSelectAll = chkSelectAll;
        this.edtDevirAciklama = edtDevirAciklama;
        this.header = header;
        this.linearlayout = linearlayout;
        this.listview = listview;
        this.textView5 = textView5;
        this.txtAtfNo = txtAtfNo;
        this.txtAtfNo2 = txtAtfNo2;
        this.txtHeader = txtHeader;
        this.txtKoliSayisi = txtKoliSayisi;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params derived from a
     * parent.
     */
    @NonNull
    public static ActivityAliciBazliDevirBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAliciBazliDevirBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater derive layout
        // params from parent, yet return the inflated root itself rather than parent, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.activity_alici_bazli_devir, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it
        // directly; the root is attached before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAliciBazliDevirBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step stores the id before searching, so a break leaves id set to the missing one.
        // Lookups follow field order: if txtAtfNo and txtHeader were both absent, the message
        // names only txtAtfNo.
        missingId: {
            id = R.id.btnDevirKaydet;
            Button btnDevirKaydet = rootView.findViewById(id);
            if (btnDevirKaydet == null) {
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

            id = R.id.listview;
            ListView listview = rootView.findViewById(id);
            if (listview == null) {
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

            id = R.id.txtAtfNo2;
            TextView txtAtfNo2 = rootView.findViewById(id);
            if (txtAtfNo2 == null) {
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

            // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new ActivityAliciBazliDevirBinding((ConstraintLayout) rootView, btnDevirKaydet, cbmDevirKodu,
                    chkSelectAll, edtDevirAciklama, header, linearlayout, listview, textView5, txtAtfNo, txtAtfNo2,
                    txtHeader, txtKoliSayisi);
        }
        // Turns the numeric id into its resource name, in package:type/entry form, so the
        // exception message shows which layout element is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
