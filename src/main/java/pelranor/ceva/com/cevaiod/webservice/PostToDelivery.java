/*
 * Uploads one delivery record and, on a successful reply, clears its local copy. sendToDelivery
 * copies the PostDelivery fields into a PostDeliverySerial and adds the branch and full user name
 * from Globals._User. It sends that object together with ProjectId as applicationId and the
 * session ticket. When the server reports Successful, it opens a DBHelper on Globals._Context and
 * calls deleteAtfPostDelivery, then updateAtfCompleted, for the AtfNo, then returns true. Any
 * other outcome returns false.
 */
package pelranor.ceva.com.cevaiod.webservice;

import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.PostDelivery;
import pelranor.ceva.com.cevaiod.model.PostDeliverySerial;
import pelranor.ceva.com.cevaiod.model.Response;
import pelranor.ceva.com.cevaiod.util.DBHelper;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class PostToDelivery {

    public static String WS_METHOD_NAME_SET_POST_DELIVERY = "PostDelivery";
    public static String WS_SOAP_ACTION_SET_POST_DELIVERY = "http://tempuri.org/PostDelivery";

    /**
     * Static and replaced with a new DBHelper on each successful send, so it holds the most
     * recently created one.
     */
    public static DBHelper dbHelper;

    public static boolean sendToDelivery(PostDelivery postDelivery) {

        PostDeliverySerial postDeliverySerial = new PostDeliverySerial();
        Response response = new Response();

        postDeliverySerial.TripId = postDelivery.TripId;
        postDeliverySerial.TtiId = postDelivery.TtiId;
        postDeliverySerial.AtfNo = postDelivery.AtfNo;
        postDeliverySerial.Barcode = postDelivery.Barcode;
        // BranchName is the last entry of the branch list read at login, not a value from
        // postDelivery.
        postDeliverySerial.IodBranch = Globals._User.BranchName;
        postDeliverySerial.FullDelivered = postDelivery.FullDelivered;
        postDeliverySerial.Delivered = postDelivery.Delivered;
        postDeliverySerial.Returned = postDelivery.Returned;
        postDeliverySerial.NotDelivered = postDelivery.NotDelivered;
        postDeliverySerial.DeliveredUser = postDelivery.DeliveredUser;

        postDeliverySerial.IodTime = postDelivery.IodTime;
        postDeliverySerial.ReasonId = postDelivery.ReasonId;
        postDeliverySerial.ReasonDesc = postDelivery.ReasonDesc;
        postDeliverySerial.Latitude = postDelivery.Latitude;
        postDeliverySerial.Longitude = postDelivery.Longitude;
        // Name and surname are joined with one space, for example "A" and "B" give "A B"; a null
        // part becomes the text "null".
        postDeliverySerial.UserName = Globals._User.UserName + " " + Globals._User.UserSurname;
        postDeliverySerial.DigitalSign = postDelivery.DigitalSign;
        postDeliverySerial.DeliveredQty = postDelivery.DeliveredQty;
        postDeliverySerial.TeslimKodId = postDelivery.TeslimKodId;
        postDeliverySerial.KismiTeslimat = postDelivery.KismiTeslimat;


        SoapObject request = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_SET_POST_DELIVERY);

        PropertyInfo postDeliveryPropertyInfo = new PropertyInfo();
        postDeliveryPropertyInfo.setName("postDelivery");
        postDeliveryPropertyInfo.setValue(postDeliverySerial);

        PropertyInfo applicationIdPropertyInfo = new PropertyInfo();
        applicationIdPropertyInfo.setName("applicationId");
        applicationIdPropertyInfo.setValue(Globals._User.ProjectId);

        PropertyInfo ticketNumberPropertyInfo = new PropertyInfo();
        ticketNumberPropertyInfo.setName("ticketNumber");
        ticketNumberPropertyInfo.setValue(Globals._User.TicketNumber);

        request.addProperty(postDeliveryPropertyInfo);
        request.addProperty(applicationIdPropertyInfo);
        request.addProperty(ticketNumberPropertyInfo);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // The mapping makes the envelope write the PostDeliverySerial parameter under the
        // IODPostDelivery type in the service namespace.
        envelope.addMapping("http://tempuri.org/", "IODPostDelivery", PostDeliverySerial.class);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE("https://mobile.example/IODMobileWebService/Service.asmx");
        boolean _returningValue = false;

        try {
            httpTransport.debug = true;
            httpTransport.call(WS_SOAP_ACTION_SET_POST_DELIVERY, envelope);
            // The response dump exists only because debug was set just above; without it this line
            // would throw into the catch and the method would return false.
            Log.d("", httpTransport.responseDump.toString());

            if (envelope.bodyIn instanceof SoapObject) {
                SoapObject soapObjectResult = (SoapObject)envelope.bodyIn;
                SoapObject firstObject = (SoapObject)soapObjectResult.getProperty(0);

                // An empty result element leaves response at its initial state, which decides the
                // check below.
                if (firstObject.getPropertyCount() > 0) {
                    response.Successfull = Boolean.valueOf(firstObject.getProperty("Successful").toString());
                    response.Description = firstObject.getProperty("ResultDescription").toString();
                }
            }

            // Cleanup runs only on server success, and the delete comes before the completion
            // update; if either throws, the catch leaves the result false even though the server
            // accepted the record.
            if (response.Successfull) {
                dbHelper = new DBHelper(Globals._Context);
                dbHelper.deleteAtfPostDelivery(postDelivery.AtfNo);
                dbHelper.updateAtfCompleted(postDelivery.AtfNo);
                _returningValue = true;
            } else
                _returningValue = false;

        } catch (Exception ex) {
            // Only the message is logged here, not the stack trace.
            Log.e("Service", String.valueOf(ex.getMessage()));
        }

        return _returningValue;
    }

}
