/*
 * Binds the activity_alici_bazli_kismi_teslimat_menu layout, exposing its two buttons next to the
 * ConstraintLayout root. inflate builds the tree and delegates to bind, which finds both buttons
 * by id and builds the binding only if both exist, otherwise throwing with the name of the missing
 * id.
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

import pelranor.ceva.com.cevaiod.R;

public final class ActivityAliciBazliKismiTeslimatMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnEksik;

    @NonNull
    public final Button btnHasar;

    private ActivityAliciBazliKismiTeslimatMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEksik,
            @NonNull Button btnHasar) {
        this.rootView = rootView;
        this.btnEksik = btnEksik;
        this.btnHasar = btnHasar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAliciBazliKismiTeslimatMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAliciBazliKismiTeslimatMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; attaching is done by hand below so that the
        // inflated root, not parent, reaches bind.
        View root = inflater.inflate(R.layout.activity_alici_bazli_kismi_teslimat_menu, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAliciBazliKismiTeslimatMenuBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // btnEksik is searched first, so if both buttons are missing the message names btnEksik.
        missingId: {
            id = R.id.btnEksik;
            Button btnEksik = rootView.findViewById(id);
            if (btnEksik == null) {
                break missingId;
            }

            id = R.id.btnHasar;
            Button btnHasar = rootView.findViewById(id);
            if (btnHasar == null) {
                break missingId;
            }

            // Both buttons were found; the cast fails with ClassCastException if the root element
            // is not a ConstraintLayout.
            return new ActivityAliciBazliKismiTeslimatMenuBinding((ConstraintLayout) rootView, btnEksik, btnHasar);
        }
        // The resource name replaces the bare integer id in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
