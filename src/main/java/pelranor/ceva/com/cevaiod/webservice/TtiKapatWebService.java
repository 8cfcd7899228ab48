/*
 * Sends the TtiKapat SOAP call for one TTI id and turns the reply into a Response. TtiKapat adds
 * the user code, project id and ticket number from Globals._User and calls the service, blocking
 * until it replies. It then copies the Successful flag and ResultDescription out of the first
 * result property. Failures are logged, and the caller gets the Response as it was constructed.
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

public class TtiKapatWebService {
    public static String WS_METHOD_NAME_TTI_KAPAT = "TtiKapat";
    public static String WS_SOAP_ACTION_TTI_KAPAT = "http://tempuri.org/TtiKapat";

    /**
     * Always returns a new Response, so a caller cannot tell a network error from an empty reply
     * except by its unchanged fields.
     */
    public static Response TtiKapat(String ttiId) {
        SoapObject request = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_TTI_KAPAT);
        Response response = new Response();

        PropertyInfo pTtiId = new PropertyInfo();
        pTtiId.setName("ttiId");
        pTtiId.setValue(ttiId);

        PropertyInfo pIodUser = new PropertyInfo();
        pIodUser.setName("iodUser");
        pIodUser.setValue(Globals._User.UserCode);

        PropertyInfo pApplicationId = new PropertyInfo();
        pApplicationId.setName("applicationId");
        pApplicationId.setValue(Globals._User.ProjectId);

        PropertyInfo pTicketNumber = new PropertyInfo();
        pTicketNumber.setName("ticketNumber");
        pTicketNumber.setValue(Globals._User.TicketNumber);

        request.addProperty(pTtiId);
        request.addProperty(pIodUser);
        request.addProperty(pApplicationId);
        request.addProperty(pTicketNumber);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE("https://mobile.example/IODMobileWebService/Service.asmx");

        try {
            httpTransport.call(WS_SOAP_ACTION_TTI_KAPAT, envelope);

            // A SOAP fault lands in bodyIn as a SoapFault, not a SoapObject, so it skips the
            // mapping and leaves the response untouched.
            if (envelope.bodyIn instanceof SoapObject) {
                SoapObject object = (SoapObject) envelope.bodyIn;
                SoapObject objField = (SoapObject) object.getProperty(0);

                if (objField.getPropertyCount() > 0) {
                    // Boolean.valueOf(String) gives true only for "true" in any case; other text,
                    // such as "1", gives false.
                    response.Successfull = Boolean.valueOf(objField.getProperty("Successful").toString());
                    response.Description = objField.getProperty("ResultDescription").toString();
                }
            }
        } catch (Exception ex) {
            // Only the message is logged, without the stack trace.
            Log.e("Service", String.valueOf(ex.getMessage()));
        }

        return response;
    }
}
