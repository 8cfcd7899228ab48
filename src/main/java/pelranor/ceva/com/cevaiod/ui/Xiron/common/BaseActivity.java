/*
 * Abstract base for activities that share progress and alert dialogs. Subclasses supply
 * getContext(), which both dialog helpers use. showProgressDialog keeps its dialog in a field so
 * closeProgressDialog can dismiss it later, and closing before any show does nothing.
 */
package pelranor.ceva.com.cevaiod.ui.Xiron.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;

public abstract class BaseActivity extends Activity {

    AlertDialogCreator alertDialogCreator;
    ProgressDialog progressDialog;

    public BaseActivity() {
        alertDialogCreator = new AlertDialogCreator();
    }

    public abstract Context getContext();

    public void showProgressDialog(String title, String msg) {
        progressDialog = ProgressDialog.show(getContext(), title, msg);
    }

    public void closeProgressDialog() {
        if (progressDialog != null) progressDialog.dismiss();
    }

    public void showAlertDialog(String title, String msg, boolean isSuccess) {
        AlertDialogCreator alertDialogCreator = new AlertDialogCreator();
        alertDialogCreator.showAlertDialog(getContext(), title, msg, isSuccess);
    }
}
