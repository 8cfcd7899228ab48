/*
 * Abstract base screen that inflates the order-receiving layout and sends each of its two image
 * buttons to performTest, which subclasses implement.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import pelranor.ceva.com.cevaiod.R;

public  abstract class PrinterConnectionScreen extends Activity {

    protected ImageButton btnScanBarcodeNo,btnScanBarcodeNoSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_siparis_alim);
        btnScanBarcodeNo = (ImageButton) findViewById(R.id.btnScanBarcodeNo);
        btnScanBarcodeNoSearch = (ImageButton) findViewById(R.id.btnScanBarcodeNoSearch);
        btnScanBarcodeNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                performTest(false);
            }
        });

        btnScanBarcodeNoSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                performTest(true);
            }
        });
    }

    /**
     * Called on the UI thread from the click listeners, with false from btnScanBarcodeNo and true
     * from btnScanBarcodeNoSearch.
     */
    public abstract void performTest(boolean connection);

}
