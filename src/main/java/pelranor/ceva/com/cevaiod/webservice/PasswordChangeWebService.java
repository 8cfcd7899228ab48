/*
 * Sends a new password and mobile phone number for the logged-in user and reports the server's
 * verdict. The user is identified by UserId, UserName, UserSurname and TicketNumber from
 * Globals._User. sendPasswordChange is an instance method, unlike the static calls in the other
 * web-service classes, so callers need an instance. The Response starts as false with an empty
 * description. It changes only when the reply body is a SoapObject and parses without error.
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

public class PasswordChangeWebService {

    public static String WS_METHOD_NAME_SEND_PASSWORD = "UpdatePassword";
    public static String WS_SOAP_ACTION_SEND_PASSWORD = "http://tempuri.org/UpdatePassword";

    public Response sendPasswordChange(String password, String mobilePhoneNumber) {
        Response response = new Response();
        response.Successfull = false;
        response.Description = "";

        SoapObject request = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_SEND_PASSWORD);

        PropertyInfo userIDPropertyInfo = new PropertyInfo();
        userIDPropertyInfo.setName("userID");
        userIDPropertyInfo.setValue(Globals._User.UserId);
        // setType gives ksoap2 the parameter type explicitly; the ticket parameter below has none,
        // so its type comes from its value.
        userIDPropertyInfo.setType(Integer.class);

        PropertyInfo userNamePropertyInfo = new PropertyInfo();
        userNamePropertyInfo.setName("userName");
        userNamePropertyInfo.setValue(Globals._User.UserName);
        userNamePropertyInfo.setType(String.class);

        PropertyInfo userSurnamePropertyInfo = new PropertyInfo();
        userSurnamePropertyInfo.setName("userSurname");
        userSurnamePropertyInfo.setValue(Globals._User.UserSurname);
        userSurnamePropertyInfo.setType(String.class);

        PropertyInfo passwordPropertyInfo = new PropertyInfo();
        passwordPropertyInfo.setName("password");
        passwordPropertyInfo.setValue(password);
        passwordPropertyInfo.setType(String.class);

        PropertyInfo mobilePhoneNumberPropertyInfo = new PropertyInfo();
        mobilePhoneNumberPropertyInfo.setName("mobilePhoneNumber");
        mobilePhoneNumberPropertyInfo.setValue(mobilePhoneNumber);
        mobilePhoneNumberPropertyInfo.setType(String.class);

        PropertyInfo ticketNumberPropertyInfo = new PropertyInfo();
        ticketNumberPropertyInfo.setName("ticketNumber");
        ticketNumberPropertyInfo.setValue(Globals._User.TicketNumber);

        // Parameters are written in the order they are added, so this sequence sets the element
        // order of the request.
        request.addProperty(userIDPropertyInfo);
        request.addProperty(userNamePropertyInfo);
        request.addProperty(userSurnamePropertyInfo);
        request.addProperty(passwordPropertyInfo);
        request.addProperty(mobilePhoneNumberPropertyInfo);
        request.addProperty(ticketNumberPropertyInfo);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE("https://mobile.example/IODMobileWebService/Service.asmx");
        try {
            httpTransport.call(WS_SOAP_ACTION_SEND_PASSWORD, envelope);
            // A non-SoapObject body, such as a fault, skips parsing and leaves the initial false
            // response.
            if (envelope.bodyIn instanceof SoapObject) {
                SoapObject soapObjectResult = (SoapObject)envelope.bodyIn;
                SoapObject firstObject = (SoapObject)soapObjectResult.getProperty(0);

                // Only the text "true", in any letter case, counts as success; a missing
                // Successful property throws into the catch below.
                response.Successfull = Boolean.valueOf(firstObject.getProperty("Successful").toString());
                response.Description = firstObject.getProperty("ResultDescription").toString();
            }
        } catch (Exception ex) {
            // The exception detail is logged with the message. The caller still gets the initial
            // false response.
            Log.e("Service", "SMS service error!", ex);
        }

        // A Response is always returned, never null, whether the call succeeded, was rejected or
        // failed.
        return response;
    }


}
