/*
 * Records a transfer (non-delivery) for the receiver group in Globals._AtfListReceiver, with a
 * reason picked from a spinner. onCreate fills the spinner with reasons filtered by
 * Globals.FormName and Globals.ButtonName, or with the full cached reason list when no form is
 * set. Saving writes one delivery row flagged NotDelivered and Devir and marks the receiver
 * handled. It then routes by Globals._ZorunluDevir and by whether any ATF rows are still open.
 */
package pelranor.ceva.com.cevaiod.ui.alici;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.background.GPSTracker;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.AliciBazliTeslimat;
import pelranor.ceva.com.cevaiod.model.Reason;
import pelranor.ceva.com.cevaiod.ui.common.MenuActivity;
import pelranor.ceva.com.cevaiod.util.DBHelper;
import pelranor.ceva.com.cevaiod.util.Helper;

import java.util.ArrayList;

public class DevirAliciBazliActivity extends Activity {
    private Button btnKaydet;
    private Spinner cmbDevirKodu;

    private DBHelper dbHelper;
    private LocationManager locationManager;

    GPSTracker gpsTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devir_alici_bazli);

        dbHelper = new DBHelper(getApplicationContext());

        init();

        fillDevirKod();

        clickEventHandler();
    }

    /**
     * Back opens the receiver delivery screen instead of the default behaviour, since super is not
     * called.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(DevirAliciBazliActivity.this, AliciBazliTeslimatActivity.class);
        startActivity(intent);
    }

    public void init() {
        btnKaydet = (Button) findViewById(R.id.btnDevirKaydet);
        cmbDevirKodu = (Spinner) findViewById(R.id.cbmDevirKodu);
    }

    public void clickEventHandler() {
        btnKaydet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postDelivery();
            }
        });
    }

    public void fillDevirKod() {

        ArrayList<Reason> _progress = new ArrayList<>();

        // A non-empty FormName means a caller set a form and button context, so only the matching
        // reasons are offered; otherwise every cached reason is copied into a new list.
        if (!Globals.FormName.isEmpty()) {
            _progress = Helper.GetDevirKod(Globals.FormName, Globals.ButtonName);
        }
        else {
            for (Reason item : Globals._ReasonList) {
                _progress.add(item);
            }
        }

        // Spinner rows show each Reason through its toString.
        ArrayAdapter<Reason> adapter = new ArrayAdapter<Reason>(this, android.R.layout.simple_spinner_item, _progress);
        cmbDevirKodu.setAdapter(adapter);
    }

    public void postDelivery() {
        Reason tempReason = new Reason();

        // The selected item is cast straight to Reason; its DevirnedId and Devirned fill ReasonId
        // and ReasonDesc.
        tempReason = (Reason) cmbDevirKodu.getSelectedItem();

        gpsTracker = new GPSTracker(getApplicationContext(), DevirAliciBazliActivity.this);
        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

        AliciBazliTeslimat teslim = new AliciBazliTeslimat();

        teslim.TripId = Globals._AtfListReceiver.SeferId;
        teslim.TtiId = Globals._AtfListReceiver.TtiId;
        teslim.AtfNo = Globals._AtfListReceiver.AtfNo;
        teslim.Barcode = "";
        teslim.IodBranch = "";
        teslim.FullDelivered = "0";
        teslim.Delivered = "0";
        teslim.Returned = "0";
        teslim.NotDelivered = "1";
        teslim.DeliveredUser = "";
        teslim.IodTime = Globals._IodTime;
        teslim.ReasonId = tempReason.DevirnedId + "";
        teslim.ReasonDesc = tempReason.Devirned + "";
        // Same fallback as delivery: a GPSTracker coordinate of exactly 0 is replaced by the last
        // known GPS fix when one exists.
        teslim.Latitude = String.valueOf(gpsTracker.getLatitude());
        if (gpsTracker.getLatitude() == 0 && location != null) {
            teslim.Latitude = String.valueOf(location.getLatitude());
        }
        teslim.Longitude = String.valueOf(gpsTracker.getLongitude());
        if (gpsTracker.getLongitude() == 0 && location != null) {
            teslim.Longitude = String.valueOf(location.getLongitude());
        }
        teslim.DigitalSign = "0";
        teslim.Devir = "1";
        teslim.DeliveredQty = "0";
        // Strips receiver name plus address from the group code for the stored row. Example: name
        // "A", address "B" and group code "AB17" store "17", while the insert and status update
        // below still get the full "AB17".
        String grupkodu_deger = Globals._AtfListReceiver.AliciAdi + Globals._AtfListReceiver.AliciAdresi;
        teslim.GrupKodu = Globals._AtfListReceiver.GrupKodu.replace(grupkodu_deger,"");
        teslim.MusteriKodu = Globals._AtfListReceiver.MusteriKodu;

        DBHelper tempDb = new DBHelper(getApplicationContext());
        tempDb.insertAliciBazliTeslimat(teslim, Globals._AtfListReceiver.GrupKodu);
        tempDb.updateAtfReceiver(Globals._AtfListReceiver.GrupKodu, Globals._AtfListReceiver.MusteriKodu, "1");

        // Bütün atf'ler için üstteki kayıt atiliyor bunu sorgulayarak menüye gidebiliriz.
        if (Globals._ZorunluDevir == true) {
            Intent intent = new Intent(DevirAliciBazliActivity.this, KoliTeslimatiAliciBazliActivity.class);
            startActivity(intent);
        } else {

            if (tempDb.selectAtfListWhere("", "0").size() < 1) {
                Intent intent = new Intent(DevirAliciBazliActivity.this, MenuActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(DevirAliciBazliActivity.this, AliciBazliAtfListActivity.class);
                startActivity(intent);
            }
        }
    }
}
