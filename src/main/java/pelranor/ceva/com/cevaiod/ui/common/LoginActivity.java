/*
 * Runs the login screen of an Android app. It restores remembered credentials, checks the Play
 * Store for a newer release, and sends the entered user name and password to a web service. After
 * a successful login it walks a chain of AsyncTasks, each loading one set of reference data into
 * Globals or the local database before the next screen opens. Each task's onPostExecute starts the
 * next one, so the loads run one after another while the shared progressDialog field stays open
 * until a later step dismisses it. Pending deliveries, receivers and documents kept in the local
 * database are posted while that chain runs, and are rolled back locally if posting fails. The
 * login result, the user record and the loaded lists pass between steps through static Globals
 * fields and this activity's fields rather than through return values.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.background.IODBackgroundService;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.AtfListReceiver;
import pelranor.ceva.com.cevaiod.model.AtfListReceiverDetail;
import pelranor.ceva.com.cevaiod.model.Document;
import pelranor.ceva.com.cevaiod.model.KodTip;
import pelranor.ceva.com.cevaiod.model.PhotoCategory;
import pelranor.ceva.com.cevaiod.model.PostDelivery;
import pelranor.ceva.com.cevaiod.model.PostReceiver;
import pelranor.ceva.com.cevaiod.model.Response;
import pelranor.ceva.com.cevaiod.model.TeslimEdilemediReason;
import pelranor.ceva.com.cevaiod.model.Tti;
import pelranor.ceva.com.cevaiod.ui.Xiron.XironMenuActivity;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;
import pelranor.ceva.com.cevaiod.util.DBHelper;
import pelranor.ceva.com.cevaiod.util.Helper;
import pelranor.ceva.com.cevaiod.webservice.AgreementControleWebService;
import pelranor.ceva.com.cevaiod.webservice.AtfListReceiverDetailWebService;
import pelranor.ceva.com.cevaiod.webservice.AtfListReceiverWebService;
import pelranor.ceva.com.cevaiod.webservice.DeliveryInfoWebService;
import pelranor.ceva.com.cevaiod.webservice.DevirKoduWebService;
import pelranor.ceva.com.cevaiod.webservice.KodTipWebService;
import pelranor.ceva.com.cevaiod.webservice.LoginActivityWebService;
import pelranor.ceva.com.cevaiod.webservice.PostToDelivery;
import pelranor.ceva.com.cevaiod.webservice.PostToDocument;
import pelranor.ceva.com.cevaiod.webservice.PostToReceiver;
import pelranor.ceva.com.cevaiod.webservice.RegistrationIdWebService;
import pelranor.ceva.com.cevaiod.webservice.RotaListWebService;
import pelranor.ceva.com.cevaiod.webservice.TtiDetailWebService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds the widget references, the remaining login attempts and the pending-post lists that the
 * nested tasks read and write. The tasks are inner classes, so they reach these fields and the
 * activity's Context directly.
 */
public class LoginActivity extends Activity {


    /**
     * Started by forceUpdate with the installed version name. onPostExecute compares that name
     * with latestVersion and opens showForceUpdateDialog when the installed one is numerically
     * lower.
     */
    public class ForceUpdateAsync extends AsyncTask<String, String, JSONObject> {

        private String latestVersion;

        private String currentVersion;

        private Context context;

        public ForceUpdateAsync(String currentVersion, Context context) {

            this.currentVersion = currentVersion;

            this.context = context;
        }

        @Override
        protected JSONObject doInBackground(String... params) {

            try {

                context.getPackageName();
            } catch (Exception e) {

                Log.e("", String.valueOf(e.getMessage()));
            }
            return new JSONObject();
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {


            if (latestVersion != null) {

                // Dots are removed and the rest is parsed as one int, so "1.10" becomes 110 and
                // "1.9" becomes 19. A name containing anything other than digits and dots makes
                // Integer.valueOf throw NumberFormatException.
                int vCurrentVersion = Integer.valueOf(currentVersion.replace(".", ""));
                int vLatestVersion = Integer.valueOf(latestVersion.replace(".", ""));
                if (vCurrentVersion < vLatestVersion) {
                    showForceUpdateDialog();
                }
            }
            super.onPostExecute(jsonObject);
        }
    }

    private AppUpdateManager appUpdateManager;

    private Button btnLogin;
    private TextView txtUserName;
    private TextView txtPassword;

    private TextView btnPassword;

    private CheckBox chkRememberMe;

    private ImageButton btnScanUserName;
    private ImageButton btnScanPassword;

    private ProgressDialog progressDialog;

