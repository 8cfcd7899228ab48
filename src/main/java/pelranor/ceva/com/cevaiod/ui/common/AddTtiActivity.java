/*
 * Lets a user type or scan a trip ID, look the trip up through a web service, and, after
 * permission checks and confirmation, take that trip over and refresh local data. The checks cover
 * the trip's branch against the user's branch list and current branch, and whether another courier
 * already holds it. After confirmation, background tasks run one after another, each starting the
 * next in its onPostExecute: update owner, then all delivery info, then route recipients, then TTI
 * detail, then receiver-based ATF list, and finally MenuActivity opens. One progressDialog field
 * is shared across this chain and is dismissed by whichever step ends it.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.view.ContextThemeWrapper;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Response;
import pelranor.ceva.com.cevaiod.model.Sefer;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;
import pelranor.ceva.com.cevaiod.util.Helper;
import pelranor.ceva.com.cevaiod.webservice.AtfListReceiverWebService;
import pelranor.ceva.com.cevaiod.webservice.DeliveryInfoWebService;
import pelranor.ceva.com.cevaiod.webservice.RotaListWebService;
import pelranor.ceva.com.cevaiod.webservice.SeferBilgileriWebService;
import pelranor.ceva.com.cevaiod.webservice.TtiDetailWebService;
import pelranor.ceva.com.cevaiod.webservice.UpdateOwnerSeferWebService;

public class AddTtiActivity extends Activity {

    ImageButton btnBarcode;
    Button btnAddTti;
    TextView txtBarcode;
    SeferBilgileriWebService seferBilgileriWebService;
    UpdateOwnerSeferWebService updateOwnerSeferWebService;
    /**
     * Replaced in the background by AsyncCallSeferInfo and read in its onPostExecute. Until the
     * first lookup it is an empty Sefer.
     */
    Sefer sefer;
    /**
     * Shown by seferKontrol and again by the confirmation's Yes button. Dismissed on a failed
     * update, a failed delivery fetch, or at the end of the chain.
     */
    private ProgressDialog progressDialog;
    private AlertDialogCreator alert = new AlertDialogCreator();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_tti);
        init();
        buttonEventHandlers();
    }

    public void init() {
        btnBarcode = (ImageButton) findViewById(R.id.imgBarcode);
        btnAddTti = (Button) findViewById(R.id.btnAddTti);
        txtBarcode = (TextView) findViewById(R.id.txtBarcodeNumber);
        // Switches the soft keyboard to numeric. Scanned text is still written into this same
        // field by onActivityResult.
        txtBarcode.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        seferBilgileriWebService = new SeferBilgileriWebService();
        updateOwnerSeferWebService = new UpdateOwnerSeferWebService();
        sefer = new Sefer();
    }

    public void buttonEventHandlers() {
        btnBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan(3);
            }
        });
        btnAddTti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seferKontrol();
            }
        });
    }

    /**
     * The action number becomes the request code, and onActivityResult writes the result into the
     * field only for code 3. If no app handles the scan action, the exception is logged and
     * nothing else happens.
     */
    public void startScan(int action) {
        try {
            Intent intent = new Intent("com.google.zxing.client.android.SCAN_IOD");
            intent.putExtra("SCAN_MODE", "CODE 128");
            startActivityForResult(intent, action);
        } catch (Exception e) {
            Log.e("Service", String.valueOf(e.getMessage()));
        }
    }

    /**
     * A cancelled scan leaves the field unchanged because only RESULT_OK is read.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == RESULT_OK) {
            String scanContent = intent.getStringExtra("SCAN_RESULT");
            if (requestCode == 3) {
                TextView txtBandroll = (TextView) findViewById(R.id.txtBarcodeNumber);
                txtBandroll.setText(scanContent);
            }
        }
    }

    /**
     * An empty field shows an alert and makes no network call. Otherwise a progress dialog is
     * shown and the lookup starts in the background.
     */
    public void seferKontrol() {
        if (txtBarcode.getText().length() > 0) {
            progressDialog = Helper.ShowDialog(AddTtiActivity.this, "", "Sefer Kontrol Ediliyor.");
            new AsyncCallSeferInfo().execute();
        } else {
            alert.showAlertDialog(AddTtiActivity.this, "", "Sefer ID boş olamaz.", false);
        }
    }

    public void updateSefer() {
        new AsyncCallUpdateSefer().execute();
    }

    private class AsyncCallSeferInfo extends AsyncTask<String, Void, Void> {

        protected Void doInBackground(String... params) {
            sefer = seferBilgileriWebService.getSeferInfo(txtBarcode.getText().toString());
            return null;
        }

        protected void onPostExecute(Void unused) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(AddTtiActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert));
            progressDialog.dismiss();
            // A null SeferKod means the trip was not found, and no further checks run.
            if (sefer.SeferKod == null) {
                alert.showAlertDialog(AddTtiActivity.this, "Sefer Bilgisi", "Sefer bulunamadı.", false);
            } else {
                boolean isExistBranch = false;
                // Any courier name containing "anyType" is replaced with an empty string, so the
                // courier check below treats the trip as unassigned.
                if (sefer.KuryeAdi.contains("anyType")) {
                    sefer.KuryeAdi = "";
                }
                alertDialog.setTitle("Sefer Bilgisi");
                // The checks run in order and stop at the first failure: the branch must be in the
                // user's BranchNameList, then equal the user's current BranchName, then the
                // courier must be empty or equal the user's code. For example, a trip from a
                // listed branch other than the current one gets the second warning.
                for (String branch : Globals._User.BranchNameList) {
                    if (sefer.Sube.equals(branch)) {
                        isExistBranch = true;
                    }
                }
                if (!isExistBranch) {
                    alert.showAlertDialog(AddTtiActivity.this, "Uyarı", "Yetkili olmadığınız şubeye ait TTI alamazsınız! Sefer bilgisini kontrol ediniz.", false);
                } else if (!sefer.Sube.equals(Globals._User.BranchName)) {
                    alert.showAlertDialog(AddTtiActivity.this, "Uyarı", sefer.Sube + " şubesine ait TTI alamazsınız! Şube bilgisini kontrol ediniz.", false);
                } else if (sefer.KuryeAdi.length() > 0 && !sefer.KuryeAdi.equals(Globals._User.UserCode)) {
                    alert.showAlertDialog(AddTtiActivity.this, "Uyarı", "TTI " + sefer.KuryeAdi + " isimli kurye üzerinde olduğu için üzerine alamazsınız.", false);
                } else {
                    alertDialog.setMessage(sefer.SeferKod + " nolu sefer ve " + sefer.Sube + " şubesine ait TTI üzerinize alınacaktır. Emin misiniz ?");
                    // Yes shows a progress dialog again, because the lookup's dialog was already
                    // dismissed, and starts the owner update.
                    alertDialog.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            progressDialog = Helper.ShowDialog(AddTtiActivity.this, "", "Loading..");
                            updateSefer();
                        }
                    });
                    alertDialog.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.create().show();
                }
            }
        }
    }

    private class AsyncCallUpdateSefer extends AsyncTask<String, Void, Void> {

        Response response;

        protected Void doInBackground(String... params) {
            response = UpdateOwnerSeferWebService.UpdateSefer(txtBarcode.getText().toString());
            return null;
        }

        protected void onPostExecute(Void unused) {
            // On success the refresh chain continues with delivery info. On failure the service's
            // Description is shown and the chain stops.
            if (response.Successfull) {
                new AsyncCallAllDeliveryService().execute();
            } else {
                alert.showAlertDialog(AddTtiActivity.this, "Sefer Bilgisi", response.Description, false);
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Route recipients step. Its outcome is not checked, and it always moves on to TTI detail.
     */
    private class AsyncCallRotaService extends AsyncTask<String, Void, Void> {

        protected Void doInBackground(String... params) {
            RotaListWebService.getTtiAlicilari(getApplicationContext());
            return null;
        }

        protected void onPostExecute(Void unused) {
            new AsyncCallTtiDetailService().execute();
        }
    }

    /**
     * TTI detail step. It always moves on to the receiver-based ATF list.
     */
    private class AsyncCallTtiDetailService extends AsyncTask<String, Void, Void> {

        protected Void doInBackground(String... params) {
            TtiDetailWebService.getTtiDetail(getApplicationContext());
            return null;
        }

        protected void onPostExecute(Void unused) {
            new AsyncCallAliciBazliAtf().execute();
        }
    }

    /**
     * Last step of the chain: it closes the progress dialog and opens MenuActivity.
     */
    private class AsyncCallAliciBazliAtf extends AsyncTask<String, Void, Void> {

        protected Void doInBackground(String... params) {
            AtfListReceiverWebService.getAtfListReceiver(getApplicationContext());
            return null;
        }

        protected void onPostExecute(Void unused) {
            progressDialog.dismiss();
            startActivity(new Intent(AddTtiActivity.this, MenuActivity.class));
        }
    }

    /**
     * First refresh step after a successful owner update. Only a failed response here stops the
     * chain.
     */
    private class AsyncCallAllDeliveryService extends AsyncTask<String, Void, Void> {

        Response response;

        protected Void doInBackground(String... params) {
            response = DeliveryInfoWebService.getAllDeliveryInfo(getApplicationContext());
            return null;
        }

        protected void onPostExecute(Void unused) {
            if (response.Successfull) {
                new AsyncCallRotaService().execute();
            } else {
                progressDialog.dismiss();
                alert.showAlertDialog(AddTtiActivity.this, "Sistemsel Sorun", response.Description, false);
            }
        }
    }
}
