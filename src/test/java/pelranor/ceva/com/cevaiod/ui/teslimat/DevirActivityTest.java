/*
 * A single Robolectric test of the transfer screen, using AtfDeliveryTest's helpers. First it
 * transfers 100002 with a chosen reason. Then it tries a full delivery of 100004, which the app
 * redirects to a forced transfer because the delivery date has passed. It checks the screen that
 * opens next and the pending POST_DELIVERY records after each step.
 */
package pelranor.ceva.com.cevaiod.ui.teslimat;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pelranor.ceva.com.cevaiod.Screens.alertMessage;
import static pelranor.ceva.com.cevaiod.Screens.loginTo;
import static pelranor.ceva.com.cevaiod.Screens.nextScreen;
import static pelranor.ceva.com.cevaiod.Screens.open;
import static pelranor.ceva.com.cevaiod.Screens.tapAlertButton;
import static pelranor.ceva.com.cevaiod.Screens.tapTo;
import static pelranor.ceva.com.cevaiod.Screens.text;
import static pelranor.ceva.com.cevaiod.ui.teslimat.AtfDeliveryTest.detail;
import static pelranor.ceva.com.cevaiod.ui.teslimat.AtfDeliveryTest.reasons;
import static pelranor.ceva.com.cevaiod.ui.teslimat.AtfDeliveryTest.records;

import android.widget.Spinner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.StubServer;
import pelranor.ceva.com.cevaiod.ui.common.MenuActivity;
import pelranor.ceva.com.cevaiod.util.DBHelper;

/** Its own class, so the transfer runs in a fresh process where no screen has set Globals.FormName yet. */
@RunWith(RobolectricTestRunner.class)
public class DevirActivityTest {

    @Test
    public void transferWithReasonAndForcedTransferOfOverdueAtf() {
        StubServer.reset();
        MenuActivity menu = loginTo("kurye1", "Kurye123");
        DevirActivity dv = tapTo(detail(menu, "100002"), R.id.btnDevir);
        assertEquals(List.of("Hasarlı ürün", "Eksik koli", "Alıcı adreste yok", "Adres hatalı", "Alıcı kabul etmedi"), reasons(dv));
        ((Spinner) dv.findViewById(R.id.cbmDevirKodu)).setSelection(2);
        // Position 2 is stored as reason 3. No receiver name was entered, so the record ends with
        // an empty user.
        dv.findViewById(R.id.btnDevirKaydet).performClick();
        assertEquals(AtfListActivity.class.getName(), nextScreen(dv).getComponent().getClassName());
        assertEquals(List.of("100002  full0 del0 not1 qty0 kod reason3 "), records());

        AtfDetailActivity d = detail(menu, "100004");
        text(d, R.id.txtTeslimAlan).setText("Güneş Hanım");
        d.findViewById(R.id.btnTamTeslimat).performClick();
        tapAlertButton(BUTTON_POSITIVE);
        // Only after the delivery is confirmed does the app report the missed date and send the
        // courier to the transfer screen.
        assertEquals("Teslimi gereken tarih geçmiştir. Devir ekranına yönlendirileceksiniz.", alertMessage());
        tapAlertButton(BUTTON_POSITIVE);
        dv = open(nextScreen(d));
        // Saving without picking a reason keeps position 0, which is stored as reason 1.
        dv.findViewById(R.id.btnDevirKaydet).performClick();
        assertEquals(AtfListActivity.class.getName(), nextScreen(dv).getComponent().getClassName());
        // The forced transfer stores a not-delivered record with reason 1 and also the full
        // delivery, in that order, both with the receiver's name.
        assertEquals(List.of("100004  full0 del0 not1 qty0 kod reason1 Güneş Hanım", "100004  full1 del1 not0 qty0 kod1 reason Güneş Hanım"),
                records().subList(1, 3));
        // Of the four downloaded ATFs, the local query returns two once 100002 and 100004 have
        // been handled.
        assertTrue(new DBHelper(RuntimeEnvironment.getApplication()).selectAtfListWhere("", "0").size() == 2);
    }
}
