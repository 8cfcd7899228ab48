/*
 * Robolectric tests that drive the TTI screens through the shared Screens helpers against
 * StubServer: login, the TTI summary row, claiming a scanned TTI, release, close and the receiver
 * route. Before each test the server tables and the alert shadows are reset. The private helpers
 * then build the screen path from the login to the TTI row or the claim screen. Tests tap buttons
 * and answer confirmation alerts by message prefix, then check the widgets and the rows the server
 * recorded in its "Tti", "TtiIslem" and "Delivery" tables. Some tests first store a pending
 * delivery record through DBHelper, to show how release and close treat work that has not been
 * sent yet.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelranor.ceva.com.cevaiod.Screens.answerScanner;
import static pelranor.ceva.com.cevaiod.Screens.loginTo;
import static pelranor.ceva.com.cevaiod.Screens.nextScreen;
import static pelranor.ceva.com.cevaiod.Screens.open;
import static pelranor.ceva.com.cevaiod.Screens.startedScreen;
import static pelranor.ceva.com.cevaiod.Screens.text;
import static pelranor.ceva.com.cevaiod.Screens.waitUntil;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.StubServer;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.PostDelivery;
import pelranor.ceva.com.cevaiod.util.DBHelper;
import pelranor.ceva.com.cevaiod.webservice.TtiBirakWebService;

@RunWith(RobolectricTestRunner.class)
public class TtiFlowTest {

    @Before
    public void resetServer() {
        StubServer.reset();
        // Clearing the latest dialog keeps alert() from matching a dialog left over from an
        // earlier test.
        ShadowAlertDialog.reset();
    }

    /** Logs in (storing a pending delivery record when atfNo is given) and opens the TTI screen from the menu; returns its row. */
    private static View ttiRow(String user, String password, String atfNo) {
        Activity menu = loginTo(user, password);
        if (atfNo != null) {
            PostDelivery pd = new PostDelivery();
            pd.AtfNo = atfNo;
            pd.FullDelivered = pd.Delivered = "1";
            // The record is stored before the TTI screen opens, so the screen's release and close
            // find it pending. For example, "999999" makes the release fail, while "400002" is
            // posted during close.
            new DBHelper(menu).insertPostDelivery(pd, "");
        }
        return ttiRow(menu);
    }

    private static View ttiRow(Activity menu) {
        menu.findViewById(R.id.btnTTI).performClick();
        // The row's context is the TTI activity itself, and callers use that to reach the screen
        // without keeping a separate reference.
        return ((ListView) open(nextScreen(menu)).findViewById(R.id.ttiList)).getChildAt(0);
    }

    /** kurye2 logs in, picks the branch IST-ANADOLU, reaches the menu and opens the claim screen from the TTI screen. */
    private static AddTtiActivity addTti() {
        // For kurye2 the login ends on the branch screen rather than the menu. The branch spinner
        // is then set to position 1, which the claim test's message shows as IST-ANADOLU.
        BranchActivity branch = loginTo("kurye2", "Kurye234");
        ((Spinner) branch.findViewById(R.id.cmbBranch)).setSelection(1);
        branch.findViewById(R.id.btnKaydet).performClick();
        // The menu opened after saving the branch is passed straight into ttiRow, and the activity
        // is taken back from the returned row.
        Activity tti = (Activity) ttiRow(open(nextScreen(branch))).getContext();
        tti.findViewById(R.id.btnAddTti).performClick();
        return open(nextScreen(tti));
    }

    /** Taps the row's button and answers "Evet" to the question that starts so. */
    private static Activity tap(View row, int button, String question) {
        row.findViewById(button).performClick();
        // This waits until an alert starting with the question is up before pressing its positive
        // button, so the click cannot reach an earlier or progress dialog.
        alert(question).getButton(BUTTON_POSITIVE).performClick();
        return (Activity) row.getContext();
    }

    private static String texts(View v, int... ids) {
        StringBuilder b = new StringBuilder();
        // Each text is followed by '|', so the result always ends with one. For example, txtTtiNo
        // and txtKoliSayisi give "TTI NO : TTI502|3|".
        for (int id : ids) b.append(((TextView) v.findViewById(id)).getText()).append('|');
        return b.toString();
    }

    /** Waits for the alert whose message starts so, and returns it. */
    private static AlertDialog alert(String start) {
        // ProgressDialog is a subclass of AlertDialog, so the instanceof check is needed to skip
        // progress dialogs shown during web calls. The message prefix then picks out the one
        // expected dialog.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith(start));
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String tti(int i, String field) {
        return StubServer.rows("Tti").get(i).get(field);
    }

    private static String counts(Activity menu, int... ids) {
        StringBuilder b = new StringBuilder();
        // The counts are joined with no separator because each text already carries its
        // parentheses, as in "(2)(1)(2)".
        for (int id : ids) b.append(text(menu, id).getText());
        return b.toString();
    }

    @Test
    public void summaryShowsTheDownloadedTtiAndHidesCloseUntilSomethingIsDelivered() {
        View row = ttiRow("kurye1", "Kurye123", null);
        // All nine summary fields are read from the first row, joined by texts().
        assertEquals("TTI NO : TTI501|15.06.2025 08:30:00|kurye1|SF7001|34 ABC 123|4|3|7|21|", texts(row, R.id.txtTtiNo, R.id.txtTtiTarihi,
                R.id.txtKurye, R.id.txtSeferNo, R.id.txtAracPlaka, R.id.txtAtfSayisi, R.id.txtDurakSayisi, R.id.txtKoliSayisi, R.id.txtToplamDesi));
        assertEquals(View.VISIBLE, row.findViewById(R.id.btnTtiBirak).getVisibility());
        // This is polled with waitUntil, so the test passes once the close button turns invisible
        // instead of requiring it when the row first appears.
        waitUntil(() -> row.findViewById(R.id.btnTtiKapat).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void claimScannedTtiBringsItsAtfsOntoTheMenu() {
        AddTtiActivity add = addTti();
        add.findViewById(R.id.imgBarcode).performClick();
        // The scanner is answered with "TTI502" as if it had been read from a barcode.
        answerScanner(add, "TTI502");
        add.findViewById(R.id.btnAddTti).performClick();
        // The claim needs a confirmation naming the trip and the branch; only after this do the
        // menu counts change.
        alert("SF7002 nolu sefer ve IST-ANADOLU şubesine ait TTI").getButton(BUTTON_POSITIVE).performClick();
        MenuActivity menu = open(nextScreen(add));
        // After the claim, the menu shows 2 ATFs, 1 TTI and 2 receivers, and the server row 1
        // names kurye2 as courier.
        assertEquals("(2)(1)(2)", counts(menu, R.id.txtAtfListCount, R.id.txtTTICount, R.id.txtAliciListCount));
        assertEquals("kurye2", tti(1, "KuryeKodu"));
        assertEquals("TTI NO : TTI502|3|", texts(ttiRow(menu), R.id.txtTtiNo, R.id.txtKoliSayisi));
    }

    @Test
    public void claimIsRefusedForEmptyUnknownAndOtherBranchTtis() {
        AddTtiActivity add = addTti();
        // Each pair is the typed input and the expected refusal prefix. The inputs are empty, an
        // unknown TTI, a TTI of a branch the user is not authorised for, and one belonging to
        // IST-AVRUPA.
        String[][] cases = {{"", "Sefer ID boş olamaz."}, {"TTI999", "Sefer bulunamadı."},
                {"TTI503", "Yetkili olmadığınız şubeye ait TTI alamazsınız!"}, {"TTI501", "IST-AVRUPA şubesine ait TTI alamazsınız!"}};
        for (String[] c : cases) {
            // The reset before each case makes alert() wait for this case's message and not the
            // previous refusal.
            ShadowAlertDialog.reset();
            text(add, R.id.txtBarcodeNumber).setText(c[0]);
            add.findViewById(R.id.btnAddTti).performClick();
            alert(c[1]);
        }
        assertNull(startedScreen(add));
        // None of the refused claims changed a courier: row 0 keeps kurye1, and rows 1 and 2 stay
        // empty.
        assertEquals("kurye1||", tti(0, "KuryeKodu") + "|" + tti(1, "KuryeKodu") + "|" + tti(2, "KuryeKodu"));
    }

    @Test
    public void releaseFreesTheTtiAndTheNextDownloadIsEmpty() {
        Activity tti = tap(ttiRow("kurye1", "Kurye123", null), R.id.btnTtiBirak, "SF7001 sefer kod'lu TTI bırakılacaktır.");
        // The release returns to a menu with no ATFs and no TTI. The server clears the courier and
        // logs a "Bırak" operation.
        assertEquals("(0)(0)", counts(open(nextScreen(tti)), R.id.txtAtfListCount, R.id.txtTTICount));
        assertEquals("", tti(0, "KuryeKodu"));
        assertEquals("Bırak", StubServer.rows("TtiIslem").get(0).get("Islem"));
    }

    @Test
    public void releaseKeepsTheTtiWhenAPendingRecordIsRefused() {
        Activity tti = tap(ttiRow("kurye1", "Kurye123", "999999"), R.id.btnTtiBirak, "SF7001 sefer kod'lu TTI bırakılacaktır.");
        // The stored record for 999999 is refused during the release, so it ends with this alert.
        // No screen is started and the TTI stays with kurye1.
        alert("İşlemler Tamamlanamadı!");
        assertNull(startedScreen(tti));
        assertEquals("kurye1", tti(0, "KuryeKodu"));
    }

    @Test
    public void closeWithOpenAtfsIsRefusedThenClosedDirectlyForBranchApproval() {
        View row = ttiRow("kurye3", "Kurye345", null);
        // Unlike kurye1's TTI in the summary test, kurye3's TTI shows the close button.
        assertEquals(View.VISIBLE, row.findViewById(R.id.btnTtiKapat).getVisibility());
        Activity tti = tap(row, R.id.btnTtiKapat, "SF7004 sefer kod'lu TTI kapatılacaktır.");
        // Confirming the warning about one undelivered ATF continues with the close. The server
        // row 3 then waits for approval with no courier.
        alert("TTI üzerinde teslim edilmemiş 1 ATF var.").getButton(BUTTON_POSITIVE).performClick();
        alert("SF7004 sefer kod'lu TTI başarıyla kapatılmıştır.");
        assertEquals("(0)", counts(open(nextScreen(tti)), R.id.txtAtfListCount));
        assertEquals("Onay Bekliyor|", tti(3, "Durum") + "|" + tti(3, "KuryeKodu"));
    }

    @Test
    public void directCloseRefusedByTheServerKeepsTheTtiOpen() {
        Activity tti = tap(ttiRow("kurye3", "Kurye345", null), R.id.btnTtiKapat, "SF7004 sefer kod'lu TTI kapatılacaktır.");
        AlertDialog refusal = alert("TTI üzerinde teslim edilmemiş 1 ATF var.");
        // The release runs with the TTI id the screen stored in Globals, between the warning and
        // its confirmation.
        TtiBirakWebService.TtiBirak(Globals._Tti.TtiId); // meanwhile the TTI has left the courier
        refusal.getButton(BUTTON_POSITIVE).performClick();
        // Because the TTI is no longer with the courier, the server refuses the close, and row 3
        // keeps a null Durum.
        alert("TTI üzerinizde değil.").getButton(BUTTON_POSITIVE).performClick();
        assertNull(startedScreen(tti));
        assertNull(tti(3, "Durum"));
    }

    @Test
    public void closePostsPendingRecordsFirstThenTheTtiClosesWithoutApproval() {
        Activity tti = tap(ttiRow("kurye3", "Kurye345", "400002"), R.id.btnTtiKapat, "SF7004 sefer kod'lu TTI kapatılacaktır.");
        open(nextScreen(tti));
        // The pending 400002 record reaches the server's "Delivery" table before the TTI becomes
        // "Kapandı". The local pending records are then empty.
        assertEquals("400002|Kapandı", StubServer.rows("Delivery").get(0).get("AtfNumber") + "|" + tti(3, "Durum"));
        assertEquals(0, new DBHelper(tti).selectPostDelivery().size());
    }

    @Test
    public void routeListsTheTtiReceiversWithAddresses() {
        View row = ttiRow("kurye1", "Kurye123", null);
        row.findViewById(R.id.btnSelectTti).performClick();
        ListView list = (ListView) open(nextScreen((Activity) row.getContext())).findViewById(R.id.aliciList);
        // The route screen lists three receivers. Row 1 shows the receiver's title and address.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Kaya Sağlık A.Ş.|Cumhuriyet Sok. No:12|", texts(list.getChildAt(1), R.id.aliciUnvan, R.id.aliciAdres));
    }
}
