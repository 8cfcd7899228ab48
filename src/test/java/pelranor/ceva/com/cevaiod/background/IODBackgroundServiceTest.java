/*
 * Checks that the background service started by login first sends the courier's location and then
 * posts work left on the phone to the stub server. That work is a delivery, a receiver handover
 * and a document, and posting it empties the local tables. The test seeds the work and a GPS fix
 * after login and resets the service's static state. It then builds the service from the intent
 * login started and advances only the service's looper by whole minutes, so its ticks fall due in
 * order.
 */
package pelranor.ceva.com.cevaiod.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelranor.ceva.com.cevaiod.Screens.loginTo;
import static pelranor.ceva.com.cevaiod.Screens.serviceTicks;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pelranor.ceva.com.cevaiod.StubServer;
import pelranor.ceva.com.cevaiod.model.AliciBazliTeslimat;
import pelranor.ceva.com.cevaiod.model.Document;
import pelranor.ceva.com.cevaiod.model.PostDelivery;
import pelranor.ceva.com.cevaiod.util.DBHelper;

@RunWith(RobolectricTestRunner.class)
public class IODBackgroundServiceTest {

    @Test
    public void ticksPostPendingWorkAndTheCourierLocation() {
        // Reloads the server's data file, so any row found below was written during this run.
        StubServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        loginTo("kurye1", "Kurye123");
        // Login starts the service; this intent is reused below, so the service is built exactly
        // as login asked for it.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(IODBackgroundService.class.getName(), started.getComponent().getClassName());

        // work left pending on the phone: a delivery, a receiver's handover, a photo
        DBHelper db = new DBHelper(app);
        PostDelivery delivery = new PostDelivery();
        delivery.AtfNo = "100003";
        delivery.Delivered = "1";
        db.insertPostDelivery(delivery, "");
        AliciBazliTeslimat receiver = new AliciBazliTeslimat();
        receiver.GrupKodu = "R1";
        receiver.MusteriKodu = "M1";
        receiver.Delivered = "1";
        db.insertAliciBazliTeslimat(receiver, "ALICI_BAZLI");
        Document photo = new Document();
        photo.DocBinaryArray = "QUJD";
        photo.DocumentName = "teslimat.jpg";
        db.insertDocument(photo);
        // GPSTracker catches the SecurityException raised without this permission and reports 0
        // for both coordinates, so the permission must be granted for the expected 41.05 and 29.01
        // to reach the server.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(41.05);
        here.setLongitude(29.01);
        // This becomes the last known GPS fix, which GPSTracker reads first.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        // as in a fresh process (these are static, and an earlier test of this JVM may have moved them)
        IODBackgroundService.dbHelper = null;
        IODBackgroundService.counter = IODBackgroundService.counterSendLocation = 0;
        // startCommand passes flags 0 and start id 1 to the service's onStartCommand.
        Robolectric.buildService(IODBackgroundService.class, started).create().startCommand(0, 1);
        serviceTicks(Duration.ofMinutes(5)); // the 5th tick sends the location
        Map<String, String> geo = row("Location", "UserCode", "kurye1");
        assertEquals("41.05 29.01", geo.get("Latitude") + " " + geo.get("Longitude"));
        Map<String, String> courier = row("CourierLocation", "CreatedBy", "kurye1");
        assertEquals("501 SF7001 34 ABC 123 41.05", courier.get("LocationCode") + " " + courier.get("LocationName")
                + " " + courier.get("PlateNumber") + " " + courier.get("Latitude"));
        // The location tick leaves the pending delivery on the phone, so posting work does not
        // happen on the earlier ticks.
        assertEquals(1, db.selectPostDelivery().size());

        serviceTicks(Duration.ofMinutes(1)); // the 6th posts the pending work
        assertEquals("1", row("Delivery", "AtfNumber", "100003").get("Delivered"));
        // The seeded receiver row sets no ATF numbers, yet the server receives two for group R1.
        assertEquals("100001,100002", row("ReceiverDelivery", "GrupNo", "R1").get("AtfNos"));
        assertEquals("QUJD", row("Document", "DocumentName", "teslimat.jpg").get("DocBinaryArray"));
        // After a successful post, all three local queues are emptied, so a later tick will not
        // send them again.
        assertTrue(db.selectPostDelivery().isEmpty() && db.selectPostReceiverDelivery().isEmpty() && db.selectAllDocument().isEmpty());
    }

    /**
     * Returns the first server row whose field equals the value. The equals call is made on value,
     * so rows lacking the field are skipped rather than throwing. When no row matches, the test
     * fails with a message naming the table, field and value.
     */
    private static Map<String, String> row(String table, String field, String value) {
        for (Map<String, String> r : StubServer.rows(table)) if (value.equals(r.get(field))) return r;
        throw new AssertionError("no " + table + " row with " + field + " " + value);
    }
}
