/*
 * Xiron main menu that binds four image buttons and sends each to its own action. The two trip
 * buttons check the network, put a progress dialog in the shared progressDialog field and start an
 * AsyncTask. On a worker thread, that task calls XironDataAktarim.BekleyenKayitlariAktar and then
 * stores the completed or not-completed trip list in XironGlobals. Back on the UI thread, it
 * dismisses the dialog and opens the matching screen. The profile button loads the profile bitmap
 * once into Globals._ProfileImage before opening ProfileActivity, and the exit button asks for
 * confirmation before closing the app's activities.
 */
package pelranor.ceva.com.cevaiod.ui.Xiron;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.view.ContextThemeWrapper;
import android.util.Base64;
import android.view.View;
import android.widget.ImageButton;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.constant.XironGlobals;
import pelranor.ceva.com.cevaiod.ui.Xiron.mevcutseferler.XironTripListActivity;
import pelranor.ceva.com.cevaiod.ui.Xiron.tamamlanan.XironCompletedTripActivity;
import pelranor.ceva.com.cevaiod.ui.common.ProfileActivity;
import pelranor.ceva.com.cevaiod.util.Helper;
import pelranor.ceva.com.cevaiod.util.Xiron.XironDataAktarim;
import pelranor.ceva.com.cevaiod.webservice.UpdateToProfilPhoto;
import pelranor.ceva.com.cevaiod.webservice.Xiron.GetCompletedTripWebService;
import pelranor.ceva.com.cevaiod.webservice.Xiron.GetNotCompletedTripWebService;

public class XironMenuActivity extends Activity {


    ImageButton btnCikis, btnPersonelInfo, btnCompleted, btnCurrentTrips;
     /**
      * Assigned by a trip button handler just before its task starts and dismissed in that task's
      * onPostExecute, so it must be set before execute() is called.
      */
     ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiron_menu);
        // init must run first because the listeners are attached to the button fields that init
        // looks up; in the other order those fields are still null.
        init();
        registerEventHandler();
    }


    private void init() {
        btnCompleted = (ImageButton) findViewById(R.id.btnCompleted);
        btnCurrentTrips = (ImageButton) findViewById(R.id.btnCurrentTrips);

        btnPersonelInfo = (ImageButton) findViewById(R.id.btnPersonelInfo);
        btnCikis = (ImageButton) findViewById(R.id.btnExitXiron);

    }
    private void registerEventHandler() {

        btnCompleted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Helper reports no network, the tap returns before any dialog is shown or
                // task started.
                if (!Helper.isNetworkAvailable(XironMenuActivity.this)) {
                    return;
                }
                progressDialog =  Helper.ShowDialog(XironMenuActivity.this,"","Seferler Yükleniyor..");
                new AsyncCallCompletedTripList().execute();
            }

        });
        btnCurrentTrips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Helper.isNetworkAvailable(XironMenuActivity.this)) {
                    return;
                }
                progressDialog =  Helper.ShowDialog(XironMenuActivity.this,"","Seferler Yükleniyor..");
                new AsyncCallNotCompletedTripList().execute();
            }

        });

        btnPersonelInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No network check here, because the task only calls the service while no image is
                // cached.
                new showProfile().execute();
            }
        });

        btnCikis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeApplication();
            }
        });

    }

    public void closeApplication() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                new ContextThemeWrapper
                        (XironMenuActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert)
        );

        alertDialogBuilder.setTitle("Çıkış İşlemi");
        alertDialogBuilder
                .setMessage("Uygulamadan çıkmak istiyor musunuz ?")
                .setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // finishAffinity closes this activity and every activity below it in the
                        // same task.
                        finishAffinity();
                    }
                })
                .setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }
    /**
     * Empty override: the back key does nothing on this screen, so leaving goes through the exit
     * button's confirmation.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Shows a dialog, fills the profile image cache on a worker thread if it is empty, then
     * dismisses the dialog and opens ProfileActivity.
     */
    private class showProfile extends AsyncTask<Void, Void, Void> {

        ProgressDialog pb = null;

        @Override
        protected void onPreExecute() {

            pb = Helper.ShowDialog(XironMenuActivity.this, "", "Profil Bilgileriniz Yükleniyor..");
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {

            // The web service is called only while the cache is empty; later taps reuse the stored
            // bitmap.
            if (Globals._ProfileImage==null) {
                String description = UpdateToProfilPhoto.getToImage(Globals._User.UserCode).Description;
                // Description holds the image as Base64 text, which is decoded to bytes and then
                // to a bitmap. If those bytes are not a valid image, decodeByteArray returns null,
                // the cache stays empty, and the next tap asks the service again.
                if (description != null) {
                    byte[] decodedString = Base64.decode(description, Base64.DEFAULT);
                    Globals._ProfileImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                } else
                    Globals._ProfileImage = ((BitmapDrawable) getResources().getDrawable(R.drawable.user2)).getBitmap();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // pb is always set here, because onPreExecute runs on the UI thread before the
            // background work starts.
            pb.dismiss();
            startActivity(new Intent(XironMenuActivity.this, ProfileActivity.class));
            super.onPostExecute(result);
        }
    }
    private class AsyncCallNotCompletedTripList extends AsyncTask<String, Void, Void> {


        @Override
        protected Void doInBackground(String... params) {
            // Runs on the same worker thread before the fetch, so the list is requested only after
            // this call returns.
            XironDataAktarim.BekleyenKayitlariAktar();
            XironGlobals._NotCompletedTripList = GetNotCompletedTripWebService.getNotCompletedTripList(getApplicationContext());

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Dismisses the dialog that the click handler created, then opens the list screen;
            // both steps run on the UI thread.
            progressDialog.dismiss();
            startActivity(new Intent(XironMenuActivity.this, XironTripListActivity.class));
        }

    }
    private class AsyncCallCompletedTripList extends AsyncTask<String, Void, Void> {


        @Override
        protected Void doInBackground(String... params) {
           // Same order as the not-completed task: BekleyenKayitlariAktar first, then the
           // completed list goes into XironGlobals._CompletedTripList.
           XironDataAktarim.BekleyenKayitlariAktar();
            XironGlobals._CompletedTripList = GetCompletedTripWebService.getCompletedTripList(getApplicationContext());
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            progressDialog.dismiss();
            startActivity(new Intent(XironMenuActivity.this, XironCompletedTripActivity.class));
        }

    }

}
