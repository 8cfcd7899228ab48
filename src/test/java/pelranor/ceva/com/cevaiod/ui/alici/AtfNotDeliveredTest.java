/*
 * Checks the not-delivered path from the ATF detail screen of courier kurye1. The receiver-name
 * field must be empty before the not-delivered screen will open. That screen shows the box count,
 * and its other-reason button leads to a handover screen. Choosing a reason there and saving
 * stores exactly one record and returns to the ATF list. The detail, reasons and records helpers
 * come from AtfDeliveryTest.
 */
package pelranor.ceva.com.cevaiod.ui.alici;

import static org.junit.Assert.assertEquals;
import static pelranor.ceva.com.cevaiod.Screens.alertMessage;
import static pelranor.ceva.com.cevaiod.Screens.loginTo;
import static pelranor.ceva.com.cevaiod.Screens.nextScreen;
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

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.StubServer;
import pelranor.ceva.com.cevaiod.ui.teslimat.AtfDetailActivity;
import pelranor.ceva.com.cevaiod.ui.teslimat.AtfListActivity;
import pelranor.ceva.com.cevaiod.ui.teslimat.DevirActivity;

@RunWith(RobolectricTestRunner.class)
public class AtfNotDeliveredTest {

    @Test
    public void notDeliveredNeedsEmptyNameAndRecordsOtherReason() {
        StubServer.reset();
        AtfDetailActivity d = detail(loginTo("kurye1", "Kurye123"), "100002");
        // A typed receiver name blocks the not-delivered action with an alert, so the field is
        // cleared before the second try.
        text(d, R.id.txtTeslimAlan).setText("Deniz Bey");
        d.findViewById(R.id.btnTeslimEdilemedi).performClick();
        assertEquals("Teslim Alan Bölümü Boş Olmalıdır!", alertMessage());
        text(d, R.id.txtTeslimAlan).setText("");
        TeslimEdilemediActivity t = tapTo(d, R.id.btnTeslimEdilemedi);
        assertEquals("1", text(t, R.id.lblKoliSayisi).getText().toString());
        DevirActivity dv = tapTo(t, R.id.btnDiger);
        assertEquals(List.of("Alıcı adreste yok", "Adres hatalı", "Alıcı kabul etmedi"), reasons(dv));
        ((Spinner) dv.findViewById(R.id.cbmDevirKodu)).setSelection(1);
        dv.findViewById(R.id.btnDevirKaydet).performClick();
        assertEquals(AtfListActivity.class.getName(), nextScreen(dv).getComponent().getClassName());
        // records returns exactly one entry, so saving the handover stored a single not-delivered
        // record for ATF 100002.
        assertEquals(List.of("100002  full0 del0 not1 qty0 kod reason4 "), records());
    }
}
