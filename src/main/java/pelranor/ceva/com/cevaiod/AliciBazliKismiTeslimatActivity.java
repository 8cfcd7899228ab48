/*
 * Displays the activity_alici_bazli_kismi_teslimat layout and does nothing else; no state,
 * listeners or data loading happen here.
 */
package pelranor.ceva.com.cevaiod;

import android.app.Activity;
import android.os.Bundle;

public class AliciBazliKismiTeslimatActivity extends Activity {
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_alici_bazli_kismi_teslimat);
	    }
}
