/*
 * Tests the cross-pickup screen, which is reached from the first row of kurye1's pickup list.
 * Scanning first asks whether the reconciliation form was printed in the courier's presence, and
 * once that is confirmed, later scans start at once. Completion checks the document number, the
 * trip number and the scanned codes in that order, then asks whether every box was taken. It
 * records a purchase row on the stub server and refuses a document number that already has a
 * purchase.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static pelranor.ceva.com.cevaiod.Screens.alertMessage;
import static pelranor.ceva.com.cevaiod.Screens.answerScanner;
import static pelranor.ceva.com.cevaiod.Screens.loginTo;
import static pelranor.ceva.com.cevaiod.Screens.nextScreen;
import static pelranor.ceva.com.cevaiod.Screens.open;
import static pelranor.ceva.com.cevaiod.Screens.startedScreen;
import static pelranor.ceva.com.cevaiod.Screens.tapAlertButton;
import static pelranor.ceva.com.cevaiod.Screens.text;

import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CaprazAlimActivityTest {

    @Before
    public void resetServer() {
        StubServer.reset();
    }

    /** Logs in as kurye1 and opens Menu → pickups → the "Çapraz Alım" row. */
    private static CaprazAlimActivity openCrossPickup() {
        MenuActivity menu = loginTo("kurye1", "Kurye123");
        menu.findViewById(R.id.btnAlim).performClick();
        AlimActivity alim = open(nextScreen(menu));
        // The first row of the pickup list opens cross pickup.
        shadowOf((ListView) alim.findViewById(R.id.AlimList)).performItemClick(0);
        return open(nextScreen(alim));
    }

    @Test
    public void crossPickupWithAMissingBoxCountIsRecorded() {
        CaprazAlimActivity a = openCrossPickup();
        text(a, R.id.editBelgeNo).setText("BLG-1");
        text(a, R.id.editSeferNo).setText("S-77");
        // The second scan button scans box codes, and the first scan asks for the form
        // confirmation.
        a.findViewById(R.id.imgScanButton2).performClick();
        assertEquals("Mutabakat formu sizin eşliğinizde mi yazdırıldı?", alertMessage());
        tapAlertButton(BUTTON_POSITIVE);
        // One scan result carries codes separated by semicolons, and repeats are dropped, so
        // K1;K2;K1 counts as 2.
        answerScanner(a, "K1;K2;K1");
        assertEquals("2", text(a, R.id.txtKoliSayisi).getText().toString());

        a.findViewById(R.id.btnAlimTamamla).performClick();
        assertEquals("Toplam 2 kolinin alımını gerçekleştirmek üzeresiniz. Tamamını aldınız mı?", alertMessage());
        // Saying not all boxes were taken opens a dialog that asks how many were received; 1 is
        // entered.
        tapAlertButton(BUTTON_POSITIVE); // "Hayır"
        AlertDialog missing = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) missing.findViewById(R.id.et_name)).setText("1");
        missing.findViewById(R.id.dialog_positive_btn).performClick();
        assertEquals("Mutabakat formuna alımı yapılmayan siparişleri not ediniz.", alertMessage());
        // Dismissing the reminder to note the missing orders leads to the confirmation that 1 box
        // was saved.
        tapAlertButton(BUTTON_NEGATIVE);
        assertEquals("BLG-1 belgesi için 1 koli alımı kaydedildi.", alertMessage());
        tapAlertButton(BUTTON_POSITIVE);
        assertEquals(MenuActivity.class.getName(), nextScreen(a).getComponent().getClassName());

        List<Map<String, String>> rows = StubServer.rows("IODPurchase");
        Map<String, String> r = rows.get(rows.size() - 1);
        // The server row lists the unique codes as [K1, K2] and the received count as 1.
        assertEquals("kurye1 BLG-1 S-77 [K1, K2] 1", r.get("KuryeKodu") + " " + r.get("BelgeNo") + " " + r.get("SeferNo") + " "
                + r.get("TeslimatNo") + " " + r.get("AlinanKoli"));
    }

    @Test
    public void emptyFieldsRefusedFormAndAlreadyUsedDocumentRefused() {
        CaprazAlimActivity a = openCrossPickup();
        // With nothing filled in, the document number is the first field reported.
        a.findViewById(R.id.btnAlimTamamla).performClick();
        assertEquals("Belge numarası alanı boş bırakılamaz.", alertMessage());

        a.findViewById(R.id.imgScanButton).performClick();
        tapAlertButton(BUTTON_NEGATIVE); // "Hayır": no scan
        // Declining the form confirmation blocks scanning with an alert.
        assertEquals("Mutabakat formu sizin eşliğinizde yazdırılmadıysa bu alımı gerçekleştiremezsiniz.", alertMessage());

        a.findViewById(R.id.imgScanButton).performClick(); // not confirmed: asked again
        assertEquals("Mutabakat formu sizin eşliğinizde mi yazdırıldı?", alertMessage());
        tapAlertButton(BUTTON_POSITIVE);
        // The first scan button fills the document number from the scan result.
        answerScanner(a, "BLG-9");
        a.findViewById(R.id.btnAlimTamamla).performClick();
        assertEquals("Sefer numarası alanı boş bırakılamaz.", alertMessage());
        text(a, R.id.editSeferNo).setText("S-2");
        a.findViewById(R.id.btnAlimTamamla).performClick();
        // Once both numbers are present, missing box codes are reported next.
        assertEquals("Lütfen karekod giriniz.", alertMessage());

        a.findViewById(R.id.imgScanButton2).performClick(); // form already confirmed: scans at once
        answerScanner(a, "K5");
        a.findViewById(R.id.btnAlimTamamla).performClick();
        tapAlertButton(BUTTON_NEGATIVE); // "Evet"
        // BLG-9 already has a purchase, so it is refused.
        assertEquals("BLG-9 belge numarası ile daha önce alım yapılmış.", alertMessage());
        // After the refusal no screen was started, the scanned number is still shown, and the
        // server holds only its one earlier purchase row.
        assertNull(startedScreen(a));
        assertEquals("BLG-9", text(a, R.id.txtBelgeNo).getText().toString());
        assertEquals(1, StubServer.rows("IODPurchase").size());
    }
}
