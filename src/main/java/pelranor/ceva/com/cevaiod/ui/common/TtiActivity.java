/*
 * Shows the current TTI as a one-row list. onCreate binds the views, then reads the detail record
 * for Globals._Tti.TtiId from the local database and copies it into a Sefer, which
 * TtiListArrayAdapter renders. The add button opens AddTtiActivity. Globals._Tti must be set
 * before this screen starts, and init must bind the views before the list is filled or the handler
 * is registered.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Sefer;
import pelranor.ceva.com.cevaiod.model.Tti_Detail;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;
import pelranor.ceva.com.cevaiod.util.DBHelper;
import pelranor.ceva.com.cevaiod.util.TtiListArrayAdapter;

import java.util.ArrayList;

public class TtiActivity extends Activity {
    private AlertDialogCreator alert= new AlertDialogCreator();
    /**
     * Holds the rows handed to the adapter. fillListView appends without clearing, so each call
     * adds one more row.
     */
    ArrayList<Sefer> seferArrayList=new ArrayList<Sefer>();
    DBHelper dbHelper;
    ListView ttiListView;
    ImageButton btnAddTti;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tti);

        // Must come first, because fillListView and registerEventHandler both use the views it
        // looks up.
        init();
        dbHelper=new DBHelper(getApplicationContext());

        fillListView();
        registerEventHandler();

    }

    public void init(){
        ttiListView=(ListView)findViewById(R.id.ttiList);
        btnAddTti=(ImageButton)findViewById(R.id.btnAddTti);
    }

    public void registerEventHandler(){
        btnAddTti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),AddTtiActivity.class));
            }
        });
    }

    public void fillListView(){
        DBHelper db=new DBHelper(getApplicationContext());
        Tti_Detail selectTti=new Tti_Detail();
        // The lookup is keyed by the TTI id held in Globals._Tti. Its fields are copied one by one
        // into the Sefer that the adapter expects.
        selectTti=db.selectTtiDetail(Globals._Tti.TtiId);
        Sefer sefer=new Sefer();
        sefer.TtiNo=selectTti.TtiNo;
        // Only TtiNo is turned from null into an empty string. The other copied fields keep
        // whatever the record holds, null included.
        if(sefer.TtiNo==null)
            sefer.TtiNo="";
        sefer.AtfSayisi=selectTti.AtfSayisi;
        sefer.DurakSayisi=selectTti.DurakSayisi;
        sefer.KoliSayisi=selectTti.KoliSayisi;
        sefer.KuryeAdi=selectTti.KuryeAdi;
        sefer.Plaka=selectTti.Plaka;
        sefer.SeferKod=selectTti.SeferKod;
        sefer.SurucuAdi=selectTti.SurucuAdi;
        sefer.SurucuTelefon=selectTti.SurucuTelefon;
        sefer.TtiTarih=selectTti.TtiTarih;
        // ToplamDesi is taken from Globals._Tti, not from the database record.
        sefer.ToplamDesi=Globals._Tti.ToplamDesi;
        seferArrayList.add(sefer);

        TtiListArrayAdapter adapter=new TtiListArrayAdapter(this,seferArrayList);
        ttiListView.setAdapter(adapter);
    }
}
