/*
 * Records a partial delivery by package count for the ATF in Globals._Atf. onCreate shows the ATF
 * number and the expected count. teslimEt checks the typed count against that expected count,
 * builds one PostDelivery marked as partial, puts it in the shared
 * Globals._TeslimEdilemediDeliveryList and opens DevirActivity. DevirActivity saves that record
 * before its own devir record. The shared list is created in init and cleared in onCreate and at
 * every teslimEt call, so only the latest attempt is passed on. A second button opens
 * OkutulmayanKolilerActivity.
 */
package pelranor.ceva.com.cevaiod.ui.teslimat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.background.GPSTracker;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Barcode;
import pelranor.ceva.com.cevaiod.model.EksikTeslimat;
import pelranor.ceva.com.cevaiod.model.PostDelivery;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;
import pelranor.ceva.com.cevaiod.util.DBHelper;

import java.util.ArrayList;

public class AdetliTeslimatActivity extends Activity {

    private Button btnKoliSayisi,btnOkutulmayanKoliler;
    private TextView lblKoliSayisi,lblAtfNo;
    private EditText txtKoliSayisi;
    private DBHelper dbHelper;
    /**
     * Filled in onCreate with the barcodes for the current ATF number, using "0" as the second
     * query argument.
     */
    ArrayList<Barcode> barcodeList=new ArrayList<Barcode>();
    private AlertDialogCreator alertDialog = new AlertDialogCreator();
    GPSTracker gpsTracker;
    private LocationManager locationManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adetli_teslimat);

        dbHelper=new DBHelper(getApplicationContext());
        // init runs before the handlers and labels are set because they use the views it binds. It
        // also gives the shared global list a new empty ArrayList.
        init();
        registerEventHandler();
        barcodeList=dbHelper.selectBarcodeList(Globals._Atf.ATFNo,"0");
        lblAtfNo.setText(Globals._Atf.ATFNo);
        // The expected count shown here is parsed back with Integer.valueOf in teslimEt, so
        // KoliAdedi must hold an integer string.
        lblKoliSayisi.setText(Globals._Atf.KoliAdedi);
        Globals._TeslimEdilemediDeliveryList.clear();

    }

    private void registerEventHandler() {
        btnKoliSayisi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teslimEt();
            }
        });

        btnOkutulmayanKoliler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AdetliTeslimatActivity.this,OkutulmayanKolilerActivity.class));
            }
        });

    }

    private void init() {
        btnKoliSayisi=(Button)findViewById(R.id.btnTamamla);
        lblKoliSayisi=(TextView)findViewById(R.id.lblKoliSayisi);
        lblAtfNo=(TextView)findViewById(R.id.lblAtfNo);
        txtKoliSayisi=(EditText)findViewById(R.id.txtKoliSayisi);
        btnOkutulmayanKoliler=(Button)findViewById(R.id.btnOkutulmayanTeslimatlar);
        Globals._TeslimEdilemediDeliveryList=new ArrayList<PostDelivery>();
    }

    public void teslimEt(){
        Globals._TeslimEdilemediDeliveryList.clear();
        EksikTeslimat etDeliveryList=new EksikTeslimat();
        // A GPS tracker and the last known GPS fix are read before validation. The fix serves only
        // as a fallback when a tracker coordinate is exactly 0.
        gpsTracker=new GPSTracker(getApplicationContext(),this);
        locationManager=(LocationManager)getSystemService(Context.LOCATION_SERVICE);
        Location location=locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

        // The checks run in order: empty, then below 1, then above the expected count. The entry
        // must parse as an integer. Example: with 5 expected, 3 and 5 pass, while 0 and 6 show an
        // alert and return.
        if(txtKoliSayisi.getText().toString().equals("")){
            alertDialog.showAlertDialog(this,"Teslimat","Koli sayısı girilmelidir.",false);
            return;
        }else {
            if(Integer.valueOf(txtKoliSayisi.getText().toString())<1){
                alertDialog.showAlertDialog(this,"Teslimat","Koli sayısı 0 dan büyük olmalıdır.",false);
                return;
            }
            if(Integer.valueOf(lblKoliSayisi.getText().toString())<Integer.valueOf(txtKoliSayisi.getText().toString())){
                alertDialog.showAlertDialog(this,"Teslimat","Girilen koli sayısı kısmi teslimata uygun değildir.Kontrol ediniz.",false);
                return;
            }

            // The record is marked Delivered=1, FullDelivered=0 and KismiTeslimat=1, and
            // DeliveredQty carries the typed count. Trip and TTI ids come from Globals._Tti, and
            // the ATF number from Globals._Atf.
            PostDelivery delivery=new PostDelivery();
            delivery.TripId= Globals._Tti.SeferId;
            delivery.TtiId=Globals._Tti.TtiId;
            delivery.AtfNo= Globals._Atf.ATFNo;
            delivery.Barcode="";
            delivery.IodBranch="";
            delivery.FullDelivered="0";
            delivery.Delivered="1";
            delivery.Returned="0";
            delivery.NotDelivered="0";
            delivery.DeliveredUser=Globals._TeslimAlan;
            delivery.IodTime=Globals._IodTime;
            delivery.ReasonId="";
            delivery.ReasonDesc="";
            delivery.Latitude=String.valueOf(gpsTracker.getLatitude());
            delivery.KismiTeslimat="1";
            // Each coordinate falls back to the fix on its own. Example: tracker latitude 0 with
            // longitude 29 takes only the latitude from the fix.
            if(gpsTracker.getLatitude()==0 && location!=null)
                delivery.Latitude=String.valueOf(location.getLatitude());
            delivery.Longitude=String.valueOf(gpsTracker.getLongitude());
            if(gpsTracker.getLongitude()==0 && location!=null)
                delivery.Longitude=String.valueOf(location.getLongitude());
            delivery.DigitalSign="0";
            delivery.Devir="0";
            delivery.DeliveredQty=txtKoliSayisi.getText().toString();
            delivery.TeslimKodId=Globals.TeslimKodId;
            // Setting _ZorunluDevir to false makes DevirActivity.postDelivery return to the ATF
            // list or the menu, rather than to TamTeslimat or KoliTeslimatActivity.
            Globals.AtflistesindenGelen="true";
            Globals._ZorunluDevir=false;
            // A non-empty list makes DevirActivity's save button take postDeliveryKismiTeslimat,
            // which inserts this record before the devir record.
            Globals._TeslimEdilemediDeliveryList.add(delivery);
            startActivity(new Intent(this,DevirActivity.class));

        }
    }
}
