/*
 * Shows a user agreement PDF and then, if the user approves, finishes the login. The PDF comes
 * from the Base64 text in Globals._DocumentKey. Approval needs both checkboxes ticked, after which
 * agrementUserUpdate reports the approval for the current user. On success, getAllDelivery starts
 * a chain of AsyncTasks in which each task launches the next from its onPostExecute, so the web
 * calls run one after another. The last task saves the login preferences, starts
 * IODBackgroundService and opens a menu chosen by the user's application type. Denial, or a failed
 * update, clears the global user and returns to LoginActivity.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.view.ContextThemeWrapper;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.github.barteksc.pdfviewer.PDFView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.background.IODBackgroundService;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.AtfListReceiver;
import pelranor.ceva.com.cevaiod.model.Response;
import pelranor.ceva.com.cevaiod.model.User;
import pelranor.ceva.com.cevaiod.ui.Xiron.XironMenuActivity;
import pelranor.ceva.com.cevaiod.util.Helper;
import pelranor.ceva.com.cevaiod.webservice.AgreementControleWebService;
import pelranor.ceva.com.cevaiod.webservice.AtfListReceiverDetailWebService;
import pelranor.ceva.com.cevaiod.webservice.AtfListReceiverWebService;
import pelranor.ceva.com.cevaiod.webservice.DeliveryInfoWebService;
import pelranor.ceva.com.cevaiod.webservice.DevirKoduWebService;
import pelranor.ceva.com.cevaiod.webservice.PhotoCategoryWebService;
import pelranor.ceva.com.cevaiod.webservice.RotaListWebService;
import pelranor.ceva.com.cevaiod.webservice.TtiDetailWebService;

import java.util.ArrayList;

public class AgreementApprovalActivity extends Activity {

    private CheckBox chkRead;
    private CheckBox chkApproval;
    private PDFView pdfView;
    private Button btnApproval;
    private Button btnApprovalDenial;
    /**
     * Base64 text of the agreement PDF, copied from Globals in onCreate and decoded by pdfLoading.
     */
    protected String DocumentKey;
    private ProgressDialog progressDialog;
    /**
     * Filled by AsyncCallAtfListReceiveWebService and read by
     * AsyncCallAtfListReceiveDetailWebService; the chain runs the writer to completion before the
     * reader starts.
     */
    ArrayList<AtfListReceiver> atfReceiveList = new ArrayList();
    /**
     * Written on the background thread by agrementUserUpdate and read in its onPostExecute on the
     * UI thread.
     */
    private Response response;
    /**
     * Raw intent extra text, later parsed to decide whether the password is kept in preferences.
     */
    private String RememberMe;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_approval);
        pdfView = (PDFView) findViewById(R.id.pdfView);
        chkRead = (CheckBox) findViewById(R.id.checkBoxAgreementRead);
        chkApproval = (CheckBox) findViewById(R.id.checkBoxAgreementApproval);
        btnApproval = (Button) findViewById(R.id.btnAgreementApproval);
        btnApprovalDenial = (Button) findViewById(R.id.btnAgreementDenial);
        // Boolean.parseBoolean later treats only "true", in any case, as true, so a missing extra
        // (null) counts as false.
        RememberMe=getIntent().getStringExtra("RememberMe");
        DocumentKey = Globals._DocumentKey;
         // Runs after DocumentKey is assigned, since it decodes that value.
         pdfLoading();
        btnApproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreementApproval();
            }
        });
        btnApprovalDenial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agrrementDenial();
            }
        });
    }

    private void pdfLoading() {
        // Turns the Base64 text into the raw PDF bytes that PDFView renders from memory.
        byte[] decode = Base64.decode(DocumentKey, Base64.DEFAULT);
        pdfView = (PDFView) findViewById(R.id.pdfView);
        pdfView.fromBytes(decode).load();
    }

    /**
     * The read box is checked before the approval box, so at most one warning shows per tap; only
     * when both are ticked does the server update start.
     */
    private void agreementApproval() {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(AgreementApprovalActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert));
        builder.setCancelable(false);
        if (chkRead.isChecked() == false) {
            builder.setTitle("Onay İşlemi");
            builder.setMessage("'Kullanıcı sözleşme bilgilerini okudum.' kısmını onaylamanız gerekmektedir.");
            builder.setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } else if(chkApproval.isChecked()==false) {
            builder.setTitle("Onay İşlemi");
            builder.setCancelable(false);
            builder.setMessage("'Kullanıcı sözleşme bilgilerini kabul ediyorum.' kısmını onaylamanız gerekmektedir.'");
            builder.setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }else{
            // The approval web call runs off the UI thread; its result decides between loading
            // data and the denial path.
            new agrementUserUpdate().execute();
        }

    }
    /**
     * Used both by the denial button and when the server reports a failed approval update.
     */
    private void agrrementDenial(){
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(AgreementApprovalActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert));
        builder.setTitle("Onay İşlemi");
        builder.setCancelable(false);
        builder.setMessage("Sözleşmeyi onaylamadığınız için Giriş sayfasına yönlendiriliyorsunuz.");
        builder.setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // Replaces the session user with an empty User before going back to the login
                // screen.
                Globals._User= new User();
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(intent);
            }
        });
        builder.show();
    }

    public void getAllDelivery() {
        // This dialog stays open across the whole task chain and is dismissed only by the last
        // task.
        progressDialog = Helper.ShowDialog(this, "", "Teslimat bilgileri yükleniyor..");
        new AsyncCallAllDeliveryService().execute();
    }
    /**
     * First link of the chain: delivery info, rota, TTI detail, photo categories, reason list, ATF
     * receiver list, then ATF receiver details, each started only after the previous one finished.
     */
    private class AsyncCallAllDeliveryService extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            DeliveryInfoWebService.getAllDeliveryInfo(getApplicationContext());
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            new AsyncCallRotaService().execute();
        }
    }

    private class AsyncCallRotaService extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            RotaListWebService.getTtiAlicilari(getApplicationContext());

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            new AsyncCallTtiDetailService().execute();
        }
    }

    private class AsyncCallTtiDetailService extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            TtiDetailWebService.getTtiDetail(getApplicationContext());
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            new AsyncCallPhotoCategoryService().execute();

        }

    }

    private class AsyncCallPhotoCategoryService extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            // The category list is stored globally rather than on this activity.
            Globals._PhotoCategories = PhotoCategoryWebService.getPhotoCategories();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            new AsyncCallReasonListService().execute();

        }

    }

    private class AsyncCallReasonListService extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            // Get Reason List from Webservice
            Globals._ReasonList = DevirKoduWebService.GetReasonList();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            new AsyncCallAtfListReceiveWebService().execute();

        }

    }

    private class AsyncCallAtfListReceiveWebService extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            // Replaces the list field, so the detail task iterates over the newly fetched
            // receivers.
            atfReceiveList = AtfListReceiverWebService.getAtfListReceiver(getApplicationContext());
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            new AsyncCallAtfListReceiveDetailWebService().execute();

        }

    }

    private class AsyncCallAtfListReceiveDetailWebService extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            // One detail request is made per receiver, keyed by its GrupKodu; an empty list makes
            // no requests and the chain still finishes.
            for (AtfListReceiver atfReceiver : atfReceiveList) {
                AtfListReceiverDetailWebService.getAtfListReceiverDetail(getApplicationContext(), atfReceiver.GrupKodu);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // End of the chain: closes the dialog opened in getAllDelivery, then persists the
            // login.
            progressDialog.dismiss();
            SharedPreferences sharedPrefLogin = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

            String UserCode = "";
            try {
                UserCode = sharedPrefLogin.getString("UserCode", "");
            } catch (Exception e) {
                Log.i("msg:", String.valueOf(e.getMessage()));
            }

            SharedPreferences.Editor editor = sharedPrefLogin.edit();
            editor.putString("UserCode", Globals._User.UserCode);
            // The password is kept only when RememberMe parses as true; for example "false" or
            // null store an empty string.
            editor.putString("Password", Boolean.parseBoolean(RememberMe) ? String.valueOf(Globals._User.UserPassword) : "");
            // String.valueOf turns a null extra into the text "null" before lowercasing.
            editor.putString("RememberMe", String.valueOf(RememberMe).toLowerCase());
            editor.commit();
            // Start background service
            startService(new Intent(getBaseContext(), IODBackgroundService.class));

            // ApplicationType "2" goes to the Xiron menu; null or any other value goes to
            // MenuActivity.
            if (Globals._User.ApplicationType != null && Globals._User.ApplicationType.equals("2")) {

                Intent intent = new Intent(AgreementApprovalActivity.this,XironMenuActivity.class);
                startActivity(intent);
            }else{
                // Başarılı giriş ekranına yönlendir.
                Intent intent = new Intent(AgreementApprovalActivity.this,MenuActivity.class);
                startActivity(intent);
            }


        }

    }
    /**
     * Sends the approval for Globals._User.UserId; onPostExecute branches on the returned
     * response.
     */
    class agrementUserUpdate extends AsyncTask<Void, Void, Void> {

        protected Void doInBackground(Void... params) {

            response = AgreementControleWebService.UpdateApproval(Globals._User.UserId);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // On success the data chain starts; otherwise the user gets the same dialog and
            // redirect as pressing denial.
            if (response.Successfull == true) {

                getAllDelivery();
            } else {
                agrrementDenial();
            }

            super.onPostExecute(result);
        }

    }
}