    private Response responseAgeement;
    /**
     * Drops by one on each rejected login in AsyncCallWebService, and the click handler closes the
     * app once it reaches 0. Starting from 6, the user gets six failed tries, and the seventh
     * click exits.
     */
    private int loginAttempts = 6;

    /**
     * Static, so these keep the last login result and the entered credentials across activity
     * instances. loginProcess sets userName and passwordChar before starting AsyncCallWebService,
     * and that task's background step writes isLoggedIn.
     */
    private static boolean isLoggedIn = false;
    private static String userName;
    private static char[] passwordChar;
    /**
     * Filled by AsyncCallAtfListReceiveWebService and iterated later in the chain by
     * AsyncCallAtfListReceiveDetailWebService, which must therefore run after it.
     */
    ArrayList<AtfListReceiver> atfReceiveList = new ArrayList<>();
    private AlertDialogCreator alert = new AlertDialogCreator();
    /**
     * Replaced in onCreate by the cached record from dbHelper.selectTti.
     * AsyncCallAllDeliveryService checks its TtiId to decide whether the delivery info must be
     * fetched again.
     */
    Tti tti = new Tti();
    DBHelper dbHelper;

    /**
     * Written on the background thread by AsyncCallPostAllDataService and read in that task's
     * onPostExecute, which AsyncTask runs only after doInBackground has returned.
     */
    boolean postSuccessfull=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init, the handlers and the update check share one try. A failure in any of them shows
        // its message in a toast and skips the steps after it, but the database load and the
        // preference restore below still run.
        try {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_login);

            init();

            registerEventHandlers();

            updateControl();

        } catch (Exception e) {
            Log.e("test", String.valueOf(e.getMessage()));
            Toast.makeText(LoginActivity.this, "\n" + e.getMessage(), Toast.LENGTH_LONG).show();
        }

        dbHelper = new DBHelper(getApplication());

        // Loads the cached trip record once. AsyncCallAllDeliveryService and getTtiInfo read this
        // copy.
        tti = dbHelper.selectTti();

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        //Retrieve the values
        String userCode = sharedPreferences.getString("UserCode", "");
        String password = sharedPreferences.getString("Password", "");
        String rememberMe = sharedPreferences.getString("RememberMe", "");

