/*
 * Timer task that, on every run, reads pending deliveries, receivers and documents through a
 * DBHelper built once from Globals._Context and shared by all instances, then sends them through
 * static web service calls. Every fifth run also sends a geolocation with an empty user code.
 * Nothing in run catches exceptions, so a failing query or send ends the run before the sends that
 * follow it.
 */
package pelranor.ceva.com.cevaiod.background;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Document;
import pelranor.ceva.com.cevaiod.model.Location;
import pelranor.ceva.com.cevaiod.model.PostDelivery;
import pelranor.ceva.com.cevaiod.model.PostReceiver;
import pelranor.ceva.com.cevaiod.util.DBHelper;
import pelranor.ceva.com.cevaiod.webservice.PostToDelivery;
import pelranor.ceva.com.cevaiod.webservice.PostToDocument;
import pelranor.ceva.com.cevaiod.webservice.PostToReceiver;
import pelranor.ceva.com.cevaiod.webservice.SendToLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public class IODTimerTask extends TimerTask {
    static DBHelper dbHelper;
    ArrayList<PostDelivery> postDeliveryArrayList;
    ArrayList<PostReceiver> postReceiverArrayList;
    List<Document> postDocumentArrayList;
    List<Location> locationList;
    PostToDelivery postToDelivery;
    PostToReceiver postToReceiver;
    PostToDocument postToDocument;
    SendToLocation sendToLocation;
    Location location;
    /**
     * Counted per task instance: runs one to four raise it to 4, and the fifth run sends location
     * and resets it to 0.
     */
    int sayac = 0;

    @Override
    public void run() {
        if (dbHelper == null) {
            dbHelper = new DBHelper(Globals._Context);
        }
        // All three lists are read before any send, so rows added during the sends wait for the
        // next run.
        postDeliveryArrayList = dbHelper.selectPostDelivery();
        postReceiverArrayList = dbHelper.selectPostReceiverDelivery();
        postDocumentArrayList = dbHelper.selectAllDocument();
        if (sayac == 4) {
            sendToLocation = new SendToLocation();
            sendToLocation.sentGeoLocation("");
            sayac = 0;
        } else
            sayac++;

        // Stays true only while every delivery and receiver send succeeds, so documents go out
        // after those sends, or alone when none are pending.
        boolean isSuccess = true;


        for (int i = 0; i < postDeliveryArrayList.size(); i++) {
            // &= evaluates every send even after one fails. A single failure leaves isSuccess
            // false and holds back all documents this run.
            isSuccess &= PostToDelivery.sendToDelivery(postDeliveryArrayList.get(i));
        }
        for (int i = 0; i < postReceiverArrayList.size(); i++) {

            isSuccess &= PostToReceiver.sendToReceiverDelivery(postReceiverArrayList.get(i));
        }
        if (isSuccess) {
            for (int i = 0; i < postDocumentArrayList.size(); i++) {
                PostToDocument.sendToDocument(postDocumentArrayList.get(i));
            }
        }


    }


}
