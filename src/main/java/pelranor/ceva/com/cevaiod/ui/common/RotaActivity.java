/*
 * Lists the routes stored in the local database. onCreate finds the list view, creates a DBHelper
 * on the application context and calls getAliciList, which loads selectRotaList into a
 * RotaListArrayAdapter.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.model.Rota;
import pelranor.ceva.com.cevaiod.util.DBHelper;
import pelranor.ceva.com.cevaiod.util.RotaListArrayAdapter;

import java.util.ArrayList;

public class RotaActivity extends Activity {

    ListView aliciListView;
    ArrayAdapter<String> adapter;
    DBHelper dbHelper;
    ArrayList<Rota> rotaArrayList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rota);

        aliciListView = (ListView)findViewById(R.id.aliciList);
        rotaArrayList = new ArrayList<>();

        dbHelper = new DBHelper(getApplicationContext());

        getAliciList();
    }

    public void getAliciList(){
        // The query runs on the UI thread and replaces the empty list created in onCreate; calling
        // the method again reloads and rebinds the list.
        rotaArrayList = dbHelper.selectRotaList();
        RotaListArrayAdapter adapter = new RotaListArrayAdapter(this, rotaArrayList);
        // Assign adapter to ListView
        aliciListView.setAdapter(adapter);
    }
}
