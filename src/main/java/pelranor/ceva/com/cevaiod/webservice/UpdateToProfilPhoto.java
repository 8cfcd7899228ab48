/*
 * Wraps the profile photo SOAP calls. sendToPhoto uploads an image string and document name for
 * the current user, getToImage queries a given user code, and sendToDocument posts a Document
 * together with a login object. Each builds a request, calls the service and waits for the reply,
 * then reads Successful and ResultDescription from the first result property. sendToDocument alone
 * writes to the static response field and returns only its success flag, so every call of it
 * shares that one object.
 */
package pelranor.ceva.com.cevaiod.webservice;

import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Document;
import pelranor.ceva.com.cevaiod.model.Login;
import pelranor.ceva.com.cevaiod.model.Response;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class UpdateToProfilPhoto {

    static String WS_METHOD_NAME_SET_POST_DOCUMENT = "UpdateProfilPhoto";
    static String WS_SOAP_ACTION_SET_POST_DOCUMENT = "http://tempuri.org/UpdateProfilPhoto";

    static String WS_METHOD_NAME_SET_GET_DOCUMENT = "GetProfilPhoto";
    static String WS_SOAP_ACTION_SET_GET_DOCUMENT = "http://tempuri.org/GetProfilPhoto";

    /**
     * Used only by sendToDocument; the other two methods declare a local response that shadows it.
     */
    private static Response response;

    /**
     * The image arrives as a String and is sent as-is in the image element, so any encoding is the
     * caller's job.
     */
    public static Response sendToPhoto (String sourceImage, String docName){

        Response response = new Response();

        SoapObject request = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_SET_POST_DOCUMENT);

        PropertyInfo propertyInfoUserCode = new PropertyInfo();
        propertyInfoUserCode.setName("userCode");
        propertyInfoUserCode.setValue(Globals._User.UserCode);
        // setType(String.class) makes ksoap2 write the value as a string element.
        propertyInfoUserCode.setType(String.class);

        PropertyInfo propertyInfoImage = new PropertyInfo();
        propertyInfoImage.setName("image");
        propertyInfoImage.setValue(sourceImage);
        propertyInfoImage.setType(String.class);

        PropertyInfo propertyInfoDocName = new PropertyInfo();
        propertyInfoDocName.setName("docName");
        propertyInfoDocName.setValue(docName);
        propertyInfoDocName.setType(String.class);

        PropertyInfo propertyInfoTicketNo = new PropertyInfo();
        propertyInfoTicketNo.setName("ticketNumber");
        propertyInfoTicketNo.setValue(Globals._User.TicketNumber);

        request.addProperty(propertyInfoUserCode);
        request.addProperty(propertyInfoImage);
        request.addProperty(propertyInfoDocName);
        request.addProperty(propertyInfoTicketNo);


        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE("https://mobile.example/IODMobileWebService/Service.asmx");

        try {
            httpTransport.call(WS_SOAP_ACTION_SET_POST_DOCUMENT, envelope);
            SoapObject object = (SoapObject) envelope.bodyIn;

            SoapObject objField = (SoapObject)object.getProperty(0);

            // Fields are read by name, so their order in the reply does not matter.
            if (objField.getPropertyCount() > 0) {

                response.Successfull = Boolean.valueOf(objField.getProperty("Successful").toString());
                response.Description = objField.getProperty("ResultDescription").toString();
            }

        } catch (IOException ex) {
            // Network and XML parse errors are logged, and the response is returned with whatever
            // had been set.
            Log.e("Service", String.valueOf(ex.getMessage()));
        } catch (XmlPullParserException e) {
            Log.e("Service", String.valueOf(e.getMessage()));
        }

        return response;
    }

    /**
     * Looks up by the given user code rather than Globals._User.UserCode, but still sends the
     * current user's ticket number.
     */
    public static Response getToImage (String UserCode){

        SoapObject request = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_SET_GET_DOCUMENT);
        Response response = new Response();

        PropertyInfo pUserCode = new PropertyInfo();
        pUserCode.setName("userCode");
        pUserCode.setValue(UserCode);
        pUserCode.setType(String.class);

        PropertyInfo propertyInfoTicketNo = new PropertyInfo();
        propertyInfoTicketNo.setName("ticketNumber");
        propertyInfoTicketNo.setValue(Globals._User.TicketNumber);

        request.addProperty(pUserCode);
        request.addProperty(propertyInfoTicketNo);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE("https://mobile.example/IODMobileWebService/Service.asmx");
        // debug=true makes the transport keep the raw request and response XML in requestDump and
        // responseDump.
        httpTransport.debug = true;

        try {
            httpTransport.call(WS_SOAP_ACTION_SET_GET_DOCUMENT, envelope);
            SoapObject object = (SoapObject) envelope.bodyIn;

            SoapObject objField = (SoapObject)object.getProperty(0);

            // Only the status and description are copied into the Response.
            if (objField.getPropertyCount() > 0) {

                response.Successfull = Boolean.valueOf(objField.getProperty("Successful").toString());
                response.Description = objField.getProperty("ResultDescription").toString();

            }

        }catch (Exception ex){
            Log.e("Service", String.valueOf(ex.getMessage()));
        }

        return  response;
    }

    /**
     * Uses the same method name and SOAP action as sendToPhoto but sends Login and DocParams
     * properties instead.
     */
    public static boolean sendToDocument(Document document) {
        response = new Response();
        SoapObject request = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_SET_POST_DOCUMENT);

        // Built here with fixed values and serialized under the type mapped below.
        Login login = new Login();
        login.UserName = "IODMobileApplication";
        login.Password = "PASSWORD_PLACEHOLDER";

        PropertyInfo pLogin = new PropertyInfo();
        pLogin.setName("Login");
        pLogin.setValue(login);

        PropertyInfo pDocParams = new PropertyInfo();
        pDocParams.setName("DocParams");
        pDocParams.setValue(document);

        request.addProperty(pLogin);
        request.addProperty(pDocParams);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Both names must match the complex types the service declares so the Login and Document
        // objects serialize under them.
        envelope.addMapping("http://tempuri.org/", "CEVALogin", Login.class);
        envelope.addMapping("http://tempuri.org/", "RequestDocumentInsert", Document.class);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE("https://mobile.example/IODMobileWebService/Service.asmx");

        try{

            httpTransport.call(WS_SOAP_ACTION_SET_POST_DOCUMENT, envelope);

            if (envelope.bodyIn instanceof SoapObject) {
                SoapObject object = (SoapObject) envelope.bodyIn;
                SoapObject objField = (SoapObject)object.getProperty(0);

                if (objField.getPropertyCount() > 0) {

                    // The first child is read by position; only when it parses as true is
                    // Successful read again by name, e.g. "false" skips the copy and "True" copies
                    // it, so a false first value leaves Successfull unchanged.
                    boolean isSuccess = Boolean.valueOf(objField.getProperty(0).toString());

                    if (isSuccess == true) {

                        response.Successfull = Boolean.valueOf(objField.getProperty("Successful").toString());
                    }
                }
            }

        }  catch (Exception ex){
            Log.e("Service", String.valueOf(ex.getMessage()));
        }

        // Returns just the flag from the shared field; the description is never read in this
        // method.
        return response.Successfull;
    }
}
