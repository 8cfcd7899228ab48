/*
 * Ends the server session for the ticket in Globals._User and returns the server's Successful flag
 * and ResultDescription in a Response. The body is cast without a type check, so a fault reply
 * makes the cast throw. That exception is caught and logged, and the Response is returned as newly
 * constructed.
 */
package pelranor.ceva.com.cevaiod.webservice;

import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Response;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class LogoutWebService {

    public static String WS_METHOD_USER_LOGOUT_UPDATE = "Logout";
    public static String WS_SOAP_ACTION_USER_LOGOUT_UPDATE = "http://tempuri.org/Logout";

    public static Response Logout() {
        SoapObject request = new SoapObject("http://tempuri.org/", WS_METHOD_USER_LOGOUT_UPDATE);

        Response response = new Response();

        PropertyInfo ticketNumberPropertyInfo = new PropertyInfo();
        ticketNumberPropertyInfo.setName("ticketNumber");
        ticketNumberPropertyInfo.setValue(Globals._User.TicketNumber);

        request.addProperty(ticketNumberPropertyInfo);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE("https://mobile.example/IODMobileWebService/Service.asmx");
        try {
            httpTransport.call(WS_SOAP_ACTION_USER_LOGOUT_UPDATE, envelope);
            SoapObject result = (SoapObject) envelope.bodyIn;

            SoapObject firstObject = (SoapObject) result.getProperty(0);
            // An empty result element leaves both Response fields at their initial values.
            if (firstObject.getPropertyCount() > 0) {
                // Boolean.valueOf is true only for "true" in any letter case; any other text gives
                // false.
                response.Successfull = Boolean.valueOf(firstObject.getProperty("Successful").toString());
                response.Description = firstObject.getProperty("ResultDescription").toString();
            }

        } catch (Exception ex) {
            Log.e("Service", String.valueOf(ex.getMessage()), ex);
        }

        return response;
    }

}
