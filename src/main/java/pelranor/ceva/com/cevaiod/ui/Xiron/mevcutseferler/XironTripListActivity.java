/*
 * Lists the trips read from the local database through DBHelperXiron. When there are none, it
 * sends the user back to XironMenuActivity. The view is bound once in onCreate, but the list is
 * rebuilt in onStart, so coming back to this screen from another one reloads the rows from the
 * database each time.
 */
package pelranor.ceva.com.cevaiod.ui.Xiron.mevcutseferler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.model.Xiron.Trip;
import pelranor.ceva.com.cevaiod.ui.Xiron.XironMenuActivity;
import pelranor.ceva.com.cevaiod.util.Xiron.DBHelperXiron;
import pelranor.ceva.com.cevaiod.util.Xiron.TripListArrayAdapter;

import java.util.ArrayList;

public class XironTripListActivity extends Activity {

    //region Variable Area

    private ListView lstTripList;
    //endregion


    //region General Area

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiron_trip_list);


        init();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, not only on creation, so records stored while another screen was in
        // front show up here.
        fillListView();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super finishes this screen before the menu is started.
        Intent back = new Intent(this, XironMenuActivity.class);
        startActivity(back);
    }
// endregion


    //region Init Area
    private void init(){
        lstTripList = (ListView) findViewById(R.id.lstTripList);
    }
    //endregion

    //region Extra Fun
    private void fillListView(){

        ArrayList<Trip> liste = new ArrayList<>();
        DBHelperXiron db;
        db = new DBHelperXiron(getApplicationContext());

        liste = db.selectTripList();

        // An empty result shows a long toast and opens the menu. The early return leaves the list
        // without any adapter, and this activity is not finished.
        if(liste.size() < 1) {
            Toast.makeText(getApplicationContext(), "Sefer bulunamadı.", Toast.LENGTH_LONG).show();
            Intent back = new Intent(this, XironMenuActivity.class);
            startActivity(back);

            return;
        }

        TripListArrayAdapter arrayAdapter = new TripListArrayAdapter(this, liste);
        lstTripList.setAdapter(arrayAdapter);
    }
    //endregion

}
