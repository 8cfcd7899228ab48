/*
 * Robolectric tests of order pickup by plan, in barcoded mode with a Bluetooth Zebra printer and
 * in barcodeless mode with a vehicle. Each test logs in as kurye1, passes through
 * SiparisAlimSecimActivity, enters a plan, takes boxes by scan or typed barcode, and checks the
 * four counters, the printed label and the rows StubServer recorded. StubServer and the Zebra
 * factory's last printed image are reset before each test.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelranor.ceva.com.cevaiod.Screens.alertMessage;
import static pelranor.ceva.com.cevaiod.Screens.answerScanner;
import static pelranor.ceva.com.cevaiod.Screens.loginTo;
import static pelranor.ceva.com.cevaiod.Screens.nextScreen;
import static pelranor.ceva.com.cevaiod.Screens.open;
import static pelranor.ceva.com.cevaiod.Screens.shownAlert;
import static pelranor.ceva.com.cevaiod.Screens.tapAlertButton;
import static pelranor.ceva.com.cevaiod.Screens.text;
import static pelranor.ceva.com.cevaiod.Screens.waitUntil;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zebra.sdk.graphics.internal.ZebraImageAndroid;
import com.zebra.sdk.printer.ZebraPrinterFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SiparisAlimActivityTest {

    @Before
    public void resetServer() {
        StubServer.reset();
        // The test Zebra factory keeps the last printed image in a static field, cleared so null
        // checks see only this test's prints.
        ZebraPrinterFactory.lastPrintedImage = null;
    }

    /** Logs in as kurye1 and opens the order pickup in the mode of the given button of SiparisAlimSecimActivity. */
    private static SiparisAlimActivity openMode(int button, boolean printer) {
        // The ZQ520 device is made bonded only when `printer` is true; barcoded mode refuses to
        // open with no bonded device.
        BluetoothDevice d = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AC:3F:A4:00:00:01");
        shadowOf(d).setName("ZQ520");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(printer ? Collections.singleton(d) : Collections.emptySet());
        MenuActivity menu = loginTo("kurye1", "Kurye123");
        menu.findViewById(R.id.btnSiparisAlim).performClick();
        SiparisAlimSecimActivity choice = open(nextScreen(menu));
        choice.findViewById(button).performClick();
        return open(nextScreen(choice));
    }

    private static SiparisAlimActivity printerConnected() {
        // The choose-a-device alert shows first, so the ZQ520 sits at spinner position 1 and
        // choosing it reports a successful connection.
        SiparisAlimActivity a = openMode(R.id.btnBarkodluAlim, true);
        shownAlert("Bluetooth cihaz seçmelisiniz!");
        ((Spinner) a.findViewById(R.id.spinnerBTDevicePared)).setSelection(1);
        shownAlert("Bluetooth bağlantısı başarılı");
        return a;
    }

    private static void checkPlan(SiparisAlimActivity a, String plan) {
        text(a, R.id.txtPlanNumber).setText(plan);
        a.findViewById(R.id.btnPlanNumberSearch).performClick();
    }

    private static String counters(SiparisAlimActivity a) {
        // Joins the four counter fields in the order of their ids. For PLN100 before any scan this
        // reads 2/1/3/2: 3 boxes in 2 orders, one box already taken, and each taken box moves the
        // first two by one, to 1/2 and then 0/3.
        return text(a, R.id.txtKalanKoliSayisi).getText() + "/" + text(a, R.id.txtAlinanKoliSayisi).getText() + "/"
                + text(a, R.id.txtToplamKoliSayisi).getText() + "/" + text(a, R.id.txtToplamSiparisSayisi).getText();
    }

    @Test
    public void barcodedPickupPrintsALabelPerBoxUntilThePlanIsTaken() {
        SiparisAlimActivity a = printerConnected();
        checkPlan(a, "PLN100");
        assertEquals("2 Adet Sipariş Bulundu", alertMessage());
        assertEquals("2/1/3/2", counters(a));

        a.findViewById(R.id.btnScanBarcodeNo).performClick();
        // Scanning K11-2 prints a label; the toast count reaching 1 shows the print finished.
        answerScanner(a, "K11-2");
        waitUntil(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Barkod basımı başarılı", ShadowToast.getTextOfLatestToast());
        shownAlert("Siparişe ait tüm koliler okutuldu.");
        assertEquals("1/2/3/2", counters(a));
        Bitmap label = ((ZebraImageAndroid) ZebraPrinterFactory.lastPrintedImage).getBitmap();
        // The label is 20 pixels plus 16 per character of the order barcode text: "SIP-11-2" has
        // 8, giving 148.
        assertEquals(20 + 16 * "SIP-11-2".length(), label.getWidth());

        shownAlert("Sipariş Alımı Yapıldı").getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // opens the next scan
        shadowOf(Looper.getMainLooper()).idle();
        answerScanner(a, "K12-1");
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        shownAlert("Plana ait tüm koliler okutuldu.");
        assertEquals("0/3/3/2", counters(a));
        // Once every box of the plan is taken the barcode field is disabled.
        assertFalse(a.findViewById(R.id.txtBarcodeNo).isEnabled());

        // Rows are kept in the order the boxes were taken, read through the TAKEN fields; barcoded
        // mode stores VehicleId 0.
        List<Map<String, String>> taken = StubServer.rows("PurchaseOrderBarcode");
        assertEquals("112 K11-2 SIP-11-2 KURYE1 IST-AVRUPA 0", fields(taken.get(0), TAKEN));
        assertEquals("121 K12-1 SIP-12-1 KURYE1 IST-AVRUPA 0", fields(taken.get(1), TAKEN));
        assertEquals(2, StubServer.rows("OrderProp").size());
    }

    @Test
    public void barcodelessPickupTakesBoxesOnTheAssignedVehicleOnly() {
        SiparisAlimActivity a = openMode(R.id.btnBarkodsuzAlim, false);
        // Barcodeless mode hides the order detail button and prints nothing.
        assertEquals(View.GONE, a.findViewById(R.id.btnSiparisAlimDetay).getVisibility());
        Spinner vehicles = a.findViewById(R.id.spinnerVehicle);
        // The vehicle list fills after the screen opens, so the test waits for three entries;
        // position 1 is "34 PLK 31".
        waitUntil(() -> vehicles.getCount() == 3);
        assertEquals("34 PLK 31", vehicles.getItemAtPosition(1));
        vehicles.setSelection(1);
        // Plan search becomes usable only after a vehicle is chosen.
        waitUntil(() -> a.findViewById(R.id.btnPlanNumberSearch).isEnabled());
        checkPlan(a, "PLN200");
        assertEquals("1 Adet Sipariş Bulundu", alertMessage());
        assertEquals("2/0/2/1", counters(a));
        // Typing the barcode and tapping search takes the box without the scanner.
        text(a, R.id.txtBarcodeNo).setText("K21-1");
        a.findViewById(R.id.btnScanBarcodeNoSearch).performClick();
        shownAlert("Sipariş Alımı Yapıldı");
        assertEquals("1/1/2/1", counters(a));
        // The taken box carries VehicleId 31 of the chosen vehicle; a Purchase row for order 21
        // and a second VehicleAssignment row for vehicle 31 are also stored.
        assertEquals("211 K21-1 SIP-21-1 KURYE1 IST-AVRUPA 31", fields(StubServer.rows("PurchaseOrderBarcode").get(0), TAKEN));
        assertEquals("21 kurye1", fields(StubServer.rows("Purchase").get(0), "OrderID", "UserCode"));
        assertEquals("31 kurye1", fields(StubServer.rows("VehicleAssignment").get(1), "VehicleId", "UserCode"));
        assertNull(ZebraPrinterFactory.lastPrintedImage);

        // 34 PLK 32 is another courier's: the server gives no vehicle and plan entry locks
        vehicles.setSelection(2);
        waitUntil(() -> !a.findViewById(R.id.txtPlanNumber).isEnabled());
        // The refused vehicle adds no assignment row, so the count stays 2.
        assertEquals(2, StubServer.rows("VehicleAssignment").size());
    }

    @Test
    public void planOrderListShowsEachOrderWithItsBoxCounts() {
        SiparisAlimActivity a = printerConnected();
        checkPlan(a, "PLN100");
        // The text of the found-orders alert is not checked here.
        alertMessage();
        a.findViewById(R.id.btnSiparisAlimDetay).performClick();
        SiparisAlimDetayActivity d = open(nextScreen(a));
        ListView list = d.findViewById(R.id.lstSiparisAlimDetay);
        waitUntil(() -> list.getAdapter() != null);
        // `populateItems` builds the list rows so `getChildAt` returns them. Each row reads order
        // number, total boxes and taken boxes: SIP-11 has 2 with 1 taken and SIP-12 has 1 with
        // none, matching 3 and 1 in the counters.
        shadowOf(list).populateItems();
        assertEquals(2, list.getChildCount());
        assertEquals("SIP-11 2 1", detail(list, 0));
        assertEquals("SIP-12 1 0", detail(list, 1));
    }

    @Test
    public void refusalsLeaveCountersAndServerAsTheyWere() {
        SiparisAlimActivity none = openMode(R.id.btnBarkodluAlim, false);
        // With no bonded device barcoded mode shows this alert, and its positive button goes back
        // to the choice screen.
        assertEquals("Bu işlem için telefonunuzun Bluetooth bağlantısını açıp en az bir cihaz ile eşleştirmelisiniz", alertMessage());
        tapAlertButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(SiparisAlimSecimActivity.class.getName(), nextScreen(none).getComponent().getClassName());

        SiparisAlimActivity a = printerConnected();
        // An unknown plan and then two refused barcodes on PLN100: K11-1 was taken already and
        // K21-1 belongs to PLN200.
        checkPlan(a, "PLN999");
        assertEquals("Plan bulunamadı!", alertMessage());
        checkPlan(a, "PLN100");
        alertMessage();
        text(a, R.id.txtBarcodeNo).setText("K11-1");
        a.findViewById(R.id.btnScanBarcodeNoSearch).performClick();
        assertEquals("Bu koli daha önce okutuldu!", alertMessage());
        text(a, R.id.txtBarcodeNo).setText("K21-1");
        a.findViewById(R.id.btnScanBarcodeNoSearch).performClick();
        assertEquals("Barkod bu plandaki bir siparişe ait değil!", alertMessage());
        // After the refusals the counters, the server's box rows and the printer are as before the
        // tries.
        assertEquals("2/1/3/2", counters(a));
        assertTrue(StubServer.rows("PurchaseOrderBarcode").isEmpty());
        assertNull(ZebraPrinterFactory.lastPrintedImage);
    }

    private static String detail(ListView list, int i) {
        // Joins order number, total boxes and taken boxes of one list row with spaces.
        View v = list.getChildAt(i);
        return cell(v, R.id.tViewSiparisNo) + " " + cell(v, R.id.tViewToplamKoliSayisi) + " " + cell(v, R.id.tViewAlinanKoliSayisi);
    }

    private static CharSequence cell(View v, int id) {
        return ((TextView) v.findViewById(id)).getText();
    }

    /**
     * Fields of a taken-box row, in the order the expected strings above list them.
     */
    private static final String[] TAKEN = {"OrderDetailID", "CustomerBarcodeText", "BarcodeText", "RfUserCode", "BranchName", "VehicleId"};

    private static String fields(Map<String, String> r, String... names) {
        // Joins the named values with spaces; a missing key shows as "null".
        return Arrays.stream(names).map(r::get).collect(Collectors.joining(" "));
    }
}
