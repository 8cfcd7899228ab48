/*
 * Shows an ATF that could not be delivered, with its number and the count of its barcodes flagged
 * "0", and offers three reasons: missing, damaged and other. Each button writes its context into
 * shared Globals fields, clears _ZorunluDevir and opens DevirActivity. fillDevirKod in
 * DevirAliciBazliActivity reads the same FormName and ButtonName fields, so the values stay set
 * after this screen.
 */
package pelranor.ceva.com.cevaiod.ui.alici;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.background.GPSTracker;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Atf;
import pelranor.ceva.com.cevaiod.model.Barcode;
import pelranor.ceva.com.cevaiod.model.Response;
import pelranor.ceva.com.cevaiod.ui.teslimat.DevirActivity;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;
import pelranor.ceva.com.cevaiod.util.DBHelper;

import java.util.ArrayList;

public class TeslimEdilemediActivity extends Activity {
    Button btnEksik, btnHasar, btnDiger;

    private TextView lblKoliSayisi, lblAtfNo;

    TimePicker timePicker;

    private ProgressDialog progressDialog;

    AlertDialog alertDialog;
    AlertDialog.Builder builder;

    private Response response;

    DBHelper dbHelper;

    ArrayList<Atf> atfArrayList = new ArrayList<>();

    private AlertDialogCreator alert = new AlertDialogCreator();
    boolean geciciKonum = false;
    private String atfAdresTanimli = "";

    GPSTracker gpsTracker;
    private LocationManager locationManager;

    ArrayList<Barcode> barcodeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teslim_edilemedi);

        dbHelper = new DBHelper(getApplicationContext());

        init();

        registerEventHandler();

        // Counts barcodes of Globals._Atf with flag "0"; with 4 such rows the box count label
        // reads 4.
        barcodeList = dbHelper.selectBarcodeList(Globals._Atf.ATFNo, "0");

        lblAtfNo.setText(Globals._Atf.ATFNo);
        lblKoliSayisi.setText(String.valueOf(barcodeList.size()));
    }

    //#region INIT
    public void init() {
        btnEksik = (Button) findViewById(R.id.btnEksik);
        btnHasar = (Button) findViewById(R.id.btnHasar);
        btnDiger = (Button) findViewById(R.id.btnDiger);

        lblKoliSayisi = (TextView) findViewById(R.id.lblKoliSayisi);
        lblAtfNo = (TextView) findViewById(R.id.lblAtfNo);

        gpsTracker = new GPSTracker(getApplicationContext(), TeslimEdilemediActivity.this);
    }
    //#endregion

    public void registerEventHandler() {

        btnEksik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A false _ZorunluDevir makes DevirAliciBazliActivity.postDelivery route to the
                // menu or ATF list rather than back to box delivery; all three buttons clear it.
                Globals._ZorunluDevir = false;
                Globals.TeslimKodId = "6";
                Globals.FormName = "TeslimEdilemedi";
                Globals.ButtonName = "Eksik";

                Intent intent = new Intent(TeslimEdilemediActivity.this, DevirActivity.class);
                startActivity(intent);
            }
        });

        btnHasar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Globals._ZorunluDevir = false;
                // Damage sets TeslimKodId "2" and ButtonName "Hasar", so a later GetDevirKod
                // lookup receives this form and button pair.
                Globals.TeslimKodId = "2";
                Globals.FormName = "TeslimEdilemedi";
                Globals.ButtonName = "Hasar";

                Intent intent = new Intent(TeslimEdilemediActivity.this, DevirActivity.class);
                startActivity(intent);
            }
        });

         btnDiger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Other does not set TeslimKodId, so it keeps the last stored value, such as "6"
                // after an earlier Eksik tap.
                Globals._ZorunluDevir = false;
                Globals.FormName = "TeslimEdilemedi";
                Globals.ButtonName = "Diger";

                Intent intent = new Intent(TeslimEdilemediActivity.this, DevirActivity.class);
                startActivity(intent);
            }
        });
    }
}
