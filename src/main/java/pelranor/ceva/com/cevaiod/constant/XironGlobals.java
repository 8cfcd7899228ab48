/*
 * Keeps shared static state for the trip and pick-up screens: lists of completed and not-completed
 * trips, the selected trip and pick-up for each list, a document key and a transfer counter
 * starting at 0. The selected DocumentList is created empty when the class loads, so it is never
 * null unless some code sets it to null.
 */
package pelranor.ceva.com.cevaiod.constant;

import pelranor.ceva.com.cevaiod.model.DocumentList;
import pelranor.ceva.com.cevaiod.model.Xiron.PickUp;
import pelranor.ceva.com.cevaiod.model.Xiron.Trip;

import java.util.ArrayList;

public class XironGlobals {

    public static ArrayList<Trip> _CompletedTripList = new ArrayList<Trip>();
    public static ArrayList<Trip> _NotCompletedTripList = new ArrayList<Trip>();
    public static Trip _SelectedTrip;
    public static PickUp _SelectedPickUp;
    public static Trip _SelectedCompletedTrip;
    public static PickUp _SelectedCompletedPickUp;
    public static String _DocumentKey;
    public static int DataAktarimi=0;
    public static DocumentList _SelectedDocumentList = new DocumentList();

}
