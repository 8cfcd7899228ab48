/*
 * Shows the pick-ups of the trip held in XironGlobals._SelectedTrip and lets the user open one of
 * them. onCreate binds the views, fills the list and then attaches the listeners. fillListView
 * reads _SelectedTrip.PickupList directly, so an earlier screen has to set _SelectedTrip first. A
 * tapped row is stored in XironGlobals._SelectedPickUp before XironPickUpInfo starts. Both the
 * back button and the back key lead to XironTripListActivity.
 */
package pelranor.ceva.com.cevaiod.ui.Xiron.mevcutseferler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.XironGlobals;
import pelranor.ceva.com.cevaiod.model.Xiron.PickUp;
import pelranor.ceva.com.cevaiod.util.Xiron.PickUpListAdapter;

public class XironPickUpListActivity extends Activity {


    ListView lstPickupList;
    Button btnGeriDon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiron_pick_up_list);

        init();
        fillListView();
        registerEventHandler();
    }

    //region Init Area
    public void init(){
        lstPickupList = (ListView) findViewById(R.id.lv_XironPickUpList);
        btnGeriDon = (Button) findViewById(R.id.btnGeriDon);
    }
    public void registerEventHandler(){
        lstPickupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The adapter's item at the tapped position is cast to PickUp, so
                // PickUpListAdapter has to hand back PickUp objects, or the cast throws
                // ClassCastException.
                XironGlobals._SelectedPickUp = (PickUp) lstPickupList.getItemAtPosition(position);

                Intent yukInfoIntent = new Intent(XironPickUpListActivity.this, XironPickUpInfo.class);
                startActivity(yukInfoIntent);
            }
        });

        btnGeriDon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new trip list screen without finishing this one, so this screen stays
                // on the back stack.
                startActivity(new Intent(XironPickUpListActivity.this, XironTripListActivity.class));
            }
        });
    }

    public void fillListView(){
        PickUpListAdapter pickUpListAdapter = new PickUpListAdapter(this, XironGlobals._SelectedTrip.PickupList);
        lstPickupList.setAdapter(pickUpListAdapter);
    }
    //endregion


    //region General Area

    @Override
    public void onBackPressed() {
        // super finishes this activity before the trip list is started, so the pick-up list does
        // not stay under it.
        super.onBackPressed();

        Intent back = new Intent(this, XironTripListActivity.class);
        startActivity(back);
    }
    //endregion
}
