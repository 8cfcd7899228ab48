/*
 * Lets a courier scan box barcodes for the receiver group held in Globals._AtfListReceiver and
 * record them as delivered. On open, barcodes already flagged as scanned in the local database are
 * loaded into the list. Each result from the external scanner goes through controlBarcode, which
 * flags it, lists it and reopens the scanner. Tapping a row unflags it and removes it. Confirming
 * delivery writes one delivery row per listed barcode and marks the receiver handled. It then
 * opens the transfer screen when fewer boxes were scanned than expected, otherwise the menu or the
 * receiver list.
 */
package pelranor.ceva.com.cevaiod.ui.alici;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.background.GPSTracker;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.AliciBazliTeslimat;
import pelranor.ceva.com.cevaiod.model.Barcode;
import pelranor.ceva.com.cevaiod.ui.common.MenuActivity;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;
import pelranor.ceva.com.cevaiod.util.DBHelper;

import java.util.ArrayList;

public class BarkodluTeslimatAliciBazliActivityOld extends Activity {

    private AlertDialogCreator alert2 = new AlertDialogCreator();

    EditText txtBarcode;
    TextView lblOkutulanAdet, lblKoliSayisi;
    DBHelper dbHelper;
    ArrayAdapter<String> adapter;
    /**
     * Backing list for the adapter; every add or remove is followed by
     * adapter.notifyDataSetChanged() and a refresh of lblOkutulanAdet so the view and the count
     * stay in step.
     */
    ArrayList<String> listItems = new ArrayList<>();
    /**
     * Holds the last lookup result of controlBarcode; it is replaced on every scan.
     */
    Barcode barcode;
    /**
     * Shared by the delete and delivery dialogs; each handler builds a fresh builder before
     * showing it.
     */
    AlertDialog.Builder builder;

    Button btnTeslimEt, btnOkutulmayanlar;

    GPSTracker gpsTracker;
    private LocationManager locationManager;

