/*
 * Shows a summary of the pickup in XironGlobals._SelectedPickUp and routes to the map, the loading
 * detail screen or the pickup list. The action button label follows the same three states as the
 * detail screen: not started, started but unfinished, or finished. When both actual timestamps are
 * set, the time row is replaced with an hour:minute range taken from the start and end dates. Back
 * navigation always restarts the list screen.
 */
package pelranor.ceva.com.cevaiod.ui.Xiron.mevcutseferler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.XironGlobals;
import pelranor.ceva.com.cevaiod.ui.Xiron.common.BaseActivity;
import pelranor.ceva.com.cevaiod.ui.Xiron.common.MapsActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class XironPickUpInfo extends BaseActivity {

    TextView txtSeferNo,txtFirmaAdi,txtRotaKodu,txtFirmaAdress,txtBaslangıcTarihi,txtBitisTarihi,
            txtYukBilgisi,txtSaat;
    Button btnYuklemeIslemleri,btnGeriMenu;
    ImageButton imgBtnHaritaAc;
    SimpleDateFormat dateFormat= new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiron_pickup_info);
        init();
        fillData();
        registerEventHandlers();
    }

    void init()
    {
        imgBtnHaritaAc = (ImageButton) findViewById(R.id.btnHaritaAc);
        btnGeriMenu = (Button) findViewById(R.id.btn_XIRON_Yuk_Bilgi_Back);
        btnYuklemeIslemleri=(Button) findViewById(R.id.btn_XIRON_Yuk_Bilgi_Yukleme);

        txtSeferNo=(TextView) findViewById(R.id.txtSeferNo);
        txtFirmaAdi=(TextView) findViewById(R.id.txtFirmaAdi);
        txtFirmaAdress=(TextView) findViewById(R.id.txtAdres);
        txtRotaKodu=(TextView) findViewById(R.id.txtRotaKodu);
        txtBaslangıcTarihi=(TextView) findViewById(R.id.txtBaslangicTarihi);
        txtBitisTarihi=(TextView) findViewById(R.id.txtBitisTarihi);
        txtSaat=(TextView) findViewById(R.id.txtYuklemeSaati);
        txtYukBilgisi=(TextView) findViewById(R.id.txtPaletSayisi);

    }

    void registerEventHandlers() {
         imgBtnHaritaAc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty company address shows a warning instead of opening the map.
                if(XironGlobals._SelectedPickUp.FirmaAdresi.isEmpty()) {
                    showAlertDialog("Uyarı","Operasyon tarafından adres girilmemiştir. Lütfen operasyon ile iletişime geçiniz",true);
                }else {
                    startActivity(new Intent(XironPickUpInfo.this, MapsActivity.class));
                }
            }
        }
        );
        btnYuklemeIslemleri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {startActivity(new Intent(XironPickUpInfo.this,XironPickUpDetail.class
                ));
            }
        });
        btnGeriMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(XironPickUpInfo.this,XironPickUpListActivity.class));
            }
        });
    }
                             void fillData()
    {
        // Label choice: no actual start gives "Yükleme Yap", a start with no finish gives
        // "Yüklemeyi Tamamla", and both set gives "Detaylar".
        if(XironGlobals._SelectedPickUp.GerceklesenYuklemeTarihi == null || XironGlobals._SelectedPickUp.GerceklesenYuklemeTarihi.isEmpty()){
            btnYuklemeIslemleri.setText("Yükleme Yap");
        }else if(!XironGlobals._SelectedPickUp.GerceklesenYuklemeTarihi.isEmpty() &&( XironGlobals._SelectedPickUp.GerceklesenBitisTarihi == null || XironGlobals._SelectedPickUp.GerceklesenBitisTarihi.isEmpty())){
            btnYuklemeIslemleri.setText("Yüklemeyi Tamamla");
            txtBaslangıcTarihi.setText(XironGlobals._SelectedPickUp.YuklemeBaslamaTarihi);
        }else
        {
            btnYuklemeIslemleri.setText("Detaylar");
            txtBitisTarihi.setText(XironGlobals._SelectedPickUp.YuklemeBitisTarihi);
        }
        txtRotaKodu.setText(XironGlobals._SelectedPickUp.RotaKodu);
        txtSeferNo.setText(XironGlobals._SelectedPickUp.SeferNo.toString());
        txtFirmaAdi.setText(XironGlobals._SelectedPickUp.FirmaAdi);
        txtFirmaAdress.setText(XironGlobals._SelectedPickUp.FirmaAdresi);
        txtRotaKodu.setText(XironGlobals._SelectedPickUp.RotaKodu);
        txtBaslangıcTarihi.setText(XironGlobals._SelectedPickUp.YuklemeBaslamaTarihi);
        txtBitisTarihi.setText(XironGlobals._SelectedPickUp.YuklemeBitisTarihi);
        txtYukBilgisi.setText(XironGlobals._SelectedPickUp.PaletSayisi+" Palet");
        txtSaat.setText(XironGlobals._SelectedPickUp.YuklemeSaati);

        // Only a finished loading replaces the scheduled time with a range. The range is parsed
        // from YuklemeBaslamaTarihi and YuklemeBitisTarihi using the "yyyy-MM-dd'T'HH:mm:ss" field
        // format.
        if(XironGlobals._SelectedPickUp.GerceklesenYuklemeTarihi!=null && XironGlobals._SelectedPickUp.GerceklesenBitisTarihi!=null &&
                !XironGlobals._SelectedPickUp.GerceklesenYuklemeTarihi.isEmpty() && !XironGlobals._SelectedPickUp.GerceklesenBitisTarihi.isEmpty())
        {
            try {
                Date dateStart = dateFormat.parse(XironGlobals._SelectedPickUp.YuklemeBaslamaTarihi);
                Date dateEnd = dateFormat.parse(XironGlobals._SelectedPickUp.YuklemeBitisTarihi);
                // Hours and minutes are not zero-padded, so a start of 9 h 5 min and an end of 14
                // h 30 min show as "9:5 - 14:30".
                txtSaat.setText(dateStart.getHours()+":"+dateStart.getMinutes()+" - "+dateEnd.getHours()+":"+dateEnd.getMinutes());

            } catch (ParseException e) {
                // If either date fails to parse, txtSaat keeps the YuklemeSaati value set just
                // above.
                Log.e("",String.valueOf(e.getMessage()));
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back finishes this screen and then starts a fresh pickup list instead of returning along
        // the back stack.
        startActivity(new Intent(XironPickUpInfo.this,XironPickUpListActivity.class));
    }

    @Override
    public Context getContext() {
        return this;
    }
}
