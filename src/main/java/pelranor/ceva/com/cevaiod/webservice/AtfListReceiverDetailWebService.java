/*
 * Fetches the detail records for one receiver group of the current courier from the
 * GetAtfListReceiverDetail operation, maps each returned element to an AtfListReceiverDetail, and
 * stores the whole list through DBHelper before returning it. The request carries the UserCode,
 * ProjectId and TicketNumber read from Globals._User, plus the group code passed in. Failures are
 * logged and swallowed, so the caller receives whatever records were parsed before the error,
 * possibly none, and that same list is still written to the database.
 */
package pelranor.ceva.com.cevaiod.webservice;

import android.content.Context;
import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.AtfListReceiverDetail;
import pelranor.ceva.com.cevaiod.util.DBHelper;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class AtfListReceiverDetailWebService {
    public static String WS_METHOD_NAME_GET_ATF_LIST = "GetAtfListReceiverDetail";
    public static String WS_SOAP_ACTION_GET_ATF_LIST = "http://tempuri.org/GetAtfListReceiverDetail";

    /**
     * receiverDelivery is sent as grupKodu, and context is used only to open the DBHelper after
     * the call.
     */
    public static ArrayList<AtfListReceiverDetail> getAtfListReceiverDetail(Context context, String receiverDelivery) {
        SoapObject rpc = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_GET_ATF_LIST);
        ArrayList<AtfListReceiverDetail> atfListReceiverDetails = new ArrayList<>();

        PropertyInfo currierId = new PropertyInfo();
        currierId.setName("kuryeKodu");
        currierId.setValue(Globals._User.UserCode);

        PropertyInfo receiverCode = new PropertyInfo();
        receiverCode.setName("grupKodu");
        receiverCode.setValue(receiverDelivery);

        PropertyInfo apId = new PropertyInfo();
        apId.setName("applicationId");
        apId.setValue(Globals._User.ProjectId);

        PropertyInfo propTicketNumber = new PropertyInfo();
        propTicketNumber.setName("ticketNumber");
        propTicketNumber.setValue(Globals._User.TicketNumber);

        // Elements are added in the order kuryeKodu, applicationId, grupKodu, ticketNumber, which
        // differs from the order the PropertyInfo objects were built; ksoap2 writes them in the
        // order they are added.
        rpc.addProperty(currierId);
        rpc.addProperty(apId);
        rpc.addProperty(receiverCode);
        rpc.addProperty(propTicketNumber);

        SoapSerializationEnvelope soapEnvelope =
                new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(rpc);
        HttpTransportSE httpTransport = new HttpTransportSE("https://iod.example/MobileWebService/Service.asmx");

        try {
            httpTransport.call(WS_SOAP_ACTION_GET_ATF_LIST, soapEnvelope);

            // A fault or any other body that is not a SoapObject skips parsing and leaves the list
            // empty.
            if (soapEnvelope.bodyIn instanceof SoapObject) {
                SoapObject response = (SoapObject) soapEnvelope.bodyIn;
                SoapObject responseResult = (SoapObject) response.getProperty(0);

                // Each child of the result element is one record. A child that is not a
                // SoapObject, or that lacks a named property, throws and ends the loop, while
                // records already added stay in the list.
                for (int i = 0; i < responseResult.getPropertyCount(); i++) {
                    SoapObject atfListReceiversWs = (SoapObject) responseResult.getProperty(i);

                    AtfListReceiverDetail atfListReceiverDetail = new AtfListReceiverDetail();
                    // toString turns every field into text, including count-like ones such as
                    // KoliSayisi and ToplamDesi.
                    atfListReceiverDetail.TtiId = atfListReceiversWs.getProperty("TtiId").toString();
                    atfListReceiverDetail.SeferId = atfListReceiversWs.getProperty("SeferId").toString();
                    atfListReceiverDetail.AtfNo = atfListReceiversWs.getProperty("AtfNo").toString();
                    atfListReceiverDetail.AliciAdi = atfListReceiversWs.getProperty("AliciAdi").toString();
                    atfListReceiverDetail.KoliSayisi = atfListReceiversWs.getProperty("KoliSayisi").toString();
                    atfListReceiverDetail.AliciAdresi = atfListReceiversWs.getProperty("AliciAdresi").toString();
                    atfListReceiverDetail.MusteriTemsilcisi = atfListReceiversWs.getProperty("MusteriTemsilcisi").toString();
                    atfListReceiverDetail.MusteriTemsilcisiTelno = atfListReceiversWs.getProperty("MusteriTemsilcisiTelno").toString();
                    atfListReceiverDetail.MusteriUnvani = atfListReceiversWs.getProperty("MusteriUnvani").toString();
                    atfListReceiverDetail.ToplamDesi = atfListReceiversWs.getProperty("ToplamDesi").toString();
                    atfListReceiverDetail.GrupKodu = atfListReceiversWs.getProperty("GrupKodu").toString();

                    // ksoap2 prints an empty or nil element as text like anyType{}. Only these
                    // four fields are blanked in that case; the other fields keep that text as it
                    // is.
                    if (atfListReceiverDetail.AtfNo.contains("anyType")) atfListReceiverDetail.AtfNo = "";
                    if (atfListReceiverDetail.MusteriTemsilcisi.contains("anyType")) atfListReceiverDetail.MusteriTemsilcisi = "";
                    if (atfListReceiverDetail.MusteriTemsilcisiTelno.contains("anyType")) atfListReceiverDetail.MusteriTemsilcisiTelno = "";
                    if (atfListReceiverDetail.AliciAdresi.contains("anyType")) atfListReceiverDetail.AliciAdresi = "";

                    atfListReceiverDetails.add(atfListReceiverDetail);
                }
            }
        } catch (Exception e) {
            Log.e("Service", String.valueOf(e.getMessage()));

        }

        // This runs outside the try, so the insert happens on every call, with an empty list when
        // the request failed.
        DBHelper dbHelper = new DBHelper(context);
        dbHelper.insertAllAtfReceiverDetail(atfListReceiverDetails);
        return atfListReceiverDetails;
    }
}
