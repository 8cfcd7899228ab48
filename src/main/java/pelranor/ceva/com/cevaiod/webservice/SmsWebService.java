/*
 * Sends one SOAP request with the given kuryeKodu and maps the reply into a Response holding a
 * success flag and a description. No user data is read from Globals, and any failure leaves the
 * flag false and the description empty.
 */
package pelranor.ceva.com.cevaiod.webservice;

import android.util.Log;

import pelranor.ceva.com.cevaiod.model.Response;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SmsWebService {
    public static String WS_SOAP_ACTION_SEND_SMS = "http://tempuri.org/SendSms";
    public static String WS_METHOD_NAME_SEND_SMS = "SendSms";

    public static Response SendSms(String kuryeKodu){
        Response response = new Response();
        // Preset failure values are returned unchanged when the reply is a fault or the call
        // throws.
        response.Successfull = false;
        response.Description = "";

        SoapObject soapReq = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_SEND_SMS);

        PropertyInfo propKuryeKodu = new PropertyInfo();
        propKuryeKodu.setName("kuryeKodu");
        propKuryeKodu.setValue(kuryeKodu);
        soapReq.addProperty(propKuryeKodu);

        SoapSerializationEnvelope service = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        service.dotNet = true;
        service.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransportSE = new HttpTransportSE("https://mobile-service.example/MobileWebService/Service.asmx");

        try{
            httpTransportSE.call(WS_SOAP_ACTION_SEND_SMS, service);

            // A fault body is not a SoapObject and leaves the preset values in place.
            if(service.bodyIn instanceof SoapObject){
                SoapObject body = (SoapObject) service.bodyIn;
                SoapObject result = (SoapObject) body.getProperty(0);
                // The reply's Successful flag is copied into the Successfull field and parsed with
                // Boolean.valueOf, so only "true" in any letter case counts.
                response.Successfull = Boolean.valueOf(result.getProperty("Successful").toString());
                response.Description = result.getProperty("ResultDescription").toString();
            }
        } catch (Exception e){
            // Only a fixed message is logged; the exception text is not recorded.
            Log.e("Service", "SMS service error!");
        }

        return response;
    }
}
