/*
 * Lets the user choose between count-based and barcode-based delivery for the current receiver and
 * opens the matching screen; back returns to the receiver delivery screen.
 */
package pelranor.ceva.com.cevaiod.ui.alici;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import pelranor.ceva.com.cevaiod.R;

public class KoliTeslimatiAliciBazliActivity extends Activity {

    Button btnAdetliTeslimat, btnBarkodluTeslimat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_koli_teslimati_alici_bazli);

        init();

        registerEventHandler();
    }

    /**
     * Both buttons start the next screen without passing extras or finishing this one.
     */
    private void registerEventHandler() {
        btnAdetliTeslimat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(KoliTeslimatiAliciBazliActivity.this, AdetliTeslimatAliciBazliActivity.class);
                startActivity(intent);
            }
        });

        btnBarkodluTeslimat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(KoliTeslimatiAliciBazliActivity.this, BarkodluTeslimatAliciBazliActivity.class);
                startActivity(intent);
            }
        });
    }

    private void init() {
        btnAdetliTeslimat = (Button)findViewById(R.id.btnAdetliTeslimat);
        btnBarkodluTeslimat = (Button)findViewById(R.id.btnBarkodluTeslimat);
    }

    /**
     * Overrides the default back action and does not call super or finish, so this screen stays
     * beneath the one it opens.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(KoliTeslimatiAliciBazliActivity.this, AliciBazliTeslimatActivity.class);
        startActivity(intent);
    }
}
