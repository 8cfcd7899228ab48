/*
 * Drives the completed-trips part of the trip menu under Robolectric, with the stub server reset
 * before each test so seeded data and recorded uploads start the same each time. One test goes
 * from the trip list to the stop list, the stop detail, the document list and the picture viewer.
 * It checks one value on each screen, the dial intent from the call icon, and that the picture
 * loads. The other test logs in as a user with no trips and checks that both the current and the
 * completed list report that nothing was found. The row, item, tap and trips helpers are shared
 * with CurrentTripsTest.
 */
package pelranor.ceva.com.cevaiod.ui.Xiron.tamamlanan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static pelranor.ceva.com.cevaiod.Screens.tapTo;
import static pelranor.ceva.com.cevaiod.Screens.loginTo;
import static pelranor.ceva.com.cevaiod.Screens.nextScreen;
import static pelranor.ceva.com.cevaiod.Screens.text;
import static pelranor.ceva.com.cevaiod.Screens.waitUntil;
import static pelranor.ceva.com.cevaiod.ui.Xiron.mevcutseferler.CurrentTripsTest.item;
import static pelranor.ceva.com.cevaiod.ui.Xiron.mevcutseferler.CurrentTripsTest.row;
import static pelranor.ceva.com.cevaiod.ui.Xiron.mevcutseferler.CurrentTripsTest.tap;
import static pelranor.ceva.com.cevaiod.ui.Xiron.mevcutseferler.CurrentTripsTest.trips;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.StubServer;
import pelranor.ceva.com.cevaiod.ui.Xiron.XironMenuActivity;
import pelranor.ceva.com.cevaiod.ui.Xiron.mevcutseferler.CurrentTripsTest;
import pelranor.ceva.com.cevaiod.ui.Xiron.mevcutseferler.XironTripListActivity;
import pelranor.ceva.com.cevaiod.ui.common.DocumentListActivity;
import pelranor.ceva.com.cevaiod.ui.common.PictureViewerActivity;

@RunWith(RobolectricTestRunner.class)
public class CompletedTripsTest {

    @Before
    public void resetServer() {
        StubServer.reset();
    }

    @Test
    public void completedTripItsStopAndTheStopsDocumentAreShown() {
        XironCompletedTripActivity trips = tapTo(loginTo("sefer1", "Sefer123"), R.id.btnCompleted);
        // The real finish time of the first completed trip is read from row 0 of the trip list.
        assertEquals("14.06.2025 15:40:00", ((TextView) row(trips, R.id.lv_TamamlananSeferler_SeferList, 0,
                R.id.txt_XIRON_Tamamlanan_List_GercekBitis)).getText().toString());
        // The stop list is opened through the row's detail button rather than by tapping the row
        // itself.
        XironCompletedPickUpListActivity stops = tap(trips, row(trips, R.id.lv_TamamlananSeferler_SeferList, 0, R.id.btn_XIRON_Tamamlanan_List_Detay));
        assertEquals("09:05", ((TextView) row(stops, R.id.lv_TamamlananYukler_YukList, 0,
                R.id.txt_XIRON_Tamamlanan_PickUpYuklemeTarihi)).getText().toString());
        // item opens the stop detail from row 0 of the stop list, whereas the trip list needed its
        // detail button.
        XironCompletedPickUpDetailActivity stop = item(stops, R.id.lv_TamamlananYukler_YukList, 0);
        // The expected load duration and load amount keep the trailing and doubled spaces the
        // screen shows, because the comparison is on exact text.
        assertEquals(List.of("S9002", "45 Dakika ", "3  Palet"), List.of(text(stop, R.id.txtSeferNo).getText().toString(),
                text(stop, R.id.txtYuklemeSuresi).getText().toString(), text(stop, R.id.txtGerceklesenYuk).getText().toString()));
        // The call icon starts an activity instead of dialling, so the next started intent is read
        // and its tel: URI is checked.
        stop.findViewById(R.id.imgCall).performClick();
        assertEquals("tel:05351230001", shadowOf(stop).getNextStartedActivity().getDataString());
        DocumentListActivity documents = tapTo(stop, R.id.btnDocumentList);
        LinearLayout rows = documents.findViewById(R.id.linearLayout);
        // Document rows appear only after the screen has opened, so reading the first row has to
        // wait for a child to exist.
        waitUntil(() -> rows.getChildCount() > 0);
        assertEquals("img_2025-06-14T094500.png", ((TextView) rows.getChildAt(0).findViewById(R.id.txtDocumentName)).getText().toString());
        PictureViewerActivity picture = tap(documents, rows.getChildAt(0));
        ImageViewTouch image = picture.findViewById(R.id.imageView);
        // The picture is set asynchronously, so its width can only be checked once a drawable is
        // present.
        waitUntil(() -> image.getDrawable() != null);
        assertEquals(8, image.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void userWithoutTripsIsToldSoForCurrentAndCompletedTrips() {
        // trips logs in as this user and opens the current-trip list, which has no rows for this
        // user and reports that with a toast.
        XironTripListActivity current = trips("sefer3", "Sefer345");
        assertEquals("Sefer bulunamadı.", ShadowToast.getTextOfLatestToast());
        // With nothing to show, the current list moves straight on to the menu, and the class name
        // of that intent is checked.
        Intent back = nextScreen(current);
        assertEquals(XironMenuActivity.class.getName(), back.getComponent().getClassName());
        // The menu screen held in CurrentTripsTest.menu is reused to open the completed trips
        // within the same session.
        XironCompletedTripActivity completed = tapTo(CurrentTripsTest.menu, R.id.btnCompleted);
        // Completed trips show the empty case by swapping layouts, with the not-found panel
        // visible and the list panel gone, instead of using a toast.
        assertEquals(View.VISIBLE, completed.findViewById(R.id.rL_XIRON_TamamlananSeferler_Bulunamadi).getVisibility());
        assertEquals(View.GONE, completed.findViewById(R.id.rL_XIRON_TamamlananSeferler_SeferListesi).getVisibility());
    }
}
