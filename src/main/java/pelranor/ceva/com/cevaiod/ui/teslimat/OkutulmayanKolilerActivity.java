/*
 * Shows, as a plain text list, the barcodes of the current ATF whose scan flag in the database is
 * "0". The list is read once in onCreate.
 */
package pelranor.ceva.com.cevaiod.ui.teslimat;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Barcode;
import pelranor.ceva.com.cevaiod.util.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class OkutulmayanKolilerActivity extends Activity {

    private ListView lstOkutulmayanlar;
    private DBHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_okutulmayan_koliler);

        init();

        // The cast requires the ListView's parent in the layout to be a LinearLayout, since any
        // other parent type throws ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)lstOkutulmayanlar.getLayoutParams();
        params.gravity = Gravity.CENTER_VERTICAL;
        lstOkutulmayanlar.setLayoutParams(params);

        registerEventHandler();

        dbHelper = new DBHelper(getApplicationContext());

        // An empty result leaves the list blank. Nothing refreshes it later, so the list changes
        // only when the screen is recreated.
        List<Barcode> barcodeList = dbHelper.selectBarcodeList(Globals._Atf.ATFNo,"0");
        List<String> listItems = new ArrayList<String>();
        for (Barcode barcode : barcodeList) {
            listItems.add(barcode.Barcode);
        }

        ArrayAdapter adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, listItems);
        lstOkutulmayanlar.setAdapter(adapter);
    }

    private void init(){
        lstOkutulmayanlar = (ListView)findViewById(R.id.lstOkutulmayanKoliler);
    }
    private void registerEventHandler(){}
}
