/*
 * Lets the user pick barcode or non-barcode order receiving. Both buttons open SiparisAlimActivity
 * with the "AlimTuru" extra set to "BarkodluAlim" or "BarkodsuzAlim", and pressing back opens
 * MenuActivity.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import pelranor.ceva.com.cevaiod.R;

public class SiparisAlimSecimActivity extends Activity {

    Button btnBarkodluAlim, btnBarkodsuzAlim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_siparis_alim_secim);
        // init must come first because clickEventHandler sets listeners on the buttons that init
        // finds.
        init();
        clickEventHandler();
    }

    public void init() {
        btnBarkodluAlim = (Button) findViewById(R.id.btnBarkodluAlim);
        btnBarkodsuzAlim = (Button) findViewById(R.id.btnBarkodsuzAlim);
    }

    public void clickEventHandler() {
        btnBarkodluAlim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SiparisAlimSecimActivity.this, SiparisAlimActivity.class);
                // The two handlers differ only in this extra value, and the receiving screen is
                // told which mode was chosen by this one string.
                intent.putExtra("AlimTuru", "BarkodluAlim");
                SiparisAlimSecimActivity.this.startActivity(intent);
                return;
            }
        });

        btnBarkodsuzAlim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SiparisAlimSecimActivity.this, SiparisAlimActivity.class);
                intent.putExtra("AlimTuru", "BarkodsuzAlim");
                SiparisAlimSecimActivity.this.startActivity(intent);
                return;
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MenuActivity.class);
        startActivity(intent);
    }
}
