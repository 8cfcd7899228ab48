/*
 * Lists the receiving options, which here are the single entry "Çapraz Alım". It wires a click
 * handler that opens CaprazAlimActivity for that row. The back button opens MenuActivity instead
 * of simply finishing.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;
import pelranor.ceva.com.cevaiod.util.AlimListAdapter;
import pelranor.ceva.com.cevaiod.util.DBHelper;

import java.util.ArrayList;

public class AlimActivity extends Activity {
    private ListView alimListView;
    private AlertDialogCreator alert = new AlertDialogCreator();
    private DBHelper dbHelper;
    private ArrayAdapter<String> listAdapter;
    private ArrayList<String> alimArrayList;
    private AlimListAdapter alimListAdapter;
    public AlimActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alim);
        alimArrayList = new ArrayList<String>();
        alimListView = (ListView) findViewById(R.id.AlimList);
        getAlimList();
    }
    /**
     * Fills the list, attaches AlimListAdapter, then registers the click handler; any exception is
     * only logged, leaving the list empty.
     */
    private void getAlimList() {
        try {
            alimArrayList.add("Çapraz Alım");
            alimListAdapter = new AlimListAdapter(this, this, alimArrayList);
            alimListView.setAdapter(alimListAdapter);
            clickEventHandler();
        } catch (Exception e) {
            Log.e("Service", String.valueOf(e.getMessage()));

        }
    }

    @Override
    public void onBackPressed() {
        // Back starts MenuActivity as a new screen rather than returning through the stack.
        Intent intent = new Intent(this, MenuActivity.class);
        startActivity(intent);
    }

    public void clickEventHandler() {
        try {
            alimListView.setClickable(true);
            alimListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,int position, long id) {

                    // Compares the adapter's row id, not the position, with 0, so the match
                    // depends on what AlimListAdapter returns as item id.
                    if (id == 0) {
                        Intent intent = new Intent(AlimActivity.this, CaprazAlimActivity.class);
                        startActivity(intent);
                    }
                }
            });
        } catch (Exception e) {
            Log.e("Service", String.valueOf(e.getMessage()));
        }
    }


}
