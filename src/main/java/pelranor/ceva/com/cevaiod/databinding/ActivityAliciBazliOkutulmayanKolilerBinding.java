/*
 * Binds the activity_alici_bazli_okutulmayan_koliler layout, whose single bound child is the
 * ListView lstOkutulmayanKoliler under a ConstraintLayout root. inflate creates the tree and
 * passes it to bind, which looks the list up by id and throws with its resource name if it is
 * absent.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ListView;

import pelranor.ceva.com.cevaiod.R;

public final class ActivityAliciBazliOkutulmayanKolilerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ListView lstOkutulmayanKoliler;

    private ActivityAliciBazliOkutulmayanKolilerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ListView lstOkutulmayanKoliler) {
        this.rootView = rootView;
        this.lstOkutulmayanKoliler = lstOkutulmayanKoliler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAliciBazliOkutulmayanKolilerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAliciBazliOkutulmayanKolilerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the root itself is returned; parent, if given, still
        // supplies layout params, and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_alici_bazli_okutulmayan_koliler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAliciBazliOkutulmayanKolilerBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it is still in scope after the break, where it
        // names the missing view in the exception.
        int id;
        missingId: {
            id = R.id.lstOkutulmayanKoliler;
            ListView lstOkutulmayanKoliler = rootView.findViewById(id);
            if (lstOkutulmayanKoliler == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout.
            return new ActivityAliciBazliOkutulmayanKolilerBinding((ConstraintLayout) rootView,
                    lstOkutulmayanKoliler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
