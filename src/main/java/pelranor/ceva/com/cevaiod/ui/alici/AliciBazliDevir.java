/*
 * Shows the shared list of ATFs still waiting for a transfer, lets the user pick one transfer
 * reason from a spinner, and records each selected ATF as a not-delivered transfer. onCreate finds
 * the views, attaches the save handler, fills the reason spinner and builds the list from
 * Globals._DevirList. Saving writes a PostDelivery row per selected ATF through DBHelper, removes
 * the ATF from the shared list and rebuilds the list. When nothing is left, it opens the next
 * screen chosen from Globals.LastActivityName, Globals.TarihiGeçAtf and Globals.AdetliOrBarcodlu.
 * postDelivery dismisses the progress dialog that the save button opens, so progressDialog must be
 * set before it runs.
 */
package pelranor.ceva.com.cevaiod.ui.alici;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.AliciBazliTamTeslimatActivity;
import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.background.GPSTracker;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Custom.AliciBazliAdetliTeslimat;
import pelranor.ceva.com.cevaiod.model.PostDelivery;
import pelranor.ceva.com.cevaiod.model.Reason;
import pelranor.ceva.com.cevaiod.ui.common.MenuActivity;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;
import pelranor.ceva.com.cevaiod.util.DBHelper;
import pelranor.ceva.com.cevaiod.util.DevirListAdapter;
import pelranor.ceva.com.cevaiod.util.Helper;

import java.util.ArrayList;
import java.util.List;

