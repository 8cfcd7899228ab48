/*
 * Lets the user choose how parcels of the current ATF are delivered: by scanning barcodes or by
 * count. Each button picks its next screen from the shared Globals.TeslimKodId, which earlier
 * screens such as KismiTeslimatMenuActivity set.
 */
package pelranor.ceva.com.cevaiod.ui.teslimat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.constant.Globals;

public class KoliTeslimatActivity extends Activity{
    Button btnOpenScanBarcode;
    Button btnKoliTeslimati;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_koli_teslimat);

        init();
        clickEventHandler();
        // SecilenTeslimatTipi is reset each time the screen is created, so a value left from an
        // earlier visit does not carry over. Only the scan button sets it again.
        Globals.SecilenTeslimatTipi = "";
    }

    public void init(){
        btnOpenScanBarcode = (Button)findViewById(R.id.btnScanBarcode);
        btnKoliTeslimati = (Button)findViewById(R.id.btnAdetliTeslimat);
    }

    //region Button click
    public void clickEventHandler(){
        btnOpenScanBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is set before the branch, so it holds "Okutarak" even when the
                // partial-delivery menu opens instead of the scanner.
                Globals.SecilenTeslimatTipi = "Okutarak";
                //region Kısmi Teslimat
                if (Globals.TeslimKodId != "1"){
                    // When the != test against "1" holds, the scanning screen opens directly.
                    // Otherwise the user first goes to KismiTeslimatMenuActivity to pick a reason,
                    // and that screen opens this one again with TeslimKodId set to "8" or "9".
                    Intent scanBarcodeIntent = new Intent(KoliTeslimatActivity.this,ScanBarcodeActivity.class);
                    startActivity(scanBarcodeIntent);
                }
                else {
                    Intent intent=new Intent(KoliTeslimatActivity.this,KismiTeslimatMenuActivity.class);
                    startActivity(intent);
                }
                //endregion
            }
        });

        btnKoliTeslimati.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //region Kısmi Teslimat
                if (Globals.TeslimKodId != "1"){
                    // This uses the same routing as the scan button, but it targets the
                    // count-based AdetliTeslimatActivity and leaves SecilenTeslimatTipi empty.
                    Intent adetliTeslimatIntent = new Intent(KoliTeslimatActivity.this,AdetliTeslimatActivity.class);
                    startActivity(adetliTeslimatIntent);
                }
                else {
                    Intent intent=new Intent(KoliTeslimatActivity.this,KismiTeslimatMenuActivity.class);
                    startActivity(intent);
                }
                //endregion
            }
        });
    }
}
