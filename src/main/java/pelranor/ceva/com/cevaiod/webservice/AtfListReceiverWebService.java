/*
 * Downloads the receiver list for the current courier from the GetAtfListReceiver operation, turns
 * each result element into an AtfListReceiver, saves the list with DBHelper and returns it. The
 * request sends the UserCode, ProjectId and TicketNumber held by Globals._User, so that user must
 * be loaded first. Network, fault and parsing errors are logged with their stack trace and
 * swallowed, and both the caller and the database then get the records read up to that point,
 * possibly an empty list.
 */
package pelranor.ceva.com.cevaiod.webservice;

import android.content.Context;
import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.AtfListReceiver;
import pelranor.ceva.com.cevaiod.util.DBHelper;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class AtfListReceiverWebService {
    public static String WS_METHOD_NAME_GET_ATF_LIST = "GetAtfListReceiver";
    public static String WS_SOAP_ACTION_GET_ATF_LIST = "http://tempuri.org/GetAtfListReceiver";

    /**
     * Works like getAtfListReceiverDetail, but it sends no group code and reads four more fields:
     * AtfSayisi, AdresTanimli, MusteriKodu and TeslimiGerekenTarih.
     */
    public static ArrayList<AtfListReceiver> getAtfListReceiver(Context context) {
        SoapObject rpc = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_GET_ATF_LIST);
        ArrayList<AtfListReceiver> atfListReceivers = new ArrayList<>();

        PropertyInfo pi1 = new PropertyInfo();
        pi1.setName("kuryeKodu");
        pi1.setValue(Globals._User.UserCode);

        PropertyInfo apId = new PropertyInfo();
        apId.setName("applicationId");
        apId.setValue(Globals._User.ProjectId);

        PropertyInfo propTicketNumber = new PropertyInfo();
        propTicketNumber.setName("ticketNumber");
        propTicketNumber.setValue(Globals._User.TicketNumber);

        // The request elements go out in the order kuryeKodu, applicationId, ticketNumber.
        rpc.addProperty(pi1);
        rpc.addProperty(apId);
        rpc.addProperty(propTicketNumber);

        SoapSerializationEnvelope soapEnvelope =
                new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(rpc);
        HttpTransportSE httpTransport = new HttpTransportSE("https://iod.example/MobileWebService/Service.asmx");

        try {
            // This call blocks on the network and must run off Android's main thread; otherwise it
            // throws, and the catch below leaves the result empty.
            httpTransport.call(WS_SOAP_ACTION_GET_ATF_LIST, soapEnvelope);

            if (soapEnvelope.bodyIn instanceof SoapObject) {
                SoapObject response = (SoapObject) soapEnvelope.bodyIn;
                SoapObject responseResult = (SoapObject) response.getProperty(0);

                // The loop makes one AtfListReceiver per child of the result element, bounded by
                // getPropertyCount, so three children give three records.
                for (int i = 0; i < responseResult.getPropertyCount(); i++) {
                    SoapObject atfListReceiversWs = (SoapObject) responseResult.getProperty(i);

                    AtfListReceiver atfListReceiver = new AtfListReceiver();
                    atfListReceiver.TtiId = atfListReceiversWs.getProperty("TtiId").toString();
                    atfListReceiver.SeferId = atfListReceiversWs.getProperty("SeferId").toString();
                    atfListReceiver.AtfNo = atfListReceiversWs.getProperty("AtfNo").toString();
                    atfListReceiver.AliciAdi = atfListReceiversWs.getProperty("AliciAdi").toString();
                    atfListReceiver.AtfSayisi = atfListReceiversWs.getProperty("AtfSayisi").toString();
                    atfListReceiver.KoliSayisi = atfListReceiversWs.getProperty("KoliSayisi").toString();
                    atfListReceiver.AliciAdresi = atfListReceiversWs.getProperty("AliciAdresi").toString();
                    atfListReceiver.MusteriTemsilcisi = atfListReceiversWs.getProperty("MusteriTemsilcisi").toString();
                    atfListReceiver.MusteriTemsilcisiTelno = atfListReceiversWs.getProperty("MusteriTemsilcisiTelno").toString();
                    atfListReceiver.MusteriUnvani = atfListReceiversWs.getProperty("MusteriUnvani").toString();
                    atfListReceiver.ToplamDesi = atfListReceiversWs.getProperty("ToplamDesi").toString();
                    atfListReceiver.GrupKodu = atfListReceiversWs.getProperty("GrupKodu").toString();
                    // getProperty by name throws if an element is missing, which ends the rest of
                    // the loop, not just this record.
                    atfListReceiver.AdresTanimli = atfListReceiversWs.getProperty("AdresTanimli").toString();
                    atfListReceiver.MusteriKodu = atfListReceiversWs.getProperty("MusteriKodu").toString();
                    atfListReceiver.TeslimiGerekenTarih = atfListReceiversWs.getProperty("TeslimiGerekenTarih").toString();

                    // ksoap2 prints empty or nil values as anyType text. Only these four fields
                    // are blanked; the others keep that text.
                    if (atfListReceiver.AtfNo.contains("anyType")) atfListReceiver.AtfNo = "";
                    if (atfListReceiver.MusteriTemsilcisi.contains("anyType")) atfListReceiver.MusteriTemsilcisi = "";
                    if (atfListReceiver.MusteriTemsilcisiTelno.contains("anyType")) atfListReceiver.MusteriTemsilcisiTelno = "";
                    if (atfListReceiver.AliciAdresi.contains("anyType")) atfListReceiver.AliciAdresi = "";

                    atfListReceivers.add(atfListReceiver);
                }
            }
        } catch (Exception e) {
            // The exception itself is passed here, so the stack trace is logged along with the
            // message.
            Log.e("Service", String.valueOf(e.getMessage()), e);

        }
        // This runs outside the try, so the list is stored even when it is empty.
        DBHelper dbHelper = new DBHelper(context);

        dbHelper.insertAllAtfReceiver(atfListReceivers);
        return atfListReceivers;
    }
}
