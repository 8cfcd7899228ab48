/*
 * Binds the activity_alici_bazli_atf_list layout and exposes its list view and search text field
 * as final fields, with a ConstraintLayout root. inflate builds the layout, optionally adds it to
 * a parent, and delegates to bind. bind requires both views to exist and throws naming the first
 * one that is absent.
 */
package pelranor.ceva.com.cevaiod.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ListView;

import pelranor.ceva.com.cevaiod.R;

public final class ActivityAliciBazliAtfListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ListView lstAtfList;

    public final EditText txtSearchAtfNo;

    private ActivityAliciBazliAtfListBinding(ConstraintLayout rootView, ListView lstAtfList,
                                             EditText txtSearchAtfNo) {
        this.rootView = rootView;
        this.lstAtfList = lstAtfList;
        this.txtSearchAtfNo = txtSearchAtfNo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAliciBazliAtfListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAliciBazliAtfListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                           boolean attachToParent) {
        // The inflater never attaches the root itself; with attachToParent true, a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_alici_bazli_atf_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only two lookups, a missing lstAtfList stops the search before txtSearchAtfNo is
     * checked, and the error names lstAtfList.
     */
    public static ActivityAliciBazliAtfListBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.lstAtfList;
            ListView lstAtfList = (ListView) rootView.findViewById(id);
            if (lstAtfList == null) {
                break missingId;
            }

            id = R.id.txtSearchAtfNo;
            EditText txtSearchAtfNo = (EditText) rootView.findViewById(id);
            if (txtSearchAtfNo == null) {
                break missingId;
            }

            return new ActivityAliciBazliAtfListBinding((ConstraintLayout) rootView, lstAtfList, txtSearchAtfNo);
        }
        // getResourceName gives the full package, type and entry name of the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
