/*
 * Exercises receiver-based delivery for courier kurye1, whose three receivers are seeded by the
 * stub server. The tests cover search and the hub, sending the location, the ATF list and photo,
 * count and barcode delivery, handing over overdue ATFs, not-delivered, handing over a whole
 * receiver, upload on exit and a refused upload. Each test starts from a reset server and cleared
 * globals and reaches the receiver hub through hub(). It then presses buttons and answers dialogs,
 * and checks the outcome three ways: alert text, local tables read with sql, and rows the stub
 * server recorded. hub, label and tick are public so other tests can reuse them.
 */
package pelranor.ceva.com.cevaiod.ui.alici;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static pelranor.ceva.com.cevaiod.Screens.takePhoto;
import static pelranor.ceva.com.cevaiod.Screens.*;
import static pelranor.ceva.com.cevaiod.ui.teslimat.AtfDeliveryTest.gps;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pelranor.ceva.com.cevaiod.AliciBazliKismiTeslimatMenuActivity;
import pelranor.ceva.com.cevaiod.AliciBazliTamTeslimatActivity;
import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.StubServer;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.ui.common.AddPhotoAtfActivity;
import pelranor.ceva.com.cevaiod.ui.common.MenuActivity;

@RunWith(RobolectricTestRunner.class)
public class ReceiverDeliveryTest {

    @Before
    public void freshStart() {
        StubServer.reset();
        // the globals this area reads, as a new app process has them
        Globals.AdetliOrBarcodlu = Globals.LastActivityName = Globals.AtflistesindenGelen = "";
        // The not-delivered list is held in a static field too, so it is emptied to stop ATFs
        // picked in one test from carrying into the next.
        Globals._TeslimEdilemediDeliveryList.clear();
    }

    /** kurye1's receiver list, opened from the menu; rows: 0 Deniz Market (R1), 1 Kaya Eczanesi (R2), 2 Güneş Kırtasiye (R3). */
    static AliciBazliAtfListActivity receivers() {
        // Logs in and opens the receiver list from the menu's receiver-list button.
        return tapTo(loginTo("kurye1", "Kurye123"), R.id.btnAliciList);
    }

    /** The hub of the receiver in that row, with the receiver's name typed. */
    public static AliciBazliTeslimatActivity hub(int row, String name) {
        // Each call logs in anew and reopens the list, while local tables keep what earlier steps
        // saved; receiverActionsAfterAPartialMenuStartAfresh relies on this by calling hub several
        // times.
        AliciBazliAtfListActivity list = receivers();
        tapRow(list, R.id.lstAtfList, row);
        // The row tap starts the hub by intent, and open turns that intent into the hub screen the
        // caller works with.
        AliciBazliTeslimatActivity hub = open(nextScreen(list));
        text(hub, R.id.txtTeslimAlan).setText(name);
        return hub;
    }

