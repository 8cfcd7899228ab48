/*
 * Collects the views of activity_agreement_approval into one object with final public fields:
 * approval and denial buttons, two check boxes, three container layouts and a PDFView from the
 * barteksc pdfviewer library. The static inflate methods create the tree from the layout and call
 * bind. bind resolves each view by ID in declaration order and builds the binding only when all
 * eight are found. A missing view raises a NullPointerException naming its resource rather than
 * leaving a null field, so later code can use any field without a null check.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.PDFView;

import pelranor.ceva.com.cevaiod.R;

public final class ActivityAgreementApprovalBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button btnAgreementApproval;

    public final Button btnAgreementDenial;

    public final RelativeLayout cRl;

    public final CheckBox checkBoxAgreementApproval;

    public final CheckBox checkBoxAgreementRead;

    public final LinearLayout dfpLL;

    public final LinearLayout mainLL;

    /**
     * Typed as the library's PDFView, so the view under this ID in the layout must be that class
     * or a subclass of it.
     */
    public final PDFView pdfView;

    private ActivityAgreementApprovalBinding(ConstraintLayout rootView,
                                             Button btnAgreementApproval, Button btnAgreementDenial,
                                             RelativeLayout cRl, CheckBox checkBoxAgreementApproval,
                                             CheckBox checkBoxAgreementRead, LinearLayout dfpLL,
                                             LinearLayout mainLL, PDFView pdfView) {
        this.rootView = rootView;
        this.btnAgreementApproval = btnAgreementApproval;
        this.btnAgreementDenial = btnAgreementDenial;
        this.cRl = cRl;
        this.checkBoxAgreementApproval = checkBoxAgreementApproval;
        this.checkBoxAgreementRead = checkBoxAgreementRead;
        this.dfpLL = dfpLL;
        this.mainLL = mainLL;
        this.pdfView = pdfView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAgreementApprovalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching, when asked for, happens through addView after inflation; a null parent combined
     * with attachToParent true throws NullPointerException there.
     */
    public static ActivityAgreementApprovalBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_agreement_approval, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does no inflating itself: it runs eight findViewById calls on the tree it is given, one per
     * field, and stops at the first that returns null.
     */
    public static ActivityAgreementApprovalBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnAgreementApproval;
            Button btnAgreementApproval = (Button) rootView.findViewById(id);
            if (btnAgreementApproval == null) {
                break missingId;
            }

            id = R.id.btnAgreementDenial;
            Button btnAgreementDenial = (Button) rootView.findViewById(id);
            if (btnAgreementDenial == null) {
                break missingId;
            }

            id = R.id.cRl;
            RelativeLayout cRl = (RelativeLayout) rootView.findViewById(id);
            if (cRl == null) {
                break missingId;
            }

            id = R.id.checkBoxAgreementApproval;
            CheckBox checkBoxAgreementApproval = (CheckBox) rootView.findViewById(id);
            if (checkBoxAgreementApproval == null) {
                break missingId;
            }

            id = R.id.checkBoxAgreementRead;
            CheckBox checkBoxAgreementRead = (CheckBox) rootView.findViewById(id);
            if (checkBoxAgreementRead == null) {
                break missingId;
            }

            id = R.id.dfpLL;
            LinearLayout dfpLL = (LinearLayout) rootView.findViewById(id);
            if (dfpLL == null) {
                break missingId;
            }

            id = R.id.mainLL;
            LinearLayout mainLL = (LinearLayout) rootView.findViewById(id);
            if (mainLL == null) {
                break missingId;
            }

            // The cast throws ClassCastException if this ID is bound to a view that is not a
            // PDFView.
            id = R.id.pdfView;
            PDFView pdfView = (PDFView) rootView.findViewById(id);
            if (pdfView == null) {
                break missingId;
            }

            // Reaching this point means all eight views were found; the root must also be a
            // ConstraintLayout for the cast to succeed.
            return new ActivityAgreementApprovalBinding((ConstraintLayout) rootView, btnAgreementApproval,
                    btnAgreementDenial, cRl, checkBoxAgreementApproval, checkBoxAgreementRead, dfpLL, mainLL, pdfView);
        }
        // id still holds the ID of the failed lookup, because every assignment comes before its
        // check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
