/*
 * Binds the views of the activity_add_photo_atf layout to typed final fields, giving screen code
 * the photo button, photo-type spinner, picture strip and number label without its own lookups.
 * inflate builds the view tree from the layout and hands it to bind. bind looks up each required
 * child by ID in a fixed order, then returns a filled binding or throws naming the first missing
 * ID. The root is cast to RelativeLayout, so the layout's top element must be one.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;

public final class ActivityAddPhotoAtfBinding implements ViewBinding {
    /**
     * Top of the bound tree, reachable only through getRoot.
     */
    private final RelativeLayout rootView;

    public final Button btnTakePicture;

    public final Spinner cmbPhotoType;

    public final HorizontalScrollView horizontalScrollView;

    public final LinearLayout layoutPictures;

    public final LinearLayout linearLayout4;

    public final TextView txtTtiNo2;

    private ActivityAddPhotoAtfBinding(RelativeLayout rootView, Button btnTakePicture,
                                       Spinner cmbPhotoType, HorizontalScrollView horizontalScrollView,
                                       LinearLayout layoutPictures, LinearLayout linearLayout4,
                                       TextView txtTtiNo2) {
        this.rootView = rootView;
        this.btnTakePicture = btnTakePicture;
        this.cmbPhotoType = cmbPhotoType;
        this.horizontalScrollView = horizontalScrollView;
        this.layoutPictures = layoutPictures;
        this.linearLayout4 = linearLayout4;
        this.txtTtiNo2 = txtTtiNo2;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes from the XML are not resolved
     * against any container, and the view is returned unattached.
     */
    public static ActivityAddPhotoAtfBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddPhotoAtfBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Always passes false so the inflater never attaches; attaching is done below instead.
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_add_photo_atf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddPhotoAtfBinding bind(View rootView) {
        // Records which ID is being looked up, so that after a break the error message can name
        // the view that was not found.
        int id;
        // The labelled block lets any failed lookup skip the constructor call and reach the error
        // path with a single break.
        missingId:
        {
            id = R.id.btnTakePicture;
            Button btnTakePicture = (Button) rootView.findViewById(id);
            if (btnTakePicture == null) {
                break missingId;
            }

            id = R.id.cmbPhotoType;
            Spinner cmbPhotoType = (Spinner) rootView.findViewById(id);
            if (cmbPhotoType == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView =
                    (HorizontalScrollView) rootView.findViewById(id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.layoutPictures;
            LinearLayout layoutPictures = (LinearLayout) rootView.findViewById(id);
            if (layoutPictures == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = (LinearLayout) rootView.findViewById(id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.txtTtiNo2;
            TextView txtTtiNo2 = (TextView) rootView.findViewById(id);
            if (txtTtiNo2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the given view is not a RelativeLayout.
            return new ActivityAddPhotoAtfBinding((RelativeLayout) rootView, btnTakePicture, cmbPhotoType,
                    horizontalScrollView, layoutPictures, linearLayout4, txtTtiNo2);
        }
        // Converts the numeric ID into its full resource name; if txtTtiNo2 was the one not found,
        // the name ends in id/txtTtiNo2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
