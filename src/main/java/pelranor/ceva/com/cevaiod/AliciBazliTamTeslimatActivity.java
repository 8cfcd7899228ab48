/*
 * Lists the ATFs of the selected receiver group and customer for full delivery, and saves a
 * delivery row for each ATF the user ticks. onCreate clears the global not-delivered and transfer
 * lists, binds views, wires the complete button and calls fillList, which reads the database and
 * refills Globals._DevirList. If some ATFs ask for a transfer, fail Helper.dateCompareToday and
 * are not in Globals.EksikGirilenAtfNo, a dialog names them and opens the transfer screen, subject
 * to the last-activity check. On complete, postDelivery stores a PostDelivery and updates the ATF
 * for each selected item, then the ATF list opens.
 */
package pelranor.ceva.com.cevaiod;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.view.ContextThemeWrapper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.background.GPSTracker;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.AtfListReceiverDetail;
import pelranor.ceva.com.cevaiod.model.Custom.AliciBazliAdetliTeslimat;
import pelranor.ceva.com.cevaiod.model.PostDelivery;
import pelranor.ceva.com.cevaiod.ui.alici.AliciBazliAtfListActivity;
import pelranor.ceva.com.cevaiod.ui.alici.AliciBazliDevir;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;
import pelranor.ceva.com.cevaiod.util.DBHelper;
import pelranor.ceva.com.cevaiod.util.DevirListAdapter;
import pelranor.ceva.com.cevaiod.util.Helper;

import java.util.ArrayList;
import java.util.List;

public class AliciBazliTamTeslimatActivity extends Activity {

