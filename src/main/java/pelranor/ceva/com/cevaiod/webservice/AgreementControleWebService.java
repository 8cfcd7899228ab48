/*
 * Wraps three SOAP operations of the mobile web service, each of which takes a user ID and answers
 * with a success flag and a description. Every method builds a request from the user ID and the
 * TicketNumber held on Globals._User, sends it through HttpTransportSE and copies the Successful
 * and ResultDescription fields of the result into a new Response. Each method catches every
 * exception and logs it, so a caller always gets a Response back and has to read its fields to
 * tell success from failure. Globals._User must be set before any call, because TicketNumber is
 * read outside the try block.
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

public class AgreementControleWebService {
    /**
     * Each method name is paired with a SOAPAction, which is the request namespace followed by the
     * same method name; the server must expose an operation matching both.
     */
    public static String WS_METHOD_AGREEMENT_CONTROLE = "AgreementControle";
    public static String WS_SOAP_ACTION_AGREEMENT_CONTROLE = "http://tempuri.org/AgreementControle";

    public static String WS_METHOD_AGREEMENT_USER_UPDATE = "AgreementUserUpdate";
    public static String WS_SOAP_ACTION_AGREEMENT_USER_UPDATE = "http://tempuri.org/AgreementUserUpdate";

    public static String WS_METHOD_AGREEMENT_READ = "ReadAgreement";
    public static String WS_SOAP_ACTION_AGREEMENT_READ = "http://tempuri.org/ReadAgreement";


    /**
     * Asks the service about the agreement state of userID. When parsing succeeds, Successfull
     * holds the parsed Successful flag and Description holds the ResultDescription text; on a
     * transport error, a fault body or an empty result, the Response is returned as its
     * constructor left it.
     */
    public static Response AgreementControle(int userID) {
        SoapObject rpc = new SoapObject("http://tempuri.org/", WS_METHOD_AGREEMENT_CONTROLE);

        Response response = new Response();

        PropertyInfo propUserID = new PropertyInfo();
        propUserID.setName("UserID");
        propUserID.setValue(userID);
        // Declaring the Integer type makes ksoap2 write the value as an integer element rather
        // than untyped text.
        propUserID.setType(Integer.class);

        PropertyInfo propTicketNumber = new PropertyInfo();
        propTicketNumber.setName("ticketNumber");
        propTicketNumber.setValue(Globals._User.TicketNumber);

        // ksoap2 writes child elements in the order they are added, so the request carries UserID
        // first and then ticketNumber.
        rpc.addProperty(propUserID);
        rpc.addProperty(propTicketNumber);

        SoapSerializationEnvelope soapEnvelope =
                new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // The dotNet flag makes ksoap2 lay out the request the way ASMX services expect, with the
        // parameters qualified by the method namespace.
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(rpc);

        HttpTransportSE httpTransport = new HttpTransportSE("https://iod.example/MobileWebService/Service.asmx");

        try {
            // This call blocks on network I/O, so on Android it must run off the main thread;
            // otherwise it throws, and the catch below returns an empty Response.
            httpTransport.call(WS_SOAP_ACTION_AGREEMENT_CONTROLE, soapEnvelope);

            // bodyIn is cast without a type check, so a fault body throws ClassCastException here,
            // and the catch returns the untouched Response.
            SoapObject response_ = (SoapObject) soapEnvelope.bodyIn;
            // Property 0 is the operation's result element, and its children carry Successful and
            // ResultDescription.
            SoapObject responseResult = (SoapObject) response_.getProperty(0);

            // Boolean.valueOf is true only for the text "true", ignoring case: for example, "True"
            // gives true and "1" gives false.
            if (responseResult.getPropertyCount() > 0) {
                response.Successfull = Boolean.valueOf(responseResult.getProperty("Successful").toString());
                response.Description = responseResult.getProperty("ResultDescription").toString();
            }
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null", because Log.e needs a
            // non-null message.
            Log.e("Service", String.valueOf(e.getMessage()));
        }
        return response;
    }

    /**
     * Uses the same request shape and parsing as AgreementControle, but is sent to the
     * AgreementUserUpdate operation; the Response carries the server's Successful flag and
     * description for that operation.
     */
    public static Response UpdateApproval(int userID) {
        SoapObject rpc = new SoapObject("http://tempuri.org/", WS_METHOD_AGREEMENT_USER_UPDATE);

        Response response = new Response();

        PropertyInfo propUserID = new PropertyInfo();
        propUserID.setName("UserID");
        propUserID.setValue(userID);
        propUserID.setType(Integer.class);

        PropertyInfo propTicketNumber = new PropertyInfo();
        propTicketNumber.setName("ticketNumber");
        propTicketNumber.setValue(Globals._User.TicketNumber);

        rpc.addProperty(propUserID);
        rpc.addProperty(propTicketNumber);

        SoapSerializationEnvelope soapEnvelope =
                new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(rpc);

        HttpTransportSE httpTransport = new HttpTransportSE("https://iod.example/MobileWebService/Service.asmx");

        try {
            httpTransport.call(WS_SOAP_ACTION_AGREEMENT_USER_UPDATE, soapEnvelope);

            SoapObject response_ = (SoapObject) soapEnvelope.bodyIn;
            SoapObject responseResult = (SoapObject) response_.getProperty(0);

            if (responseResult.getPropertyCount() > 0) {
                response.Successfull = Boolean.valueOf(responseResult.getProperty("Successful").toString());
                response.Description = responseResult.getProperty("ResultDescription").toString();
            }
        } catch (Exception e) {
            Log.e("Service", String.valueOf(e.getMessage()));
        }
        return response;
    }

    /**
     * Calls ReadAgreement with the same two parameters, except that the user ID element is named
     * userID here, which differs in case from the UserID used by the other two methods.
     */
    public static Response AgreementRead(int userID) {
        SoapObject rpc = new SoapObject("http://tempuri.org/", WS_METHOD_AGREEMENT_READ);

        Response response = new Response();

        PropertyInfo propUserID = new PropertyInfo();
        propUserID.setName("userID");
        propUserID.setValue(userID);
        propUserID.setType(Integer.class);

        PropertyInfo propTicketNumber = new PropertyInfo();
        propTicketNumber.setName("ticketNumber");
        propTicketNumber.setValue(Globals._User.TicketNumber);

        rpc.addProperty(propUserID);
        rpc.addProperty(propTicketNumber);

        SoapSerializationEnvelope soapEnvelope =
                new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(rpc);

        HttpTransportSE httpTransport = new HttpTransportSE("https://iod.example/MobileWebService/Service.asmx");

        try {
            httpTransport.call(WS_SOAP_ACTION_AGREEMENT_READ, soapEnvelope);

            SoapObject response_ = (SoapObject) soapEnvelope.bodyIn;
            SoapObject responseResult = (SoapObject) response_.getProperty(0);

            if (responseResult.getPropertyCount() > 0) {
                response.Successfull = Boolean.valueOf(responseResult.getProperty("Successful").toString());
                response.Description = responseResult.getProperty("ResultDescription").toString();
            }
        } catch (Exception e) {
            Log.e("Service", String.valueOf(e.getMessage()));
        }
        return response;
    }
}
