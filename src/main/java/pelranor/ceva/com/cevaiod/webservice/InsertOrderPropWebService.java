/*
 * Calls the InsertOrderProp SOAP operation for one order id and maps the Successful and
 * ResultDescription fields of its reply into a Response. Only the order id and
 * Globals._User.TicketNumber are sent.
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

public class InsertOrderPropWebService {

    public static String WS_METHOD_NAME_ORDER_PROP="InsertOrderProp";
    public static String WS_SOAP_ACTION_ORDER_PROP="http://tempuri.org/InsertOrderProp";


    /**
     * Blocks the calling thread. When the call fails, the error is logged and the returned
     * Response is not filled by this method.
     */
    public static Response InsertOrderProp(int orderId)
    {
        SoapObject request = new SoapObject("http://tempuri.org/",WS_METHOD_NAME_ORDER_PROP);
        PropertyInfo pOrderId,ticketNumber;
        Response responseObject = new Response();

        pOrderId = new PropertyInfo();
        pOrderId.setName("orderId");
        // orderId is set as an int, so it is serialized as a number.
        pOrderId.setValue(orderId);

        ticketNumber = new PropertyInfo();
        ticketNumber.setName("ticketNumber");
        ticketNumber.setValue(Globals._User.TicketNumber);


        request.addProperty(pOrderId);
        request.addProperty(ticketNumber);

        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(request);

        HttpTransportSE transport = new HttpTransportSE("https://mobile.example/IODMobileWebService/Service.asmx");

        try
        {
            transport.call(WS_SOAP_ACTION_ORDER_PROP,soapEnvelope);
            if (soapEnvelope.bodyIn instanceof SoapObject)
            {
                SoapObject soapBody = (SoapObject) soapEnvelope.bodyIn;
                SoapObject resultSoapObject = (SoapObject) soapBody.getProperty(0);

                // Both fields are read only when the result object has properties. A missing field
                // ends in an exception inside the try, which is logged.
                if(resultSoapObject.getPropertyCount()>0)
                {
                    // Only the text true in any letter case gives true.
                    responseObject.Successfull = Boolean.valueOf(resultSoapObject.getProperty("Successful").toString());
                    responseObject.Description = resultSoapObject.getProperty("ResultDescription").toString();
                }
            }
        }
        catch (Exception ex)
        {
            // String.valueOf turns a null message into the text "null".
            Log.e("Service",String.valueOf(ex.getMessage()));
        }

        return responseObject;
    }

}
