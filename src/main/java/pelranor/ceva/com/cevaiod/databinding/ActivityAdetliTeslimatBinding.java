/*
 * Maps the activity_adetli_teslimat layout onto a ConstraintLayout root and seven child views: two
 * buttons, four text views and an editable count field. bind checks the views one at a time, in
 * the order the fields are declared, and builds the binding only when all seven are present;
 * otherwise it throws with the name of the first missing ID. inflate is a thin wrapper that
 * creates the view tree and feeds it to bind, so both paths go through the same checks.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

public final class ActivityAdetliTeslimatBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose ConstraintLayout return type spares
     * callers a cast.
     */
    private final ConstraintLayout rootView;

    public final Button btnOkutulmayanTeslimatlar;

    public final Button btnTamamla;

    public final TextView lblAtfNo;

    public final TextView lblKoliSayisi;

    public final TextView textView7;

    public final TextView textView70;

    public final EditText txtKoliSayisi;

    private ActivityAdetliTeslimatBinding(ConstraintLayout rootView,
                                          Button btnOkutulmayanTeslimatlar, Button btnTamamla,
                                          TextView lblAtfNo, TextView lblKoliSayisi,
                                          TextView textView7, TextView textView70,
                                          EditText txtKoliSayisi) {
        this.rootView = rootView;
        this.btnOkutulmayanTeslimatlar = btnOkutulmayanTeslimatlar;
        this.btnTamamla = btnTamamla;
        this.lblAtfNo = lblAtfNo;
        this.lblKoliSayisi = lblKoliSayisi;
        this.textView7 = textView7;
        this.textView70 = textView70;
        this.txtKoliSayisi = txtKoliSayisi;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent; the returned root is not attached anywhere.
     */
    public static ActivityAdetliTeslimatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAdetliTeslimatBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_adetli_teslimat, parent, false);
        if (attachToParent) {
            // With attachToParent true the root becomes the last child of parent; with false,
            // parent is used only by the inflater for layout params and may be null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAdetliTeslimatBinding bind(View rootView) {
        int id;
        // A break leaves this block with id set to whichever lookup failed. If lblKoliSayisi is
        // absent, the checks for textView7, textView70 and txtKoliSayisi never run, and the error
        // names lblKoliSayisi.
        missingId:
        {
            id = R.id.btnOkutulmayanTeslimatlar;
            Button btnOkutulmayanTeslimatlar = (Button) rootView.findViewById(id);
            if (btnOkutulmayanTeslimatlar == null) {
                break missingId;
            }

            id = R.id.btnTamamla;
            Button btnTamamla = (Button) rootView.findViewById(id);
            if (btnTamamla == null) {
                break missingId;
            }

            id = R.id.lblAtfNo;
            TextView lblAtfNo = (TextView) rootView.findViewById(id);
            if (lblAtfNo == null) {
                break missingId;
            }

            id = R.id.lblKoliSayisi;
            TextView lblKoliSayisi = (TextView) rootView.findViewById(id);
            if (lblKoliSayisi == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = (TextView) rootView.findViewById(id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.textView70;
            TextView textView70 = (TextView) rootView.findViewById(id);
            if (textView70 == null) {
                break missingId;
            }

            id = R.id.txtKoliSayisi;
            EditText txtKoliSayisi = (EditText) rootView.findViewById(id);
            if (txtKoliSayisi == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned non-null views.
            return new ActivityAdetliTeslimatBinding((ConstraintLayout) rootView, btnOkutulmayanTeslimatlar,
                    btnTamamla, lblAtfNo, lblKoliSayisi, textView7, textView70, txtKoliSayisi);
        }
        // Turns the failing numeric ID into its readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