    ListView lwBarcodeList;
    ImageButton imgBtnScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barkodlu_teslimat_alici_bazli_old);

        init();

        clickEventHandler();
    }
    //#region INIT
    public void init() {

        txtBarcode = (EditText) findViewById(R.id.txtBarcodeNumber);
        btnTeslimEt = (Button) findViewById(R.id.btnTeslimEt);
        imgBtnScan = (ImageButton) findViewById(R.id.imgScanButton);
        lwBarcodeList = (ListView) findViewById(R.id.barcodeList);
        btnOkutulmayanlar = (Button) findViewById(R.id.btnOkutulmayanlar);

        lblOkutulanAdet = (TextView)findViewById(R.id.lblOkutulanAdet1);
        lblKoliSayisi = (TextView)findViewById(R.id.lblKoliSayisi1);

        // loadScanBarcode, called a few lines below, overwrites this with the count of stored
        // scanned barcodes.
        lblOkutulanAdet.setText("xx");

        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listItems);
        lwBarcodeList.setAdapter(adapter);

        dbHelper = new DBHelper(getApplicationContext());

        // Must run after the adapter is attached, because it fills listItems and calls
        // adapter.notifyDataSetChanged().
        loadScanBarcode();

        // Expected box count for the group; teslimEt later parses this label and lblOkutulanAdet
        // as integers to decide whether a transfer is needed.
        lblKoliSayisi.setText(Globals._AtfListReceiver.KoliSayisi);
    }
    //#endregion

    public void clickEventHandler() {

        imgBtnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 is passed, but onActivityResult does not check it, so any OK
                // result is treated as a scan.
                startScan(1);
            }
        });

        btnOkutulmayanlar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BarkodluTeslimatAliciBazliActivityOld.this, AliciBazliOkutulmayanKolilerActivity.class);
                startActivity(intent);
            }
        });

        lwBarcodeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The row text is the barcode string itself, so it also serves as the key for the
                // database update below.
                final String barcode = lwBarcodeList.getItemAtPosition(position).toString();

                builder = new AlertDialog.Builder(BarkodluTeslimatAliciBazliActivityOld.this);
                builder.setTitle("Silme İşlemi");
                builder.setMessage(barcode
                        + " nolu koliyi silmek istediğinize emin misiniz ?");
                builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Removes by the position captured when the row was tapped, then updates
                        // the list view before touching the database.
                        listItems.remove(position);
                        adapter.notifyDataSetChanged();

                        // Flag "0" marks the barcode unscanned, so loadScanBarcode no longer
                        // reloads it and controlBarcode will accept it again.
                        dbHelper.updateBarcodeScan("", barcode, "0");
                        lblOkutulanAdet.setText(String.valueOf(listItems.size()));
                    }
                });

                builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        btnTeslimEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                builder = new AlertDialog.Builder(BarkodluTeslimatAliciBazliActivityOld.this);
                builder.setTitle("Teslimat");
                builder.setMessage("Listedeki koliler teslim edilecektir. Emin misiniz ?");
                builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs only after confirmation; teslimEt itself rejects an empty list.
                        teslimEt();
                    }
                });

                builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();

            }
        });
    }

    /**
     * Looks up the scanned value within the current receiver group; a result whose Barcode is null
     * means no match. A null Scan flag counts as "0". Example: a barcode stored with Scan "1" is
     * rejected as already read. One with Scan "0" or null is listed, flagged "1" in the database,
     * and the scanner reopens for the next box. The text box is cleared whatever the outcome.
     */
    public void controlBarcode(String atf, final String scanResult) {

        barcode = new Barcode();
        Barcode barcodeTemp = new Barcode();
        // Carries the "1" flag value that marks a barcode as already scanned; used only in the
        // comparison below.
        barcodeTemp.Scan = "1";

        barcode = dbHelper.selectBarcodeGrupKodu(Globals._AtfListReceiver.GrupKodu, scanResult);
        Boolean result = false;

        if (barcode.Barcode == null) {
            alert2.showAlertDialog(BarkodluTeslimatAliciBazliActivityOld.this, "Hatalı giriş", " Kayıt bulunamadı.", result);
        } else {
            if (barcode.Scan == null) {
                barcode.Scan = "0";
            }
            if (barcode.Scan.equals(barcodeTemp.Scan)) {
                alert2.showAlertDialog(BarkodluTeslimatAliciBazliActivityOld.this, "Hatalı giriş", "Barkod daha önce okutulmuştur.", result);
            } else {
                listItems.add(scanResult);
                adapter.notifyDataSetChanged();

                dbHelper.updateBarcodeScan("", scanResult, "1");
                lblOkutulanAdet.setText(String.valueOf(listItems.size()));

                // Reopens the scanner at once so boxes can be read one after another; the loop
                // stops on an error dialog or when the scanner returns a non-OK result.
                startScan(1);
            }
        }

        txtBarcode.setText("");
    }

    /**
     * Builds one AliciBazliTeslimat template and reuses it for every listed barcode, changing only
     * Barcode before each insert.
     */
    public void teslimEt() {

        if (listItems.size() < 1) {
            Boolean result = false;
            alert2.showAlertDialog(BarkodluTeslimatAliciBazliActivityOld.this, "Teslimat", "En az bir koli okutulmalıdır.", result);
        } else {

            // Location rule: the GPSTracker coordinate is kept unless it is exactly 0, in which
            // case the last known GPS-provider fix is used if one exists; otherwise 0 is stored.
            gpsTracker = new GPSTracker(getApplicationContext(), BarkodluTeslimatAliciBazliActivityOld.this);
            locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

            AliciBazliTeslimat teslim = new AliciBazliTeslimat();

            teslim.TtiId = Globals._Tti.TtiId;
            teslim.Barcode = "";
            teslim.TripId = Globals._Tti.SeferId;
            teslim.GrupKodu = Globals._AtfListReceiver.GrupKodu;
            teslim.AtfNo = "";
            teslim.IodBranch = "";
            teslim.FullDelivered = "0";
            teslim.Delivered = "1";
            teslim.Returned = "0";
            teslim.NotDelivered = "0";
            teslim.DeliveredUser = Globals._TeslimAlan;
            teslim.IodTime = Globals._IodTimeReceive;
            teslim.ReasonId = "";
            teslim.ReasonDesc = "";
            teslim.Latitude = String.valueOf(gpsTracker.getLatitude());
            if (gpsTracker.getLatitude() == 0 && location != null) {
                teslim.Latitude = String.valueOf(location.getLatitude());
            }
            teslim.Longitude = String.valueOf(gpsTracker.getLongitude());
            if (gpsTracker.getLongitude() == 0 && location != null) {
                teslim.Longitude = String.valueOf(location.getLongitude());
            }
            teslim.DigitalSign = "0";
            teslim.Devir = "0";
            teslim.DeliveredQty = "0";
            teslim.MusteriKodu = Globals._AtfListReceiver.MusteriKodu;

            for (int i = 0; i < listItems.size(); i++) {
                // Reads through the ListView, which the adapter backs with listItems, so index i
                // matches listItems.get(i).
                teslim.Barcode = lwBarcodeList.getItemAtPosition(i).toString();
                dbHelper.insertAliciBazliTeslimat(teslim, Globals._AtfListReceiver.GrupKodu);
            }

            // Sets status "1" for this group and customer, so the receiver counts as handled.
            dbHelper.updateAtfReceiver(Globals._AtfListReceiver.GrupKodu, Globals._AtfListReceiver.MusteriKodu, "1");

            // Example: 5 expected boxes with 3 scanned opens DevirAliciBazliActivity with
            // _ZorunluDevir false, so that screen later routes to the menu or list instead of back
            // to box delivery. With 5 of 5 scanned, the transfer step is skipped.
            if (Integer.valueOf(lblKoliSayisi.getText().toString()) > Integer.valueOf(lblOkutulanAdet.getText().toString())) {
                Globals._ZorunluDevir = false;

                Intent intent = new Intent(BarkodluTeslimatAliciBazliActivityOld.this, DevirAliciBazliActivity.class);
                startActivity(intent);
            } else {

                // Goes to the main menu once no ATF rows with status "0" remain, otherwise back to
                // the receiver ATF list.
                if (dbHelper.selectAtfListWhere("", "0").size() < 1) {
                    Intent intent = new Intent(BarkodluTeslimatAliciBazliActivityOld.this, MenuActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(BarkodluTeslimatAliciBazliActivityOld.this, AliciBazliAtfListActivity.class);
                    startActivity(intent);
                }
            }
        }
    }

    //#region START_SCAN
    public void startScan(int requestCode) {
        try {
            // Custom action handled by an external scanner app; if no app answers,
            // startActivityForResult throws and the exception is only logged.
            Intent intent = new Intent("com.google.zxing.client.android.SCAN_IOD");
            intent.putExtra("SCAN_MODE", "CODE 128");
            startActivityForResult(intent, requestCode);
        } catch (Exception ex) {
            Log.e("", String.valueOf(ex.getMessage()));
        }
    }
    //#endregion

    //#region ON_ACTIVITY_RESULT
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any non-OK result, including a cancelled scan, is ignored, which also ends the
        // continuous scan loop started by controlBarcode.
        if (resultCode != RESULT_OK) {
            return;
        } else {
            String scanResult = intent.getStringExtra("SCAN_RESULT");
            // Shows the raw value; controlBarcode clears the field after checking it.
            txtBarcode.setText(scanResult);
            controlBarcode("", scanResult);
        }
    }
    //#endregion

    public void loadScanBarcode() {

        ArrayList<Barcode> barcode = new ArrayList<>();

        // Loads barcodes of the current group already flagged "1", so scans made before leaving
        // the screen reappear on return.
        barcode = dbHelper.selectBarcodeListGrupKodu(Globals._AtfListReceiver.GrupKodu, "1");

        lblOkutulanAdet.setText(String.valueOf(barcode.size()));

        for (int i = 0; i < barcode.size(); i++) {
            listItems.add(barcode.get(i).Barcode);
        }

        adapter.notifyDataSetChanged();
    }

}
