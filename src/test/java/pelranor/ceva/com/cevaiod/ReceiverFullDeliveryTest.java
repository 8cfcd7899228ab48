/*
 * Walks a receiver's full delivery as a user would. It opens the full-delivery screen from the
 * screen hub(0, "Ali Veli") gives, tries to complete with nothing ticked, ticks one row and
 * completes. It then checks both the ATF list that opens and the row queued in the local
 * POST_DELIVERY table.
 */
package pelranor.ceva.com.cevaiod;

import static org.junit.Assert.assertEquals;
import static pelranor.ceva.com.cevaiod.Screens.*;
import static pelranor.ceva.com.cevaiod.ui.alici.ReceiverDeliveryTest.*;

import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pelranor.ceva.com.cevaiod.ui.alici.AliciBazliAtfListActivity;
import pelranor.ceva.com.cevaiod.ui.alici.ReceiverDeliveryTest;

@RunWith(RobolectricTestRunner.class)
public class ReceiverFullDeliveryTest {

    @Before
    public void freshStart() {
        // Runs ReceiverDeliveryTest's setup directly, because JUnit runs only the @Before methods
        // of this class, so both tests start from the same data.
        new ReceiverDeliveryTest().freshStart();
    }

    @Test
    public void fullDeliveryOfTheTickedAtfs() {
        AliciBazliTamTeslimatActivity full = tapTo(hub(0, "Ali Veli"), R.id.btnTamTeslimat);
        assertEquals("TOPLAM:2 ATF ", text(full, R.id.txtHeader).getText().toString());
        full.findViewById(R.id.btnTamamla).performClick();
        // Completing with no row ticked is refused with this alert, and no screen is started.
        assertEquals("İşlem yapabilmek için atf seçmeniz gerekmektedir.", alertMessage());
        tick(full, R.id.lstView, 1);
        AliciBazliAtfListActivity list = tapTo(full, R.id.btnTamamla);
        assertEquals("1 ATF", label(((ListView) list.findViewById(R.id.lstAtfList)).getChildAt(0), R.id.lblAtfSayisi));
        // The sql helper joins columns with commas and rows with semicolons, so this single row
        // shows that exactly one delivery was queued, for the ticked ATF.
        assertEquals("100002,1,1,Ali Veli,1,0", sql("SELECT ATF_NUMBER,FULL_DELIVERED,DELIVERED,DELIVERED_USER,TESLIM_KOD_ID,KISMI_TESLIMAT FROM POST_DELIVERY"));
    }
}
