/*
 * Gives typed access to the views of activity_adetli_teslimat_alici_bazli: a completion button, a
 * linear layout, and four text views for the number, the header and two count labels. Code obtains
 * an instance from inflate, or from bind on an existing tree, then reads the public fields. Every
 * field is final and set once by the private constructor, so a binding never holds a null view:
 * bind either supplies all six or throws.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

public final class ActivityAdetliTeslimatAliciBazliBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final Button btnTamamla;

    public final LinearLayout linearLayout;

    public final TextView txtAtfNo;

    public final TextView txtHeader;

    public final TextView txtKoliSayisi;

    public final TextView txtKoliSayisi2;

    private ActivityAdetliTeslimatAliciBazliBinding(RelativeLayout rootView, Button btnTamamla,
                                                    LinearLayout linearLayout, TextView txtAtfNo,
                                                    TextView txtHeader, TextView txtKoliSayisi,
                                                    TextView txtKoliSayisi2) {
        this.rootView = rootView;
        this.btnTamamla = btnTamamla;
        this.linearLayout = linearLayout;
        this.txtAtfNo = txtAtfNo;
        this.txtHeader = txtHeader;
        this.txtKoliSayisi = txtKoliSayisi;
        this.txtKoliSayisi2 = txtKoliSayisi2;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and false; the root comes back
     * unattached.
     */
    public static ActivityAdetliTeslimatAliciBazliBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAdetliTeslimatAliciBazliBinding inflate(LayoutInflater inflater,
                                                                  ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach, so the same root reaches bind whether or not it is
        // added to parent below.
        View root = inflater.inflate(R.layout.activity_adetli_teslimat_alici_bazli, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the given view and all its descendants, so the six views may sit at
     * any depth. The root itself must still be a RelativeLayout for the cast before the
     * constructor.
     */
    public static ActivityAdetliTeslimatAliciBazliBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnTamamla;
            Button btnTamamla = (Button) rootView.findViewById(id);
            if (btnTamamla == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.txtAtfNo;
            TextView txtAtfNo = (TextView) rootView.findViewById(id);
            if (txtAtfNo == null) {
                break missingId;
            }

            id = R.id.txtHeader;
            TextView txtHeader = (TextView) rootView.findViewById(id);
            if (txtHeader == null) {
                break missingId;
            }

            id = R.id.txtKoliSayisi;
            TextView txtKoliSayisi = (TextView) rootView.findViewById(id);
            if (txtKoliSayisi == null) {
                break missingId;
            }

            id = R.id.txtKoliSayisi2;
            TextView txtKoliSayisi2 = (TextView) rootView.findViewById(id);
            if (txtKoliSayisi2 == null) {
                break missingId;
            }

            return new ActivityAdetliTeslimatAliciBazliBinding((RelativeLayout) rootView, btnTamamla, linearLayout,
                    txtAtfNo, txtHeader, txtKoliSayisi, txtKoliSayisi2);
        }
        // Reached only through a break; the NullPointerException message ends with the resource
        // name of the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
