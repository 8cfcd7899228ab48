/*
 * Uploads one Document with the session ticket, passing it as the InsertDoc parameter mapped to
 * the RequestDocumentInsert type. When the first value of the server's result reads as true, the
 * local copy is deleted by DocumentName through a DBHelper. The method then returns that delete's
 * result. It returns false in every other case, including faults and exceptions.
 */
package pelranor.ceva.com.cevaiod.webservice;

import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Document;
import pelranor.ceva.com.cevaiod.util.DBHelper;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class PostToDocument {

    public static String WS_METHOD_NAME_SET_POST_DOCUMENT = "InsertDocument";
    public static String WS_SOAP_ACTION_SET_POST_DOCUMENT = "http://tempuri.org/InsertDocument";

    public static DBHelper dbHelper;


    public static boolean sendToDocument(Document doc) {
        SoapObject request = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_SET_POST_DOCUMENT);

        PropertyInfo ticketNumberPropertyInfo = new PropertyInfo();
        ticketNumberPropertyInfo.setName("ticketNumber");
        ticketNumberPropertyInfo.setValue(Globals._User.TicketNumber);

        PropertyInfo requestInsertDocPropertyInfo = new PropertyInfo();
        requestInsertDocPropertyInfo.setName("InsertDoc");
        requestInsertDocPropertyInfo.setValue(doc);

        request.addProperty(ticketNumberPropertyInfo);
        request.addProperty(requestInsertDocPropertyInfo);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Registers Document so the envelope writes the InsertDoc parameter as a
        // RequestDocumentInsert in the service namespace.
        envelope.addMapping("http://tempuri.org/", "RequestDocumentInsert", Document.class);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE("https://mobile.example/IODMobileWebService/Service.asmx");
        boolean returningValue = false;

        try {
            // Debug keeps the raw request and response text on the transport, though nothing here
            // reads it.
            httpTransport.debug = true;
            httpTransport.call(WS_SOAP_ACTION_SET_POST_DOCUMENT, envelope);
            if (envelope.bodyIn instanceof SoapObject) {
                SoapObject soapObjectResult = (SoapObject)envelope.bodyIn;
                SoapObject firstObject = (SoapObject)soapObjectResult.getProperty(0);

                if (firstObject.getPropertyCount() > 0) {
                    // The flag is read by position, not by name, so it must be the first child;
                    // anything but "true" in any letter case counts as failure.
                    if (Boolean.valueOf(firstObject.getProperty(0).toString())) {
                        dbHelper = new DBHelper(Globals._Context);
                        // The result follows the local delete, so a server success followed by a
                        // failed delete still returns false.
                        returningValue = dbHelper.deleteDocument(doc.DocumentName);
                    }
                }
            }
        } catch (Exception ex) {
            // Exceptions are swallowed after logging, so callers see only false.
            Log.e("Service", String.valueOf(ex.getMessage()));
        }

        return returningValue;
    }

}
