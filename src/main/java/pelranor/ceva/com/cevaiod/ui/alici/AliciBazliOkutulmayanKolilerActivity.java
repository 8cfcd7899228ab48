/*
 * Lists the barcodes of boxes that belong to the ATFs in Globals.Koliler but are not in
 * Globals.OkutulanKoliler. For each ATF it loads barcodes with dbHelper.selectBarcodeList using
 * "0", keeps the ones not scanned, and shows their text in a list. All of this runs once in
 * onCreate.
 */
package pelranor.ceva.com.cevaiod.ui.alici;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Barcode;
import pelranor.ceva.com.cevaiod.model.Custom.AliciBazliAdetliTeslimat;
import pelranor.ceva.com.cevaiod.util.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class AliciBazliOkutulmayanKolilerActivity extends Activity
{
    private DBHelper dbHelper;
    private ListView lstOkutulmayanlar;

    @Override
   protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alici_bazli_okutulmayan_koliler);

        init();
        // The cast requires the ListView's parent to be a LinearLayout; any other parent would
        // throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lstOkutulmayanlar.getLayoutParams();
        params.gravity = Gravity.CENTER_VERTICAL;
        lstOkutulmayanlar.setLayoutParams(params);
        registerEventHandler();

        // dbHelper must be created before the loop below, which calls it for every ATF.
        dbHelper = new DBHelper(getApplicationContext());
          List<Barcode> backBarcodeList = new ArrayList<Barcode>();
        List<Barcode> forbackBarcodeList = new ArrayList<Barcode>();

            for (AliciBazliAdetliTeslimat ktf:Globals.Koliler)
            {
                forbackBarcodeList =dbHelper.selectBarcodeList(ktf.Atfno,"0");
                for (Barcode brc:forbackBarcodeList)
                {
                    // Matching is by barcode string, so a barcode returned for two ATFs is listed
                    // twice unless it was scanned.
                    if(Globals.OkutulanKoliler.contains(brc.Barcode))
                    {
                    }
                    else
                    {
                        backBarcodeList.add(brc);
                    }
                }
            }
        List<String> lstOkutulmayanBarcodes = new ArrayList<>();
        for(Barcode brc:backBarcodeList)
        {
            lstOkutulmayanBarcodes.add(brc.Barcode);
        }
        // simple_list_item_1 shows each barcode string as one row.
        ArrayAdapter<String> fillListViewAdapter = new ArrayAdapter<String>(AliciBazliOkutulmayanKolilerActivity.this, android.R.layout.simple_list_item_1, lstOkutulmayanBarcodes);
        lstOkutulmayanlar.setAdapter(fillListViewAdapter);

    }

    private void init() {
        lstOkutulmayanlar=(ListView)findViewById(R.id.lstOkutulmayanKoliler);
    }
    private void registerEventHandler()
    {

    }
}
