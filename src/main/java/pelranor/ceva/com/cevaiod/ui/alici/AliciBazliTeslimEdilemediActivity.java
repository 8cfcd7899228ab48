/*
 * Loads the ATFs of the current receiver group and customer so the user can mark the ones that
 * could not be delivered and choose a reason, then opens AliciBazliTeslimEdilemediDevir. onCreate
 * clears the shared lists, refills Globals._DevirList from the database, builds the list and the
 * reason spinner. The button rejects select-all and builds one PostDelivery per selected ATF in
 * Globals._TeslimEdilemediDeliveryList, calling updateAtf for each. It then sets Globals.FormName
 * and ButtonName from the reason text for the next screen to read.
 */
package pelranor.ceva.com.cevaiod.ui.alici;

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

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.background.GPSTracker;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.AtfListReceiverDetail;
import pelranor.ceva.com.cevaiod.model.Barcode;
import pelranor.ceva.com.cevaiod.model.Custom.AliciBazliAdetliTeslimat;
import pelranor.ceva.com.cevaiod.model.PostDelivery;
import pelranor.ceva.com.cevaiod.model.TeslimEdilemediReason;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;
import pelranor.ceva.com.cevaiod.util.DBHelper;
import pelranor.ceva.com.cevaiod.util.DevirListAdapter;

import java.util.ArrayList;
import java.util.List;