    /**
     * Takes a list row view rather than an activity, for reading labels inside adapter rows.
     */
    public static String label(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * getChildAt counts only the children that have been laid out, so the row must be on screen
     * for its Sec control to be clicked.
     */
    public static void tick(Activity a, int listId, int row) {
        ((ListView) a.findViewById(listId)).getChildAt(row).findViewById(R.id.Sec).performClick();
    }

    @Test
    public void receiverListIsSearchedByNameAndOpensTheHub() {
        AliciBazliAtfListActivity list = receivers();
        ListView rows = list.findViewById(R.id.lstAtfList);
        // All three receivers are listed before any filter is applied.
        assertEquals(3, rows.getCount());
        View first = rows.getChildAt(0);
        assertEquals("Deniz Market 2 ATF 3 Koli Tekno Elektronik A.Ş.", label(first, R.id.lblAliciAdi) + " " + label(first, R.id.lblAtfSayisi)
                + " " + label(first, R.id.lblKoliSayisi) + " " + label(first, R.id.lblMusteri));
        // The search matches the receiver name regardless of case, so the uppercase ECZA narrows
        // the list to a single row.
        text(list, R.id.txtSearchAtfNo).setText("ECZA");
        assertEquals(1, rows.getCount());
        tapRow(list, R.id.lstAtfList, 0);
        AliciBazliTeslimatActivity hub = open(nextScreen(list));
        // After filtering, row 0 is the second receiver, and its hub shows name, address,
        // customer, 3 boxes, 9 desi and the representative as one joined string.
        assertEquals("Kaya Eczanesi Cumhuriyet Sok. No:12 Medika İlaç A.Ş. 3 9 Can Öztürk", text(hub, R.id.txtAliciAdi).getText() + " "
                + text(hub, R.id.txtAliciAdresi).getText() + " " + text(hub, R.id.txtMusteriUnvani).getText() + " "
                + text(hub, R.id.txtToplamKoli).getText() + " " + text(hub, R.id.txtToplamDesi).getText() + " "
                + text(hub, R.id.txtMusteriTemsilcisi).getText());
    }

    @Test
    public void receiverLocationIsSentBeforeDelivering() {
        // The receiver in row 1 has no defined address yet, so delivery is blocked until a
        // location has been sent.
        AliciBazliTeslimatActivity hub = hub(1, "Ali Veli");
        hub.findViewById(R.id.btnTeslimEt).performClick();
        assertEquals("Lütfen önce alıcı konumunu gönderiniz.", alertMessage());
        // Supplies a GPS fix of 41.05, 29.01 before the send button is pressed.
        gps(41.05, 29.01);
        hub.findViewById(R.id.btnKonumGonder).performClick();
        // The send finishes asynchronously, and the button is hidden on success, so the test waits
        // for it to disappear.
        waitUntil(() -> hub.findViewById(R.id.btnKonumGonder).getVisibility() == View.GONE);
        assertEquals("Konum gönderimi başarılı.", alertMessage());
        Map<String, String> sent = StubServer.rows("ReceiverLocation").get(0);
        // AliciKodu arrives as receiver code, name and address run together with no separators,
        // and latitude and longitude follow as separate fields.
        assertEquals("R2Kaya EczanesiCumhuriyet Sok. No:12 41.05 29.01", sent.get("AliciKodu") + " " + sent.get("Latitude") + " " + sent.get("Longitude"));
        // sql returns columns joined by commas and rows joined by semicolons. Here the receiver
        // row for customer M2 now has its address marked as defined.
        assertEquals("true", sql("SELECT ADRES_TANIMLI FROM ATF_RECEIVER WHERE MUSTERI_KODU='M2'"));
        // With the location stored, the same delivery button now opens the box-delivery screen
        // instead of the alert.
        assertEquals(KoliTeslimatiAliciBazliActivity.class, tapTo(hub, R.id.btnTeslimEt).getClass());
    }

    @Test
    public void receiverAtfListAndAPhotoForOneOfThem() throws Exception {
        // An empty receiver name is enough for the ATF-list and photo paths.
        AliciBazliTeslimatActivity hub = hub(0, "");
        AliciBazliTeslimatListesiActivity atfs = tapTo(hub, R.id.btnAtfList);
        // The header gives the ATF count and the box count, which are 2 and 3 for the first
        // receiver.
        assertEquals("2 Atf Listesi 3", text(atfs, R.id.lblAliciAdi).getText() + " " + text(atfs, R.id.lblKoliSayisi).getText());
        View second = ((ListView) atfs.findViewById(R.id.lstAtfList)).getChildAt(1);
        assertEquals("100002 1 KOLİ", label(second, R.id.lblAtfNo) + " " + label(second, R.id.lblKoliSayisi));
        // The photo picker is opened from the hub, not from the ATF list opened just before.
        AtfListForPhotoActivity pick = tapTo(hub, R.id.btnAddDocument);
        tapRow(pick, R.id.lstAtfList, 1);
        AddPhotoAtfActivity photo = open(nextScreen(pick));
        // Picking row 1 puts ATF 100002 into Globals._Atf before the picture is taken.
        assertEquals("100002", Globals._Atf.ATFNo);
        takePhoto(photo);
        assertEquals(1, ((LinearLayout) photo.findViewById(R.id.layoutPictures)).getChildCount());
    }

    @Test
    public void countDeliveryHandsOverTheRest() {
        AdetliTeslimatAliciBazliActivity count = tapTo(tapTo(hub(0, "Ali Veli"), R.id.btnTeslimEt), R.id.btnAdetliTeslimat);
        // The header totals both ATFs of the first receiver, 2 ATFs and 3 boxes.
        assertEquals("TOPLAM:2 ATF 3 KOLİ", text(count, R.id.txtHeader).getText().toString());
        EditText first = ((LinearLayout) count.findViewById(R.id.linearLayout)).getChildAt(0).findViewById(R.id.txtTeslimEdilenKoli);
        // Entering 5 on the first ATF, which has 2 boxes, is capped to 2.
        first.setText("5");
        assertEquals("2", first.getText().toString());
        // With zero entered, no ATF has anything to deliver, so completion is refused.
        first.setText("0");
        count.findViewById(R.id.btnTamamla).performClick();
        assertEquals("Teslim edilecek atf bulunamadı", alertMessage());
        // One box on the first ATF gives a confirmation for 1 ATF and 1 box.
        first.setText("1");
        count.findViewById(R.id.btnTamamla).performClick();
        assertEquals("1 ATF 1 koli teslim edilecektir.Onaylıyor musunuz?", alertMessage());
        tapAlertButton(BUTTON_POSITIVE);
        // After confirming, the rest goes to the handover screen, and saving with the default
        // reason returns to the menu.
        AliciBazliTeslimEdilemediDevir handover = open(nextScreen(count));
        handover.findViewById(R.id.btnDevirKaydet).performClick();
        assertEquals(MenuActivity.class.getName(), nextScreen(handover).getComponent().getClassName());
        // ATF 100001 gets two rows. One is delivered with quantity 1 and no reason, and the other
        // is not delivered with reason id 1. Both have delivery code 1, and ATF 100002 gets no
        // row.
        assertEquals("100001,1,1,0,,1;100001,0,0,1,1,1", sql("SELECT ATF_NUMBER,DELIVERED,DELIVERED_QTY,NOTDELIVERED,REASON_ID,TESLIM_KOD_ID FROM POST_DELIVERY"));
        // Only 100001 is marked as handed over, while 100002 keeps DEVIR 0.
        assertEquals("100001,1;100002,0", sql("SELECT ATF_NO,DEVIR FROM ATF WHERE MUSTERI_KODU='M1' AND ATF_NO<'100003' ORDER BY ATF_NO"));
    }

    @Test
    public void barcodeDeliveryCountsEachScanOnItsAtf() {
        BarkodluTeslimatAliciBazliActivity scan = tapTo(tapTo(hub(0, "Ali Veli"), R.id.btnTeslimEt), R.id.btnBarkodluTeslimat);
        View first = ((LinearLayout) scan.findViewById(R.id.linearLayout)).getChildAt(0);
        // The first ATF's second scan button starts the scanner, and answerScanner returns the
        // barcode as the scan result.
        first.findViewById(R.id.imgScanButton2).performClick();
        answerScanner(scan, "100001001");
        assertEquals("1", label(first, R.id.txtTeslimEdilenKoli));
        // Scanning the same box barcode a second time is rejected with an alert.
        answerScanner(scan, "100001001");
        assertEquals("Barkod daha önce okutulmuştur.", alertMessage());
        // A barcode that is none of the receiver's boxes gives an alert asking for the ATF's box;
        // only the end of the message is checked.
        answerScanner(scan, "555");
        assertTrue(alertMessage().endsWith("nolu ATF nin kolisini giriniz."));
        AliciBazliOkutulmayanKolilerActivity left = tapTo(scan, R.id.btnOkutulmayanKoliler);
        ListView unscanned = left.findViewById(R.id.lstOkutulmayanKoliler);
        // The unscanned list holds the second box of 100001 and the first box of 100002, in that
        // order.
        assertEquals("100001002 100002001", unscanned.getItemAtPosition(0) + " " + unscanned.getItemAtPosition(1));
        scan.findViewById(R.id.btnTamamla).performClick();
        // The confirmation counts 2 ATFs but only the 1 scanned box.
        assertEquals("2 ATF 1 koli teslim edilecektir.Onaylıyor musunuz?", alertMessage());
        tapAlertButton(BUTTON_POSITIVE);
        AliciBazliTeslimEdilemediDevir handover = open(nextScreen(scan));
        handover.findViewById(R.id.btnDevirKaydet).performClick();
        // 100001 gets its scanned barcode with quantity 1, plus a not-delivered row with no
        // barcode.
        assertEquals("100001,100001001,1,0;100001,,0,1", sql("SELECT ATF_NUMBER,BARCODE,DELIVERED_QTY,NOTDELIVERED FROM POST_DELIVERY"));
    }

    @Test
    public void overdueAtfIsHandedOverFirst() {
        // The receiver in row 2 has overdue ATF 100004, so full delivery first asks for it to be
        // handed over.
        AliciBazliTamTeslimatActivity full = tapTo(hub(2, "Ali Veli"), R.id.btnTamTeslimat);
        assertEquals("Teslim tarihi geçen atf'lere devir işlemi yapılacaktır.Atf'ler: 100004", alertMessage());
        tapAlertButton(BUTTON_POSITIVE);
        AliciBazliDevir handover = open(nextScreen(full));
        // The handover screen is titled for overdue ATFs and totals one ATF.
        assertEquals("Tarihi Geçen Atfler TOPLAM:1 ATF ", handover.getActionBar().getTitle() + " " + text(handover, R.id.txtHeader).getText());
        ((Spinner) handover.findViewById(R.id.cbmDevirKodu)).setSelection(2);
        // Position 2 picks the reason stored below with id 3, and tick selects the only listed
        // ATF.
        tick(handover, R.id.listview, 0);
        handover.findViewById(R.id.btnDevirKaydet).performClick();
        // Saving goes back to full delivery, so the courier can go on with the rest.
        assertEquals(AliciBazliTamTeslimatActivity.class, open(nextScreen(handover)).getClass());
        assertEquals("100004,0,1,1,3,Alıcı adreste yok", sql("SELECT ATF_NUMBER,DELIVERED,NOTDELIVERED,DEVIR,REASON_ID,REASON_DESC FROM POST_DELIVERY"));
        // After the handover, the overdue ATF's DEVIR_SORULSUN column holds 2.
        assertEquals("2", sql("SELECT DEVIR_SORULSUN FROM ATF WHERE ATF_NO='100004'"));
    }

    @Test
    public void notDeliveredWithAReasonAndThePartialDeliveryMenu() {
        AliciBazliTeslimatActivity hub = hub(0, "");
        AliciBazliTeslimEdilemediActivity notDelivered = tapTo(hub, R.id.btnTeslimEdilemedi);
        // Ticks the second ATF, 100002.
        tick(notDelivered, R.id.lstView, 1);
        notDelivered.findViewById(R.id.btnTamamla).performClick();
        AliciBazliTeslimEdilemediDevir handover = open(nextScreen(notDelivered));
        Spinner reasons = handover.findViewById(R.id.cbmDevirKodu);
        // This handover screen offers a single reason, which is already selected.
        assertEquals("1 Eksik koli", reasons.getCount() + " " + reasons.getSelectedItem());
        handover.findViewById(R.id.btnDevirKaydet).performClick();
        // Confirming the question about returning to ATF selection reopens the not-delivered
        // screen, now totalling 1 ATF.
        assertEquals("ATF Ekranı seçimi ekranına dönülsün mü ?", alertMessage());
        tapAlertButton(BUTTON_POSITIVE);
        AliciBazliTeslimEdilemediActivity again = open(nextScreen(handover));
        assertEquals("TOPLAM:1 ATF ", text(again, R.id.txtHeader).getText().toString());
        // The saved row is not delivered and handed over, with delivery code 6 and reason id 2.
        assertEquals("100002,0,1,1,6,2", sql("SELECT ATF_NUMBER,DELIVERED,NOTDELIVERED,DEVIR,TESLIM_KOD_ID,REASON_ID FROM POST_DELIVERY"));
        // Partial delivery needs a receiver name on the same hub, while not-delivered needed the
        // field empty.
        text(hub, R.id.txtTeslimAlan).setText("Ali Veli");
        AliciBazliKismiTeslimatMenuActivity partial = tapTo(hub, R.id.btnKismiTeslimat);
        assertEquals(KoliTeslimatiAliciBazliActivity.class, tapTo(partial, R.id.btnHasar).getClass());
        // The damage button of the partial menu sets delivery code 8 and the form and button names
        // in Globals before it opens box delivery.
        assertEquals("8 KısmiTeslimat Hasar", Globals.TeslimKodId + " " + Globals.FormName + " " + Globals.ButtonName);
    }

    @Test
    public void wholeReceiverIsHandedOver() {
        DevirAliciBazliActivity handover = tapTo(hub(0, ""), R.id.btnDevir);
        ((Spinner) handover.findViewById(R.id.cbmDevirKodu)).setSelection(2);
        handover.findViewById(R.id.btnDevirKaydet).performClick();
        AliciBazliAtfListActivity list = open(nextScreen(handover));
        // Saving returns to the receiver list, which now has two rows because the handed-over
        // receiver is gone.
        assertEquals(2, ((ListView) list.findViewById(R.id.lstAtfList)).getCount());
        // The whole receiver is stored as one ALICI_BAZLI_TESLIMAT row with group R1, customer M1
        // and reason id 3.
        assertEquals("R1,M1,1,1,3,Alıcı adreste yok", sql("SELECT GRUP_KODU,MUSTERI_KODU,NOTDELIVERED,DEVIR,REASON_ID,REASON_DESC FROM ALICI_BAZLI_TESLIMAT"));
        // Both ATFs of that receiver are marked as handed over.
        assertEquals("1;1", sql("SELECT DEVIR FROM ATF WHERE MUSTERI_KODU='M1' AND ATF_NO<'100003'"));
    }

    @Test
    public void receiverActionsAfterAPartialMenuStartAfresh() {
        // Leaves delivery code 8 in Globals from the damage menu; the steps below check that later
        // actions do not keep it.
        tapTo(tapTo(hub(0, "Ali Veli"), R.id.btnKismiTeslimat), R.id.btnHasar);
        DevirAliciBazliActivity handover = tapTo(hub(2, ""), R.id.btnDevir);
        Spinner reasons = handover.findViewById(R.id.cbmDevirKodu);
        // The whole-receiver handover still lists five reasons, and position 2 is the reason
        // chosen.
        assertEquals("5 Alıcı adreste yok", reasons.getCount() + " " + reasons.getItemAtPosition(2));
        reasons.setSelection(2);
        tapTo(handover, R.id.btnDevirKaydet);
        assertEquals("R3,3", sql("SELECT GRUP_KODU,REASON_ID FROM ALICI_BAZLI_TESLIMAT"));
        AdetliTeslimatAliciBazliActivity count = tapTo(tapTo(hub(0, "Ali Veli"), R.id.btnTeslimEt), R.id.btnAdetliTeslimat);
        ((EditText) ((LinearLayout) count.findViewById(R.id.linearLayout)).getChildAt(0).findViewById(R.id.txtTeslimEdilenKoli)).setText("1");
        count.findViewById(R.id.btnTamamla).performClick();
        tapAlertButton(BUTTON_POSITIVE);
        open(nextScreen(count)).findViewById(R.id.btnDevirKaydet).performClick();
        // Both rows from the later count delivery have delivery code 1, not the 8 left by the
        // damage menu.
        assertEquals("1;1", sql("SELECT TESLIM_KOD_ID FROM POST_DELIVERY"));
    }

    @Test
    public void uploadSendsTheRecordsAndTheServerClosesTheirAtfs() {
        // The first receiver's first ATF is delivered in full, and the receiver in row 2 is handed
        // over whole, so records of both kinds are queued.
        AliciBazliTamTeslimatActivity full = tapTo(hub(0, "Ali Veli"), R.id.btnTamTeslimat);
        tick(full, R.id.lstView, 0);
        AliciBazliAtfListActivity list = tapTo(full, R.id.btnTamamla);
        tapRow(list, R.id.lstAtfList, 2);
        DevirAliciBazliActivity handover = tapTo(open(nextScreen(list)), R.id.btnDevir);
        list = tapTo(handover, R.id.btnDevirKaydet);
        // Going back from the list reaches the menu, and confirming exit there uploads the queue;
        // the test waits until the menu is finishing.
        list.onBackPressed();
        MenuActivity menu = open(nextScreen(list));
        menu.findViewById(R.id.btnExit).performClick();
        tapAlertButton(BUTTON_POSITIVE);
        waitUntil(menu::isFinishing);
        Map<String, String> delivery = StubServer.rows("Delivery").get(0), receiver = StubServer.rows("ReceiverDelivery").get(0);
        assertEquals("100001 1 Ali Veli", delivery.get("AtfNumber") + " " + delivery.get("FullDelivered") + " " + delivery.get("DeliveredUser"));
        // The handover goes out as group R3 with its handover flag and ATF 100004.
        assertEquals("R3 M1 1 100004", receiver.get("GrupNo") + " " + receiver.get("MusteriKodu") + " " + receiver.get("Devir") + " " + receiver.get("AtfNos"));
        // After a successful upload, both local queue tables are empty.
        assertEquals("", sql("SELECT * FROM POST_DELIVERY") + sql("SELECT * FROM ALICI_BAZLI_TESLIMAT"));
        // The stub server marks each uploaded ATF, 100001 and 100004, as delivered.
        for (Map<String, String> atf : StubServer.rows("Atf"))
            if (atf.get("ATFNo").matches("10000[14]")) assertEquals("1", atf.get("Delivered"));
    }

    @Test
    public void hubAsksForTheLocationAndAProperName() {
        AliciBazliTeslimatActivity hub = hub(1, "");
        // The receiver in row 1 has no location yet, so full delivery stops at the location alert
        // first.
        hub.findViewById(R.id.btnTamTeslimat).performClick();
        assertEquals("Lütfen önce alıcı konumunu gönderiniz.", alertMessage());
        hub.findViewById(R.id.btnKonumGonder).performClick(); // no GPS fix: nothing is sent, but the hub lets the courier go on
        hub.findViewById(R.id.btnTamTeslimat).performClick();
        // Once the location step has been passed, an empty receiver name is refused next.
        assertEquals("Lütfen Teslim Alan bilgisini giriniz.", alertMessage());
        text(hub, R.id.txtTeslimAlan).setText(" Ali");
        hub.findViewById(R.id.btnKismiTeslimat).performClick();
        // A name that starts with a space is refused for partial delivery.
        assertEquals("Teslim Alan boşlukla başlayamaz.", alertMessage());
        hub.findViewById(R.id.btnTeslimEdilemedi).performClick();
        // Not-delivered wants the name field empty, so the same text blocks it too.
        assertEquals("Teslim Alan Bölümü Boş Olmalıdır!", alertMessage());
        // None of these checks started a screen or sent a location.
        assertNull(startedScreen(hub));
        assertTrue(StubServer.rows("ReceiverLocation").isEmpty());
    }

    @Test
    public void nothingIsSavedWithoutAScanOrWithEveryAtfTicked() {
        AliciBazliTeslimatActivity hub = hub(0, "Ali Veli");
        BarkodluTeslimatAliciBazliActivity scan = tapTo(tapTo(hub, R.id.btnTeslimEt), R.id.btnBarkodluTeslimat);
        // Completing barcode delivery with no box scanned is refused.
        scan.findViewById(R.id.btnTamamla).performClick();
        assertEquals("En az bir koli okutulmalıdır.", alertMessage());
        // Clearing the name on the hub that is still open makes not-delivered available.
        text(hub, R.id.txtTeslimAlan).setText("");
        AliciBazliTeslimEdilemediActivity notDelivered = tapTo(hub, R.id.btnTeslimEdilemedi);
        notDelivered.findViewById(R.id.chkSelectAll).performClick();
        notDelivered.findViewById(R.id.btnTamamla).performClick();
        // Ticking every ATF and completing is refused with an alert that starts as shown.
        assertTrue(alertMessage().startsWith("Seçtiğiniz ATF’ler için aynı Teslim Türü girilemez."));
        assertNull(startedScreen(hub));
        // Nothing was stored: both ATFs keep DEVIR 0, and POST_DELIVERY adds an empty string after
        // them.
        assertEquals("0;0", sql("SELECT DEVIR FROM ATF WHERE MUSTERI_KODU='M1' AND ATF_NO<'100003'") + sql("SELECT * FROM POST_DELIVERY"));
    }

    @Test
    public void aRefusedHandoverStaysQueued() {
        // Hands over the receiver in row 2 and saves, which lands on the receiver list.
        AliciBazliAtfListActivity list = tapTo(tapTo(hub(2, ""), R.id.btnDevir), R.id.btnDevirKaydet);
        StubServer.reset(); // the server no longer knows the session, so it refuses the upload
        list.onBackPressed();
        MenuActivity menu = open(nextScreen(list));
        menu.findViewById(R.id.btnExit).performClick();
        tapAlertButton(BUTTON_POSITIVE);
        // The failed upload shows the failure alert, the handover row stays queued locally, and
        // the server records nothing.
        assertEquals("İşlemler Tamamlanamadı! Uygulamadan Çıkılıyor...", alertMessage());
        assertEquals("R3", sql("SELECT GRUP_KODU FROM ALICI_BAZLI_TESLIMAT"));
        assertTrue(StubServer.rows("ReceiverDelivery").isEmpty());
    }
}
