/*
 * Sends one purchase record to the InsertIODPurchase SOAP operation and maps the reply into a
 * Response. insertPurchase takes kuryeKodu, belgeNo, seferNo, teslimatNo, userId, alinanKoli, name
 * and surname from its caller. It adds the project id and ticket number from Globals._User, then
 * reads back the Successful flag and ResultDescription.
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

public class InsertAlimWebService {

    public static String WS_METHOD_NAME_INSERT_PURCHASE = "InsertIODPurchase";
    public static String WS_SOAP_ACTION_INSERT_PURCHASE = "http://tempuri.org/InsertIODPurchase";

    /**
     * Blocks the calling thread. Globals._User must be set, because it is read before the try
     * block and an exception there reaches the caller.
     */
    public static Response insertPurchase(String kuryeKodu,String belgeNo,String seferNo,String teslimatNo,int userId,int alinanKoli,String name,String surname)
    {
        Response responseObject = new Response();
        SoapObject request = new SoapObject("http://tempuri.org/",WS_METHOD_NAME_INSERT_PURCHASE);
        PropertyInfo sKuryeKodu, sBelgeNo,sSeferNo,sTeslimatNo, sUserId, applicationId,ticketNumber,alinananKoli,sName,sSurname;

        sKuryeKodu = new PropertyInfo();
        sKuryeKodu.setName("kuryeKodu");
        sKuryeKodu.setValue(kuryeKodu);

        sBelgeNo = new PropertyInfo();
        sBelgeNo.setName("belgeNo");
        sBelgeNo.setValue(belgeNo);

        sSeferNo = new PropertyInfo();
        sSeferNo.setName("seferNo");
        sSeferNo.setValue(seferNo);

        sTeslimatNo = new PropertyInfo();
        sTeslimatNo.setName("teslimatNo");
        sTeslimatNo.setValue(teslimatNo);


        sUserId = new PropertyInfo();
        sUserId.setName("userId");
        // userId is set as an int, so it is serialized as a number, unlike the string codes above.
        sUserId.setValue(userId);

        applicationId = new PropertyInfo();
        applicationId.setName("applicationId");
        applicationId.setValue(Globals._User.ProjectId);

        ticketNumber = new PropertyInfo();
        ticketNumber.setName("ticketNumber");
        ticketNumber.setValue(Globals._User.TicketNumber);

        // The variable is named alinananKoli, but the parameter name sent is alinanKoli, because
        // only the setName value reaches the service.
        alinananKoli = new PropertyInfo();
        alinananKoli.setName("alinanKoli");
        alinananKoli.setValue(alinanKoli);

        sName=new PropertyInfo();
        sName.setName("name");
        sName.setValue(name);

        sSurname=new PropertyInfo();
        sSurname.setName("surname");
        sSurname.setValue(surname);


        // Parameters are sent by name, so the service matches each value through its setName
        // string.
        request.addProperty(sKuryeKodu);
        request.addProperty(sBelgeNo);
        request.addProperty(sSeferNo);
        request.addProperty(sTeslimatNo);
        request.addProperty(sUserId);
        request.addProperty(applicationId);
        request.addProperty(ticketNumber);
        request.addProperty(alinananKoli);
        request.addProperty(sName);
        request.addProperty(sSurname);

        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // dotNet = true makes ksoap2 serialize the SOAP 1.1 request in the style ASP.NET services
        // expect.
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(request);

        HttpTransportSE transport = new HttpTransportSE("https://mobile.example/IODMobileWebService/Service.asmx");

        try
        {
            // Blocks until the response arrives and is parsed into soapEnvelope.bodyIn.
            transport.call(WS_SOAP_ACTION_INSERT_PURCHASE,soapEnvelope);
            if (soapEnvelope.bodyIn instanceof SoapObject)
            {
                SoapObject soapBody = (SoapObject) soapEnvelope.bodyIn;
                SoapObject resultSoapObject = (SoapObject) soapBody.getProperty(0);

                // Successfull and Description stay as a new Response holds them unless the result
                // object has fields.
                if(resultSoapObject.getPropertyCount()>0)
                {
                    // "true" in any letter case gives true, and any other text gives false.
                    responseObject.Successfull = Boolean.valueOf(resultSoapObject.getProperty("Successful").toString());
                    responseObject.Description = resultSoapObject.getProperty("ResultDescription").toString();
                }
            }
        }
        catch (Exception ex)
        {
            // Network, cast and parse errors all end here. The method still returns responseObject
            // and does not rethrow.
            Log.e("Service",String.valueOf(ex.getMessage()));
        }

        return  responseObject;
    }
}