public class AliciBazliTeslimEdilemediActivity extends Activity {
    private Spinner cmbDevirKodu;
    private Button btnTamamla;
    private DBHelper dbHelper;
    private CheckBox checkBoxSelectAll;
    private CheckBox cbSecc;
    ListView listView;
    TextView txtHeader;
    GPSTracker gpsTracker;
    private ProgressDialog progressDialog;
    private AlertDialogCreator alertDialog = new AlertDialogCreator();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alici_bazli_teslim_edilemedi);
        // Any exception during setup, including a number that cannot be parsed in fillList, is
        // only logged, and the screen stays partly filled.
        try {
            dbHelper = new DBHelper(getApplicationContext());
            // Both shared lists are cleared because fillList only appends; entries left by earlier
            // screens would otherwise mix in.
            Globals._TeslimEdilemediDeliveryList.clear();
            Globals._DevirList.clear();
            init();
            registerEvenetHandler();
            fillList();
            fillListView();
            init();
            fillDevirKod();
        }
        catch (Exception e) {
            Log.e("hata",String.valueOf(e.getMessage()));
        }
    }
    /**
     * Ekrandaki butona tıklama olayını handle eder.
     */
    private void registerEvenetHandler() {
        btnTamamla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When select-all is ticked the button stops with a warning, so reasons are
                // applied only to ATFs ticked one by one.
                boolean check = checkBoxSelectAll.isChecked();
                if(check)
                {
                    alertDialog.showAlertDialog(AliciBazliTeslimEdilemediActivity.this, "Uyarı",
                            "Seçtiğiniz ATF’ler için aynı Teslim Türü girilemez. İşlem yapılacak ATF’yi Seçiniz.", false);
                    return;
                }
                Globals._ZorunluDevir=false;
                // postDelivery returns false when no ATF is selected; the user has already been
                // warned and stays on this screen.
                if(!postDelivery())
                    return;
                // The reason text comes from the selected item's toString. "Hasar" is checked
                // before "Eksik" and "Diğer", so text containing both "Hasar" and "Eksik" maps to
                // Hasar. If none matches, FormName and ButtonName keep their previous values.
                String devir=cmbDevirKodu.getSelectedItem().toString();
                if(devir.contains("Hasar")) {
                    Globals.FormName="TeslimEdilemedi";
                    Globals.ButtonName="Hasar";
                }
                else if(devir.contains("Eksik")) {
                    Globals.FormName="TeslimEdilemedi";
                    Globals.ButtonName="Eksik";
                }
                else if(devir.contains("Diğer")) {
                    Globals.FormName="TeslimEdilemedi";
                    Globals.ButtonName="Diger";
                }
                Intent intent = new Intent(AliciBazliTeslimEdilemediActivity.this, AliciBazliTeslimEdilemediDevir.class);
                startActivity(intent);
            }
        });

    }

    private void init() {
        listView = (ListView) findViewById(R.id.lstView);
        btnTamamla = (Button) findViewById(R.id.btnTamamla);
        cmbDevirKodu = (Spinner) findViewById(R.id.cbmDevirKodu);
        txtHeader = (TextView) findViewById(R.id.txtHeader);
        checkBoxSelectAll = (CheckBox) findViewById(R.id.chkSelectAll);
        checkBoxSelectAll = (CheckBox) findViewById(R.id.chkSelectAll);
    }

    public boolean postDelivery() {
        // The list is cleared first so pressing the button again does not add the same ATFs twice.
        Globals._TeslimEdilemediDeliveryList.clear();
        ListAdapter adapter = listView.getAdapter();
        gpsTracker = new GPSTracker(getApplicationContext(), AliciBazliTeslimEdilemediActivity.this);
        boolean check = false;
        for (int i = 0; i < adapter.getCount(); i++) {
            AliciBazliAdetliTeslimat d = (AliciBazliAdetliTeslimat) adapter.getItem(i);
            View listItem = listView.getChildAt(i);
            if (d.Secili) {
                // Every status flag stays "0" and the reason fields stay empty; the chosen reason
                // is carried only in TeslimKodId.
                TeslimEdilemediReason devir = new TeslimEdilemediReason();
                devir = (TeslimEdilemediReason) cmbDevirKodu.getSelectedItem();
                PostDelivery delivery = new PostDelivery();
                delivery.TripId = d.TripId;
                delivery.TtiId = d.TtiId;
                delivery.AtfNo = d.Atfno;
                delivery.Barcode = "";
                delivery.IodBranch = "";
                delivery.FullDelivered = "0";
                delivery.Delivered = "0";
                delivery.Returned = "0";
                delivery.NotDelivered = "0";
                delivery.DeliveredUser = "";
                delivery.IodTime = Globals._IodTime;
                delivery.ReasonId = "";
                delivery.ReasonDesc = "";
                try {
                    delivery.Latitude = String.valueOf(gpsTracker.getLatitude());
                    delivery.Longitude = String.valueOf(gpsTracker.getLongitude());
                } catch (Exception e1) {
                    Log.i("Exception:", String.valueOf(e1.getMessage()));
                }

                delivery.DigitalSign = "0";
                delivery.Devir = "0";
                delivery.DeliveredQty = "0";
                // TeslimKodId is the reason's Id as text. For example, the "Teslim
                // Edilemedi/Diğer" entry with Id 0 gives "0".
                delivery.TeslimKodId = String.valueOf(devir.Id);
                Globals._TeslimEdilemediDeliveryList.add(delivery);
                // updateAtf is called for each selected ATF right away, while the deliveries
                // themselves are only kept in the global list for the next screen.
                dbHelper.updateAtf(d.Atfno);
                check = true;
            }
        }
        if (check == false) {
            alertDialog.showAlertDialog(AliciBazliTeslimEdilemediActivity.this, "Atf Seçimi",
                    "İşlem yapabilmek için atf seçmeniz gerekmektedir.", false);
            return false;
        }
        // TeslimKodId is set to "1" only after at least one ATF was collected.
        Globals.TeslimKodId="1";
        return true;
    }

    private void fillListView() {
        ArrayList<AliciBazliAdetliTeslimat> DevirList = new ArrayList<AliciBazliAdetliTeslimat>();
        // Removes ATFs already in Globals._AtfDevirList from the shared list; i-- rechecks the
        // element that shifted into the removed index.
        for (int i = 0; i < Globals._DevirList.size(); i++) {
            if (Globals._AtfDevirList.contains(Globals._DevirList.get(i).Atfno)) {
                Globals._DevirList.remove(Globals._DevirList.get(i));
                i--;
            }
        }
        DevirList.addAll(Globals._DevirList);
        DevirListAdapter adapter = new DevirListAdapter(AliciBazliTeslimEdilemediActivity.this, DevirList, 1);
        listView.setAdapter(adapter);
        txtHeader.setText("TOPLAM:" + String.valueOf(DevirList.size()) + " ATF ");
    }


    private void fillList() {
        ArrayList<AliciBazliAdetliTeslimat> forSendOkutulanlarList = new ArrayList<AliciBazliAdetliTeslimat>();

        List<Barcode> barcodeList = new ArrayList<Barcode>();
        // Builds one transfer entry per detail row of the current receiver's group and customer
        // codes and appends it to Globals._DevirList.
        List<AtfListReceiverDetail> AtfListTTDetail = dbHelper.selectAtfReceiverDetailListtt(Globals._AtfListReceiver.GrupKodu, Globals._AtfListReceiver.MusteriKodu);
        for (AtfListReceiverDetail vi : AtfListTTDetail) {
            AliciBazliAdetliTeslimat forSend = new AliciBazliAdetliTeslimat();
            forSend.KoliSayisi = vi.KoliSayisi;
            forSend.Atfno = vi.AtfNo;
            forSend.TripId = vi.SeferId;
            forSend.TtiId = vi.TtiId;
            forSend.TeslimTarihi = vi.TeslimTarihi;
            // KoliSayisi is text parsed as an integer. For example, "5" makes TeslimEdilenKoli 5,
            // and non-numeric text throws NumberFormatException, which the try in onCreate
            // catches.
            forSend.TeslimEdilenKoli = Integer.valueOf(vi.KoliSayisi);
            forSend.DevirSorulsun = vi.DevirSorulsun;
            Globals._DevirList.add(forSend);
            int A = Integer.valueOf(forSend.KoliSayisi);

            forSendOkutulanlarList.add(forSend);
        }
    }

    /**
     * Devir combobox'ını doldurur.
     */
    public void fillDevirKod() {
        List<TeslimEdilemediReason> DevirList = new ArrayList<TeslimEdilemediReason>();

        // Only reasons with Id 6 or 2 are kept, in their global order. The appended entry with Id
        // 0 makes sure the spinner always has at least one item, so getSelectedItem has something
        // to return even when the global list is empty.
        for (TeslimEdilemediReason rsn : Globals._TeslimEdilemediReasonList) {
            if(rsn.Id==6||rsn.Id==2)
                DevirList.add(rsn);
        }
        TeslimEdilemediReason r = new TeslimEdilemediReason();
        r.Id = 0;
        r.Kod = "0";
        r.Aciklama = "Teslim Edilemedi/Diğer";
        DevirList.add(r);

        ArrayAdapter fillDevir = new ArrayAdapter<TeslimEdilemediReason>(AliciBazliTeslimEdilemediActivity.this, android.R.layout.simple_spinner_item, DevirList);
        cmbDevirKodu.setAdapter(fillDevir);
    }

}
