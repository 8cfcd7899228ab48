/*
 * Displays the activity_alici_list layout and does nothing else.
 */
package pelranor.ceva.com.cevaiod.ui.teslimat;

import android.app.Activity;
import android.os.Bundle;

import pelranor.ceva.com.cevaiod.R;

public class AliciListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alici_list);
    }
}
