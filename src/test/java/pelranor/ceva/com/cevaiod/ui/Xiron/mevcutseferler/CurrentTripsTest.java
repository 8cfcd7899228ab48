/*
 * Runs the current-trips screens end to end against the stub server for couriers sefer1 and
 * sefer2. It covers listing trips with the action each state allows, starting a trip and opening
 * its stops, info and map, and starting and finishing loading at stops before closing the trip. It
 * also covers sending the queued trip events through the background service, adding and opening a
 * stop photo, dialing a stop's contact, and the alerts that refuse actions. The helpers shorten
 * the path through the screens: trips logs in and opens the list, tap and item open the screen a
 * tap starts, detail reaches a stop's detail screen, and load runs the confirm-then-result dialog
 * pair. Each test starts from a reset server, and menu keeps the last menu screen so lists can be
 * reopened without a new login.
 */
package pelranor.ceva.com.cevaiod.ui.Xiron.mevcutseferler;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelranor.ceva.com.cevaiod.Screens.tapTo;
import static pelranor.ceva.com.cevaiod.Screens.takePhoto;
import static pelranor.ceva.com.cevaiod.Screens.alertMessage;
import static pelranor.ceva.com.cevaiod.Screens.loginTo;
import static pelranor.ceva.com.cevaiod.Screens.nextScreen;
import static pelranor.ceva.com.cevaiod.Screens.open;
import static pelranor.ceva.com.cevaiod.Screens.serviceTicks;
import static pelranor.ceva.com.cevaiod.Screens.tapAlertButton;
import static pelranor.ceva.com.cevaiod.Screens.text;
import static pelranor.ceva.com.cevaiod.Screens.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.StubServer;
import pelranor.ceva.com.cevaiod.background.IODBackgroundService;
import pelranor.ceva.com.cevaiod.model.Xiron.PostPickUp;
import pelranor.ceva.com.cevaiod.model.Xiron.PostTrip;
import pelranor.ceva.com.cevaiod.model.Xiron.Trip;
import pelranor.ceva.com.cevaiod.ui.Xiron.XironMenuActivity;
import pelranor.ceva.com.cevaiod.ui.Xiron.common.MapsActivity;
import pelranor.ceva.com.cevaiod.ui.Xiron.tamamlanan.XironCompletedTripActivity;
import pelranor.ceva.com.cevaiod.ui.common.AddPhotoAtfActivity;
import pelranor.ceva.com.cevaiod.ui.common.DocumentListActivity;
import pelranor.ceva.com.cevaiod.ui.common.PictureViewerActivity;
import pelranor.ceva.com.cevaiod.util.Xiron.DBHelperXiron;

