/*
 * Lists ATFs from selectAtfListWhere, always with "0" as the second argument. The list can be
 * filtered by typing an ATF number or by scanning a barcode. Tapping a row stores that Atf in
 * Globals._Atf and opens AtfDetailActivity. Every search runs a fresh query and replaces both
 * atfArrayList and the adapter. The back key, and an empty list on first load, lead to
 * MenuActivity.
 */
package pelranor.ceva.com.cevaiod.ui.teslimat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Atf;
import pelranor.ceva.com.cevaiod.ui.common.MenuActivity;
import pelranor.ceva.com.cevaiod.util.AlertDialogCreator;
import pelranor.ceva.com.cevaiod.util.AtfListArrayAdapter;
import pelranor.ceva.com.cevaiod.util.DBHelper;

import java.util.ArrayList;

public class AtfListActivity extends Activity {

    ListView atfListView;
    ArrayList<Atf> atfArrayList;
    DBHelper dbHelper;
    EditText txtSearchAtfNo;
    ImageButton btnSearchAtf;
    private AlertDialogCreator alert = new AlertDialogCreator();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atf_list);

        atfListView=(ListView)findViewById(R.id.AtfList);
        txtSearchAtfNo=(EditText)findViewById(R.id.txtSearchAtfNo);
        btnSearchAtf=(ImageButton)findViewById(R.id.btnScanAtfBarcode);
        atfArrayList=new ArrayList<Atf>();
        dbHelper=new DBHelper(getApplicationContext());
        getAtfList();
        searchEventHandlers();
    }

    private void getAtfList(){
        // An empty filter loads the unfiltered list. When it is empty, MenuActivity is started,
        // but the method goes on and still sets the adapter and the click listener.
        atfArrayList=dbHelper.selectAtfListWhere("","0");
        if(atfArrayList.size()<1){
            startActivity(new Intent(AtfListActivity.this, MenuActivity.class));
        }
        AtfListArrayAdapter adapter=new AtfListArrayAdapter(this,atfArrayList);
        atfListView.setAdapter(adapter);
        // The listener belongs to the ListView, so it is registered once here and keeps working
        // after searches replace the adapter.
        clickEventHandler();
    }

    public void clickEventHandler(){
        atfListView.setClickable(true);
        atfListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Globals._Atf=new Atf();
                // getItemAtPosition reads from the current adapter, so after a search the position
                // refers to the filtered list.
                Globals._Atf=(Atf)atfListView.getItemAtPosition(position);
                startActivity(new Intent(AtfListActivity.this,AtfDetailActivity.class));
            }
        });

    }

    public void searchEventHandlers(){
        btnSearchAtf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan(1);
            }
        });
        txtSearchAtfNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit runs a query. Clearing the field queries with "", the same query
                // getAtfList uses.
                searchAtf(txtSearchAtfNo.getText().toString());
            }
        });
    }

    public void searchAtf(String atfNo){
        // Unlike searchAtfBarcode, an empty result is shown as an empty list, with no alert.
        atfArrayList=dbHelper.selectAtfListWhere(atfNo,"0");
        AtfListArrayAdapter adapter=new AtfListArrayAdapter(this,atfArrayList);
        atfListView.setAdapter(adapter);
    }

    public void scanAtfBarcode(String barcode){
        String atfNo="";
        // Drops the first 6 and the last 8 characters. A 20-character barcode keeps characters 6
        // to 11. Input shorter than 14 characters shows the not-found alert.
        if(barcode.length()<14){
            alert.showAlertDialog(this, "Barkod bilgileri hatalı", "Girilen ATF barkodu bulunamadı", false);
            return;
        }
        atfNo=barcode.substring(6,barcode.length()-8);
        searchAtfBarcode(atfNo);
    }

    public void searchAtfBarcode(String atfNo){
        atfArrayList=dbHelper.selectAtfListWhere(atfNo,"0");
        // Only a non-empty result replaces the adapter. Otherwise the previous list stays visible
        // and the not-found alert appears.
        if(atfArrayList.size()>0){
            AtfListArrayAdapter adapter=new AtfListArrayAdapter(this,atfArrayList);
            atfListView.setAdapter(adapter);
        }

        else
        {
            alert.showAlertDialog(this, "Barkod bilgileri hatalı", "Girilen ATF barkodu bulunamadı", false);
        }

    }

    public void startScan(int requestCode){
        try{
            // This action names an external scanner. If no activity handles it,
            // startActivityForResult throws, and the exception is only logged, so the tap has no
            // visible effect.
            Intent intent=new Intent("com.google.zxing.client.android.SCAN_IOD");
            intent.putExtra("SCAN_MODE", "CODE 128");
            startActivityForResult(intent, requestCode);
        }catch (Exception e){
            Log.e("Service",String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent){
        // Only resultCode is checked: 0 is RESULT_CANCELED and -1 is RESULT_OK. The requestCode
        // passed by startScan is ignored, and only RESULT_OK reads SCAN_RESULT.
        switch (resultCode){
            case 0:
                break;
            case -1:
                String atfNo=intent.getStringExtra("SCAN_RESULT").toString();
                scanAtfBarcode(atfNo);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back starts MenuActivity on top instead of
        // finishing this activity.
        startActivity(new Intent(AtfListActivity.this, MenuActivity.class));
    }
}
