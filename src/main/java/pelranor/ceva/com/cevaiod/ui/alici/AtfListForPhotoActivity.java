/*
 * Lets the user pick one ATF of the current receiver so a photo can be attached to it. The rows
 * come from the local database by group and customer code. A tap stores a new Atf carrying only
 * the chosen number in Globals._Atf and then opens the photo screen. The chosen number reaches
 * that screen through this global rather than the intent.
 */
package pelranor.ceva.com.cevaiod.ui.alici;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Atf;
import pelranor.ceva.com.cevaiod.model.AtfListReceiverDetail;
import pelranor.ceva.com.cevaiod.ui.common.AddPhotoAtfActivity;
import pelranor.ceva.com.cevaiod.util.DBHelper;
import pelranor.ceva.com.cevaiod.util.TeslimatReceiverListAdapter;

import java.util.ArrayList;

public class AtfListForPhotoActivity extends Activity {

    ListView listView;
    ArrayList<AtfListReceiverDetail>atfList=new ArrayList<AtfListReceiverDetail>();
    DBHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atf_list_for_photo);
        init();
        // Filling the list before the listener is registered is harmless, because a tap can only
        // arrive after onCreate returns.
        fillListView();
        registerEventHandler();

        // An empty builder sets a VM policy with no checks, replacing any VM policy set before.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    private void init(){

        dbHelper = new DBHelper(getApplicationContext());
        listView = (ListView)findViewById(R.id.lstAtfList);


    }

    public void registerEventHandler(){

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter at the tapped position and is cast to a detail
                // row. This relies on TeslimatReceiverListAdapter returning the rows it was given.
                AtfListReceiverDetail atf=(AtfListReceiverDetail) parent.getItemAtPosition(position);

                // A fresh Atf is made on each tap, so no field from an earlier selection carries
                // over into Globals._Atf.
                Globals._Atf= new Atf();
                Globals._Atf.ATFNo=atf.AtfNo;

                startActivity(new Intent(AtfListForPhotoActivity.this,AddPhotoAtfActivity.class));

            }
        });
    }

    public void fillListView() {
        // Uses the same query as the receiver's delivery list, so both screens show the same rows.
        atfList = dbHelper.selectAtfReceiverDetailList(Globals._AtfListReceiver.GrupKodu,Globals._AtfListReceiver.MusteriKodu);
        TeslimatReceiverListAdapter adapter =
                new TeslimatReceiverListAdapter(AtfListForPhotoActivity.this, atfList);

        listView.setAdapter(adapter);
    }

}
