/*
 * Sends one locally stored delivery record to the SOAP service and, when the server reports
 * success, removes that record from the local database and marks ATF detail rows completed. The
 * record is copied into a serializable form and sent together with the project id and ticket
 * number of the logged-in user. The reply's Successful and ResultDescription fields decide what
 * happens next. Globals._User, Globals._Context and Globals.atfListReceiverList must be set before
 * the call.
 */
package pelranor.ceva.com.cevaiod.webservice;

import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.AtfListReceiver;
import pelranor.ceva.com.cevaiod.model.AtfListReceiverDetail;
import pelranor.ceva.com.cevaiod.model.PostReceiver;
import pelranor.ceva.com.cevaiod.model.PostReceiverSerial;
import pelranor.ceva.com.cevaiod.model.Response;
import pelranor.ceva.com.cevaiod.util.DBHelper;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class PostToReceiver {

    public static String WS_SOAP_ACTION_SET_POST_DELIVERY = "http://tempuri.org/PostReceiver";
    public static String WS_METHOD_NAME_SET_POST_DELIVERY = "PostReceiver";

    /**
     * Assigned a new helper on each successful send, just before it is used.
     */
    public static DBHelper dbHelper;

    /**
     * Returns true only when the server reports success and the local delete also succeeds. Any
     * exception, whether from the network, a reply of unexpected shape or the database, is logged
     * and gives false, because success is set only as the last step.
     */
    public static boolean sendToReceiverDelivery(PostReceiver post) {
        boolean success = false;
        PostReceiverSerial postSerial = new PostReceiverSerial();
        Response response = new Response();
        postSerial.TripId = post.TripId;
        postSerial.TtiId = post.TtiId;
        postSerial.GrupNo = post.GrupNo;
        postSerial.Barcode = post.Barcode;
        // Branch and user name come from whoever is logged in at send time, not from the stored
        // record; for example UserName "A" and UserSurname "B" give "A B".
        postSerial.IodBranch = Globals._User.BranchName;
        postSerial.FullDelivered = post.FullDelivered;
        postSerial.Delivered = post.Delivered;
        postSerial.Returned = post.Returned;
        postSerial.NotDelivered = post.NotDelivered;
        postSerial.DeliveredUser = post.DeliveredUser;
        postSerial.IodTime = post.IodTime;
        postSerial.ReasonId = post.ReasonId;
        postSerial.ReasonDesc = post.ReasonDesc;
        postSerial.Latitude = post.Latitude;
        postSerial.Longitude = post.Longitude;
        postSerial.UserName = Globals._User.UserName + " " + Globals._User.UserSurname;
        postSerial.DigitalSign = post.DigitalSign;
        postSerial.DeliveredQty = post.DeliveredQty;
        postSerial.MusteriKodu = post.MusteriKodu;
        postSerial.Devir = post.Devir;

        SoapObject Request = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_SET_POST_DELIVERY);
        PropertyInfo postReceiverProp = new PropertyInfo();
        postReceiverProp.setName("postReceiver");
        postReceiverProp.setValue(postSerial);


        PropertyInfo applicationIdProp = new PropertyInfo();
        applicationIdProp.setName("applicationId");
        applicationIdProp.setValue(Globals._User.ProjectId);

        PropertyInfo ticketNumberProp = new PropertyInfo();
        ticketNumberProp.setName("ticketNumber");
        ticketNumberProp.setValue(Globals._User.TicketNumber);


        Request.addProperty(postReceiverProp);
        Request.addProperty(applicationIdProp);
        Request.addProperty(ticketNumberProp);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Registers PostReceiverSerial under the IODPostReceiver type in the tempuri namespace so
        // ksoap2 can serialize the nested object. dotNet selects the .NET-style encoding used with
        // asmx services.
        envelope.addMapping("http://tempuri.org/", "IODPostReceiver", PostReceiverSerial.class);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE("https://mobile-service.example/MobileWebService/Service.asmx");
        try {
            androidHttpTransport.debug = true;
            androidHttpTransport.call(WS_SOAP_ACTION_SET_POST_DELIVERY, envelope);
            if (envelope.bodyIn instanceof SoapObject) {
                SoapObject result = (SoapObject) envelope.bodyIn;
                // The first child of the reply body is the result element. If it has no children,
                // Successfull keeps whatever value Response starts with.
                SoapObject _response = (SoapObject) result.getProperty(0);
                if (_response.getPropertyCount() > 0) {
                    // Boolean.valueOf yields true only for the text "true" in any letter case, so
                    // any other reply text counts as failure.
                    response.Successfull = Boolean.valueOf(_response.getProperty("Successful").toString());
                    response.Description = _response.getProperty("ResultDescription").toString();
                }
            }

            if (response.Successfull) {

                dbHelper = new DBHelper(Globals._Context);
                boolean deleted = dbHelper.deleteReceiverDelivery(post.Id);
                // Every receiver in the shared global list is processed, not only the one matching
                // this post.
                for (AtfListReceiver atfListReceiver: Globals.atfListReceiverList)
                {
                    ArrayList<AtfListReceiverDetail> receiverDetailList = dbHelper.selectAtfReceiverDetailListForDevirCompleted(atfListReceiver.GrupKodu, atfListReceiver.MusteriKodu);
                    for (AtfListReceiverDetail atfListReceiverDetail : receiverDetailList) {
                         dbHelper.updateAtfCompleted(atfListReceiverDetail.AtfNo);
                    }
                }
                // The result only counts once all ATF records are marked completed
                success = deleted;
            }
        } catch (Exception e) {
            Log.d("", String.valueOf(e.getMessage()));
        }
        return success;
    }
}
