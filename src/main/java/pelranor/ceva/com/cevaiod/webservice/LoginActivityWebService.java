/*
 * Logs a user in against the SOAP service and fills the shared Globals._User session that the
 * other web-service classes read for the ticket, user id, names and branch. checkUser first
 * replaces Globals._User with a new User, sends the code, password and device details, and reads
 * the reply. The rest of the reply is copied only when the returned UserId is positive. The method
 * returns true only when Status is 1. Exceptions are logged rather than thrown, and the method
 * returns whatever returnValue held at that point.
 */
package pelranor.ceva.com.cevaiod.webservice;

import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.User;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class LoginActivityWebService {

    /**
     * A static flag shared by all calls; it is reset to false at the start of every checkUser and
     * returned at its end.
     */
    private static boolean returnValue;

    public static String WS_METHOD_NAME_CHECK_USER = "CheckUser";
    public static String WS_SOAP_ACTION_CHECK_USER = "http://tempuri.org/CheckUser";

    public static boolean checkUser(String userCode, char[] userPassword, String userDevice, String userModel, String userVersion) {

        returnValue = false;
        // The session is replaced before the request, so after a failed login Globals._User is a
        // fresh User, not the earlier session.
        Globals._User = new User();

        SoapObject request = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_CHECK_USER);

        PropertyInfo userCodePropertyInfo = new PropertyInfo();
        userCodePropertyInfo.setName("userCode");
        userCodePropertyInfo.setValue(userCode);

        PropertyInfo userPasswordPropertyInfo = new PropertyInfo();
        userPasswordPropertyInfo.setName("userPassword");
        userPasswordPropertyInfo.setValue(String.valueOf(userPassword));

        PropertyInfo userDevicePropertyInfo = new PropertyInfo();
        userDevicePropertyInfo.setName("userDevice");
        userDevicePropertyInfo.setValue(userDevice);

        PropertyInfo userModelPropertyInfo = new PropertyInfo();
        userModelPropertyInfo.setName("userModel");
        userModelPropertyInfo.setValue(userModel);

        PropertyInfo userVersionPropertyInfo = new PropertyInfo();
        userVersionPropertyInfo.setName("userVersion");
        userVersionPropertyInfo.setValue(userVersion);

        request.addProperty(userCodePropertyInfo);
        request.addProperty(userPasswordPropertyInfo);
        request.addProperty(userDevicePropertyInfo);
        request.addProperty(userModelPropertyInfo);
        request.addProperty(userVersionPropertyInfo);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE("https://mobile.example/IODMobileWebService/Service.asmx");

        try {
            // With debug set, HttpTransportSE keeps the raw request and response text.
            httpTransport.debug = true;
            httpTransport.call(WS_SOAP_ACTION_CHECK_USER, envelope);

            if (envelope.bodyIn instanceof SoapObject) {
                SoapObject soapObjectResult = (SoapObject)envelope.bodyIn;
                SoapObject firstObject = (SoapObject)soapObjectResult.getProperty(0);

                // UserId is parsed first because it decides whether the rest of the reply is read;
                // 0 or a negative value returns false with only UserId set.
                Globals._User.UserId = Integer.valueOf(firstObject.getProperty("UserId").toString());

                if (Globals._User.UserId > 0) {
                    Globals._User.ProjectId = Integer.valueOf(firstObject.getProperty("ProjectId").toString());
                    Globals._User.UserCode = firstObject.getProperty("UserCode").toString();
                    Globals._User.UserName = firstObject.getProperty("UserName").toString();
                    Globals._User.UserSurname = firstObject.getProperty("UserSurname").toString();
                    Globals._User.TicketNumber = firstObject.getProperty("TicketNumber").toString();
                    Globals._User.LdapUser = Integer.valueOf(firstObject.getProperty("LdapUser").toString());
                    Globals._User.LdapUserName = firstObject.getProperty("LdapUserName").toString();

                    // empty values arrive as "anyType{}"
                    if (firstObject.getProperty("MobilePhoneNumber") != null && !firstObject.getProperty("MobilePhoneNumber").toString().contains("anyType"))
                        Globals._User.MobilePhoneNumber = firstObject.getProperty("MobilePhoneNumber").toString();

                    // This check runs after the assignment above, so LdapUserName ends up as the
                    // received text or an empty string.
                    if (Globals._User.LdapUserName.contains("anyType"))
                        Globals._User.LdapUserName = "";

                    // Each branch is appended to BranchNameList and overwrites BranchName, so [A,
                    // B, C] leaves BranchName as C, which PostToDelivery later sends as IodBranch.
                    SoapObject branchObject = (SoapObject)firstObject.getProperty("BranchNameList");
                    for (int i = 0;i < branchObject.getPropertyCount(); i++) {
                        String key = branchObject.getProperty(i).toString();
                        Globals._User.BranchNameList.add(key);
                        Globals._User.BranchName = key;
                    }

                    // Status decides the result even for a valid user: for example, UserId 42 with
                    // Status 0 returns false, with ErrorMessage filled for the caller.
                    Globals._User.Status = Integer.valueOf(firstObject.getProperty("Status").toString());
                    Globals._User.ErrorMessage = firstObject.getProperty("ErrorMessage").toString();

                    if (Globals._User.Status == 1) {
                        // The password is kept in the session only after a successful login.
                        Globals._User.UserPassword = userPassword;
                        returnValue = true;
                    } else
                        returnValue = false;

                    // These are read after the Status check, so they are set whether or not the
                    // login succeeded.
                    Globals._User.ApplicationType = firstObject.getProperty("ApplicationType").toString();
                    Globals._User.DocumentBranch = firstObject.getProperty("DocumentBranch").toString();
                } else
                    returnValue = false;
            }
        } catch (Exception ex) {
            // Passing the throwable logs its stack trace along with the message.
            Log.e("Service", String.valueOf(ex.getMessage()), ex);
        }

        return returnValue;
    }

}
