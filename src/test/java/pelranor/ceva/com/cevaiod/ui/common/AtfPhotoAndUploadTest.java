/*
 * Tests the ATF photo screen and the upload that happens on exit, for ATF 100001 opened from
 * kurye1's menu in setUp. photo() takes one picture through the camera helper, and documents()
 * reads the stored document rows for that ATF straight from DBHelper. The tests compare these
 * local rows with the rows the stub server recorded. Confirming exit on the menu starts the
 * upload, and the tests wait until the menu is finishing before reading the server rows.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelranor.ceva.com.cevaiod.Screens.takePhoto;
import static pelranor.ceva.com.cevaiod.Screens.alertMessage;
import static pelranor.ceva.com.cevaiod.Screens.loginTo;
import static pelranor.ceva.com.cevaiod.Screens.nextScreen;
import static pelranor.ceva.com.cevaiod.Screens.tapAlertButton;
import static pelranor.ceva.com.cevaiod.Screens.tapTo;
import static pelranor.ceva.com.cevaiod.Screens.text;
import static pelranor.ceva.com.cevaiod.Screens.waitUntil;
import static pelranor.ceva.com.cevaiod.ui.teslimat.AtfDeliveryTest.detail;
import static pelranor.ceva.com.cevaiod.ui.teslimat.AtfDeliveryTest.records;

import android.widget.LinearLayout;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.StubServer;
import pelranor.ceva.com.cevaiod.model.Document;
import pelranor.ceva.com.cevaiod.ui.teslimat.AtfDetailActivity;
import pelranor.ceva.com.cevaiod.util.DBHelper;

@RunWith(RobolectricTestRunner.class)
public class AtfPhotoAndUploadTest {
    /**
     * Kept so that exit can be pressed on the same menu that opened the detail screen.
     */
    private MenuActivity menu;
    private AtfDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        StubServer.reset();
        menu = loginTo("kurye1", "Kurye123");
        detail = detail(menu, "100001");
    }

    /** Opens the photo screen of the ATF and answers the camera with a picture written where it was asked. */
    private AddPhotoAtfActivity photo() throws Exception {
        AddPhotoAtfActivity p = tapTo(detail, R.id.btnAddDocument);
        takePhoto(p);
        return p;
    }

    /**
     * Local documents of ATF 100001; the list becomes empty after a delete or a successful upload.
     */
    private static List<Document> documents() {
        return new DBHelper(RuntimeEnvironment.getApplication()).selectDocument("100001");
    }

    @Test
    public void photoBecomesThumbnailAndDocumentAndIsDeletedOnConfirm() throws Exception {
        LinearLayout pictures = photo().findViewById(R.id.layoutPictures);
        assertEquals(1, pictures.getChildCount());
        Document doc = documents().get(0);
        // The stored document has the fixed description, a barcode that ends in the ATF number,
        // and the logged-in user.
        assertEquals(List.of("Teslimat fotoğrafı", "ZXBB100001", "kurye1"), List.of(doc.DocumentDescription, doc.Barcode1, doc.InsertedUser));
        // A length over 100 shows that picture data was stored and not left empty.
        assertTrue(doc.DocBinaryArray.length() > 100);
        // Tapping a thumbnail asks before deleting, and confirming removes both the view and the
        // stored row.
        pictures.getChildAt(0).performClick();
        assertEquals("Seçilen resim silinsin mi?", alertMessage());
        tapAlertButton(BUTTON_POSITIVE);
        assertEquals(0, pictures.getChildCount());
        assertTrue(documents().isEmpty());
    }

    @Test
    public void exitUploadsAPhotoPendingAlone() throws Exception {
        photo();
        menu.findViewById(R.id.btnExit).performClick();
        tapAlertButton(BUTTON_POSITIVE);
        waitUntil(menu::isFinishing);
        List<Map<String, String>> docs = StubServer.rows("Document");
        // The last recorded Document row is the one uploaded here.
        assertEquals("ZXBB100001", docs.get(docs.size() - 1).get("Barcode1"));
        // A successful upload removes the local document.
        assertTrue(documents().isEmpty());
    }

    @Test
    public void exitUploadsRecordsAndDocumentsAndServerDropsDeliveredAtf() throws Exception {
        photo();
        text(detail, R.id.txtTeslimAlan).setText("Deniz Bey");
        // Full delivery needs the receiver name, and after confirming, nextScreen takes the screen
        // that the delivery started.
        detail.findViewById(R.id.btnTamTeslimat).performClick();
        tapAlertButton(BUTTON_POSITIVE);
        nextScreen(detail);
        // Clears the earlier dialogs so that the next alert tap hits the exit confirmation.
        ShadowAlertDialog.reset();
        menu.findViewById(R.id.btnExit).performClick();
        tapAlertButton(BUTTON_POSITIVE);
        waitUntil(menu::isFinishing);
        Map<String, String> sent = StubServer.rows("Delivery").get(0);
        assertEquals(List.of("100001", "1", "Deniz Bey", "IST-AVRUPA", "Ahmet Yılmaz", "kurye1"), List.of(sent.get("AtfNumber"),
                sent.get("FullDelivered"), sent.get("DeliveredUser"), sent.get("IodBranch"), sent.get("UserName"), sent.get("KuryeKodu")));
        List<Map<String, String>> docs = StubServer.rows("Document");
        Map<String, String> doc = docs.get(docs.size() - 1);
        // The uploaded document's DocumentId equals the number of Document rows the server holds.
        assertEquals(List.of(String.valueOf(docs.size()), "ZXBB100001", "Teslimat fotoğrafı"),
                List.of(doc.get("DocumentId"), doc.get("Barcode1"), doc.get("DocumentDescription")));
        // After the upload, no delivery record and no document remain locally.
        assertTrue(records().isEmpty() && documents().isEmpty());
        // Logging in again shows 3 ATFs, because the server no longer lists the delivered one.
        assertEquals("(3)", text(loginTo("kurye1", "Kurye123"), R.id.txtAtfListCount).getText().toString());
    }
}