        // The login tasks write this flag as the lowercase text "true" or "false", so only an
        // exact "true" restores the fields. An empty saved user code leaves both fields empty even
        // when a password was saved.
        if (!rememberMe.isEmpty()) {
            if (rememberMe.equals("true")) {
                chkRememberMe.setChecked(true);

                if (!userCode.isEmpty()) {
                    txtUserName.setText(userCode);

                    txtPassword.requestFocus();

                    if (!password.isEmpty()) {
                        txtPassword.setText(password);
                    }
                }
            }
        }


    }

    /**
     * Asks the Play update service for this app's update info and reports each stage through
     * toasts: one marker before and one after the listeners are attached, one on success with the
     * availability result, and five on failure. The success and failure listeners fire when the
     * task completes.
     */
    public void testUpdate() {
        try {


            Context context = getApplicationContext();
            AppUpdateManager mAppUpdateManager = AppUpdateManagerFactory.create(context);

            // Requests the update information from the Play Store.
            Task<AppUpdateInfo> appUpdateInfoTask = mAppUpdateManager.getAppUpdateInfo();

            appUpdateInfoTask.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure( Exception exception) {
                    Toast.makeText(LoginActivity.this, "\n" + "failure", Toast.LENGTH_LONG).show();
                    Toast.makeText(LoginActivity.this, "\n" + exception.toString(), Toast.LENGTH_LONG).show();
                    Toast.makeText(LoginActivity.this, "\n" + exception.getCause(), Toast.LENGTH_LONG).show();
                    Toast.makeText(LoginActivity.this, "\n" + exception.getMessage(), Toast.LENGTH_LONG).show();
                    Toast.makeText(LoginActivity.this, "\n" + exception.getStackTrace(), Toast.LENGTH_LONG).show();
                }
            });


            Toast.makeText(LoginActivity.this, "\n" + "4.", Toast.LENGTH_LONG).show();
            appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
                @Override
                public void onSuccess(AppUpdateInfo appUpdateInfo) {


                    Toast.makeText(LoginActivity.this, "\n" + "100.", Toast.LENGTH_LONG).show();
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

                        Toast.makeText(LoginActivity.this, "\n" + "Güncelleme mevcut.", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(LoginActivity.this, "\n" + "test.", Toast.LENGTH_LONG).show();
                    }
                }
            });


            Toast.makeText(LoginActivity.this, "\n" + "son.", Toast.LENGTH_SHORT).show();
        } catch (Exception exception) {
            Toast.makeText(LoginActivity.this, "\n" + "exception", Toast.LENGTH_LONG).show();
            Toast.makeText(LoginActivity.this, "\n" + exception.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Binds the views and publishes this activity and the application Context through Globals for
     * other code. It then requests all six permissions at once with request code 1, which
     * onRequestPermissionsResult handles.
     */
    public void init() {
        txtUserName = (EditText) findViewById(R.id.txtUsername);
        txtPassword = (EditText) findViewById(R.id.txtPassword);
        btnLogin = (Button) findViewById(R.id.btnLogin);
        btnPassword = (TextView) findViewById(R.id.btnSifre);
        btnScanUserName = (ImageButton) findViewById(R.id.btnScanUserName);
        btnScanPassword = (ImageButton) findViewById(R.id.btnScanPassword);

        chkRememberMe = (CheckBox) findViewById(R.id.chkRememberMe);

        Globals._Context = getApplicationContext();
        Globals._Activity = LoginActivity.this;

        ActivityCompat.requestPermissions(LoginActivity.this, new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.BLUETOOTH_CONNECT
        }, 1);
    }

    public void registerEventHandlers() {
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and the ones below it in the same task, and
                // System.exit(0) then ends the process, so no further login attempt is possible
                // without restarting the app.
                if (loginAttempts == 0) {
                    Toast.makeText(LoginActivity.this, "\nMaksimum giriş yapma hakkını denediniz uygulama kapatılacak.", Toast.LENGTH_SHORT).show();
                    LoginActivity.this.finishAffinity();
                    System.exit(0);
                } else {

                    loginProcess();
                }
            }
        });

        btnScanUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 marks the user-name field and 2 the password field.
                // onActivityResult uses the code to choose which field receives the scanned text.
                startScan(1);
            }
        });

        btnScanPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startScan(2);
            }
        });


        btnPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, PasswordActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Starts an external scanner through a custom intent action and asks for CODE 128 barcodes. If
     * no app handles the action, startActivityForResult throws ActivityNotFoundException; the
     * catch logs it, so the button does nothing.
     */
    public void startScan(int koy) {
        try {
            Intent intent = new Intent("com.google.zxing.client.android.SCAN_IOD");
            intent.putExtra("SCAN_MODE", "CODE 128");
            startActivityForResult(intent, koy);
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Returns with no message when Helper.isNetworkAvailable reports false. Both fields must be
     * non-empty before it opens the progress dialog, which AsyncCallWebService.onPostExecute
     * dismisses.
     */
    private void loginProcess() {
        if (!Helper.isNetworkAvailable(this))
            return;

        userName = txtUserName.getText().toString();
        passwordChar = txtPassword.getText().toString().toCharArray();

        if (userName.length() != 0 && passwordChar.length != 0) {
            progressDialog = Helper.ShowDialog(LoginActivity.this, "", "Kontrol ediliyor..");
            AsyncCallWebService task = new AsyncCallWebService();
            task.execute();
        } else {
            alert.showAlertDialog(this,"Kullanici Bilgileri Hatali", "Kullanici adi ve sifre bos olamaz.",false);
        }
    }


    /**
     * Starts the delivery data chain and, without waiting for it, reads the unsent deliveries,
     * receivers and documents from the local database. When any of the three lists has entries, it
     * replaces the dialog and starts AsyncCallPostAllDataService. AsyncTask.execute runs tasks one
     * at a time on a shared serial executor, so postData runs between the chain's background
     * steps.
     */
    public void getAllDelivery() {

        progressDialog = Helper.ShowDialog(LoginActivity.this, "", "Teslimat bilgileri yükleniyor..");
        AsyncCallAllDeliveryService task = new AsyncCallAllDeliveryService();
        task.execute();


        // These are the fields postData sends. They are filled here on the UI thread before the
        // post task starts, so the task sees them already loaded.
        postDeliveryArrayList = dbHelper.selectPostDelivery();
        postReceiverArrayList = dbHelper.selectPostReceiverDelivery();
        postDocumentArrayList = dbHelper.selectAllDocument();

        if (postDeliveryArrayList.size() > 0 || postReceiverArrayList.size() > 0 || postDocumentArrayList.size() > 0) {
            // The loading dialog is closed before the pending-work dialog replaces it in the
            // shared field. Later dismiss calls from either the chain or the post task act on the
            // new dialog.
            progressDialog.dismiss();
            progressDialog = Helper.ShowDialog(LoginActivity.this, "", "Bekleyen İşlemler Tamamlanıyor");
            AsyncCallPostAllDataService asyncCallPostAllDataService = new AsyncCallPostAllDataService();
            asyncCallPostAllDataService.execute();
        }
    }

    /**
     * Copies the four trip fields from the cached record into a fresh Globals._Tti.
     * AsyncCallAllDeliveryService calls it when the cached record can be reused for the current
     * user.
     */
    public void getTtiInfo() {
        Globals._Tti = new Tti();
        Globals._Tti.TtiId = tti.TtiId;
        Globals._Tti.SeferId = tti.SeferId;
        Globals._Tti.ToplamDesi = tti.ToplamDesi;
        Globals._Tti.Sube = tti.Sube;
    }

    /**
     * Shared by getAllDelivery, postData and undoAllPendingTransaction. Each of those reassigns
     * the three lists from dbHelper before using them.
     */
    ArrayList<PostDelivery> postDeliveryArrayList;
    ArrayList<PostReceiver> postReceiverArrayList;
    List<Document> postDocumentArrayList;
    PostToDelivery postToDelivery;
    PostToReceiver postToReceiver;
    PostToDocument postToDocument;


    /**
     * Runs on AsyncCallPostAllDataService's background thread. It first restores BranchName from
     * preferences into Globals._User and ignores any error. It then posts every pending delivery
     * and receiver, ANDing each result into ret, so one failure makes ret false while the rest are
     * still sent. Documents are sent only when all of those succeeded, and each document call
     * replaces ret, so ret then holds the last document's result.
     */
    public boolean postData() {

        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            //Retrieve the values
            String branchName = sharedPreferences.getString("BranchName", "");
            if (!branchName.isEmpty() && branchName.length() > 0) {
                Globals._User.BranchName = branchName;
            }
        } catch (Exception ex) {

        }
        boolean ret = true;

        try {

            for (int i = 0; i < postDeliveryArrayList.size(); i++) {

                ret &= PostToDelivery.sendToDelivery(postDeliveryArrayList.get(i));
            }
            for (int i = 0; i < postReceiverArrayList.size(); i++) {
                ret &= PostToReceiver.sendToReceiverDelivery(postReceiverArrayList.get(i));
            }

            if (ret) {
                for (int i = 0; i < postDocumentArrayList.size(); i++) {

                    ret = PostToDocument.sendToDocument(postDocumentArrayList.get(i));

                }
            }

            // With no deliveries and no receivers, ret is forced true whatever the document posts
            // returned. For example, one failing document alone still yields true.
            if (postDeliveryArrayList.size() == 0 && postReceiverArrayList.size() == 0) {
                ret = true;
            }

        } catch (Exception ex) {
            Log.i("hata", String.valueOf(ex.getMessage()));
            ret = false;
        } finally {
            // DataAktarimi is reset to 0 on every exit, both on success and after an exception.
            Globals.DataAktarimi = 0;

        }
        return ret;
    }

    /**
     * Back starts the launcher's home intent instead of calling super, so this activity is not
     * finished by the Back key.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Handles only request code 1 from init, and checks only the first result. That result is
     * CAMERA, because CAMERA heads the array, so denying other permissions shows nothing while
     * denying the camera shows the alert.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    alert.showAlertDialog(this, "Ceva IOD", "Lütfen ekrana tekrar girip Kamera yetkisi veriniz", true);
                }
                break;
        }
    }


    /**
     * Reads the installed versionName from PackageManager and hands it, with this activity as
     * Context, to ForceUpdateAsync for the comparison.
     */
    public void forceUpdate() {
        PackageManager packageManager = this.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", String.valueOf(e.getMessage()));
        }
        String currentVersion = packageInfo.versionName;

        new ForceUpdateAsync(currentVersion, LoginActivity.this).execute();
    }


    /**
     * Sends the user name, the password text, and the device make, model and API level to
     * LoginActivityWebService.checkUser, whose result becomes isLoggedIn. The agreement lookup
     * uses Globals._User.UserId and runs only after a successful check, so responseAgeement is
     * read only on that path.
     */
    private class AsyncCallWebService extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            String deviceManufacturer = Build.MANUFACTURER;
            String deviceModel = Build.MODEL;
            String androidApiLevel = String.valueOf(Build.VERSION.SDK_INT);

            isLoggedIn = LoginActivityWebService.checkUser(userName, txtPassword.getText().toString().toCharArray(), deviceManufacturer, deviceModel, androidApiLevel);

            if (isLoggedIn) {
                responseAgeement = AgreementControleWebService.AgreementControle(Globals._User.UserId);
            }

            return null;
        }

        /**
         * After a successful login, a user with an empty or null branch name is refused. A
         * Successfull agreement response stores its Description as the document key, starts the
         * background service and opens AgreementApprovalActivity with the remember-me choice as
         * "true" or "false". Otherwise, ApplicationType "2" takes the Xiron path and any other
         * type runs the delivery chain.
         */
        @Override
        protected void onPostExecute(Void result) {
            progressDialog.dismiss();

            if (isLoggedIn) {
                if (Globals._User.BranchName != null && !Globals._User.BranchName.equals("")) {
                    if (responseAgeement.Successfull) {

                        boolean rememberMeChecked = chkRememberMe.isChecked();

                        Globals._DocumentKey = responseAgeement.Description;

                        startService(new Intent(getBaseContext(), IODBackgroundService.class));

                        Intent i = new Intent(LoginActivity.this, AgreementApprovalActivity.class);
                        i.putExtra("RememberMe", String.valueOf(rememberMeChecked));
                        startActivity(i);
                    }
                    else {
                        if (Globals._User.ApplicationType != null && Globals._User.ApplicationType.equals("2")) {
                            callXironManWebServices();

                        } else {
                            getAllDelivery();
                        }
                    }
                }else{

                    alert.showAlertDialog(LoginActivity.this, "Hata", "Herhangi bir şubeye tanım değilsiniz.", false);

                }

            } else {
                // Every rejected attempt uses up one try. Status 0 shows the wrong-credentials
                // alert and Status 2 the inactive-user alert; any other Status shows no message.
                loginAttempts--;

                if(Globals._User.Status==0){

                    alert.showAlertDialog(LoginActivity.this, "Hata", "Kullanici adi veya sifre hatali", false);
                }else if(Globals._User.Status==2){
                    alert.showAlertDialog(LoginActivity.this, "Hata", "IOD Pasif mesajı: 30 gün süreyle giriş yapılmadığı için Kullanıcı pasife alınmıştır.. Yöneticiniz ile iletişime geçiniz. ", false);

                }
            }
        }
    }

    /**
     * First link of the delivery chain. When a cached trip record exists and the saved user code
     * equals the logged-in user's code, it reuses the cache through getTtiInfo and reports success
     * without a network call; otherwise the web service result decides. For example, saved "A1"
     * and current "A1" with a cached TtiId skips the call. On success it starts
     * AsyncCallRotaService.
     */
    private class AsyncCallAllDeliveryService extends AsyncTask<String, Void, Void> {

        Response response = new Response();

        @Override
        protected Void doInBackground(String... params) {

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            //Retrieve the values
            String userCode = sharedPreferences.getString("UserCode", "");

            if (tti.TtiId != null && userCode.equals(Globals._User.UserCode)) {
                response.Successfull = true;
                getTtiInfo();
            } else {
                response = DeliveryInfoWebService.getAllDeliveryInfo(getApplicationContext());
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {


            if (response.Successfull) {
                AsyncCallRotaService task = new AsyncCallRotaService();
                task.execute();
            } else {
                // On failure the chain stops here. The dialog shows the service's Description, and
                // OK still saves the login preferences, starts the background service and opens
                // MenuActivity, without the remaining loads.
                progressDialog.dismiss();

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(LoginActivity.this);

                alertDialogBuilder.setTitle("Sistemsel Sorun");

                alertDialogBuilder.setMessage(response.Description);

                alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

                        try {
                            //Retrieve the values
                            sharedPreferences.getString("UserCode", "");
                        } catch (Exception e) {
                            Log.i("msg:", String.valueOf(e.getMessage()));
                        }

                        //Set the values
                        SharedPreferences.Editor editor = sharedPreferences.edit();

                        editor.putString("UserCode", Globals._User.UserCode);
                        // The password is saved only when remember-me is checked. Otherwise an
                        // empty string overwrites any earlier one, and onCreate treats an empty
                        // string as no saved password.
                        editor.putString("Password", chkRememberMe.isChecked() ? txtPassword.getText().toString() : "");
                        editor.putString("RememberMe", String.valueOf(chkRememberMe.isChecked()).toLowerCase());
                        editor.commit();

                        startService(new Intent(getBaseContext(), IODBackgroundService.class));

                        startActivity(new Intent(LoginActivity.this, MenuActivity.class));
                    }
                });
                alertDialogBuilder.show();
            }
        }
    }

    /**
     * Third link: loads the trip details and then starts AsyncCallPhotoCategoryService, whatever
     * the detail call produced.
     */
    private class AsyncCallTtiDetailService extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            TtiDetailWebService.getTtiDetail(getApplicationContext());

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            AsyncCallPhotoCategoryService task = new AsyncCallPhotoCategoryService();
            task.execute();
        }
    }

    /**
     * Second link: loads the route recipients and then starts AsyncCallTtiDetailService, with no
     * check on the outcome.
     */
    private class AsyncCallRotaService extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            RotaListWebService.getTtiAlicilari(getApplicationContext());

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            AsyncCallTtiDetailService task = new AsyncCallTtiDetailService();
            task.execute();
        }
    }

    /**
     * Seventh link. It fetches the entries of code type 302 and maps each one to a
     * TeslimEdilemediReason, Description to Aciklama and KodId to Id. The new list replaces
     * Globals._TeslimEdilemediReasonList, and the task then starts the last link.
     */
    private class AsyncCallTeslimEdilemediReasonService extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... params) {
            ArrayList<KodTip> deliveryList = KodTipWebService.GetDagitimKodTip(302);

            ArrayList<TeslimEdilemediReason> reasonList = new ArrayList<>();

            for (KodTip dlvry : deliveryList) {
                TeslimEdilemediReason reason = new TeslimEdilemediReason();

                reason.Aciklama = dlvry.Description;
                reason.Id = dlvry.KodId;

                reasonList.add(reason);
            }

            Globals._TeslimEdilemediReasonList = reasonList;

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            AsyncCallAtfListReceiveDetailWebService task = new AsyncCallAtfListReceiveDetailWebService();
            task.execute();
        }
    }

    /**
     * Sixth link. It prefers the receiver list stored in the local database and calls the web
     * service only when that list is empty, so a non-empty local list is not refreshed here. The
     * result goes to atfReceiveList for the last link.
     */
    private class AsyncCallAtfListReceiveWebService extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            atfReceiveList = dbHelper.selectAtfReceiverList();

            if (atfReceiveList.size() == 0) {
                atfReceiveList = AtfListReceiverWebService.getAtfListReceiver(getApplicationContext());

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            AsyncCallTeslimEdilemediReasonService task = new AsyncCallTeslimEdilemediReasonService();
            task.execute();
        }
    }

    /**
     * Fifth link: replaces Globals._ReasonList with DevirKoduWebService's list and then starts
     * AsyncCallAtfListReceiveWebService.
     */
    private class AsyncCallReasonListService extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            Globals._ReasonList = DevirKoduWebService.GetReasonList();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            AsyncCallAtfListReceiveWebService task = new AsyncCallAtfListReceiveWebService();
            task.execute();
        }
    }

    /**
     * Last link of the delivery chain. It loads the detail for each receiver in atfReceiveList by
     * its group code, one call per receiver. It then sends a registration update with a null
     * token; any exception from that update is swallowed so the login still finishes.
     */
    private class AsyncCallAtfListReceiveDetailWebService extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            for (AtfListReceiver receiver : atfReceiveList) {
                AtfListReceiverDetailWebService.getAtfListReceiverDetail(getApplicationContext(), receiver.GrupKodu);
            }

            try {
                // No registration token is available; null is sent
                String token = null;

                RegistrationIdWebService.updateRegistrationId(Globals._User.UserCode, token);

            } catch (Exception ex) {

            }


            return null;
        }

        /**
         * Ends the chain. It closes the dialog, saves the user code, the password according to
         * remember-me and the flag, starts the background service and opens the next screen.
         */
        @Override
        protected void onPostExecute(Void result) {
            progressDialog.dismiss();

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            //Retrieve the values
            try {
                sharedPreferences.getString("UserCode", "");
            } catch (Exception e) {
                Log.i("msg:", String.valueOf(e.getMessage()));
            }

            //Set the values
            SharedPreferences.Editor editor = sharedPreferences.edit();

            editor.putString("UserCode", Globals._User.UserCode);
            editor.putString("Password", chkRememberMe.isChecked() ? txtPassword.getText().toString() : "");
            editor.putString("RememberMe", String.valueOf(chkRememberMe.isChecked()).toLowerCase());
            editor.commit();

            startService(new Intent(getBaseContext(), IODBackgroundService.class));

            // With two or more branch names the user first picks one in BranchActivity. A single
            // branch, or none, goes straight to MenuActivity.
            if (Globals._User.BranchNameList.size() > 1) {
                startActivity(new Intent(LoginActivity.this, BranchActivity.class));
            } else {
                startActivity(new Intent(LoginActivity.this, MenuActivity.class));
            }
        }
    }

    /**
     * Sends the pending local work through postData. On success it does nothing more and the
     * delivery chain keeps control of the dialog. On failure it dismisses the shared dialog, rolls
     * back the pending rows and tells the user whether the rollback worked.
     */
    private class AsyncCallPostAllDataService extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... params) {

             postSuccessfull= postData();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (!postSuccessfull){
                progressDialog.dismiss();

               boolean undoTransaction=undoAllPendingTransaction();

               if(undoTransaction)
                   showForceUpdateDialog("Bekleyen İşlemler Tamamlanamadığından Geri Alındı");
               else
                   showForceUpdateDialog("İşlemler Tamamlanamadı");

            }

        }

        /**
         * Reloads the pending lists from the database. For each delivery it marks the ATF as
         * undone and then deletes its completed event, stopping at the first false or -1. For each
         * receiver it resets the receiver state to "0" and deletes the completed events of each of
         * its detail rows by ATF number, stopping the same way. All pending tables are cleared
         * only if ret is still true at the end.
         */
        public boolean undoAllPendingTransaction(){
            // ret starts false, so when there are no pending deliveries or receivers nothing is
            // cleared and false is returned.
            boolean ret =false;

            postDeliveryArrayList = dbHelper.selectPostDelivery();
            postReceiverArrayList = dbHelper.selectPostReceiverDelivery();
            postDocumentArrayList = dbHelper.selectAllDocument();


            for (int i = 0; i < postDeliveryArrayList.size(); i++) {
                ret = dbHelper.updateAtfUndoTransaction(postDeliveryArrayList.get(i).AtfNo);

                if(ret){
                    long  r= dbHelper.deleteAtfCompletedOldEvent(postDeliveryArrayList.get(i).AtfNo);
                    // A result of -1 counts as a failed delete; any other count, including 0,
                    // counts as success.
                    ret = r!=-1;
                    if(!ret){
                        break;
                    }
                }else{
                    break;
                }
            }

            // This loop runs even when the delivery loop stopped early, and its results replace
            // ret. Whenever receivers exist, the final value therefore reflects this loop.
            for (int i = 0; i < postReceiverArrayList.size(); i++) {
                ret = dbHelper.updateAtfReceiver(postReceiverArrayList.get(i).GrupNo,postReceiverArrayList.get(i).MusteriKodu, "0");
                if(ret){
                   List<AtfListReceiverDetail> listAtfReceiverDetail= dbHelper.selectAtfReceiverDetailListtt(postReceiverArrayList.get(i).GrupNo,postReceiverArrayList.get(i).MusteriKodu);

                   for(AtfListReceiverDetail atfReceiverDetail:listAtfReceiverDetail){
                       long r= dbHelper.deleteAtfCompletedOldEvent(atfReceiverDetail.AtfNo);
                       ret = r!=-1;
                       if(!ret){
                           break;
                       }

                   }
                   if(!ret){
                       break;
                   }
                }else{
                    break;
                }
            }

            if(ret){
                dbHelper.deleteAllPendingTransactionsTables();
            }

            return ret;
        }

        /**
         * Shows a non-cancelable warning with the given message and a single button that only
         * closes it. This is an overload in the nested task and is separate from the activity's
         * update dialog.
         */
        public void showForceUpdateDialog(String message) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(LoginActivity.this);
            alertDialogBuilder.setTitle("UYARI");
            alertDialogBuilder.setMessage(message);
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {

                }
            });
            alertDialogBuilder.show();
        }
    }

    /**
     * Fourth link. It loads the photo categories, code type 5 for ApplicationType "2" and 2
     * otherwise, replaces Globals._PhotoCategories with them and then starts
     * AsyncCallReasonListService. The constant-first equals sends a null ApplicationType to the
     * type 2 branch instead of throwing.
     */
    private class AsyncCallPhotoCategoryService extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            ArrayList<KodTip> kodTipListeci = new ArrayList<>();

            if ("2".equals(Globals._User.ApplicationType)) {
                kodTipListeci = KodTipWebService.getKodTip(5);
            } else {
                kodTipListeci = KodTipWebService.getKodTip(2);
            }

            Globals._PhotoCategories.clear();

            for (KodTip kt : kodTipListeci) {
                PhotoCategory photoCategory = new PhotoCategory();
                photoCategory.Description = kt.Description;
                photoCategory.KodId = String.valueOf(kt.KodId);
                Globals._PhotoCategories.add(photoCategory);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            AsyncCallReasonListService task = new AsyncCallReasonListService();
            task.execute();
        }
    }

    /**
     * Loads the same categories as the fourth link but then calls openMenuActivity instead of
     * continuing the delivery chain. It is started only from callXironManWebServices, which the
     * login task calls after checking that ApplicationType is non-null and "2", so the type 5
     * branch is the one taken.
     */
    private class AsyncCallPhotoCategoryServiceCommon extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            ArrayList<KodTip> kodTipListeci = new ArrayList<>();

            if (Globals._User.ApplicationType.equals("2")) {
                kodTipListeci = KodTipWebService.getKodTip(5);
            } else {
                kodTipListeci = KodTipWebService.getKodTip(2);
            }

            Globals._PhotoCategories.clear();

            for (KodTip kt : kodTipListeci) {
                PhotoCategory photoCategory = new PhotoCategory();
                photoCategory.Description = kt.Description;
                photoCategory.KodId = String.valueOf(kt.KodId);
                Globals._PhotoCategories.add(photoCategory);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            openMenuActivity();
        }
    }



    /**
     * Opens the loading dialog and starts the single-task path for ApplicationType "2" users.
     */
    private void callXironManWebServices() {
        progressDialog = Helper.ShowDialog(LoginActivity.this, "", "Veriler yükleniyor..");
        AsyncCallPhotoCategoryServiceCommon asyncCallTaskCommon = new AsyncCallPhotoCategoryServiceCommon();
        asyncCallTaskCommon.execute();
    }

    /**
     * Saves the login preferences like the delivery chain does, except that the remembered
     * password comes from Globals._User.UserPassword rather than from the field. It then starts
     * the background service and opens XironMenuActivity only when ApplicationType is "2".
     */
    public void openMenuActivity() {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        try {
            //Retrieve the values
            sharedPreferences.getString("UserCode", "");
        } catch (Exception e) {
            Log.i("msg:", String.valueOf(e.getMessage()));
        }

        //Set the values
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("UserCode", Globals._User.UserCode);
        editor.putString("Password", chkRememberMe.isChecked() ? String.valueOf(Globals._User.UserPassword) : "");
        editor.putString("RememberMe", String.valueOf(chkRememberMe.isChecked()).toLowerCase());
        editor.commit();

        startService(new Intent(getBaseContext(), IODBackgroundService.class));

        if (Globals._User.ApplicationType != null && Globals._User.ApplicationType.equals("2")) {
            startActivity(new Intent(LoginActivity.this, XironMenuActivity.class));
        }
    }


    /**
     * Creates the AppUpdateManager kept in the field and starts the update query. Any exception is
     * logged with an empty message, and the login screen stays usable.
     */
    private void updateControl() {
        try {
            appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());

            checkUpdate();
        } catch (Exception ex) {
            Log.e("hata", "");
        }
    }


    /**
     * Only a success listener is attached, so a failed query shows nothing. When the Play Store
     * reports UPDATE_AVAILABLE, the blocking update dialog opens.
     */
    private void checkUpdate() {

        // Requests the update information from the Play Store.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Shows the update dialog when a newer version is available.
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                showForceUpdateDialog();
            }
        });
    }

    /**
     * Builds a non-cancelable dialog with the app theme, whose message joins two string resources
     * with a space. Its only button opens this app's store page, limited to the Play Store app
     * through setPackage, and then ends the process with System.exit(0), so the user cannot carry
     * on logging in from this dialog.
     */
    public void showForceUpdateDialog() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AppTheme));

        builder.setTitle(getString(R.string.youAreNotUpdatedTitle));

        builder.setMessage(getString(R.string.youAreNotUpdatedMessage) + " "
                + getString(R.string.youAreNotUpdatedMessage1));

        builder.setCancelable(false);

        builder.setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=pelranor.ceva.com.cevaiod&hl=tr"));
                i.setPackage("com.android.vending");


                startActivity(i);
                System.exit(0);
                dialog.cancel();
            }
        });

        builder.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Request codes 1 and 2 come from startScan. On RESULT_OK the SCAN_RESULT text goes to the
     * user-name field for 1 and to the password field for 2. Code 15, and a scan that does not
     * return RESULT_OK, leave the fields unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        switch (requestCode) {
            case 15:

                break;
            case 1:
            case 2:
                if (resultCode == RESULT_OK)
                    (requestCode == 1 ? txtUserName : txtPassword).setText(intent.getStringExtra("SCAN_RESULT"));
                break;
        }
    }
}
