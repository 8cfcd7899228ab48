/*
 * Uploads pending records saved on the device. Trip start and close records go first, then pickup
 * start and close records, then every stored document, each sent through its own web service
 * together with the logged-in user's code. A static flag makes a second call return at once while
 * a transfer is marked as running.
 */
package pelranor.ceva.com.cevaiod.util.Xiron;

import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.constant.XironGlobals;
import pelranor.ceva.com.cevaiod.model.Document;
import pelranor.ceva.com.cevaiod.model.Xiron.PostPickUp;
import pelranor.ceva.com.cevaiod.model.Xiron.PostTrip;
import pelranor.ceva.com.cevaiod.util.DBHelper;
import pelranor.ceva.com.cevaiod.webservice.PostToDocument;
import pelranor.ceva.com.cevaiod.webservice.Xiron.PostPickupCloseWebService;
import pelranor.ceva.com.cevaiod.webservice.Xiron.PostPickupStartWebService;
import pelranor.ceva.com.cevaiod.webservice.Xiron.PostTripCloseWebService;
import pelranor.ceva.com.cevaiod.webservice.Xiron.PostTripStartWebService;

import java.util.ArrayList;
import java.util.List;

public class XironDataAktarim {

	/**
	 * Returns 2 without doing anything when a transfer is already flagged as running, and 1
	 * otherwise, even when an exception stopped the upload part way. The flag is cleared in
	 * finally, so a failure does not block later calls.
	 */
	public static int BekleyenKayitlariAktar() {
		if (XironGlobals.DataAktarimi == 1)
			return 2;
		XironGlobals.DataAktarimi = 1;
		ArrayList<PostTrip> postTrip;
		ArrayList<PostPickUp> postPickUp;
		List<Document> documentList;
		try {

			postTrip = new ArrayList<PostTrip>();
			postPickUp = new ArrayList<PostPickUp>();
			new ArrayList<>();
			DBHelperXiron dBHelperXiron = new DBHelperXiron(Globals._Context);
			DBHelper dBHelper = new DBHelper(Globals._Context);

			postTrip = dBHelperXiron.selectPostTrip();
			postPickUp = dBHelperXiron.selectPostTripStop();
			documentList = dBHelper.selectAllDocument();


			// Status "1" sends a start with ArrivalTime and "2" sends a close with DepartureTime;
			// any other status is skipped. Records go out in the order the database returns them.
			for (PostTrip trip : postTrip) {
					if (trip.Status.equals("1")) {
						PostTripStartWebService.startTrip(trip.SeferNo,
								trip.ArrivalTime, Globals._User.UserCode);
					}

					if (trip.Status.equals("2")) {
						PostTripCloseWebService.closeTrip(trip.SeferNo,
								trip.DepartureTime, Globals._User.UserCode);
					}
			}

			// Pickups follow the same rule as trips but are keyed by TripStopID instead of
			// SeferNo.
			for (PostPickUp pickup : postPickUp) {
					if (pickup.Status.equals("1")) {
						PostPickupStartWebService.startPickup(pickup.TripStopID,
								pickup.ArrivalTime, Globals._User.UserCode);
					}

					if (pickup.Status.equals("2")) {
						PostPickupCloseWebService.closePickup(pickup.TripStopID,
								pickup.DepartureTime, Globals._User.UserCode);
					}
			}

			for (int i = 0; i < documentList.size(); i++) {
				PostToDocument.sendToDocument(documentList.get(i));
			}


		} catch (Exception ex) {
			// Any exception ends the whole pass, so records after the failing one wait for the
			// next call; only the message is logged.
			Log.i("hata:", String.valueOf(ex.getMessage()));
		} finally {
			XironGlobals.DataAktarimi = 0;
		}
		return 1;
	}

}
