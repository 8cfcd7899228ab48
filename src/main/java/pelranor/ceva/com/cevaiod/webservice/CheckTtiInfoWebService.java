/*
 * Asks the CheckTtiInfo operation about one tti id and returns a Tti whose TtiProceses field holds
 * the server's answer as text, with the request also carrying the ProjectId and TicketNumber from
 * Globals._User.
 */
package pelranor.ceva.com.cevaiod.webservice;

import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Tti;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class CheckTtiInfoWebService {
    public static String WS_METHOD_NAME_CHECK_TTI_INFO = "CheckTtiInfo";
    public static String WS_SOAP_ACTION_CHECK_TTI_INFO = "http://tempuri.org/CheckTtiInfo";

    /**
     * Returns a new Tti in every case. When the call fails, the body is a fault, or the result has
     * no children, TtiProceses keeps whatever value the Tti constructor gave it.
     */
    public static Tti CheckTtiInfo(String ttiId) {
        SoapObject rpc =
                new SoapObject("http://tempuri.org/", WS_METHOD_NAME_CHECK_TTI_INFO);
        Tti checkedtti = new Tti();

        PropertyInfo piTtiId = new PropertyInfo();
        piTtiId.setName("ttiId");
        piTtiId.setValue(ttiId);

        PropertyInfo piappId = new PropertyInfo();
        piappId.setName("applicationId");
        piappId.setValue(Globals._User.ProjectId);

        PropertyInfo propTicketNumber = new PropertyInfo();
        propTicketNumber.setName("ticketNumber");
        propTicketNumber.setValue(Globals._User.TicketNumber);

        rpc.addProperty(piTtiId);
        rpc.addProperty(piappId);
        rpc.addProperty(propTicketNumber);

        SoapSerializationEnvelope soapEnvelope =
                new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(rpc);
        HttpTransportSE httpTransport = new HttpTransportSE("https://iod.example/MobileWebService/Service.asmx");

        try {
            httpTransport.call(WS_SOAP_ACTION_CHECK_TTI_INFO, soapEnvelope);
            // The instanceof check lets a fault body skip parsing quietly instead of throwing on
            // the cast.
            if (soapEnvelope.bodyIn instanceof SoapObject) {
                SoapObject response = (SoapObject) soapEnvelope.bodyIn;
                // Property 0 is the result object, and TtiProceses is read from it by name; if
                // that element is missing, getProperty throws and the error is logged.
                SoapObject responseResult = (SoapObject) response.getProperty(0);

                if (responseResult.getPropertyCount() > 0) {
                    checkedtti.TtiProceses = responseResult.getProperty("TtiProceses").toString();
                }
            }
        } catch (Exception e) {
            Log.e("Service", String.valueOf(e.getMessage()), e);
        }
        return checkedtti;
    }

}
