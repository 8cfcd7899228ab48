/*
 * Lists the receivers returned by DBHelper.selectAtfReceiverList, narrows them by receiver name as
 * the user types, and on a tap stores the chosen receiver in Globals._AtfListReceiver and opens
 * AliciBazliTeslimatActivity. The list is reloaded on every resume, so returning from a later
 * screen shows the current database rows. An empty list sends the user to MenuActivity.
 */
package pelranor.ceva.com.cevaiod.ui.alici;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.AtfListReceiver;
import pelranor.ceva.com.cevaiod.ui.common.MenuActivity;
import pelranor.ceva.com.cevaiod.util.AtfReceiverListAdapter;
import pelranor.ceva.com.cevaiod.util.DBHelper;

import java.util.ArrayList;

public class AliciBazliAtfListActivity extends Activity{

    DBHelper dbHelper;
    ListView listView;
    EditText txtSearchAtfNo;
    Integer kolisayisi;
    ArrayList<AtfListReceiver> atfList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alici_bazli_atf_list);

        init();
        registerEventHandler();
        fillListView();

    }

    @Override
    public void onResume() {  // After a pause OR at startup
        super.onResume();
        fillListView();
    }

    public void fillListView() {

        // atfList stays the full, unfiltered source that searchAtf filters from.
        atfList=dbHelper.selectAtfReceiverList();
        for (int i=0;i<atfList.size();i++){
        }

        // The adapter below is still set after MenuActivity starts, and this activity is not
        // finished.
        if(atfList.size()<1)
        {
            startActivity(new Intent(AliciBazliAtfListActivity.this, MenuActivity.class));
        }
        AtfReceiverListAdapter atfReceiverListAdapter = new AtfReceiverListAdapter(this,atfList);
        listView.setAdapter(atfReceiverListAdapter);
    }

    /**
     * Matches the query against AliciAdi as a case-insensitive substring. For example, "dep"
     * matches "Merkez Depo". An empty query shows the whole atfList.
     */
    public void searchAtf(String atfNo)
    {
        ArrayList<AtfListReceiver> list2 = new ArrayList<AtfListReceiver>();
        for(AtfListReceiver item: atfList )
        {
            if(item.AliciAdi.toLowerCase().contains(atfNo.toLowerCase()))
            {
                list2.add(item);
            }
        }
        if(atfNo.isEmpty()){
            list2.clear();
            list2.addAll(atfList);
        }
        AtfReceiverListAdapter atfReceiverListAdapter = new AtfReceiverListAdapter(AliciBazliAtfListActivity.this,list2);
        listView.setAdapter(atfReceiverListAdapter);
    }

    private void registerEventHandler() {
        txtSearchAtfNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Runs after every edit, so the filter updates one keystroke at a time.
                searchAtf(txtSearchAtfNo.getText().toString());
            }
        });

        listView.setClickable(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Globals._AtfListReceiver=new AtfListReceiver();
                // The item comes from the adapter currently shown, so while a filter is active the
                // position refers to the filtered list.
                Globals._AtfListReceiver=(AtfListReceiver)listView.getItemAtPosition(i);
                startActivity(new Intent(AliciBazliAtfListActivity.this,AliciBazliTeslimatActivity.class));
            }
        });

    }

    private void init() {
        dbHelper=new DBHelper(getApplicationContext());
        listView=(ListView)findViewById(R.id.lstAtfList);
        txtSearchAtfNo=(EditText)findViewById(R.id.txtSearchAtfNo);

    }

    @Override
    public void onBackPressed() {
        // Back always opens the menu instead of closing this screen.
        startActivity(new Intent(AliciBazliAtfListActivity.this, MenuActivity.class));

    }
}
