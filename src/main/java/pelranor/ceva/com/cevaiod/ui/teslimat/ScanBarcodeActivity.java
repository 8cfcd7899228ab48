/*
 * Handles partial delivery of the current ATF by barcode. Barcodes come from the text field or an
 * external scanner app and pass through controlBarcode. An accepted barcode is added to listItems
 * and flagged "1" in DBHelper, and deleting a row sets its flag back to "0". koliSayisi caps the
 * list one short of the ATF's total, so a full delivery cannot happen here. teslimEt writes one
 * delivery record per listed barcode and then opens the transfer screen or the ATF list.
 */
package pelranor.ceva.com.cevaiod.ui.teslimat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.view.ContextThemeWrapper;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.background.GPSTracker;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Barcode;
import pelranor.ceva.com.cevaiod.model.PostDelivery;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;
import pelranor.ceva.com.cevaiod.util.DBHelper;

import java.util.ArrayList;

public class ScanBarcodeActivity extends Activity {

    Button btnAddBarcode;
    Button btnTeslimEt;
    ImageButton imgBtnScan;
    ListView lwBarcodeList;
    ArrayAdapter<String> adapter;
    ArrayList<String> listItems=new ArrayList<String>();
    EditText txtBarcode;
    DBHelper dbHelper;
    Barcode barcode;
    AlertDialog.Builder builder;
    GPSTracker gpsTracker;
    private LocationManager locationManager;
    private AlertDialogCreator alert2 = new AlertDialogCreator();
    /**
     * Holds the ATF's parcel total, computed once in init and never updated. controlBarcode uses
     * it as the cap.
     */
    int koliSayisi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_barcode);

        init();

        clickEventHandler();
    }

    public void init(){
        txtBarcode = (EditText) findViewById(R.id.txtBarcodeNumber);
        btnAddBarcode = (Button)findViewById(R.id.btnAddBarcode);
        btnTeslimEt = (Button)findViewById(R.id.btnTeslimEt);
        imgBtnScan = (ImageButton)findViewById(R.id.imgScanButton);
        lwBarcodeList = (ListView)findViewById(R.id.barcodeList);

        adapter=new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1 ,listItems);
        lwBarcodeList.setAdapter(adapter);

        dbHelper=new DBHelper(getApplicationContext());

        // This must run after the adapter and dbHelper exist. It appends barcodes already flagged
        // "1", so scans from an earlier visit reappear, and the koliSayisi sum below depends on
        // them.
        loadScanBarcode("1");

        ArrayList<Barcode> list = new ArrayList<Barcode>();
        list =  dbHelper.selectBarcodeList(Globals._Atf.ATFNo, "0");
        // koliSayisi counts every parcel of the ATF: those unscanned when the screen opened plus
        // those loadScanBarcode already put in the list.
        koliSayisi = list.size() + listItems.size();
    }

    public void clickEventHandler(){
        btnAddBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controlBarcode(Globals._Atf.ATFNo,txtBarcode.getText().toString());
            }
        });

        imgBtnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan(1);
            }
        });

        lwBarcodeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                final String barcode=lwBarcodeList.getItemAtPosition(position).toString();

                builder=new AlertDialog.Builder(new ContextThemeWrapper(ScanBarcodeActivity.this,R.style.Theme_AppCompat_Light_Dialog_Alert));
                builder.setTitle("Silme İşlemi");
                builder.setMessage(barcode + " nolu koliyi silmek istediğinize emin misiniz ?");
                builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removing the row and resetting its flag to "0" keeps the list and the
                        // database in step. The barcode can then be scanned again and counts as
                        // unscanned in loadNotScanBarcode.
                        listItems.remove(position);
                        adapter.notifyDataSetChanged();

                        dbHelper.updateBarcodeScan(Globals._Atf.ATFNo,barcode,"0");
                    }
                });

                builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.create().show();
            }
        });

        btnTeslimEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder=new AlertDialog.Builder(ScanBarcodeActivity.this);
                builder.setTitle("Teslimat");
                builder.setMessage("Listedeki koliler teslim edilecektir. Emin misiniz ?");
                builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        teslimEt();
                    }
                });

                builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.create().show();
            }
        });
    }

    /**
     * Checks one barcode against the ATF and records it if accepted. Example with koliSayisi 5:
     * with 3 listed, a new one is added (4 listed, 1 left); with 4 listed, the next is refused
     * because it would deliver all 5.
     */
    public void controlBarcode(String atfNo,String barcodeNo){
        barcode=new Barcode();

        Barcode barcodeScan=new Barcode();
        barcodeScan.Scan="1";
        barcode=dbHelper.selectBarcode(atfNo,barcodeNo);

        Boolean status=false;

        // kontrol ATF dogru mu ?
        if (barcode.Barcode == null){
            alert2.showAlertDialog(ScanBarcodeActivity.this,"Hatalı giriş",Globals._Atf.ATFNo+" nolu ATF nin kolisini giriniz.",status);
        }
        else {
            if (barcode.Scan == null)
                barcode.Scan = "0";

            if (barcode.Scan.equals(barcodeScan.Scan)){
                alert2.showAlertDialog(ScanBarcodeActivity.this,"Hatalı giriş","Barkod daha önce okutulmuştur.",status);
            }

            // kontrol son koli mi ?
            else if (listItems.size() >= (koliSayisi - 1)){
                alert2.showAlertDialog(ScanBarcodeActivity.this,"Teslimat","Kısmi teslimat için tam teslimat yapılamaz.",status);
                return;
            }

            else {
                listItems.add(barcodeNo);
                adapter.notifyDataSetChanged();

                dbHelper.updateBarcodeScan(atfNo,barcodeNo,"1");

                // Reopening the scanner after each accepted barcode makes scanning a loop. It ends
                // when a check fails, when the scanner returns without RESULT_OK, or when the
                // scanner cannot be started.
                startScan(1);
            }

        }

        txtBarcode.setText("");
    }

    public void teslimEt(){
        // Konum
        locationManager = (LocationManager) getSystemService(
                Context.LOCATION_SERVICE);


        // The last known GPS fix is used only as a fallback when GPSTracker reports 0 for a
        // coordinate. It may be null, and the checks below allow for that.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        gpsTracker = new GPSTracker(getApplicationContext(), ScanBarcodeActivity.this);

        int kolisayisi = listItems.size();


        Boolean status=false;
        if(kolisayisi < 1){
            alert2.showAlertDialog(this,"Teslimat","En az bir koli okutulmalıdır.",status);
        }
        else {

            // One PostDelivery holds the fields shared by every scanned parcel: partial delivery
            // (KismiTeslimat "1", FullDelivered "0"), quantity "1" per record, and the reason code
            // from Globals.TeslimKodId.
            PostDelivery postDelivery = new PostDelivery();

            postDelivery.TripId = Globals._Tti.SeferId;
            postDelivery.TtiId = Globals._Tti.TtiId;
            postDelivery.AtfNo = Globals._Atf.ATFNo;
            postDelivery.Barcode = "";
            postDelivery.IodBranch = "";
            postDelivery.FullDelivered="0";
            postDelivery.Delivered="1";
            postDelivery.Returned="0";
            postDelivery.NotDelivered = "0";
            postDelivery.DeliveredUser = Globals._TeslimAlan;
            postDelivery.IodTime=Globals._IodTime;
            postDelivery.ReasonId = "";
            postDelivery.ReasonDesc = "";
            postDelivery.Latitude = String.valueOf(gpsTracker.getLatitude());
            postDelivery.KismiTeslimat="1";
            // Example: if GPSTracker gives latitude 0 and a last known fix exists, that fix's
            // latitude replaces it. Longitude is checked the same way, independently.
            if (gpsTracker.getLatitude() == 0 && location != null){
                postDelivery.Latitude=String.valueOf(location.getLatitude());
            }
            postDelivery.Longitude = String.valueOf(gpsTracker.getLongitude());
            if (gpsTracker.getLongitude() == 0 && location != null){
                postDelivery.Longitude=String.valueOf(location.getLongitude());
            }
            postDelivery.DigitalSign = "0";
            postDelivery.Devir="0";
            postDelivery.DeliveredQty="1";
            postDelivery.TeslimKodId = Globals.TeslimKodId;

            // each scanned parcel is stored as a separate delivery record
            for (int i=0;i<listItems.size();i++){
                // The same PostDelivery object is reused with only Barcode changing. Rows are read
                // from the ListView, whose adapter is backed by listItems in the same order.
                postDelivery.Barcode=lwBarcodeList.getItemAtPosition(i).toString();
                dbHelper.insertPostDelivery(postDelivery,"");
            }
            Globals._AtfDevirList.add(postDelivery.AtfNo);
            Globals.AtflistesindenGelen = "true";


            // If parcels are still flagged "0" and the ATF's DevirSorulsun is "1", DevirActivity
            // opens with a non-forced transfer. Otherwise updateAtf runs for the ATF and the ATF
            // list opens.
            if (loadNotScanBarcode("0") > 0 && Globals._Atf.DevirSorulsun.equals("1")){
                Globals._ZorunluDevir=false;
                Intent intent = new Intent(ScanBarcodeActivity.this, DevirActivity.class);
                startActivity(intent);
            }
            else {
                dbHelper.updateAtf(Globals._Atf.ATFNo);

                Intent atfAsamalariMenusuIntent = new Intent(ScanBarcodeActivity.this,AtfListActivity.class);
                startActivity(atfAsamalariMenusuIntent);
            }
        }
    }

    //region Scan Barcode
    public void startScan(int requestCode){
        try{
            // A custom intent action opens the external scanner in Code 128 mode, and the result
            // returns to onActivityResult. If no app handles the action, the exception is only
            // logged and the user sees nothing.
            Intent intent = new Intent("com.google.zxing.client.android.SCAN_IOD");
            intent.putExtra("SCAN_MODE", "CODE 128");
            startActivityForResult(intent, requestCode);
        }
        catch (Exception ex){
            Log.e("Service", String.valueOf(ex.getMessage()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled or failed scans are ignored, which ends the scan loop. requestCode is not
        // checked because every startScan call passes 1.
        if(resultCode != RESULT_OK) {
            return;
        }

        String barcode=intent.getStringExtra("SCAN_RESULT");
        // The scanned value is shown in the field and then checked the same way a typed one is.
        txtBarcode.setText(barcode);
        controlBarcode(Globals._Atf.ATFNo,barcode.toString());
    }
    //endregion

    //region List View iceriklerinin doldurulması
    public void loadScanBarcode(String scan){
        ArrayList<Barcode> barcodeList=new ArrayList<Barcode>();

        // The results are appended, not replaced, so a second call would list the same barcodes
        // twice. The method is called once, from init.
        barcodeList=dbHelper.selectBarcodeList(Globals._Atf.ATFNo,scan);
        for(int i=0;i<barcodeList.size();i++)
            listItems.add(barcodeList.get(i).Barcode);
        adapter.notifyDataSetChanged();
    }

    public int loadNotScanBarcode(String scan){
        ArrayList<Barcode> barcodeList=new ArrayList<Barcode>();
        // Counts the ATF's barcodes with the given flag straight from the database. teslimEt
        // passes "0" to find parcels that remain unscanned.
        barcodeList=dbHelper.selectBarcodeList(Globals._Atf.ATFNo,scan);
        return barcodeList.size();
    }
    //endregion
}
