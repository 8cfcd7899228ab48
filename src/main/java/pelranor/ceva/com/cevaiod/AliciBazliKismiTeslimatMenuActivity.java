/*
 * Menu for picking one of two partial-delivery modes before opening the recipient-based parcel
 * delivery screen. Opening the menu empties the global not-delivered list, so each pass starts
 * without leftover entries. Each button writes four shared globals: a forced-transfer flag, a
 * delivery code id ("9" for the missing button, "8" for the damage button), a form name and a
 * button name. It then starts KoliTeslimatiAliciBazliActivity with a bare intent, so these
 * settings travel only through Globals.
 */
package pelranor.ceva.com.cevaiod;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.ui.alici.KoliTeslimatiAliciBazliActivity;

public class AliciBazliKismiTeslimatMenuActivity extends Activity {
    Button btnEksik, btnHasar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alici_bazli_kismi_teslimat_menu);
        Globals._TeslimEdilemediDeliveryList.clear();
        init();
        registerEventHandler();
    }

    public void init() {
        btnEksik = (Button) findViewById(R.id.btnEksik);
        btnHasar = (Button) findViewById(R.id.btnHasar);
    }

    public void registerEventHandler() {
        btnEksik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Assigned before startActivity because the intent carries no extras, and all four
                // fields are overwritten on every click.
                Globals._ZorunluDevir = true;
                Globals.TeslimKodId = "9";
                Globals.FormName = "KısmiTeslimat";
                Globals.ButtonName = "Eksik";
                startActivity(new Intent(AliciBazliKismiTeslimatMenuActivity.this, KoliTeslimatiAliciBazliActivity.class));
            }
        });

        btnHasar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Globals._ZorunluDevir = true;
                Globals.TeslimKodId = "8";
                Globals.FormName = "KısmiTeslimat";
                Globals.ButtonName = "Hasar";
                startActivity(new Intent(AliciBazliKismiTeslimatMenuActivity.this, KoliTeslimatiAliciBazliActivity.class));
            }
        });
    }
}
