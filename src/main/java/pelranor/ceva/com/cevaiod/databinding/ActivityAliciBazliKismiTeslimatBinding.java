/*
 * Wraps the activity_alici_bazli_kismi_teslimat layout, which has no child views bound here, so
 * the binding holds only its ConstraintLayout root. inflate builds the tree and hands it to bind,
 * which checks for null and casts.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import pelranor.ceva.com.cevaiod.R;

public final class ActivityAliciBazliKismiTeslimatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityAliciBazliKismiTeslimatBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAliciBazliKismiTeslimatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAliciBazliKismiTeslimatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params while the inflated root, not parent, is returned; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_alici_bazli_kismi_teslimat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAliciBazliKismiTeslimatBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else would touch rootView before the cast, and casting
        // null succeeds, so this check alone keeps a binding from being built around a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityAliciBazliKismiTeslimatBinding((ConstraintLayout) rootView);
    }
}
