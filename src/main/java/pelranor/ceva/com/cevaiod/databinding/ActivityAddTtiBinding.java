/*
 * Wraps the activity_add_tti layout, which has a ConstraintLayout root, and exposes its add
 * button, barcode image button and barcode number field as final fields. Callers get an instance
 * either from inflate, which inflates the layout and can attach it, or from bind on a view that is
 * already inflated. bind checks the three views in order and throws for the first one that is
 * absent.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import pelranor.ceva.com.cevaiod.R;

public final class ActivityAddTtiBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button btnAddTti;

    public final ImageButton imgBarcode;

    public final EditText txtBarcodeNumber;

    private ActivityAddTtiBinding(ConstraintLayout rootView, Button btnAddTti,
                                  ImageButton imgBarcode, EditText txtBarcodeNumber) {
        this.rootView = rootView;
        this.btnAddTti = btnAddTti;
        this.imgBarcode = imgBarcode;
        this.txtBarcodeNumber = txtBarcodeNumber;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAddTtiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build layout params for the root even when
     * attachToParent is false; the view is then added here by addView, not by the inflater.
     */
    public static ActivityAddTtiBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_tti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order btnAddTti, imgBarcode, txtBarcodeNumber. If the first two exist but
     * the text field does not, id still holds R.id.txtBarcodeNumber when the block is left, so
     * that name appears in the exception.
     */
    public static ActivityAddTtiBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnAddTti;
            Button btnAddTti = (Button) rootView.findViewById(id);
            if (btnAddTti == null) {
                break missingId;
            }

            id = R.id.imgBarcode;
            ImageButton imgBarcode = (ImageButton) rootView.findViewById(id);
            if (imgBarcode == null) {
                break missingId;
            }

            id = R.id.txtBarcodeNumber;
            EditText txtBarcodeNumber = (EditText) rootView.findViewById(id);
            if (txtBarcodeNumber == null) {
                break missingId;
            }

            // Expects the given view itself to be a ConstraintLayout, not a parent that contains
            // one.
            return new ActivityAddTtiBinding((ConstraintLayout) rootView, btnAddTti, imgBarcode, txtBarcodeNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
