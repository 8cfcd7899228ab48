/*
 * Fetches lists of KodTip records for a group from a SOAP service, sending the group id and the
 * session ticket held in Globals._User. Both methods build the same request and send it in a SOAP
 * 1.1 envelope with dotNet set. Each maps every child of the first result property into a KodTip.
 * They differ only in the operation called and in the order the results are appended:
 * GetDagitimKodTip reverses the server's order. Exceptions are logged and not rethrown, so callers
 * get whatever list was built before the failure, possibly empty.
 */
package pelranor.ceva.com.cevaiod.webservice;

import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.KodTip;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class KodTipWebService {

    /**
     * The request element uses the method name and the call passes the action, so the two must be
     * changed together; being public, static and non-final, any reassignment affects every later
     * call.
     */
    public static String WS_METHOD_NAME_KODTIP = "GetKodTip";
    public static String WS_SOAP_ACTION_KODTIP = "http://tempuri.org/GetKodTip";

    /**
     * Returns a new list on every call, one KodTip per record in server order, and never returns
     * null.
     */
    public static ArrayList<KodTip> getKodTip(int groupId) {
        ArrayList<KodTip> kodTipList = new ArrayList<KodTip>();

        SoapObject request = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_KODTIP);

        PropertyInfo groupIdPropertyInfo = new PropertyInfo();
        groupIdPropertyInfo.setName("groupId");
        groupIdPropertyInfo.setValue(groupId);

        PropertyInfo ticketNumberPropertyInfo = new PropertyInfo();
        ticketNumberPropertyInfo.setName("ticketNumber");
        // The ticket is read from the session that LoginActivityWebService.checkUser fills, so
        // this call depends on a prior login.
        ticketNumberPropertyInfo.setValue(Globals._User.TicketNumber);

        request.addProperty(groupIdPropertyInfo);
        request.addProperty(ticketNumberPropertyInfo);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // With dotNet on, ksoap2 writes the parameters in the shape that .NET ASMX services read.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE("https://mobile.example/IODMobileWebService/Service.asmx");
        
        try {
            // Blocking network call; on any exception, including a failed parse below, control
            // jumps to the catch with the list as built so far.
            httpTransport.call(WS_SOAP_ACTION_KODTIP, envelope);
            // A body that is not a SoapObject, such as a fault, skips parsing and returns the
            // empty list.
            if (envelope.bodyIn instanceof SoapObject) {
                SoapObject soapObjectResult = (SoapObject)envelope.bodyIn;
                // The first property wraps the records; for example, a wrapper with 3 children
                // yields 3 KodTips.
                SoapObject firstObject = (SoapObject)soapObjectResult.getProperty(0);

                for (int i = 0;i < firstObject.getPropertyCount(); i++) {
                    SoapObject childObject = (SoapObject)firstObject.getProperty(i);
                    KodTip kodTip = new KodTip();
                    // GroupId, KodId and KodTipId all take the parsed KodId and Kod takes its raw
                    // text; non-numeric text throws NumberFormatException, leaving earlier items
                    // in the list.
                    kodTip.Description = childObject.getProperty("Description").toString();
                    kodTip.GroupId = Integer.valueOf(childObject.getProperty("KodId").toString());
                    kodTip.Kod = childObject.getProperty("KodId").toString();
                    kodTip.KodId = Integer.valueOf(childObject.getProperty("KodId").toString());
                    kodTip.KodTipId = Integer.valueOf(childObject.getProperty("KodId").toString());
                    kodTipList.add(kodTip);
                }
            }
        } catch (Exception ex) {
            // String.valueOf turns a null exception message into the text "null".
            Log.d("", String.valueOf(ex.getMessage()));
        }

        return kodTipList;
    }
	
	public static String WS_METHOD_NAME_KODTIP_DAGITIM = "GetDagitimKodTip";
    public static String WS_SOAP_ACTION_KODTIP_DAGITIM = "http://tempuri.org/GetDagitimKodTip";

    /**
     * Same request and mapping as getKodTip, against the GetDagitimKodTip operation.
     */
    public static ArrayList<KodTip> GetDagitimKodTip(int groupId) {
        ArrayList<KodTip> kodTipList = new ArrayList<KodTip>();

        SoapObject request = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_KODTIP_DAGITIM);

        PropertyInfo groupIdPropertyInfo = new PropertyInfo();
        groupIdPropertyInfo.setName("groupId");
        groupIdPropertyInfo.setValue(groupId);

        PropertyInfo ticketNumberPropertyInfo = new PropertyInfo();
        ticketNumberPropertyInfo.setName("ticketNumber");
        ticketNumberPropertyInfo.setValue(Globals._User.TicketNumber);

        request.addProperty(groupIdPropertyInfo);
        request.addProperty(ticketNumberPropertyInfo);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE("https://mobile.example/IODMobileWebService/Service.asmx");

        try {
            httpTransport.call(WS_SOAP_ACTION_KODTIP_DAGITIM, envelope);
            if (envelope.bodyIn instanceof SoapObject) {
                SoapObject soapObjectResult = (SoapObject)envelope.bodyIn;
                SoapObject firstObject = (SoapObject)soapObjectResult.getProperty(0);

                // items are read from last to first
                for (int i = 0;i < firstObject.getPropertyCount(); i++) {
                    // The index runs backwards: with 3 children, i = 0, 1, 2 reads positions 2, 1,
                    // 0.
                    SoapObject childObject = (SoapObject)firstObject.getProperty(firstObject.getPropertyCount()-1-i);
                    KodTip kodTip = new KodTip();
                    kodTip.Description = childObject.getProperty("Description").toString();
                    kodTip.GroupId = Integer.valueOf(childObject.getProperty("KodId").toString());
                    kodTip.Kod = childObject.getProperty("KodId").toString();
                    kodTip.KodId = Integer.valueOf(childObject.getProperty("KodId").toString());
                    kodTip.KodTipId = Integer.valueOf(childObject.getProperty("KodId").toString());
                    kodTipList.add(kodTip);
                }
            }
        } catch (Exception ex) {
            Log.d("", String.valueOf(ex.getMessage()));
        }

        return kodTipList;
    }
}
