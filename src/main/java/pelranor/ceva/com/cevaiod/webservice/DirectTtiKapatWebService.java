/*
 * Asks the SOAP service to run DirectTtiKapat for one ttiId and turns its result object into a
 * Response. The id goes out with the user code, project id and ticket number from Globals._User,
 * and the Successful and ResultDescription fields are read back.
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

public class DirectTtiKapatWebService {


    public static String WS_METHOD_NAME_DIRECT_TTI_KAPAT = "DirectTtiKapat";
    public static String WS_SOAP_ACTION_DIRECT_TTI_KAPAT = "http://tempuri.org/DirectTtiKapat";

    /**
     * Blocks the calling thread, and Globals._User must be set before the call because it is read
     * outside the try block.
     */
    public static Response DirectTtiKapat(String ttiId)
    {
        SoapObject request = new SoapObject("http://tempuri.org/",WS_METHOD_NAME_DIRECT_TTI_KAPAT);
        PropertyInfo iodUser, pttiId, applicationId,ticketNumber;
        // Nothing is assigned to it when the call throws, the body is not a SoapObject, or the
        // result object is empty. In those cases the caller gets a new Response as it was built.
        Response responseObject = new Response();

        pttiId = new PropertyInfo();
        pttiId.setName("ttiId");
        pttiId.setValue(ttiId);

        iodUser = new PropertyInfo();
        iodUser.setName("iodUser");
        iodUser.setValue(Globals._User.UserCode);

        applicationId = new PropertyInfo();
        applicationId.setName("applicationId");
        applicationId.setValue(Globals._User.ProjectId);

        ticketNumber = new PropertyInfo();
        ticketNumber.setName("ticketNumber");
        ticketNumber.setValue(Globals._User.TicketNumber);


        request.addProperty(pttiId);
        request.addProperty(iodUser);
        request.addProperty(applicationId);
        request.addProperty(ticketNumber);

        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(request);

        HttpTransportSE transport = new HttpTransportSE("https://mobile.example/IODMobileWebService/Service.asmx");

        try
        {
            transport.call(WS_SOAP_ACTION_DIRECT_TTI_KAPAT,soapEnvelope);
            if (soapEnvelope.bodyIn instanceof SoapObject)
            {
                SoapObject soapBody = (SoapObject) soapEnvelope.bodyIn;
                SoapObject resultSoapObject = (SoapObject) soapBody.getProperty(0);

                // An empty result object has no fields to read, so both assignments are skipped.
                if(resultSoapObject.getPropertyCount()>0)
                {
                    // Boolean.valueOf is true only for the text true in any letter case: "True"
                    // gives true, while "1" or "yes" give false.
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
