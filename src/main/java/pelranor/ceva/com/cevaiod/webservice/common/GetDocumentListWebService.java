/*
 * Fetches the documents attached to a document key for one branch from a SOAP service and maps
 * each returned element to a DocumentList. The request carries the key, the branch code and the
 * current user's ticket number. The first child of the response is treated as the collection, and
 * each of its children supplies four string fields. Errors are logged and the list collected so
 * far is returned, so the result is never null but may be empty or partial.
 */
package pelranor.ceva.com.cevaiod.webservice.common;

import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.DocumentList;
import pelranor.ceva.com.cevaiod.util.DBHelper;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class GetDocumentListWebService {

    public static String WS_METHOD_NAME_GET_DOCUMENT = "GetDocumentList";
    public static String WS_SOAP_ACTION_GET_DOCUMENT = "http://tempuri.org/GetDocumentList";

    public static DBHelper dbHelper;

    /**
     * Method : GetDocumentList
     * @param documentKey
     * @param branchCode

     */
    public static ArrayList<DocumentList> GetDocumentList(String documentKey,String branchCode) {
        SoapObject soapObject = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_GET_DOCUMENT);
        // Created before the call so that every exit path, including the catch, returns a list.
        ArrayList<DocumentList> documents = new ArrayList<>();

        PropertyInfo propertyInfo_PieceId = new PropertyInfo();
        propertyInfo_PieceId.name = "documentKey";
        propertyInfo_PieceId.setValue(documentKey);

        PropertyInfo propertyInfo_branchCode = new PropertyInfo();
        propertyInfo_branchCode.name = "branchCode";
        propertyInfo_branchCode.setValue(branchCode);

        PropertyInfo propertyInfo_ticketNumber = new PropertyInfo();
        propertyInfo_ticketNumber.name = "ticketNumber";
        // Read before the try block, so a null Globals._User throws to the caller.
        propertyInfo_ticketNumber.setValue(Globals._User.TicketNumber);

        soapObject.addProperty(propertyInfo_PieceId);
        soapObject.addProperty(propertyInfo_branchCode);
        soapObject.addProperty(propertyInfo_ticketNumber);

        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(soapObject);

        HttpTransportSE transport = new HttpTransportSE("https://mobile-service.example/IODMobileWebService/Service.asmx");

        try {
            // ksoap2 fills responseDump only when debug is set before call; otherwise it stays
            // null and the logging line below throws, which is caught and returns an empty list.
            transport.debug = true;
            transport.call(WS_SOAP_ACTION_GET_DOCUMENT, soapEnvelope);
            Log.d("",  transport.responseDump.toString());

            if (soapEnvelope.bodyIn instanceof SoapObject) {
                // The first child of the response element holds the collection; a reply with three
                // document elements gives three loop passes.
                SoapObject response = (SoapObject) ((SoapObject) soapEnvelope.bodyIn).getProperty(0);

                for (int i = 0; i < response.getPropertyCount(); i++) {
                    // Each child must be a SoapObject; a primitive child throws
                    // ClassCastException, ending the loop with earlier entries kept in the list.
                    SoapObject soapObj = (SoapObject) response.getProperty(i);
                    DocumentList document=new DocumentList();
                    // getProperty throws when a named field is absent, so one malformed entry
                    // stops the loop and drops that entry and every entry after it.
                    document.DocumentDetailId=soapObj.getProperty("DocumentDetailId").toString();
                    document.DocumentDescription=soapObj.getProperty("DocumentDescription").toString();
                    document.DocumentName=soapObj.getProperty("DocumentName").toString();
                    document.DocumentType=soapObj.getProperty("DocumentType").toString();
                    documents.add(document);
                }
            }

        } catch (Exception e) {
            Log.e("Service", String.valueOf(e.getMessage()));
        }

        return documents;
    }
}
