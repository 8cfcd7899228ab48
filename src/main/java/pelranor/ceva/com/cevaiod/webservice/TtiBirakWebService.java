/*
 * Sends a single SOAP request for a given ttiId along with the current user's code, project id and
 * ticket number, all taken from Globals._User, and maps the reply into a Response. The response
 * fields are only set when the reply has a non-empty result element; otherwise they keep the
 * values Response gets on construction. Exceptions are logged with their stack trace and never
 * reach the caller.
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

public class TtiBirakWebService {
    public static String WS_SOAP_ACTION_TTI_BIRAK = "http://tempuri.org/TtiBirak";
    public static String WS_METHOD_NAME_TTI_BIRAK = "TtiBirak";

    public static Response TtiBirak(String ttiId) {
        SoapObject soapReq = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_TTI_BIRAK);
        // No defaults are assigned here, so on failure callers see whatever Response's constructor
        // sets.
        Response response = new Response();

        PropertyInfo propTtiID = new PropertyInfo();
        propTtiID.setName("ttiId");
        propTtiID.setValue((ttiId));
        PropertyInfo propIodUser = new PropertyInfo();
        propIodUser.setName("iodUser");
        // Globals._User is read before the try block, so a missing user throws to the caller
        // rather than being logged.
        propIodUser.setValue(Globals._User.UserCode);
        PropertyInfo propApplicationID = new PropertyInfo();
        propApplicationID.setName("applicationId");
        // The user's ProjectId is sent as the applicationId parameter.
        propApplicationID.setValue(Globals._User.ProjectId);
        PropertyInfo propTicketNumber = new PropertyInfo();
        propTicketNumber.setName("ticketNumber");
        propTicketNumber.setValue(Globals._User.TicketNumber);

        soapReq.addProperty(propTtiID);
        soapReq.addProperty(propIodUser);
        soapReq.addProperty(propApplicationID);
        soapReq.addProperty(propTicketNumber);

        SoapSerializationEnvelope service = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        service.dotNet = true;
        service.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransportSE = new HttpTransportSE("https://mobile-service.example/MobileWebService/Service.asmx");

        try {
            httpTransportSE.call(WS_SOAP_ACTION_TTI_BIRAK, service);

            if (service.bodyIn instanceof SoapObject) {
                SoapObject body = (SoapObject) service.bodyIn;

                SoapObject result = (SoapObject) body.getProperty(0);
                // An empty result element leaves the response untouched.
                if (result.getPropertyCount() > 0) {
                    // Boolean.valueOf maps only "true", in any letter case, to true; "1" or "yes"
                    // give false.
                    response.Successfull = Boolean.valueOf(result.getProperty("Successful").toString());
                    response.Description = result.getProperty("ResultDescription").toString();
                }
            }

        } catch (Exception e) {
            // Passing the exception as the third argument logs its stack trace as well as the
            // message.
            Log.e("Service", String.valueOf(e.getMessage()), e);
        }

        return response;
    }
}
