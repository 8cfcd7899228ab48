/*
 * Fetches the reason list for the current project and ticket from the SOAP service and maps each
 * entry to a Reason. GetReasonList returns the entries parsed before any error, which is an empty
 * list when the call itself fails.
 */
package pelranor.ceva.com.cevaiod.webservice;

import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Reason;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class DevirKoduWebService {

    public static String WS_METHOD_NAME_REASON="GetReasonList";
    public static String WS_SOAP_ACTION_REASON="http://tempuri.org/GetReasonList";

    /**
     * Blocks the calling thread, and Globals._User must be set because it is read outside the try
     * block.
     */
    public static ArrayList<Reason> GetReasonList()
    {
        ArrayList<Reason> reasonList= new ArrayList<Reason>();
        SoapObject request = new SoapObject("http://tempuri.org/",WS_METHOD_NAME_REASON);
        PropertyInfo applicationId, ticketNumber;

        applicationId = new PropertyInfo();
        applicationId.setName("applicationId");
        applicationId.setValue(Globals._User.ProjectId);

        ticketNumber = new PropertyInfo();
        ticketNumber.setName("ticketNumber");
        ticketNumber.setValue(Globals._User.TicketNumber);


        request.addProperty(applicationId);
        request.addProperty(ticketNumber);

        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(request);

        HttpTransportSE transport = new HttpTransportSE("https://mobile.example/IODMobileWebService/Service.asmx");

        try
        {
            transport.call(WS_SOAP_ACTION_REASON,soapEnvelope);
            // When the body is not a SoapObject, the empty list is returned unchanged.
            if (soapEnvelope.bodyIn instanceof SoapObject)
            {
                SoapObject soapBody = (SoapObject) soapEnvelope.bodyIn;
                // The first child of the body is the list itself, and each of its children is one
                // reason.
                SoapObject reasonSoapObject = (SoapObject) soapBody.getProperty(0);

                for (int i = 0; i < reasonSoapObject.getPropertyCount(); i++)
                {
                    SoapObject tmp = (SoapObject) reasonSoapObject.getProperty(i);
                    Reason reason = new Reason();
                    // Integer.parseInt throws NumberFormatException on a non-numeric id such as
                    // "12a". The catch then ends the loop, and the reasons added so far are
                    // returned.
                    reason.DevirnedId = Integer.parseInt(tmp.getProperty("DevirnedId").toString());
                    reason.DevirKodu = tmp.getProperty("DevirKodu").toString();
                    reason.Devirned = tmp.getProperty("Devirned").toString();

                    reasonList.add(reason);
                }
            }



        }
        catch (Exception ex)
        {
            // String.valueOf turns a null message into the text "null".
            Log.e("Service",String.valueOf(ex.getMessage()));
        }

        return reasonList;
    }
}
