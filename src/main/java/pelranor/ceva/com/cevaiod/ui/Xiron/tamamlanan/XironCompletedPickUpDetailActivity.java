/*
 * Shows the details of the pick-up held in XironGlobals._SelectedCompletedPickUp, which the
 * completed pick-up list sets before it starts this screen. onCreate binds the views, copies the
 * pick-up's fields into them and then attaches the listeners. fillData, calculateTime and the call
 * and document handlers all read that same shared field, so it has to be non-null for the whole
 * life of the screen. calculateTime replaces the text written from YuklemeSuresi with a duration
 * computed from the two timestamps, but only when both of them parse. The call icon opens the
 * dialer with SorumluTelefon. The document button hands TripStopID to DocumentListActivity through
 * XironGlobals._DocumentKey.
 */
package pelranor.ceva.com.cevaiod.ui.Xiron.tamamlanan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.XironGlobals;
import pelranor.ceva.com.cevaiod.model.Xiron.PickUp;
import pelranor.ceva.com.cevaiod.ui.common.DocumentListActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class XironCompletedPickUpDetailActivity extends Activity {

    TextView txtSeferNo, txtRotaKodu, txtPlanlananYuk, txtYukBasSaati, txtYukSuresi, txtYukBitisSaati, txtSorumlu, txtTelefon, txtGerceklesenYuk;
    Button btnGeriDon, btnDocumentList;
    ImageView btnTelAra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiron_completed_pick_up_detail);

        init();
        fillData();
        registerEventHandler();
    }

    private void registerEventHandler(){
        btnGeriDon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(XironCompletedPickUpDetailActivity.this, XironCompletedPickUpListActivity.class));
            }
        });

        btnTelAra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickToCall();
            }
        });

        btnDocumentList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written ahead of startActivity, so the shared key already holds this pick-up's
                // TripStopID when DocumentListActivity is created.
                XironGlobals._DocumentKey = XironGlobals._SelectedCompletedPickUp.TripStopID;
                startActivity(new Intent(XironCompletedPickUpDetailActivity.this, DocumentListActivity.class));
            }
        });
    }

    private void init() {

        txtSeferNo = (TextView) findViewById(R.id.txtSeferNo);
        txtRotaKodu = (TextView) findViewById(R.id.txtRotaKodu);
        txtPlanlananYuk = (TextView) findViewById(R.id.txtPlanYuk);
        txtYukBasSaati = (TextView) findViewById(R.id.txtYukelemBasSaati);
        txtYukSuresi = (TextView) findViewById(R.id.txtYuklemeSuresi);
        txtYukBitisSaati = (TextView) findViewById(R.id.txtYukBitisSaati);
        txtSorumlu = (TextView) findViewById(R.id.txtSorumlu);
        txtTelefon = (TextView) findViewById(R.id.txtTelefon);
        txtGerceklesenYuk = (TextView) findViewById(R.id.txtGerceklesenYuk);
        btnGeriDon = (Button) findViewById(R.id.btnGeriDon);

        btnTelAra = (ImageView) findViewById(R.id.imgCall);
        btnDocumentList = (Button) findViewById(R.id.btnDocumentList);
    }

    private void fillData(){
        PickUp pickUp = XironGlobals._SelectedCompletedPickUp;

        txtSeferNo.setText(pickUp.SeferNo);
        txtRotaKodu.setText(pickUp.RotaKodu);
        txtPlanlananYuk.setText(pickUp.PaletSayisi + " Palet");
        txtYukBasSaati.setText(pickUp.GerceklesenYuklemeTarihi);
        txtYukSuresi.setText(pickUp.YuklemeSuresi);
        txtYukBitisSaati.setText(pickUp.GerceklesenBitisTarihi);
        txtSorumlu.setText(pickUp.Sorumlu);
        txtTelefon.setText(pickUp.SorumluTelefon);
        txtGerceklesenYuk.setText(pickUp.GerceklesenYuklemeMiktari + "  Palet");

        // Runs last so that, on a successful parse, its computed duration overwrites the value set
        // from YuklemeSuresi above. If parsing fails, that earlier value stays.
        calculateTime();
    }

    void calculateTime(){
        // Both timestamps have to match this pattern exactly, day first with a 24-hour clock. Any
        // other layout throws ParseException, which is only logged.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");

        try {
            Date d1 = simpleDateFormat.parse(XironGlobals._SelectedCompletedPickUp.GerceklesenYuklemeTarihi);
            Date d2 = simpleDateFormat.parse(XironGlobals._SelectedCompletedPickUp.GerceklesenBitisTarihi);

            // Get msec from each, and subtract.
            long diff = d2.getTime() - d1.getTime();
            // Each unit is the whole count of the smaller unit taken modulo the next unit up,
            // while days are not wrapped. For example, a diff of 90,061,000 ms gives 1 second, 1
            // minute, 1 hour and 1 day.
            long diffSeconds = diff / 1000 % 60;
            long diffMinutes = diff / (60 * 1000) % 60;
            long diffHours = diff / (60 * 60 * 1000) % 24;
            long diffDays = diff / (24 * 60 * 60 * 1000);

            String time = "";

            // Units that come out as zero are left out, so 3,600,000 ms shows only the hours part.
            // If every part is zero, or the end lies before the start, each check fails and the
            // field is set to an empty string.
            if(diffDays > 0)
                time += diffDays + " Gün ";
            if(diffHours > 0)
                time += diffHours +" Saat ";
            if(diffMinutes > 0)
                time += diffMinutes + " Dakika ";
            if(diffSeconds > 0)
                time += diffSeconds + " Saniye";

            txtYukSuresi.setText(time);
        } catch (ParseException e) {
            Log.e("", String.valueOf(e.getMessage()));
        }
    }

    //region Call Area
    public void clickToCall(){
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call. A
            // failure, such as no app handling the intent, is caught and logged with an empty tag.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", XironGlobals._SelectedCompletedPickUp.SorumluTelefon, null));
            startActivity(intent);

        }catch (Exception e){
            Log.e("",String.valueOf(e.getMessage()));
        }
    }

    // endregion
}
