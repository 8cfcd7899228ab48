/*
 * Sends a user's registration id to the SOAP service, together with the ticket number of the
 * logged-in user.
 */
package pelranor.ceva.com.cevaiod.webservice;

import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class RegistrationIdWebService {
    public static String WS_SOAP_ACTION = "http://tempuri.org/UpdateRegistrationId";
    public static String WS_METHOD_NAME = "UpdateRegistrationId";

    /**
     * status is never changed, so the method returns true on every path, including when the call
     * throws; the reply body is cast but not read. If Globals._User is null, the ticket lookup
     * throws before the try block and the exception reaches the caller.
     */
    public static boolean updateRegistrationId(String userName, String registrationIdValue) {
       boolean status = true;
        SoapObject Request = new SoapObject("http://tempuri.org/", WS_METHOD_NAME);

        PropertyInfo userNameProperty = new PropertyInfo();
        userNameProperty.setName("userName");
        userNameProperty.setValue(userName);
        // Properties are serialized in the order they are added: userName, registrationId, then
        // ticketNumber.
        Request.addProperty(userNameProperty);

        PropertyInfo registrationId = new PropertyInfo();
        registrationId.setName("registrationId");
        registrationId.setValue(registrationIdValue);

        PropertyInfo ticketNumber = new PropertyInfo();
        ticketNumber.setName("ticketNumber");
        ticketNumber.setValue(Globals._User.TicketNumber);


        Request.addProperty(registrationId);
        Request.addProperty(ticketNumber);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE("https://mobile-service.example/MobileWebService/Service.asmx");
        try {
            androidHttpTransport.call(WS_SOAP_ACTION, envelope);
            if (envelope.bodyIn instanceof SoapObject) {
                SoapObject result = (SoapObject) envelope.bodyIn;
            }
        } catch (Exception e) {
            Log.d("", String.valueOf(e.getMessage()));
        }
        return status;
    }
}
