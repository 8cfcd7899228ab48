/*
 * Robolectric tests of the courier's ATF screens. Each test starts with a reset StubServer and
 * kurye1 logged in at the menu. Tests walk from the menu through the ATF list and detail screen
 * into full delivery, partial delivery by scanning or by parcel count, transfer and sending the
 * receiver's location. They check alert messages, list contents, server rows and the pending
 * POST_DELIVERY records in the local database. The public static helpers detail, records, reasons
 * and gps are shared with DevirActivityTest.
 */
package pelranor.ceva.com.cevaiod.ui.teslimat;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelranor.ceva.com.cevaiod.Screens.alertMessage;
import static pelranor.ceva.com.cevaiod.Screens.answerScanner;
import static pelranor.ceva.com.cevaiod.Screens.loginTo;
import static pelranor.ceva.com.cevaiod.Screens.nextScreen;
import static pelranor.ceva.com.cevaiod.Screens.open;
import static pelranor.ceva.com.cevaiod.Screens.tapAlertButton;
import static pelranor.ceva.com.cevaiod.Screens.tapTo;
import static pelranor.ceva.com.cevaiod.Screens.text;
import static pelranor.ceva.com.cevaiod.Screens.waitUntil;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.ArrayList;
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
import pelranor.ceva.com.cevaiod.model.Atf;
import pelranor.ceva.com.cevaiod.model.IodDeliveredList;
import pelranor.ceva.com.cevaiod.model.PostDelivery;
import pelranor.ceva.com.cevaiod.ui.common.MenuActivity;
import pelranor.ceva.com.cevaiod.util.DBHelper;

@RunWith(RobolectricTestRunner.class)
public class AtfDeliveryTest {
    /**
     * This field is set by setUp and replaced when a test logs in again.
     */
    private MenuActivity menu;

    @Before
    public void setUp() {
        StubServer.reset();
        menu = loginTo("kurye1", "Kurye123");
    }

    /** The ATF detail screen, reached from the menu's ATF list filtered to one ATF. */
    public static AtfDetailActivity detail(MenuActivity menu, String atfNo) {
        AtfListActivity list = tapTo(menu, R.id.btnAtfList);
        // Typing into the search box filters the list, so the first item is the ATF asked for when
        // the number matches only that ATF.
        text(list, R.id.txtSearchAtfNo).setText(atfNo);
        shadowOf((ListView) list.findViewById(R.id.AtfList)).performItemClick(0);
        return open(nextScreen(list));
    }

    private static List<String> atfNos(ListView l) {
        List<String> r = new ArrayList<>();
        // The list items are Atf objects, and their ATFNo values are collected in display order.
        for (int i = 0; i < l.getCount(); i++) r.add(((Atf) l.getItemAtPosition(i)).ATFNo);
        return r;
    }

    /** The pending POST_DELIVERY records, in short form. */
    public static List<String> records() {
        List<String> r = new ArrayList<>();
        // This reads through the application context, so it works without an activity. The order
        // is the order selectPostDelivery returns.
        for (PostDelivery p : new DBHelper(RuntimeEnvironment.getApplication()).selectPostDelivery())
            r.add(p.AtfNo + " " + p.Barcode + " full" + p.FullDelivered + " del" + p.Delivered + " not" + p.NotDelivered
                    + " qty" + p.DeliveredQty + " kod" + p.TeslimKodId + " reason" + p.ReasonId + " " + p.DeliveredUser);
        return r;
    }

