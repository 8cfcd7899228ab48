/*
 * Asks a SOAP service for a single document, identified by its detail id and branch, and returns
 * the server's reply as a string. The static method packs six values into one SOAP 1.1 request:
 * the id, the branch code, the resize flag, the target height and width, and the current user's
 * ticket number. It sends the request and unwraps the primitive result. Exceptions are logged and
 * give null, so callers must treat null as either a failed call or an empty reply.
 */
package pelranor.ceva.com.cevaiod.webservice.common;

import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.util.DBHelper;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class GetDocumentById {

    public static String WS_METHOD_NAME_GET_DOCUMENT = "GetDocumentById";
    public static String WS_SOAP_ACTION_GET_DOCUMENT = "http://tempuri.org/GetDocumentById";

    public static DBHelper dbHelper;

    /**
     * Method : GetDocumentById
     * @param documentDetailId
     * @param branchCode
     * @param isResizedImage
     * @param newHeight
     * @param newWidth

     */
    public static String GetDocumentById(String documentDetailId,String branchCode,boolean isResizedImage,int newHeight, int newWidth) {
        SoapObject soapObject = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_GET_DOCUMENT);

        PropertyInfo propertyInfo_documentDetailId = new PropertyInfo();
        propertyInfo_documentDetailId.name = "documentDetailId";
        propertyInfo_documentDetailId.setValue(documentDetailId);

        PropertyInfo propertyInfo_branchCode = new PropertyInfo();
        propertyInfo_branchCode.name = "branchCode";
        propertyInfo_branchCode.setValue(branchCode);

        PropertyInfo propertyInfo_isResizedImage = new PropertyInfo();
        propertyInfo_isResizedImage.name = "isResizedImage";
        // The resize flag and the two sizes are sent exactly as given; nothing here ties them
        // together, so the sizes go out even when the flag is false.
        propertyInfo_isResizedImage.setValue(isResizedImage);

        PropertyInfo propertyInfo_newHeight = new PropertyInfo();
        propertyInfo_newHeight.name = "newHeight";
        propertyInfo_newHeight.setValue(newHeight);

        PropertyInfo propertyInfo_newWidth = new PropertyInfo();
        propertyInfo_newWidth.name = "newWidth";
        propertyInfo_newWidth.setValue(newWidth);

        PropertyInfo propertyInfo_ticketNumber = new PropertyInfo();
        propertyInfo_ticketNumber.name = "ticketNumber";
        // Read outside the try block, so a null Globals._User throws to the caller rather than
        // returning null.
        propertyInfo_ticketNumber.setValue(Globals._User.TicketNumber);

        // Parameters are serialized in the order they are added here.
        soapObject.addProperty(propertyInfo_documentDetailId);
        soapObject.addProperty(propertyInfo_branchCode);
        soapObject.addProperty(propertyInfo_isResizedImage);
        soapObject.addProperty(propertyInfo_newHeight);
        soapObject.addProperty(propertyInfo_newWidth);
        soapObject.addProperty(propertyInfo_ticketNumber);

        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(soapObject);

        HttpTransportSE transport = new HttpTransportSE("https://mobile-service.example/IODMobileWebService/Service.asmx");

        String documentId = null;

        try {
            // Network, HTTP and parsing errors thrown here land in the catch below, leaving
            // documentId null.
            transport.call(WS_SOAP_ACTION_GET_DOCUMENT, soapEnvelope);

            if (soapEnvelope.bodyIn instanceof SoapObject) {
                // getResponse returns the first child of the body. If the server sends a complex
                // element instead of a primitive, the cast throws ClassCastException, which is
                // caught and yields null.
                SoapPrimitive reponseValue=(SoapPrimitive) soapEnvelope.getResponse();
                // A null primitive maps to null, the same value returned on failure.
                documentId=reponseValue != null ? reponseValue.toString() : null;
            }

        } catch (Exception e) {
            Log.e("Service", String.valueOf(e.getMessage()));
        }

        return documentId;
    }
}
