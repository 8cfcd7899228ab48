/*
 * Reports a started trip to the StartTrip SOAP operation and copies the server's verdict into a
 * Response. The request sends the trip id, the arrival time, the user code passed in, and two
 * values from Globals._User. When the reply says Successful, deletePostTrip is called locally with
 * the trip id and "1". Errors are only logged, and the Response is returned as it stands.
 */
package pelranor.ceva.com.cevaiod.webservice.Xiron;

import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Response;
import pelranor.ceva.com.cevaiod.util.Xiron.DBHelperXiron;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class PostTripStartWebService {
    public static String WS_METHOD_NAME = "StartTrip";
    public static String WS_SOAP_ACTION = "http://tempuri.org/StartTrip";
    /**
     * resp keeps the values Response starts with when the call throws, the body is a fault, or the
     * result element has no children.
     */
    public static Response startTrip(String tripID, String arrivalTime, String userCode) {
        Response resp = new Response();
        SoapObject Request = new SoapObject("http://tempuri.org/", WS_METHOD_NAME);
        PropertyInfo piTripID = new PropertyInfo();
        piTripID.setName("tripId");
        piTripID.setValue(tripID);

        PropertyInfo piArrivalTime = new PropertyInfo();
        // The time is sent under arrivalTime, the same name as the parameter.
        piArrivalTime.setName("arrivalTime");
        piArrivalTime.setValue(arrivalTime);

        PropertyInfo piUserCode = new PropertyInfo();
        piUserCode.setName("userCode");
        piUserCode.setValue(userCode);

        PropertyInfo piApplicationId = new PropertyInfo();
        piApplicationId.setName("applicationId");
        piApplicationId.setValue(Globals._User.ProjectId);

        PropertyInfo piTicketNumber = new PropertyInfo();
        piTicketNumber.setName("ticketNumber");
        piTicketNumber.setValue(Globals._User.TicketNumber);

        Request.addProperty(piTripID);
        Request.addProperty(piArrivalTime);
        Request.addProperty(piUserCode);
        Request.addProperty(piApplicationId);
        Request.addProperty(piTicketNumber);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE("https://mobile-service.example/MobileWebService/Service.asmx");
        try {

            transport.call(WS_SOAP_ACTION, envelope);

            if (envelope.bodyIn instanceof SoapObject) {
                SoapObject soapResponse = (SoapObject) ((SoapObject) envelope.bodyIn);
                // Property 0 of the body is the result element, and its children are looked up by
                // name. A missing name throws and ends in the catch block.
                SoapObject soapResult = (SoapObject) soapResponse.getProperty(0);
                if(soapResult.getPropertyCount() > 0)
                {
                    // Boolean.valueOf(String) ignores case, so "True" gives true and any other
                    // text, including "1", gives false.
                    resp.Successfull = Boolean.valueOf(soapResult.getProperty("Successful").toString());
                    resp.Description = soapResult.getProperty("ResultDescription").toString();
                }
            }
            if (resp.Successfull) {
                // Relies on Globals._Context being set. The delete with "1" happens only after the
                // server accepted the start.
                DBHelperXiron dbHelperXiron = new DBHelperXiron(Globals._Context);
                dbHelperXiron.deletePostTrip(tripID,"1");
            }

        } catch (Exception e) {
            // A failure in the local delete lands here after resp already shows success, so the
            // caller still sees a successful Response.
            Log.e("Service", String.valueOf(e.getMessage()));
        }
        return resp;
    }
}