public class AliciBazliDevir extends Activity {
    private Spinner cmbDevirKodu;
    private Button btnKaydet;
    private DBHelper dbHelper;
    private CheckBox checkBoxSelectAll;
    private CheckBox cbSecc;
    ListView listView;
    TextView txtHeader;
    GPSTracker gpsTracker;
    private ProgressDialog progressDialog;
    /**
     * Shows the warning when the user presses save without selecting any ATF.
     */
    private AlertDialogCreator alertDialog = new AlertDialogCreator();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must run before the other setup calls, because registerEvenetHandler, fillDevirKod
        // and fillListView use the view fields it assigns and would hit null fields otherwise.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alici_bazli_devir);
        dbHelper = new DBHelper(getApplicationContext());
        init();
        registerEvenetHandler();
        fillDevirKod();
        fillListView();
        // The action bar title is replaced only when a title has been stored in
        // Globals._AliciBazliDevirTitle; otherwise the layout's default title stays.
        if(!Globals._AliciBazliDevirTitle.isEmpty())
        {
            ActionBar actionBar=getActionBar();
            actionBar.setTitle(Globals._AliciBazliDevirTitle);
        }
    }

    private void fillListView() {
        // Entries whose Atfno is already in Globals._AtfDevirList are removed from the shared
        // global list itself, not only from what is shown. The i-- keeps the index on the element
        // that shifted into the removed slot: with [A, B, C] and B listed, B is removed at i=1, C
        // moves to index 1, i becomes 0 and then 1 again, so C is still checked.
        ArrayList<AliciBazliAdetliTeslimat> DevirList = new ArrayList<AliciBazliAdetliTeslimat>();
        for (int i = 0; i < Globals._DevirList.size(); i++) {
            if (Globals._AtfDevirList.contains(Globals._DevirList.get(i).Atfno)) {
                Globals._DevirList.remove(Globals._DevirList.get(i));
                i--;
            }
        }
        // The adapter gets a separate ArrayList, so later removals from Globals._DevirList do not
        // shift the items postDelivery loops over. The header shows the count, for example
        // "TOPLAM:3 ATF ".
        DevirList.addAll(Globals._DevirList);
        DevirListAdapter adapter = new DevirListAdapter(AliciBazliDevir.this, DevirList, 1);
        listView.setAdapter(adapter);
        txtHeader.setText("TOPLAM:" + String.valueOf(DevirList.size()) + " ATF ");
    }

    private void registerEvenetHandler() {
        btnKaydet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog = Helper.ShowDialog(AliciBazliDevir.this, "", "Lütfen bekleyiniz..");
                    postDelivery();

            }
        });

    }

    private void init() {
        listView = (ListView) findViewById(R.id.listview);
        checkBoxSelectAll = (CheckBox) findViewById(R.id.chkSelectAll);
        cbSecc = (CheckBox) findViewById(R.id.Sec);
        checkBoxSelectAll = (CheckBox) findViewById(R.id.chkSelectAll);
        // The select-all box rebuilds the adapter from the full global list, mode 2 when checked
        // and mode 3 when unchecked. This path does not repeat the _AtfDevirList filter that
        // fillListView applies.
        checkBoxSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<AliciBazliAdetliTeslimat> OkutulanlarList = new ArrayList<AliciBazliAdetliTeslimat>();
                OkutulanlarList.addAll(Globals._DevirList);
                if (checkBoxSelectAll.isChecked()) {
                    DevirListAdapter adapter = new DevirListAdapter(AliciBazliDevir.this, OkutulanlarList, 2);
                    listView.setAdapter(adapter);
                } else {
                    DevirListAdapter adapter = new DevirListAdapter(AliciBazliDevir.this, OkutulanlarList, 3);
                    listView.setAdapter(adapter);
                }
            }
        });
        btnKaydet = (Button) findViewById(R.id.btnDevirKaydet);
        cmbDevirKodu = (Spinner) findViewById(R.id.cbmDevirKodu);
        txtHeader = (TextView) findViewById(R.id.txtHeader);
    }

    /**
     * Devir combobox'ını doldurur.
     */
    public void fillDevirKod() {
        // With Globals.FormName set, the reasons come from Helper.GetDevirKod for that form and
        // Globals.ButtonName; otherwise every entry of Globals._ReasonList is copied. ArrayAdapter
        // shows each Reason through its toString.
        List<Reason> DevirList = new ArrayList<Reason>();

        if (!Globals.FormName.isEmpty()) {
            DevirList = Helper.GetDevirKod(Globals.FormName, Globals.ButtonName);
        } else {
            for (Reason rsn : Globals._ReasonList) {
                DevirList.add(rsn);
            }
        }
        ArrayAdapter fillDevir = new ArrayAdapter<Reason>(AliciBazliDevir.this, android.R.layout.simple_spinner_item, DevirList);
        cmbDevirKodu.setAdapter(fillDevir);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key opens AliciBazliTeslimatActivity
        // instead of finishing this activity here.
        Intent intent = new Intent(AliciBazliDevir.this, AliciBazliTeslimatActivity.class);
        startActivity(intent);
    }

    public void postDelivery() {
        ListAdapter adapter = listView.getAdapter();
        gpsTracker = new GPSTracker(getApplicationContext(), AliciBazliDevir.this);
        boolean check = false;
        // The Secili flag on each adapter item marks it as selected. Every selected ATF gets the
        // same spinner reason.
        for (int i = 0; i < adapter.getCount(); i++) {
            AliciBazliAdetliTeslimat d = (AliciBazliAdetliTeslimat) adapter.getItem(i);
            final View listItem = listView.getChildAt(i);
            if (d.Secili) {
                Reason devir = new Reason();
                devir = (Reason) cmbDevirKodu.getSelectedItem();
                PostDelivery delivery = new PostDelivery();
                delivery.TripId = d.TripId;
                delivery.TtiId = d.TtiId;
                delivery.AtfNo = d.Atfno;
                delivery.Barcode = "";
                delivery.IodBranch = "";
                // A transfer record has NotDelivered and Devir set to "1" and the other status
                // flags and DeliveredQty set to "0". The "" prefix turns the reason fields into
                // strings, so a null value becomes "null".
                delivery.FullDelivered = "0";
                delivery.Delivered = "0";
                delivery.Returned = "0";
                delivery.NotDelivered = "1";
                delivery.DeliveredUser = "";
                delivery.IodTime = Globals._IodTime;
                delivery.ReasonId = ""+devir.DevirnedId;
                delivery.ReasonDesc = ""+devir.Devirned;
                // If reading the location throws, the error is only logged and this method leaves
                // Latitude and Longitude unset; the record is still saved.
                try {
                    delivery.Latitude = String.valueOf(gpsTracker.getLatitude());
                    delivery.Longitude = String.valueOf(gpsTracker.getLongitude());
                }
                catch (Exception e1)
                {
                    Log.i("Exception:",String.valueOf(e1.getMessage()));
                }

                delivery.DigitalSign = "0";
                delivery.Devir = "1";
                delivery.DeliveredQty = "0";
                DBHelper dbh = new DBHelper(getApplicationContext());
                // Each ATF is saved and marked as transferred before it leaves the shared list.
                // fillListView then drops it from the screen, and a later pass cannot save it
                // again.
                dbh.insertPostDelivery(delivery, "");
                dbh.updateAtfDevir(d.Atfno);
                Log.e("1", delivery.AtfNo);
                Globals.AtflistesindenGelen = "false";
                Globals._DevirList.remove(d);
                check = true;
            }
        }
        // With nothing selected the user is warned, the dialog is closed and the list is left as
        // it was.
        if (check == false) {
            alertDialog.showAlertDialog(AliciBazliDevir.this, "Atf Seçimi",
                    "İşlem yapabilmek için atf seçmeniz gerekmektedir.", false);
            this.progressDialog.dismiss();
            return;
        }
        fillListView();
        // Navigation happens only once every ATF has been handled; otherwise the user stays here
        // with the shorter list. The checks run in order: LastActivityName first, then
        // TarihiGeçAtf, then the menu as the fallback.
        if (Globals._DevirList.size() < 1) {
            if(Globals.LastActivityName=="AliciBazliTamTeslimatActivity")
            {
                Intent intent = new Intent(AliciBazliDevir.this, AliciBazliTamTeslimatActivity.class);
                startActivity(intent);
                // LastActivityName is set to this screen after the next one is started, so the
                // next screen can tell where it came from.
                Globals.LastActivityName="AliciBazliDevir";
                return;
            }
             else  if(Globals.LastActivityName=="AdetliTeslimatAliciBazliActivity" )
            {
                Intent intent = new Intent(AliciBazliDevir.this, AdetliTeslimatAliciBazliActivity.class);
                startActivity(intent);
                Globals.LastActivityName="AliciBazliDevir";
                return;
            }
            else if(Globals.TarihiGeçAtf) {
                // If AdetliOrBarcodlu holds neither value, no activity is started and only the
                // dialog is closed.
                if (Globals.AdetliOrBarcodlu == "Adetli") {
                    Intent intent = new Intent(AliciBazliDevir.this, AdetliTeslimatAliciBazliActivity.class);
                    startActivity(intent);

                } else if (Globals.AdetliOrBarcodlu == "Barkodlu") {
                    Intent intent = new Intent(AliciBazliDevir.this, BarkodluTeslimatAliciBazliActivity.class);
                    startActivity(intent);
                }
            }
            else
            {
                Intent intent = new Intent(AliciBazliDevir.this, MenuActivity.class);
                startActivity(intent);
            }
        }
        this.progressDialog.dismiss();
    }


}
