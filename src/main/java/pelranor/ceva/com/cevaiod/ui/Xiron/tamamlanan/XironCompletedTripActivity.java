/*
 * Shows the completed trips held in XironGlobals._CompletedTripList, or an empty-state panel when
 * that list is empty. onCreate binds the views, sets the adapter, picks which panel to show and
 * attaches the listeners. The list is read as it stands and is not loaded here, so it has to be
 * non-null before this screen starts. Two buttons return to XironMenuActivity. The third shows a
 * progress dialog, runs AsyncCallNotCompletedTripList in the background and opens
 * XironTripListActivity once that task ends.
 */
package pelranor.ceva.com.cevaiod.ui.Xiron.tamamlanan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.XironGlobals;
import pelranor.ceva.com.cevaiod.ui.Xiron.XironMenuActivity;
import pelranor.ceva.com.cevaiod.ui.Xiron.mevcutseferler.XironTripListActivity;
import pelranor.ceva.com.cevaiod.util.Helper;
import pelranor.ceva.com.cevaiod.util.Xiron.TamamlananSeferListAdapter;
import pelranor.ceva.com.cevaiod.util.Xiron.XironDataAktarim;
import pelranor.ceva.com.cevaiod.webservice.Xiron.GetNotCompletedTripWebService;

public class XironCompletedTripActivity extends Activity {


    /**
     * Kept in a field so onPostExecute, which runs later on the UI thread, can dismiss the dialog
     * created in the button handler. It is assigned before execute, so it already exists at that
     * point.
     */
    ProgressDialog progressDialog;

    RelativeLayout rlBosSefer;
    RelativeLayout rlSeferListesi;
    ListView lvTamamlananSeferler;

    Button btnMenuGit, btnMenuGit2, btnSeferGit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiron_tamamlanan_seferler);

        init();
        fillListView();
        showRelative();
        registerEventHandler();
    }

    private void registerEventHandler(){
        btnMenuGit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnMainMenu();
            }
        });

        btnMenuGit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnMainMenu();
            }
        });

        btnSeferGit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog = Helper.ShowDialog(XironCompletedTripActivity.this, "", "Seferler Yükleniyor...");
                new AsyncCallNotCompletedTripList().execute();
            }
        });
    }


    public void returnMainMenu(){
        startActivity(new Intent(this, XironMenuActivity.class));
    }
    //region Init Area

    public void init(){
        rlSeferListesi = (RelativeLayout) findViewById(R.id.rL_XIRON_TamamlananSeferler_SeferListesi);
        rlBosSefer = (RelativeLayout) findViewById(R.id.rL_XIRON_TamamlananSeferler_Bulunamadi);
        btnMenuGit = (Button) findViewById(R.id.btnReturnMenu);
        btnSeferGit = (Button) findViewById(R.id.btnSeferlereGit);
        btnMenuGit2 = (Button) findViewById(R.id.btnGeriDon);

        lvTamamlananSeferler = (ListView) findViewById(R.id.lv_TamamlananSeferler_SeferList);
    }

    public void showRelative(){
        // Exactly one of the two panels is visible. An empty list shows rlBosSefer and hides the
        // list panel; any other size does the reverse.
        if(XironGlobals._CompletedTripList.size() < 1){
            rlBosSefer.setVisibility(View.VISIBLE);
            rlSeferListesi.setVisibility(View.GONE);
        }
        else{
            rlBosSefer.setVisibility(View.GONE);
            rlSeferListesi.setVisibility(View.VISIBLE);
        }
    }

    public void fillListView(){
        TamamlananSeferListAdapter tamamlananSeferListAdapter = new TamamlananSeferListAdapter(this, XironGlobals._CompletedTripList);
        lvTamamlananSeferler.setAdapter(tamamlananSeferListAdapter);
    }

    //endregion

    //region General Area
    @Override
    public void onBackPressed() {
        // super finishes this screen before the menu is started.
        super.onBackPressed();

        Intent back = new Intent(this, XironMenuActivity.class);
        startActivity(back);
    }
    //endregion

    private class AsyncCallNotCompletedTripList extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... strings) {
            // Runs off the UI thread. BekleyenKayitlariAktar finishes before the not-completed
            // trip list is requested, and the result replaces XironGlobals._NotCompletedTripList.
            XironDataAktarim.BekleyenKayitlariAktar();

            XironGlobals._NotCompletedTripList = GetNotCompletedTripWebService.getNotCompletedTripList(getApplicationContext());

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the UI thread after doInBackground returns. It closes the dialog and then
            // starts the trip list, whatever the fetch returned.
            progressDialog.dismiss();
            startActivity(new Intent(XironCompletedTripActivity.this, XironTripListActivity.class));
        }

    }
}
