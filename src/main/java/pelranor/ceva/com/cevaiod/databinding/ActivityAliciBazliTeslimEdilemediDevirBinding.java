/*
 * Binds the activity_alici_bazli_teslim_edilemedi_devir layout, exposing five id-bearing child
 * views, among them a Spinner, an EditText and a Button, beside the ConstraintLayout root. Either
 * inflate overload builds the view tree and passes the root to bind, which finds each child by id
 * in declaration order. The binding is built only if all five exist; otherwise bind throws with
 * the first missing id's name.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

public final class ActivityAliciBazliTeslimEdilemediDevirBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnDevirKaydet;

    @NonNull
    public final Spinner cbmDevirKodu;

    @NonNull
    public final EditText edtDevirAciklama;

    @NonNull
    public final LinearLayout linearlayout;

    @NonNull
    public final TextView textView5;

    /**
     * Private, so every instance comes from bind with five non-null views.
     */
    private ActivityAliciBazliTeslimEdilemediDevirBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnDevirKaydet, @NonNull Spinner cbmDevirKodu, @NonNull EditText edtDevirAciklama,
            @NonNull LinearLayout linearlayout, @NonNull TextView textView5) {
        this.rootView = rootView;
        this.btnDevirKaydet = btnDevirKaydet;
        this.cbmDevirKodu = cbmDevirKodu;
        this.edtDevirAciklama = edtDevirAciklama;
        this.linearlayout = linearlayout;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAliciBazliTeslimEdilemediDevirBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAliciBazliTeslimEdilemediDevirBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced false so the inflated root, not parent, is returned; parent still
        // supplies layout params when given.
        View root = inflater.inflate(R.layout.activity_alici_bazli_teslim_edilemedi_devir, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAliciBazliTeslimEdilemediDevirBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before each lookup, so a break leaves it holding the missing one; if
        // cbmDevirKodu and edtDevirAciklama were both absent, the message names cbmDevirKodu,
        // which is searched first.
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

            id = R.id.edtDevirAciklama;
            EditText edtDevirAciklama = rootView.findViewById(id);
            if (edtDevirAciklama == null) {
                break missingId;
            }

            id = R.id.linearlayout;
            LinearLayout linearlayout = rootView.findViewById(id);
            if (linearlayout == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            // All five lookups succeeded; the cast requires a ConstraintLayout root.
            return new ActivityAliciBazliTeslimEdilemediDevirBinding((ConstraintLayout) rootView, btnDevirKaydet,
                    cbmDevirKodu, edtDevirAciklama, linearlayout, textView5);
        }
        // The resource name replaces the raw integer id in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