    /**
     * Used only by the overdue-ATF dialog built in fillList.
     */
    AlertDialog.Builder builder;
    AlertDialog alertDialog;
    private DBHelper dbHelper;
    ListView listView;
    TextView txtHeader;
    private Button btnTamamla;
    AlertDialogCreator alertDialogCreator = new AlertDialogCreator(); //Bildiri için
    private LocationManager locationManager;
    /**
     * Recreated at the start of postDelivery and again for each selected row, so each row reads a
     * freshly built tracker.
     */
    GPSTracker gpsTracker;
    private ProgressDialog progressDialog;
    private CheckBox cbSecc;
    private CheckBox checkBoxSelectAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alici_bazli_tam_teslimat);
        // Any exception during setup is only logged, so the screen can stay open with an empty or
        // partly bound list.
        try {
            dbHelper = new DBHelper(getApplicationContext());
            // Cleared before init and fillList so no entries from an earlier visit reach the
            // adapters.
            Globals._TeslimEdilemediDeliveryList.clear();
            Globals._DevirList.clear();
            init();
            // Needs btnTamamla bound by init, so it must come after it.
            registerEvenetHandler();
            fillList();
            init();
        } catch (Exception ex) {
            Log.e("hata", String.valueOf(ex.getMessage()), ex);
        }
    }

    private void registerEvenetHandler() {
        btnTamamla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Kaydet Metodu Çalıştırılıcak
                if (!postDelivery())
                    return;
                startActivity(new Intent(AliciBazliTamTeslimatActivity.this, AliciBazliAtfListActivity.class));
            }
        });
    }

    /**
     * Returns true only when at least one adapter item has Secili set; each such item causes
     * insertPostDelivery followed by updateAtf for its ATF number.
     */
    public boolean postDelivery() {
        Globals._TeslimEdilemediDeliveryList.clear();
        ListAdapter listAdapter = listView.getAdapter();
        boolean secenekYok = false;
        gpsTracker = new GPSTracker(getApplicationContext(), AliciBazliTamTeslimatActivity.this);
        // Walks the adapter's items rather than the visible rows, so the Secili flag stored on
        // each item decides what is saved.
        for (int index = 0; index < listAdapter.getCount(); index++) {
            AliciBazliAdetliTeslimat listViewItem = (AliciBazliAdetliTeslimat) listAdapter.getItem(index);
            View listView_item = listView.getChildAt(index); // Holds the layout in each List item
            AliciBazliAdetliTeslimat comments = listViewItem;
            if (comments.Secili) {
                Location lastLocation;
                locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                // The last GPS fix serves only as a fallback for the tracker coordinates below; it
                // can be null, which both checks guard against.
                lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                //Gps Çalıştırılıyor
                gpsTracker = new GPSTracker(getApplicationContext(), AliciBazliTamTeslimatActivity.this);
                PostDelivery deliveryItem = new PostDelivery();

                deliveryItem.TripId = listViewItem.TripId;
                deliveryItem.TtiId = listViewItem.TtiId;
                deliveryItem.AtfNo = listViewItem.Atfno;
                deliveryItem.Barcode = "";
                deliveryItem.IodBranch = "";
                // Full delivery: marked delivered and fully delivered, not returned or partial,
                // with delivery code id "1" and no reason.
                deliveryItem.FullDelivered = "1";
                deliveryItem.Delivered = "1";
                deliveryItem.Returned = "0";
                deliveryItem.NotDelivered = "0";
                deliveryItem.DeliveredUser = Globals._TeslimAlan;
                deliveryItem.IodTime = Globals._IodTime;
                deliveryItem.ReasonId = "";
                deliveryItem.ReasonDesc = "";
                deliveryItem.Latitude = String.valueOf(gpsTracker.getLatitude());
                // A coordinate of exactly 0 counts as no fix; e.g. tracker latitude 0.0 with a
                // last fix of 41.02 stores "41.02". Longitude is checked on its own, so the two
                // values can come from different sources.
                if (gpsTracker.getLatitude() == 0 && lastLocation != null) {
                    deliveryItem.Latitude = String.valueOf(lastLocation.getLatitude());
                }
                deliveryItem.Longitude = String.valueOf(gpsTracker.getLongitude());
                if (gpsTracker.getLongitude() == 0 && lastLocation != null) {
                    deliveryItem.Longitude = String.valueOf(lastLocation.getLongitude());
                }
                deliveryItem.DigitalSign = "0";
                deliveryItem.Devir = "0";
                deliveryItem.DeliveredQty = "0";
                // Globals._User must be set before this screen is used, or this line throws.
                deliveryItem.UserName = Globals._User.UserCode;
                deliveryItem.KismiTeslimat = "0";
                deliveryItem.TeslimKodId = "1";
                //Teslim Kayıt Ediliyor
                dbHelper.insertPostDelivery(deliveryItem, "");
                dbHelper.updateAtf(listViewItem.Atfno);
                secenekYok = true;
            }
        }

        // No item was selected, so nothing was written and the caller stays on this screen.
        if (!secenekYok) {
            alertDialogCreator.showAlertDialog(AliciBazliTamTeslimatActivity.this, "Atf Seçimi", "İşlem yapabilmek için atf seçmeniz gerekmektedir.", false);
            return false;
        }
        return true;
    }

    private void init() {
        listView = (ListView) findViewById(R.id.lstView);
        btnTamamla = (Button) findViewById(R.id.btnTamamla);
        txtHeader = (TextView) findViewById(R.id.txtHeader);
        checkBoxSelectAll = (CheckBox) findViewById(R.id.chkSelectAll);

        // Same view as checkBoxSelectAll, held in a final local so the anonymous listener can read
        // its state.
        final CheckBox chk = (CheckBox) findViewById(R.id.chkSelectAll);
        chk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Rebuilds the adapter from a copy of Globals._DevirList, using mode 2 when the box
               // is ticked and mode 3 when it is cleared; DevirListAdapter decides what each mode
               // does.
               ArrayList<AliciBazliAdetliTeslimat> list = new ArrayList<AliciBazliAdetliTeslimat>();
                list.addAll(Globals._DevirList);
                if(chk.isChecked()){
                    DevirListAdapter adapter = new DevirListAdapter(AliciBazliTamTeslimatActivity.this, list,2);
                    listView.setAdapter(adapter);
                }else{
                    DevirListAdapter adapter = new DevirListAdapter(AliciBazliTamTeslimatActivity.this, list,3);
                    listView.setAdapter(adapter);
                }
            }
        });
    }

    /**
     * Removes from Globals._DevirList the entries whose ATF number appears in
     * Globals._AtfDevirList, then shows the rest in mode 1.
     */
    private void fillListView() {
        ArrayList<AliciBazliAdetliTeslimat> DevirList = new ArrayList<AliciBazliAdetliTeslimat>();

        for(int i=0;i<Globals._DevirList.size();i++){
            if(Globals._AtfDevirList.contains(Globals._DevirList.get(i).Atfno))
                Globals._DevirList.remove(Globals._DevirList.get(i));
        }


        DevirList.addAll(Globals._DevirList);
        DevirListAdapter adapter = new DevirListAdapter(AliciBazliTamTeslimatActivity.this, DevirList,1); //tam teslimat
        listView.setAdapter(adapter);
        // e.g. three remaining ATFs give "TOPLAM:3 ATF ".
        txtHeader.setText("TOPLAM:"+ String.valueOf(DevirList.size()) +" ATF ");
    }

    private void fillList() {
        /*
        * Bu metod list üzerinde oluşturulacak işlemleri yönetecek
         */
        Globals._DevirList.clear();
        List<AtfListReceiverDetail> atfReceiverList = new ArrayList<>();
        ArrayList<AliciBazliAdetliTeslimat> DevirList = new ArrayList<AliciBazliAdetliTeslimat>();
        String gonderilecekAtfList="";
        ArrayList<AliciBazliAdetliTeslimat> yeniDevirList = new ArrayList<AliciBazliAdetliTeslimat>();

        // Globals._AtfListReceiver must hold the group and customer codes before this screen
        // opens.
        atfReceiverList = dbHelper.selectAtfReceiverDetailListtt(Globals._AtfListReceiver.GrupKodu, Globals._AtfListReceiver.MusteriKodu);
        for (AtfListReceiverDetail adetliAtf : atfReceiverList) {

            AliciBazliAdetliTeslimat devir = new AliciBazliAdetliTeslimat();
            devir.KoliSayisi = adetliAtf.KoliSayisi;
            devir.Atfno = adetliAtf.AtfNo;
            devir.TripId = adetliAtf.SeferId;
            devir.TtiId = adetliAtf.TtiId;
            devir.TeslimTarihi = adetliAtf.TeslimTarihi;
            // The delivered parcel count starts equal to the full count. A non-numeric KoliSayisi
            // throws here, which ends in onCreate's catch with the list left empty.
            devir.TeslimEdilenKoli = Integer.valueOf(adetliAtf.KoliSayisi);
            devir.DevirSorulsun = adetliAtf.DevirSorulsun;

            if(!Globals._DevirList.contains(devir))
                Globals._DevirList.add(devir);

            // An ATF joins the comma-separated overdue list only if DevirSorulsun is "1", its
            // delivery date fails Helper.dateCompareToday and it is not in
            // Globals.EksikGirilenAtfNo; e.g. qualifying ATFs A then B give "A,B". DevirSorulsun
            // must not be null.
            if(devir.DevirSorulsun.equals("1") && Helper.dateCompareToday(devir.TeslimTarihi)==false){
                if(!Globals.EksikGirilenAtfNo.contains(devir.Atfno)){
                    if(gonderilecekAtfList.isEmpty())
                        gonderilecekAtfList=devir.Atfno;
                    else
                        gonderilecekAtfList=gonderilecekAtfList + ','+ devir.Atfno ;
                }
            }

            int koli = Integer.valueOf(devir.KoliSayisi);
            // Every loaded row is displayed, whether or not it is overdue.
            DevirList.add(devir);
        }

        /*
        * Teslim tarihi geçen atf var ise burada dialogla uyarı yazılacak
        */
        if(!gonderilecekAtfList.isEmpty()&& Globals.LastActivityName !="AliciBazliDevir") {
            Globals.TarihiGeçAtf=true;
            // The dialog has only an OK button, and the flags below block back and outside taps,
            // so OK is its only exit. OK sets the adetli mode and the transfer title in Globals,
            // then opens AliciBazliDevir.
            builder = new AlertDialog.Builder(new ContextThemeWrapper(AliciBazliTamTeslimatActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert));
            builder.setTitle(("Devir İşlemi"));
            String str1="Teslim tarihi geçen atf'lere devir işlemi yapılacaktır.Atf'ler: " ;
            String str2=gonderilecekAtfList;
            String str3=str1+str2;
            builder.setMessage(str3);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Globals.AdetliOrBarcodlu ="Adetli";
                    Globals._AliciBazliDevirTitle="Tarihi Geçen Atfler";
                    startActivity(new Intent(AliciBazliTamTeslimatActivity.this,AliciBazliDevir.class));
                }
            });
             alertDialog = builder.create();
            //setCancelable = geri dugmesine basınca kapanıp kapanmamasını, setCanceledOnTouchOutside ise ekranın disina dokunulunca kapanıp kapanmamasını ayarlar.
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
            // Set when the dialog shows and cleared otherwise; the condition above reads this
            // global on later runs.
            Globals.LastActivityName="AliciBazliTamTeslimatActivity";
        }
        else{
            Globals.LastActivityName="";
        }

        // The list and header are filled even while the dialog is open, so the full ATF list sits
        // behind it.
        DevirListAdapter adapter = new DevirListAdapter(AliciBazliTamTeslimatActivity.this, DevirList,1); //tam teslimat
        listView.setAdapter(adapter);
        txtHeader.setText("TOPLAM:"+ String.valueOf(DevirList.size()) +" ATF ");
    }
}
