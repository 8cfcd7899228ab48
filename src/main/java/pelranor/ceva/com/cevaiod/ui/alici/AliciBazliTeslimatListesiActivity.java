/*
 * Lists every ATF detail row of the receiver in Globals._AtfListReceiver, keyed by its group code
 * and customer code. init creates the database helper and binds the views before fillListView
 * reads from it, so the call order in onCreate matters. The header shows the ATF count followed by
 * " Atf Listesi" and the parcel count taken from the global.
 */
package pelranor.ceva.com.cevaiod.ui.alici;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.AtfListReceiverDetail;
import pelranor.ceva.com.cevaiod.util.DBHelper;
import pelranor.ceva.com.cevaiod.util.TeslimatReceiverListAdapter;

import java.util.ArrayList;

public class AliciBazliTeslimatListesiActivity extends Activity {

    TextView lblAliciAdi, lblKoliSayisi;
    ListView listView;
    ArrayList<AtfListReceiverDetail> atfList = new ArrayList<AtfListReceiverDetail>();
    Integer kolisayisi;
    DBHelper dbHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alici_bazli_teslimat_listesi);
        init();
        registerEventHandler();
        fillListView();
    }

    /**
     * Each call reloads the rows from the database and replaces the adapter, so the list reflects
     * the current local data.
     */
    public void fillListView(){

        atfList = dbHelper.selectAtfReceiverDetailList(Globals._AtfListReceiver.GrupKodu, Globals._AtfListReceiver.MusteriKodu);

        TeslimatReceiverListAdapter adapter =
                new TeslimatReceiverListAdapter(AliciBazliTeslimatListesiActivity.this, atfList);

        listView.setAdapter(adapter);

        kolisayisi=0;

        // The label is the ATF count from the global joined with " Atf Listesi", for example "3
        // Atf Listesi" when AtfSayisi is "3".
        lblAliciAdi.setText(Globals._AtfListReceiver.AtfSayisi + " Atf Listesi");

        lblKoliSayisi.setText(Globals._AtfListReceiver.KoliSayisi);
    }

    private void init() {

        dbHelper = new DBHelper(getApplicationContext());
        listView = (ListView) findViewById(R.id.lstAtfList);
        lblAliciAdi = (TextView)findViewById(R.id.lblAliciAdi);
        lblKoliSayisi = (TextView)findViewById(R.id.lblKoliSayisi);

    }

    private void  registerEventHandler(){



    }


}
