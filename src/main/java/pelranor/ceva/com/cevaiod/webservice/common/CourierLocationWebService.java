/*
 * Sends one courier location record to a SOAP web service and reports whether the server accepted
 * it. The single static method builds a SOAP 1.1 request with the location object and the
 * signed-in user's ticket number taken from Globals._User. It registers a type mapping so ksoap2
 * can serialize CourierLocaton, posts the request, and reads a "Successful" flag from the first
 * element of the response body. Exceptions raised during the call are logged and turn into a false
 * result.
 */
package pelranor.ceva.com.cevaiod.webservice.common;

import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.CourierLocaton;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class CourierLocationWebService {
    public static String WS_METHOD_NAME = "SendCourierLocation";
    public static String WS_SOAP_ACTION = "http://tempuri.org/SendCourierLocation";

    /**
     * Method : insertInOut
     *  @param location
     */
    public static boolean insertInOut(CourierLocaton location) {
        // The operation name and namespace must match what the server expects, since the SOAP
        // action below is built from the same pair.
        SoapObject soapObject = new SoapObject("http://tempuri.org/", WS_METHOD_NAME);
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.name = "location";
        propertyInfo.setValue(location);

        PropertyInfo propertyInfo1 = new PropertyInfo();
        propertyInfo1.name = "ticketNumber";
        // This runs before the try block, so if Globals._User is null the NullPointerException
        // reaches the caller instead of producing false.
        propertyInfo1.setValue(Globals._User.TicketNumber);
        soapObject.addProperty(propertyInfo);
        soapObject.addProperty(propertyInfo1);

        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.dotNet = true;

        //Helps serilizing class objects
        soapEnvelope.addMapping("http://tempuri.org/", "CourierLocation", CourierLocaton.class);
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(soapObject);

        HttpTransportSE transport = new HttpTransportSE("https://mobile-service.example/IODMobileWebService/Service.asmx");
        transport.debug = true;
        boolean isSuccesfull = false;
        try {
            transport.call(WS_SOAP_ACTION, soapEnvelope);

            // Any other body type skips parsing and leaves the result false.
            if (soapEnvelope.bodyIn instanceof SoapObject) {
                SoapObject response = (SoapObject) ((SoapObject) soapEnvelope.bodyIn).getProperty(0);

                if (response.getPropertyCount() > 0) {
                    // Boolean.valueOf gives true only for the text "true" in any case, so "True"
                    // gives true and "1" gives false; a missing "Successful" field throws, is
                    // caught, and also gives false.
                    isSuccesfull = Boolean.valueOf(response.getProperty("Successful").toString());
                }
            }
        } catch (Exception ex) {
            Log.e("Service", String.valueOf(ex.getMessage()));
        }

        return isSuccesfull;
    }
}
