/*
 * Offers two partial-delivery reasons. Each button writes the same shared Globals state (forced
 * transfer flag, delivery code, form name and button name) and then opens KoliTeslimatActivity,
 * which reads that state to route the user. onCreate calls init before registerEventHandler
 * because the handlers can only be attached once findViewById has filled the button fields. It
 * also loads the current ATF's barcodes whose scan flag is "0" from DBHelper into barcodeList.
 */
package pelranor.ceva.com.cevaiod.ui.teslimat;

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
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;
import pelranor.ceva.com.cevaiod.util.DBHelper;

import java.util.ArrayList;

public class KismiTeslimatMenuActivity extends Activity {

    AlertDialog alertDialog;
    AlertDialog.Builder builder;
    Button btnEksik, btnHasar;
    TimePicker timePicker;
    private TextView lblKoliSayisi,lblAtfNo;
    ArrayList<Atf> atfArrayList = new ArrayList<Atf>();
    private ProgressDialog progressDialog;
    private Response response;
    private AlertDialogCreator alert = new AlertDialogCreator();
    DBHelper dbHelper;
    boolean geciciKonum = false;
    private LocationManager locationManager;
    private String atfAdresTanimli = "";
    ArrayList<Barcode> barcodeList = new ArrayList<Barcode>();
    GPSTracker gpsTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kismi_teslimat_menu);

        dbHelper = new DBHelper(getApplicationContext());

        init();

        registerEventHandler();

        // Globals._Atf must already be set by an earlier screen, because reading ATFNo with no
        // current ATF fails here.
        barcodeList = dbHelper.selectBarcodeList(Globals._Atf.ATFNo, "0");
    }

    public void init(){
        btnEksik = (Button)findViewById(R.id.btnEksik);
        btnHasar = (Button)findViewById(R.id.btnHasar);
    }

    public void registerEventHandler(){
        // Eksik and Hasar differ only in TeslimKodId ("9" versus "8") and ButtonName. Both set
        // _ZorunluDevir to true and FormName to the same value, so KoliTeslimatActivity and the
        // screens after it see the same flow.
        btnEksik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Globals._ZorunluDevir=true;
                Globals.TeslimKodId = "9";
                Globals.FormName="KısmiTeslimat";
                Globals.ButtonName="Eksik";
                Intent intent = new Intent(KismiTeslimatMenuActivity.this,KoliTeslimatActivity.class);
                startActivity(intent);
            }
        });

        btnHasar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Globals._ZorunluDevir=true;
                Globals.TeslimKodId = "8";
                Globals.FormName="KısmiTeslimat";
                Globals.ButtonName="Hasar";
                Intent intent = new Intent(KismiTeslimatMenuActivity.this,KoliTeslimatActivity.class);
                startActivity(intent);
            }
        });

    }
}