    @Test
    public void atfListFiltersAndFindsScannedWaybill() {
        AtfListActivity list = tapTo(menu, R.id.btnAtfList);
        ListView lv = list.findViewById(R.id.AtfList);
        assertEquals(List.of("100001", "100002", "100003", "100004"), atfNos(lv));
        // The search matches part of the number: "0003" leaves only 100003 of the four.
        text(list, R.id.txtSearchAtfNo).setText("0003");
        assertEquals(List.of("100003"), atfNos(lv));
        text(list, R.id.txtSearchAtfNo).setText("");
        list.findViewById(R.id.btnScanAtfBarcode).performClick();
        // A full waybill barcode that holds 100002 narrows the list to that ATF.
        answerScanner(list, "ATF001100002XY123456");
        assertEquals(List.of("100002"), atfNos(lv));
        list.findViewById(R.id.btnScanAtfBarcode).performClick();
        // A waybill for an unknown ATF brings an alert with its own title, and the list keeps its
        // earlier filter.
        answerScanner(list, "ATF001999999XY123456");
        assertEquals("Girilen ATF barkodu bulunamadı", alertMessage());
        assertEquals("Barkod bilgileri hatalı", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertEquals(List.of("100002"), atfNos(lv));
        // The reset lets alertMessage read the next alert rather than the one just checked.
        ShadowAlertDialog.reset();
        list.findViewById(R.id.btnScanAtfBarcode).performClick();
        // The bare number of an existing ATF is not accepted as a scanned barcode and gets the
        // same "not found" alert.
        answerScanner(list, "100002");
        assertEquals("Girilen ATF barkodu bulunamadı", alertMessage());
    }

    @Test
    public void fullDeliveryNeedsNameThenLeavesListForCompleted() {
        AtfDetailActivity d = detail(menu, "100001");
        d.findViewById(R.id.btnTamTeslimat).performClick();
        // The name is checked twice: first that it is not empty, then that it does not start with
        // a space.
        assertEquals("Lütfen Teslim Alan bilgisini giriniz.", alertMessage());
        text(d, R.id.txtTeslimAlan).setText(" Deniz");
        d.findViewById(R.id.btnTamTeslimat).performClick();
        assertEquals("Teslim Alan boşlukla başlayamaz.", alertMessage());
        text(d, R.id.txtTeslimAlan).setText("Deniz Bey");
        d.findViewById(R.id.btnTamTeslimat).performClick();
        tapAlertButton(BUTTON_POSITIVE);
        // After confirming, the list opens again without 100001. A full-delivery record with kod1
        // and quantity 0 is stored.
        AtfListActivity list = open(nextScreen(d));
        assertEquals(List.of("100002", "100003", "100004"), atfNos(list.findViewById(R.id.AtfList)));
        assertEquals(1, records().size());
        assertEquals("100001  full1 del1 not0 qty0 kod1 reason Deniz Bey", records().get(0));
        TamamlananActivity done = tapTo(menu, R.id.btnTamamlananlar);
        ListView lv = done.findViewById(R.id.lstTamamlananlar);
        // This is polled until the completed list has filled, then the one entry is checked to be
        // 100001.
        waitUntil(() -> lv.getCount() == 1);
        assertEquals("100001", ((IodDeliveredList) lv.getItemAtPosition(0)).ATFNo);
    }

    @Test
    public void receiverLocationIsSentAndComesBackDefined() {
        AtfDetailActivity d = detail(menu, "100003");
        View send = d.findViewById(R.id.btnAtfKonumGonder);
        // The send button shows only while the receiver has no location. 100003 starts that way.
        assertEquals(View.VISIBLE, send.getVisibility());
        // A GPS fix is supplied before the tap, so real coordinates are sent.
        gps(41.05, 28.99);
        send.performClick();
        assertEquals("Konum gönderimi başarılı.", alertMessage());
        assertEquals(View.GONE, send.getVisibility());
        Map<String, String> loc = StubServer.rows("ReceiverLocation").get(0);
        assertEquals(List.of("41.05", "28.99", "kurye1"), List.of(loc.get("Latitude"), loc.get("Longitude"), loc.get("UserCode")));
        // Logging in again downloads the data anew. The hidden button then shows that the server
        // now holds the location.
        menu = loginTo("kurye1", "Kurye123");
        assertEquals(View.GONE, detail(menu, "100003").findViewById(R.id.btnAtfKonumGonder).getVisibility());
    }

    @Test
    public void actionsWaitForLocationAndGoOnWithTemporaryOneWithoutFix() {
        AtfDetailActivity d = detail(menu, "100003");
        // Each of the four delivery actions is blocked with the same alert until a location is
        // sent.
        for (int id : new int[] {R.id.btnTamTeslimat, R.id.btnKoliTeslimat, R.id.btnDevir, R.id.btnTeslimEdilemedi}) {
            ShadowAlertDialog.reset();
            d.findViewById(id).performClick();
            assertEquals("Lütfen önce alıcı konumunu gönderiniz.", alertMessage());
        }
        // No fix was supplied here, yet the send button hides and the transfer screen opens. No
        // ReceiverLocation row reaches the server.
        d.findViewById(R.id.btnAtfKonumGonder).performClick();
        assertEquals(View.GONE, d.findViewById(R.id.btnAtfKonumGonder).getVisibility());
        assertEquals(DevirActivity.class, tapTo(d, R.id.btnDevir).getClass());
        assertTrue(StubServer.rows("ReceiverLocation").isEmpty());
    }

    @Test
    public void partialDeliveryByScanningRecordsEachParcel() {
        ScanBarcodeActivity s = tapTo(tapTo(partial("100001"), R.id.btnEksik), R.id.btnScanBarcode);
        text(s, R.id.txtBarcodeNumber).setText("100002001");
        s.findViewById(R.id.btnAddBarcode).performClick();
        // A typed barcode of a parcel from another ATF is refused before any scan.
        assertEquals("100001 nolu ATF nin kolisini giriniz.", alertMessage());
        ListView lv = s.findViewById(R.id.barcodeList);
        scan(s, "100001001");
        assertEquals(1, lv.getCount());
        scan(s, "100001001");
        assertEquals("Barkod daha önce okutulmuştur.", alertMessage());
        // 100001 has two parcels, so scanning the second one would make the delivery full and is
        // refused.
        scan(s, "100001002");
        assertEquals("Kısmi teslimat için tam teslimat yapılamaz.", alertMessage());
        s.findViewById(R.id.btnTeslimEt).performClick();
        tapAlertButton(BUTTON_POSITIVE);
        assertEquals(AtfListActivity.class.getName(), nextScreen(s).getComponent().getClassName());
        // The scanned path stores one record carrying the parcel barcode, with quantity 1 and
        // kod9.
        assertEquals(List.of("100001 100001001 full0 del1 not0 qty1 kod9 reason Deniz Bey"), records());
    }

    @Test
    public void removingScannedParcelAllowsItAgain() {
        ScanBarcodeActivity s = tapTo(tapTo(partial("100001"), R.id.btnHasar), R.id.btnScanBarcode);
        scan(s, "100001002");
        ListView lv = s.findViewById(R.id.barcodeList);
        // Tapping a scanned row asks before deleting it. After confirmation, the same barcode can
        // be scanned again.
        shadowOf(lv).performItemClick(0);
        assertEquals("100001002 nolu koliyi silmek istediğinize emin misiniz ?", alertMessage());
        tapAlertButton(BUTTON_POSITIVE);
        assertEquals(0, lv.getCount());
        scan(s, "100001002");
        assertEquals(1, lv.getCount());
    }

    @Test
    public void partialDeliveryByCountWithUnscannedParcels() {
        AdetliTeslimatActivity a = tapTo(tapTo(partial("100001"), R.id.btnHasar), R.id.btnAdetliTeslimat);
        // The parcel count shown is 2, and both parcels appear in the unscanned list.
        assertEquals("2", text(a, R.id.lblKoliSayisi).getText().toString());
        ListView unscanned = tapTo(a, R.id.btnOkutulmayanTeslimatlar).findViewById(R.id.lstOkutulmayanKoliler);
        assertEquals(List.of("100001001", "100001002"), List.of(unscanned.getItemAtPosition(0), unscanned.getItemAtPosition(1)));
        // Empty, zero and a count above the two parcels are each refused with one of the two
        // message prefixes.
        for (String n : new String[] {"", "0", "3"}) {
            ShadowAlertDialog.reset();
            text(a, R.id.txtKoliSayisi).setText(n);
            a.findViewById(R.id.btnTamamla).performClick();
            assertTrue(alertMessage().startsWith("Koli sayısı") || alertMessage().startsWith("Girilen koli sayısı kısmi"));
        }
        text(a, R.id.txtKoliSayisi).setText("1");
        DevirActivity dv = tapTo(a, R.id.btnTamamla);
        // Reached from the damage path, the transfer screen offers only the damage reason.
        assertEquals(List.of("Hasarlı ürün"), reasons(dv));
        dv.findViewById(R.id.btnDevirKaydet).performClick();
        assertEquals(AtfListActivity.class.getName(), nextScreen(dv).getComponent().getClassName());
        // Count-based delivery stores two records, both with kod8: one delivered with quantity 1,
        // and one not delivered with reason 1.
        assertEquals(List.of("100001  full0 del1 not0 qty1 kod8 reason Deniz Bey", "100001  full0 del0 not1 qty0 kod8 reason1 Deniz Bey"),
                records());
    }

    @Test
    public void transferAfterAnotherAtfsPartialDeliveryOffersEveryReason() {
        AdetliTeslimatActivity a = tapTo(tapTo(partial("100001"), R.id.btnHasar), R.id.btnAdetliTeslimat);
        text(a, R.id.txtKoliSayisi).setText("1");
        DevirActivity dv = tapTo(a, R.id.btnTamamla);
        dv.findViewById(R.id.btnDevirKaydet).performClick();
        // After 100001's partial delivery, the transfer screen for 100002 again offers all five
        // reasons. The narrowed list is not carried over.
        dv = tapTo(detail(menu, "100002"), R.id.btnDevir);
        assertEquals(List.of("Hasarlı ürün", "Eksik koli", "Alıcı adreste yok", "Adres hatalı", "Alıcı kabul etmedi"), reasons(dv));
        ((Spinner) dv.findViewById(R.id.cbmDevirKodu)).setSelection(2);
        // Spinner position 2 is stored as reason 3. The record has no kod and no user, and it is
        // third, after 100001's two records.
        dv.findViewById(R.id.btnDevirKaydet).performClick();
        assertEquals("100002  full0 del0 not1 qty0 kod reason3 ", records().get(2));
    }

    /** The partial-delivery menu of the ATF, with the receiver's name given. */
    private KismiTeslimatMenuActivity partial(String atfNo) {
        AtfDetailActivity d = detail(menu, atfNo);
        // The receiver's name is set before opening the partial menu, because the stored records
        // carry it.
        text(d, R.id.txtTeslimAlan).setText("Deniz Bey");
        return tapTo(d, R.id.btnKoliTeslimat);
    }

    /** Taps the scan button and answers the scanner. */
    private static void scan(ScanBarcodeActivity s, String code) {
        // Resetting first means alertMessage reports only an alert raised by this scan.
        ShadowAlertDialog.reset();
        s.findViewById(R.id.imgScanButton).performClick();
        answerScanner(s, code);
    }

    public static List<String> reasons(DevirActivity dv) {
        Spinner sp = dv.findViewById(R.id.cbmDevirKodu);
        List<String> r = new ArrayList<>();
        // The spinner items are read through toString, in the order they are shown.
        for (int i = 0; i < sp.getCount(); i++) r.add(sp.getItemAtPosition(i).toString());
        return r;
    }

    public static void gps(double lat, double lon) {
        Application app = RuntimeEnvironment.getApplication();
        // The location permission is granted before the fix is set, so the app can read the last
        // known GPS location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }
}
