/*
 * Reports a location for one aliciKodu to the InsertReceiverLocation SOAP operation and maps the
 * reply into a Response. Here applicationId comes from the caller as an int rather than from
 * Globals._User, and only the ticket number is read from Globals._User.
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

public class InsertReceiverLocationWebService {

    public static String WS_METHOD_NAME_INSERT="InsertReceiverLocation";
    public static String WS_SOAP_ACTION_INSERT="http://tempuri.org/InsertReceiverLocation";


    /**
     * latitude and longitude are sent exactly as the caller formats them, for example "41.0082",
     * because nothing here parses them. The call blocks the calling thread.
     */
    public static Response InsertReceiverLocation(String aliciKodu,int applicationId,String latitude,String longitude)
    {
        SoapObject request = new SoapObject("http://tempuri.org/",WS_METHOD_NAME_INSERT);
        PropertyInfo pAliciKodu, pApplicationId,pLatitue,pLongitude,ticketNumber;
        Response responseObject = new Response();

        pAliciKodu = new PropertyInfo();
        pAliciKodu.setName("aliciKodu");
        pAliciKodu.setValue(aliciKodu);

        pApplicationId = new PropertyInfo();
        pApplicationId.setName("applicationId");
        // Sent as an int, so it is serialized as a number.
        pApplicationId.setValue(applicationId);

        // The variable is spelled pLatitue, but the parameter name sent is latitude.
        pLatitue=new PropertyInfo();
        pLatitue.setName("latitude");
        pLatitue.setValue(latitude);

        pLongitude=new PropertyInfo();
        pLongitude.setName("longitude");
        pLongitude.setValue(longitude);

        ticketNumber = new PropertyInfo();
        ticketNumber.setName("ticketNumber");
        ticketNumber.setValue(Globals._User.TicketNumber);


        request.addProperty(pAliciKodu);
        request.addProperty(pApplicationId);
        request.addProperty(pLatitue);
        request.addProperty(pLongitude);
        request.addProperty(ticketNumber);

        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(request);

        HttpTransportSE transport = new HttpTransportSE("https://mobile.example/IODMobileWebService/Service.asmx");

        try
        {
            // Blocks until the response arrives and is parsed into soapEnvelope.bodyIn.
            transport.call(WS_SOAP_ACTION_INSERT,soapEnvelope);
            if (soapEnvelope.bodyIn instanceof SoapObject)
            {
                SoapObject soapBody = (SoapObject) soapEnvelope.bodyIn;
                SoapObject resultSoapObject = (SoapObject) soapBody.getProperty(0);

                // An empty result object leaves responseObject as it was created.
                if(resultSoapObject.getPropertyCount()>0)
                {
                    // Boolean.valueOf gives true only for the text true in any letter case: "TRUE"
                    // gives true, while "1" gives false.
                    responseObject.Successfull = Boolean.valueOf(resultSoapObject.getProperty("Successful").toString());
                    responseObject.Description = resultSoapObject.getProperty("ResultDescription").toString();
                }
            }
        }
        catch (Exception ex)
        {
            // Any exception from the call or parsing is logged here, and the method still returns
            // responseObject.
            Log.e("Service",String.valueOf(ex.getMessage()));
        }

        return responseObject;
    }

}
