/*
 * Records a devir, a handover of the current ATF, with a reason chosen from a spinner. On save,
 * any pending partial-delivery records in Globals._TeslimEdilemediDeliveryList are inserted first.
 * Then a NotDelivered record with Devir=1 is inserted, the ATF is updated through updateAtf, and
 * its number is added to Globals._AtfDevirList. Globals._ZorunluDevir and _ZorunluDevirType choose
 * what follows: the ATF list or menu, an immediate full-delivery record through TamTeslimat, or
 * KoliTeslimatActivity. setIodTime refreshes Globals._IodTime before each record built here.
 */
package pelranor.ceva.com.cevaiod.ui.teslimat;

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
import pelranor.ceva.com.cevaiod.model.PostDelivery;
import pelranor.ceva.com.cevaiod.model.Reason;
import pelranor.ceva.com.cevaiod.ui.common.MenuActivity;
import pelranor.ceva.com.cevaiod.util.DBHelper;
import pelranor.ceva.com.cevaiod.util.Helper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class DevirActivity extends Activity {
    private Spinner cmbDevirKodu;
    private Button btnKaydet;
    private DBHelper dbHelper;
    GPSTracker gpsTracker;
    private LocationManager locationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devir);

        dbHelper = new DBHelper(getApplicationContext());
        init();
        // Needs cmbDevirKodu, which init binds.
        fillDevirKod();
        clickEventHandler();
    }

    public void init(){
        btnKaydet=(Button)findViewById(R.id.btnDevirKaydet);
        cmbDevirKodu=(Spinner)findViewById(R.id.cbmDevirKodu);
    }

    public void clickEventHandler(){
        btnKaydet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is saved while the spinner has no selection, for example when the reason
                // list is empty.
                if(cmbDevirKodu.getSelectedItem()==null)
                    return;
                // A non-empty list means the user came from the partial-delivery screen with a
                // pending record.
                if(Globals._TeslimEdilemediDeliveryList.size()>0)
                    postDeliveryKismiTeslimat();
                else
                    postDelivery();
            }
        });
    }

    public void fillDevirKod(){
        ArrayList<Reason> devirKod = new ArrayList<Reason>();
        // A non-empty Globals.FormName selects the codes through Helper.GetDevirKod for that form
        // and button. Otherwise every entry of Globals._ReasonList is copied. FormName must not be
        // null.
        if(!Globals.FormName.isEmpty()){
            devirKod=Helper.GetDevirKod(Globals.FormName,Globals.ButtonName);
        }else {
            for (Reason reason : Globals._ReasonList) {
                devirKod.add(reason);
            }
        }

        // ArrayAdapter labels each Reason with its toString result.
        ArrayAdapter<Reason> devirdataAdapter = new ArrayAdapter<Reason>(this, android.R.layout.simple_spinner_item, devirKod);
        cmbDevirKodu.setAdapter(devirdataAdapter);
    }

    public void postDeliveryKismiTeslimat() {
        for(PostDelivery delivery:Globals._TeslimEdilemediDeliveryList){
            // Each pending record keeps the IodTime and coordinates captured when it was built.
            dbHelper.insertPostDelivery(delivery,"");
        }
        // Clearing before postDelivery means a later save on this screen takes the plain
        // postDelivery path.
        Globals._TeslimEdilemediDeliveryList.clear();
        postDelivery();
    }

    public void postDelivery() {
        // Must run before the record is built, because delivery.IodTime reads Globals._IodTime.
        setIodTime();
        gpsTracker=new GPSTracker(getApplicationContext(),this);
        locationManager=(LocationManager)getSystemService(Context.LOCATION_SERVICE);
        Location location=locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

        Reason reason=new Reason();
        // The click handler has already ensured a selection exists. The cast relies on the adapter
        // holding Reason objects.
        reason=(Reason)cmbDevirKodu.getSelectedItem();

        PostDelivery delivery=new PostDelivery();
        // Trip and TTI ids come from Globals._Atf here, whereas TamTeslimat and
        // AdetliTeslimatActivity take them from Globals._Tti.
        delivery.TripId= Globals._Atf.TripId;
        delivery.TtiId=Globals._Atf.TtiId;
        delivery.AtfNo= Globals._Atf.ATFNo;
        delivery.Barcode="";
        delivery.IodBranch="";
        delivery.FullDelivered="0";
        delivery.IodTime=Globals._IodTime;
        delivery.Delivered="0";
        delivery.Returned="0";
        delivery.NotDelivered="1";
        delivery.DeliveredUser=Globals._TeslimAlan;
        delivery.IodTime=Globals._IodTime;
        delivery.ReasonId=""+reason.DevirnedId;
        delivery.ReasonDesc=""+reason.Devirned;
        delivery.Latitude=String.valueOf(gpsTracker.getLatitude());
        // The fallback applies only when both tracker coordinates are 0. Example: latitude 0 with
        // longitude 29 keeps both tracker values.
        if(gpsTracker.getLatitude()==0 && gpsTracker.getLongitude()==0 && location!=null)
            delivery.Latitude=String.valueOf(location.getLatitude());
        delivery.Longitude=String.valueOf(gpsTracker.getLongitude());
        if(gpsTracker.getLatitude()==0 && gpsTracker.getLongitude()==0 && location!=null)
            delivery.Longitude=String.valueOf(location.getLongitude());
        delivery.DigitalSign="0";
        delivery.Devir="1";
        delivery.DeliveredQty="0";
        delivery.TeslimKodId=Globals.TeslimKodId;
        DBHelper dbHelper=new DBHelper(getApplicationContext());
        dbHelper.insertPostDelivery(delivery,"");
        dbHelper.updateAtf(Globals._Atf.ATFNo);

        Globals._AtfDevirList.add(delivery.AtfNo);
        // Example: when the devir is not forced and no ATF remains for query "0", the menu opens;
        // otherwise the ATF list opens. When forced, a true _ZorunluDevirType runs TamTeslimat and
        // a false one opens KoliTeslimatActivity.
        if(!Globals._ZorunluDevir) {
            if (dbHelper.selectAtfListWhere("", "0").size() < 1)
                startActivity(new Intent(DevirActivity.this, MenuActivity.class));
            else
                startActivity(new Intent(DevirActivity.this, AtfListActivity.class));
        }
        else
        {
            if(Globals._ZorunluDevirType)
            {
                TamTeslimat();
            }
            else {
                startActivity(new Intent(DevirActivity.this, KoliTeslimatActivity.class));
            }
        }

        // Runs after startActivity, which only queues the launch, so TeslimKodId is back to "1"
        // before the next screen builds a record.
        Globals.TeslimKodId="1";

    }

    private void setIodTime(){
        // The pattern gives 15 characters with an underscore at index 8. The substrings pick the
        // year, month, day, hour and minute from it. The result reads yyyy-MM-dd HH:mm:00.000,
        // with seconds and milliseconds fixed at zero, in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String currentDateandTime = sdf.format(new Date());
        String year=currentDateandTime.substring(0,4);
        String month=currentDateandTime.substring(4,6);
        String day=currentDateandTime.substring(6,8);
        String hour=currentDateandTime.substring(9,11);
        String minute=currentDateandTime.substring(11,13);
        String seconds="00";
        String millisecond="000";
        Globals._IodTime=year+"-"+month+"-"+day+" "+hour+":"+minute+":"+seconds+"."+millisecond;

    }

    //TAM_TESLIMAT_METODU
    public void TamTeslimat(){
        // Builds a full-delivery record: FullDelivered=1, Delivered=1, KismiTeslimat=0,
        // TeslimKodId "1", and UserName from Globals._User. It then updates the ATF and always
        // returns to AtfListActivity, without checking whether any ATFs remain.
        setIodTime();
        gpsTracker=new GPSTracker(getApplicationContext(),this);
        locationManager=(LocationManager)getSystemService(Context.LOCATION_SERVICE);
        Location location=locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        PostDelivery delivery=new PostDelivery();
        delivery.TripId= Globals._Tti.SeferId;
        delivery.TtiId=Globals._Tti.TtiId;
        delivery.AtfNo= Globals._Atf.ATFNo;
        delivery.Barcode="";
        delivery.IodBranch="";
        delivery.FullDelivered="1";
        delivery.Delivered="1";
        delivery.IodTime=Globals._IodTime;
        delivery.Returned="0";
        delivery.NotDelivered="0";
        delivery.DeliveredUser=Globals._TeslimAlan;
        delivery.IodTime=Globals._IodTime;
        delivery.ReasonId="";
        delivery.ReasonDesc="";
        delivery.Latitude=String.valueOf(gpsTracker.getLatitude());
        if(gpsTracker.getLatitude()==0 && gpsTracker.getLongitude()==0 && location!=null)
            delivery.Latitude=String.valueOf(location.getLatitude());
        delivery.Longitude=String.valueOf(gpsTracker.getLongitude());
        if(gpsTracker.getLatitude()==0 && gpsTracker.getLongitude()==0 && location!=null)
            delivery.Longitude=String.valueOf(location.getLongitude());
        delivery.DigitalSign="0";
        delivery.Devir="0";
        delivery.DeliveredQty="0";
        delivery.UserName=Globals._User.UserCode;
        delivery.TeslimKodId="1";
        delivery.KismiTeslimat="0";
        dbHelper.insertPostDelivery(delivery,"");
        dbHelper.updateAtf(Globals._Atf.ATFNo);
        startActivity(new Intent(DevirActivity.this,AtfListActivity.class));
    }

}
