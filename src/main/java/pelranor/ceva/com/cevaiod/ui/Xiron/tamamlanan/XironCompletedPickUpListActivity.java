/*
 * Lists the pick-ups of XironGlobals._SelectedCompletedTrip and opens the detail screen for the
 * one tapped. init binds the list and sets its adapter at once, so _SelectedCompletedTrip has to
 * hold a trip with a PickupList before this screen starts. registerEventHandler stores the tapped
 * item in XironGlobals._SelectedCompletedPickUp before starting
 * XironCompletedPickUpDetailActivity, which reads that field.
 */
package pelranor.ceva.com.cevaiod.ui.Xiron.tamamlanan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.XironGlobals;
import pelranor.ceva.com.cevaiod.model.Xiron.PickUp;
import pelranor.ceva.com.cevaiod.util.Xiron.TamamlananYukListAdapter;

public class XironCompletedPickUpListActivity extends Activity {


    ListView lvTamamlananYukler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiron_tamamlanan_yukler);

        init();

        registerEventHandler();
    }


    //region Init Area
    public void registerEventHandler(){
        // Looks up the same view id as init, so this local and lvTamamlananYukler refer to the
        // same ListView. The tapped item therefore comes from the adapter set in init.
        ListView listview = (ListView) findViewById(R.id.lv_TamamlananYukler_YukList);
        lvTamamlananYukler.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                XironGlobals._SelectedCompletedPickUp = (PickUp) listview.getItemAtPosition(position) ;

                startActivity(new Intent(XironCompletedPickUpListActivity.this, XironCompletedPickUpDetailActivity.class));
            }
        });
    }
    private void init() {
        lvTamamlananYukler = (ListView) findViewById(R.id.lv_TamamlananYukler_YukList);
        TamamlananYukListAdapter tamamlananYukListAdapter = new TamamlananYukListAdapter(this, XironGlobals._SelectedCompletedTrip.PickupList);
        lvTamamlananYukler.setAdapter(tamamlananYukListAdapter);
    }
    //endregion

    @Override
    public void onBackPressed() {
        // super is not called, so this activity is not finished and a new completed trip screen is
        // started on top of it.
        startActivity(new Intent(this, XironCompletedTripActivity.class));
    }
}