/**
 * Installing Gazetteer as a shadow replaces Geocoder.getFromLocationName for every test in this
 * class, so the map screen's geocoding answers at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CurrentTripsTest.Gazetteer.class)
public class CurrentTripsTest {
    /**
     * Only this address resolves; stop 0 of sefer1's first trip carries it, so that stop's map
     * gets a marker.
     */
    static final String GEBZE = "Organize San. Böl. 3. Cad. Gebze";

    /** A geocoding service that knows one address. (Robolectric's own Geocoder answers the blocking
     *  getFromLocationName the map screen calls only with an IOException after a 15 s timeout.) */
    @Implements(Geocoder.class)
    public static class Gazetteer {
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            List<Address> found = new ArrayList<>();
            // Any other name yields an empty list, which the map screen treats as not found,
            // leaving the map blank.
            if (name.equals(GEBZE)) {
                Address a = new Address(Locale.getDefault());
                a.setLatitude(40.78);
                a.setLongitude(29.41);
                found.add(a);
            }
            return found;
        }
    }

    /**
     * Set by each trips call and overwritten by the next one; tests reopen current or completed
     * trips from it after other screens have been opened.
     */
    public static XironMenuActivity menu;

    @Before
    public void resetServer() {
        StubServer.reset();
    }

    /**
     * For views that have no id to look up, such as a row the adapter built or a child view of a
     * layout; tapping them and draining the started screen works like tapTo.
     */
    public static <T extends Activity> T tap(Activity a, View v) {
        v.performClick();
        return open(nextScreen(a));
    }

    /** Logs in and opens the current trips from the trip menu. */
    public static XironTripListActivity trips(String user, String password) {
        menu = loginTo(user, password);
        return tapTo(menu, R.id.btnCurrentTrips);
    }

    /** A view of the i-th row of a list, as the list's adapter makes it. */
    public static View row(Activity a, int list, int i, int id) {
        ListView l = a.findViewById(list);
        // Passing null as the convertView makes the adapter build a fresh row, bound with that
        // row's data and listeners. Its visibilities and clicks therefore reflect the adapter's
        // logic, even though the view is not the one shown on screen.
        return l.getAdapter().getView(i, null, l).findViewById(id);
    }

    /** Taps the i-th row of a list and opens the screen it starts. */
    public static <T extends Activity> T item(Activity a, int list, int i) {
        ListView l = a.findViewById(list);
        // The list itself is passed as the clicked view and the position doubles as the id; the
        // item listener receives both.
        l.performItemClick(l, i, i);
        return open(nextScreen(a));
    }

    static XironPickUpDetail detail(XironPickUpListActivity stops, int i) {
        // The stop's info screen opens first; its loading button then leads to the detail screen.
        return tapTo(item(stops, R.id.lv_XironPickUpList, i), R.id.btn_XIRON_Yuk_Bilgi_Yukleme);
    }

    /** Taps the loading button (with the pallet count when given), confirms and closes the result; returns its message. */
    static String load(XironPickUpDetail d, String pallets) {
        // An empty count on a stop that is not loading starts the loading. A stop already loading
        // needs a count to finish; with no count typed it gets the pallet-count alert instead.
        text(d, R.id.txt_XIRON_Yuk_Detay_Gerceklesen_Yuk).setText(pallets);
        d.findViewById(R.id.btn_XIRON_Yuk_Detay_Yukleme).performClick();
        // The first alert is the confirmation. Once it is accepted, alertMessage waits for the
        // result alert that follows, and the neutral button then closes it.
        tapAlertButton(BUTTON_POSITIVE);
        String message = alertMessage();
        tapAlertButton(BUTTON_NEUTRAL);
        return message;
    }

    /** sefer2's stop 94 (loading started, no address) on the detail screen. */
    static XironPickUpDetail stop94() {
        XironTripListActivity trips = trips("sefer2", "Sefer234");
        // Row 0 of sefer2 is a trip already started, so its details button opens the stops, and
        // stop 0 there is stop 94.
        return detail(tap(trips, row(trips, R.id.lstTripList, 0, R.id.btnTripDetails)), 0);
    }

    static DBHelperXiron db() {
        return new DBHelperXiron(RuntimeEnvironment.getApplication());
    }

    static List<String> events() {
        List<String> l = new ArrayList<>();
        // Each entry reads as "Method Id", in the order the server stored the rows.
        for (Map<String, String> e : StubServer.rows("TripEvent")) l.add(e.get("Method") + " " + e.get("Id"));
        return l;
    }

    @Test
    public void currentTripsAreListedEachWithTheActionOfItsState() throws Exception {
        XironTripListActivity trips = trips("sefer2", "Sefer234");
        // sefer2 has two current trips. Row 0 is already started, so it shows its details and
        // hides the start action, while row 1 can still be started.
        assertEquals(2, ((ListView) trips.findViewById(R.id.lstTripList)).getCount());
        assertEquals("S9004", ((TextView) row(trips, R.id.lstTripList, 0, R.id.txtSeferKodu)).getText().toString());
        assertEquals(View.VISIBLE, row(trips, R.id.lstTripList, 0, R.id.layoutTripDetails).getVisibility());
        assertEquals(View.INVISIBLE, row(trips, R.id.lstTripList, 0, R.id.layoutStartTrip).getVisibility());
        assertEquals(View.VISIBLE, row(trips, R.id.lstTripList, 1, R.id.layoutStartTrip).getVisibility());
        // The fetched trips are stored locally; index 1 is S9005, a trip with one stop.
        Trip s9005 = db().selectTripList().get(1);
        assertEquals(List.of("S9005", "Ankara - Kırıkkale", "1", "Kırıkkale Depo"),
                List.of(s9005.SeferNo, s9005.SeferAciklamasi, s9005.DurakSayisi, s9005.PickupList.get(0).FirmaAdi));

        // without network the next fetch fails, and the phone keeps the trips it had
        StubServer.stop();
        // With the server stopped, the fetch fails and the list is built from the trips already in
        // the local database, so the count stays at 2.
        trips = tapTo(menu, R.id.btnCurrentTrips);
        assertEquals(2, ((ListView) trips.findViewById(R.id.lstTripList)).getCount());
    }

    @Test
    public void startedTripShowsItsStopsAStopsSummaryAndItsMap() {
        XironTripListActivity trips = trips("sefer1", "Sefer123");
        XironPickUpListActivity stops = tap(trips, row(trips, R.id.lstTripList, 0, R.id.btnStartTrip));
        // Starting a trip queues a PostTrip with status 1 on the phone before anything is sent.
        PostTrip started = db().selectPostTrip().get(0);
        assertEquals(List.of("S9001", "1"), List.of(started.SeferNo, started.Status));
        assertEquals(2, ((ListView) stops.findViewById(R.id.lv_XironPickUpList)).getCount());
        XironPickUpInfo info = item(stops, R.id.lv_XironPickUpList, 0);
        assertEquals(List.of("Tekno Depo", GEBZE, "4 Palet", "Yükleme Yap"), List.of(text(info, R.id.txtFirmaAdi).getText().toString(),
                text(info, R.id.txtAdres).getText().toString(), text(info, R.id.txtPaletSayisi).getText().toString(),
                text(info, R.id.btn_XIRON_Yuk_Bilgi_Yukleme).getText().toString()));
        MapsActivity maps = tapTo(info, R.id.btnHaritaAc);
        // The header is filled once geocoding has run, so the test polls the main looper until the
        // company name appears.
        waitUntil(() -> text(maps, R.id.txtMapsFirmaAdi).getText().toString().equals("Tekno Depo"));
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) maps.getSupportFragmentManager().findFragmentById(R.id.XIRON_map)).getMapAsync(m -> map[0] = m);
        waitUntil(() -> map[0] != null);
        MarkerOptions marker = map[0].getMarkers().get(0);
        // The marker sits at the coordinates Gazetteer gives for GEBZE, 40.78 and 29.41, and the
        // camera is at zoom 15.
        assertEquals(List.of("Konumunuz", 40.78, 29.41, 15f), List.of(marker.getTitle(), marker.getPosition().latitude,
                marker.getPosition().longitude, map[0].getCamera().zoom));
        maps.findViewById(R.id.btnMapsAdreseGit).performClick();
        Intent navigation = shadowOf(maps).getNextStartedActivity();
        // The navigation intent targets those same coordinates and is addressed to the Google Maps
        // package.
        assertEquals(List.of("google.navigation:q=40.78,29.41", "com.google.android.apps.maps"),
                List.of(navigation.getDataString(), navigation.getPackage()));

        // an address the geocoder cannot find leaves the map blank and the screen open
        MapsActivity unknown = tapTo(item(stops, R.id.lv_XironPickUpList, 1), R.id.btnHaritaAc);
        GoogleMap[] blank = new GoogleMap[1];
        ((SupportMapFragment) unknown.getSupportFragmentManager().findFragmentById(R.id.XIRON_map)).getMapAsync(m -> blank[0] = m);
        waitUntil(() -> blank[0] != null);
        assertTrue(blank[0].getMarkers().isEmpty() && text(unknown, R.id.txtMapsFirmaAdi).getText().toString().isEmpty());
    }

    @Test
    public void loadingIsStartedAndFinishedAtEachStopThenTheTripIsClosed() {
        XironTripListActivity trips = trips("sefer1", "Sefer123");
        XironPickUpListActivity stops = tap(trips, row(trips, R.id.lstTripList, 0, R.id.btnStartTrip));
        XironPickUpDetail first = detail(stops, 0);
        // Starting the loading hides the loading button on this detail screen.
        assertTrue(load(first, "").startsWith("Yükleme başarıyla gerçekleşti."));
        assertEquals(View.GONE, first.findViewById(R.id.btn_XIRON_Yuk_Detay_Yukleme).getVisibility());
        detail(stops, 1).findViewById(R.id.btn_XIRON_Yuk_Detay_Yukleme).performClick();
        // Only one stop may be loading at a time, so stop 1 is refused while stop 0 is still
        // loading.
        assertEquals("Devam eden yükleme işlemi varken yeni yükleme başlatılamaz.", alertMessage());
        first = detail(stops, 0);
        // Finishing with 4 pallets also starts a screen. nextScreen drains that screen here, so
        // the later nextScreen calls pick up only the screens their own taps start.
        assertTrue(load(first, "4").startsWith("Yükleme başarıyla sonlandırıldı!"));
        nextScreen(first);
        load(detail(stops, 1), "");
        load(detail(stops, 1), "2");
        trips = tapTo(stops, R.id.btnGeriDon);
        // With every stop finished, the trip's close action becomes visible.
        assertEquals(View.VISIBLE, row(trips, R.id.lstTripList, 0, R.id.layoutTripClose).getVisibility());
        row(trips, R.id.lstTripList, 0, R.id.btnTripClose).performClick();
        tapAlertButton(BUTTON_POSITIVE);
        assertTrue(alertMessage().startsWith("Sefer başarıyla kapatıldı!"));
        // Closing removes S9001 from the local trip list, leaving only S9003.
        assertEquals("S9003", db().selectTripList().get(0).SeferNo);
        assertEquals(1, db().selectTripList().size());
        List<String> queued = new ArrayList<>();
        for (PostTrip p : db().selectPostTrip()) queued.add(p.SeferNo + " " + p.Status);
        for (PostPickUp p : db().selectPostTripStop()) queued.add(p.TripStopID + " " + p.Status);
        // Status 1 marks a start and 2 a finish. The queue holds the trip's pair first, then each
        // stop's pair in the order the stops were loaded, 91 and then 92.
        assertEquals(List.of("S9001 1", "S9001 2", "91 1", "91 2", "92 1", "92 2"), queued);
    }

    @Test
    public void queuedEventsReachTheServerOnceWhichThenListsTheClosedTripAsCompleted() {
        XironPickUpDetail stop = stop94();
        // Stop 94 is already loading, so a count of 6 finishes it.
        load(stop, "6");
        // The finish starts a screen, which is opened, and its back button returns to the trip
        // list.
        XironTripListActivity trips = tapTo(open(nextScreen(stop)), R.id.btnGeriDon);
        row(trips, R.id.lstTripList, 0, R.id.btnTripClose).performClick();
        tapAlertButton(BUTTON_POSITIVE);
        // Closing the trip starts the background service; it is built from that intent.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(IODBackgroundService.class, service).create().startCommand(0, 1);
        // Six minutes of ticks reach the tick that posts pending work, as in
        // IODBackgroundServiceTest.
        serviceTicks(Duration.ofMinutes(6));
        assertEquals(List.of("CloseTrip S9004", "ClosePickup 94"), events());
        // The posted events are removed from both local queues.
        assertTrue(db().selectPostTrip().isEmpty() && db().selectPostTripStop().isEmpty());
        trips = tapTo(menu, R.id.btnCurrentTrips);
        // The refetched list no longer holds the closed S9004.
        assertEquals(1, ((ListView) trips.findViewById(R.id.lstTripList)).getCount());
        assertEquals("S9005", db().selectTripList().get(0).SeferNo);
        // The count is still 2 after the refetch, which shows the emptied queues were not sent a
        // second time.
        assertEquals(2, events().size());
        XironCompletedTripActivity completed = tapTo(menu, R.id.btnCompleted);
        assertEquals("S9004", ((TextView) row(completed, R.id.lv_TamamlananSeferler_SeferList, 0,
                R.id.txt_XIRON_Tamamlanan_List_SeferKodu)).getText().toString());
    }

    @Test
    public void photoOfAStopIsUploadedListedAndOpenedZoomable() throws Exception {
        XironPickUpDetail stop = stop94();
        AddPhotoAtfActivity photo = tapTo(stop, R.id.btn_XIRON_Yuk_Detay_Dokuman_Ekle);
        takePhoto(photo);
        // One thumbnail is added for the picture takePhoto wrote.
        assertEquals(1, ((LinearLayout) photo.findViewById(R.id.layoutPictures)).getChildCount());
        DocumentListActivity documents = tapTo(stop, R.id.btnDocumentList);
        LinearLayout rows = documents.findViewById(R.id.linearLayout);
        // The document list fills only after its server call returns, so the test polls until a
        // row appears.
        waitUntil(() -> rows.getChildCount() > 0);
        // The upload is matched by its document key, 94, which is the stop's id.
        Map<String, String> sent = StubServer.rows("Document").stream().filter(d -> "94".equals(d.get("DocumentKey"))).findFirst().get();
        assertEquals(List.of("Yükleme fotoğrafı", "sefer2"), List.of(sent.get("DocumentDescription"), sent.get("InsertedUser")));
        assertEquals(sent.get("DocumentName"), ((TextView) rows.getChildAt(0).findViewById(R.id.txtDocumentName)).getText().toString());
        PictureViewerActivity picture = tap(documents, rows.getChildAt(0));
        ImageViewTouch image = picture.findViewById(R.id.imageView);
        waitUntil(() -> image.getDrawable() != null);
        // takePhoto wrote a 64 by 48 picture; the viewer's drawable is half that on each side, 32
        // by 24.
        assertEquals(List.of(32, 24), List.of(image.getDrawable().getIntrinsicWidth(), image.getDrawable().getIntrinsicHeight()));
    }

    @Test
    public void theStopsContactIsCalledWithItsNumber() {
        XironPickUpDetail stop = stop94();
        assertEquals("05351230094", text(stop, R.id.txt_XIRON_Yuk_Detay_Telefon).getText().toString());
        stop.findViewById(R.id.imageView2).performClick();
        Intent dial = shadowOf(stop).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
        assertEquals(List.of(Intent.ACTION_DIAL, "tel:05351230094"), List.of(dial.getAction(), dial.getDataString()));
    }

    @Test
    public void startMapAndFinishAreRefusedWhereTheRulesSay() {
        XironTripListActivity trips = trips("sefer1", "Sefer123");
        row(trips, R.id.lstTripList, 1, R.id.btnStartTrip).performClick();
        // sefer1's second trip has no parts, so it cannot be started.
        assertTrue(alertMessage().startsWith("Bu sefere herhangi bir parça bilgisi eklenmemiştir."));
        trips = trips("sefer2", "Sefer234");
        row(trips, R.id.lstTripList, 1, R.id.btnStartTrip).performClick();
        // sefer2's first trip is still open, so a second trip cannot be started.
        assertTrue(alertMessage().startsWith("Kapatmadığınız bir sefer mevcut."));
        XironPickUpInfo info = item(tap(trips, row(trips, R.id.lstTripList, 0, R.id.btnTripDetails)), R.id.lv_XironPickUpList, 0);
        info.findViewById(R.id.btnHaritaAc).performClick();
        // Stop 94 has no address, so its map is refused.
        assertTrue(alertMessage().startsWith("Operasyon tarafından adres girilmemiştir."));
        XironPickUpDetail stop = tapTo(info, R.id.btn_XIRON_Yuk_Bilgi_Yukleme);
        stop.findViewById(R.id.btn_XIRON_Yuk_Detay_Yukleme).performClick();
        // Stop 94 is already loading and no count was typed, so finishing is refused.
        assertEquals("Lütfen palet miktarı giriniz.", alertMessage());
        // None of the refused actions left anything in the local queues.
        assertTrue(db().selectPostTrip().isEmpty() && db().selectPostTripStop().isEmpty());
    }
}
