/*
 * Shows a modal alert with the given title and message and a single OK button. The alert uses an
 * AppCompat light alert-dialog theme wrapped around the given context, and the error icon is added
 * when status is false.
 */
package pelranor.ceva.com.cevaiod.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.view.ContextThemeWrapper;

import pelranor.ceva.com.cevaiod.R;

public class AlertDialogCreator {
    public void showAlertDialog(Context context, String title, String message, Boolean status) {


        ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.Theme_AppCompat_Light_Dialog_Alert);

        AlertDialog alertDialog = new AlertDialog.Builder(ctw).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);

        // status is a Boolean that is unboxed here, so passing null throws NullPointerException.
        if (!status)
            // Setting alert dialog icon
            alertDialog.setIcon(R.drawable.error_icon);

        // Setting OK Button

        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            // The empty handler is enough, because an AlertDialog button dismisses the dialog
            // after its listener runs.
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // Showing Alert Message
        alertDialog.show();
    }
}
