/*
 * Fetches the current courier's delivered shipments from the GetDeliveredList operation and
 * returns them as IodDeliveredList objects, one per result element. The UserCode, ProjectId and
 * TicketNumber come from Globals._User. Unlike the receiver list services, it writes nothing to
 * the database, takes no Context, and keeps every field as the raw response text, including
 * anyType text for empty elements. Errors are logged and swallowed, so the caller gets the records
 * parsed so far.
 */
package pelranor.ceva.com.cevaiod.webservice;

import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.IodDeliveredList;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class DeliveredListWebService {
    public static String WS_METHOD_NAME_GET_DELIVERED_LIST = "GetDeliveredList";
    public static String WS_SOAP_ACTION_GET_DELIVERED_LIST = "http://tempuri.org/GetDeliveredList";

    /**
     * Returns an empty list, never null, when the call fails or the body is not a SoapObject.
     */
    public static ArrayList<IodDeliveredList> getTtiDetail() {
        SoapObject rpc =
                new SoapObject("http://tempuri.org/", WS_METHOD_NAME_GET_DELIVERED_LIST);
        ArrayList<IodDeliveredList> iodTtiDetails = new ArrayList<>();

        PropertyInfo currierId = new PropertyInfo();
        currierId.setName("kuryeKodu");
        currierId.setValue(Globals._User.UserCode);

        PropertyInfo apId = new PropertyInfo();
        apId.setName("applicationId");
        apId.setValue(Globals._User.ProjectId);

        PropertyInfo propTicketNumber = new PropertyInfo();
        propTicketNumber.setName("ticketNumber");
        propTicketNumber.setValue(Globals._User.TicketNumber);

        rpc.addProperty(currierId);
        rpc.addProperty(apId);
        rpc.addProperty(propTicketNumber);

        SoapSerializationEnvelope soapEnvelope =
                new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(rpc);

        HttpTransportSE httpTransport = new HttpTransportSE("https://iod.example/MobileWebService/Service.asmx");

        // The call blocks until the server replies, so it must be made away from Android's main
        // thread.
        try {
            httpTransport.call(WS_SOAP_ACTION_GET_DELIVERED_LIST, soapEnvelope);
            if (soapEnvelope.bodyIn instanceof SoapObject) {
                SoapObject response = (SoapObject) soapEnvelope.bodyIn;
                SoapObject responseResult = (SoapObject) response.getProperty(0);

                // Each child of the result element becomes one entry, in the order the server sent
                // them.
                for (int i = 0; i < responseResult.getPropertyCount(); i++) {
                    SoapObject iodTtiDetailsWs = (SoapObject) responseResult.getProperty(i);

                    IodDeliveredList iodDeliveredList = new IodDeliveredList();
                    // All fourteen fields are read by exact element name. A missing one throws,
                    // which ends the loop and drops this record while keeping the earlier ones.
                    iodDeliveredList.AliciAdresi = iodTtiDetailsWs.getProperty("AliciAdresi").toString();
                    iodDeliveredList.AliciIlcesi = iodTtiDetailsWs.getProperty("AliciIlcesi").toString();
                    iodDeliveredList.AliciIli = iodTtiDetailsWs.getProperty("AliciIli").toString();
                    iodDeliveredList.AliciUnvani = iodTtiDetailsWs.getProperty("AliciUnvani").toString();
                    // This service reads ATFNo in capitals, where the receiver services read
                    // AtfNo; element names must match the response exactly, including case.
                    iodDeliveredList.ATFNo = iodTtiDetailsWs.getProperty("ATFNo").toString();
                    iodDeliveredList.Devir = iodTtiDetailsWs.getProperty("Devir").toString();
                    iodDeliveredList.KoliAdedi = iodTtiDetailsWs.getProperty("KoliAdedi").toString();
                    iodDeliveredList.MtAdSoyad = iodTtiDetailsWs.getProperty("MtAdSoyad").toString();
                    iodDeliveredList.MtTelNo = iodTtiDetailsWs.getProperty("MtTelNo").toString();
                    iodDeliveredList.MusteriAdi = iodTtiDetailsWs.getProperty("MusteriAdi").toString();
                    iodDeliveredList.TeslimiGerekenTarih = iodTtiDetailsWs.getProperty("TeslimiGerekenTarih").toString();
                    iodDeliveredList.ToplamDesi = iodTtiDetailsWs.getProperty("ToplamDesi").toString();
                    iodDeliveredList.TripId = iodTtiDetailsWs.getProperty("TripId").toString();
                    iodDeliveredList.TtiId = iodTtiDetailsWs.getProperty("TtiId").toString();
                    iodTtiDetails.add(iodDeliveredList);

                }
            }
        } catch (Exception e) {
            Log.e("Service", String.valueOf(e.getMessage()), e);

        }
        return iodTtiDetails;
    }

}
