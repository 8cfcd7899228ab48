/*
 * Fetches the detail rows of the TTI held in Globals._Tti from the SOAP service and stores them
 * through DBHelper. getTtiDetail builds a request from the global TTI id and the user's project id
 * and ticket number, then calls the service and waits for the reply. It maps each child of the
 * first result property to a Tti_Detail and hands the list to insertTtiDetail. Globals._Tti and
 * Globals._User must be set before the call, and because the call does blocking network I/O it
 * belongs on a background thread.
 */
package pelranor.ceva.com.cevaiod.webservice;

import android.content.Context;
import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Tti_Detail;
import pelranor.ceva.com.cevaiod.util.DBHelper;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class TtiDetailWebService {
    public static String WS_METHOD_NAME_GET_TTI_DETAIL = "GetTtiInfo";
    public static String WS_SOAP_ACTION_GET_TTI_DETAIL = "http://tempuri.org/GetTtiInfo";

    /**
     * Takes no ids as parameters, so the TTI fetched is whichever one Globals holds at the moment
     * this runs; the context is used only to open the database.
     */
    public static void getTtiDetail(Context context) {

        SoapObject request = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_GET_TTI_DETAIL);
        // Stays empty if the call fails or the body is not a SoapObject, and is still passed to
        // the database step at the end.
        ArrayList<Tti_Detail> ttiDetails = new ArrayList<>();

        PropertyInfo ttiNo = new PropertyInfo();
        ttiNo.setName("ttiNo");
        ttiNo.setValue(Globals._Tti.TtiId);

        PropertyInfo applicationId = new PropertyInfo();
        applicationId.setName("applicationId");
        applicationId.setValue(Globals._User.ProjectId);

        PropertyInfo ticketNumber = new PropertyInfo();
        ticketNumber.setName("ticketNumber");
        ticketNumber.setValue(Globals._User.TicketNumber);

        request.addProperty(ttiNo);
        request.addProperty(applicationId);
        request.addProperty(ticketNumber);

        // dotNet mode is the ksoap2 setting for .NET ASMX services; the three properties are sent
        // in the order they were added.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE transportSE = new HttpTransportSE("https://mobile.example/IODMobileWebService/Service.asmx");

        try {
            transportSE.call(WS_SOAP_ACTION_GET_TTI_DETAIL, envelope);

            if (envelope.bodyIn instanceof SoapObject) {
                SoapObject sObject = (SoapObject) envelope.bodyIn;
                // The reply wraps the result in its first property, and each child of that is one
                // detail row.
                SoapObject tTiDetail = (SoapObject) sObject.getProperty(0);

                for (int i = 0; i < tTiDetail.getPropertyCount(); i++) {
                    SoapObject item = ((SoapObject) tTiDetail.getProperty(i));
                    Tti_Detail detail = new Tti_Detail();

                    // Names must match the service's element names exactly, including the dotless
                    // ı in some of them; a missing name makes getProperty throw, which ends the
                    // loop with only the rows already added.
                    detail.TtiId = item.getProperty("TtiId").toString();
                    detail.TtiNo = item.getProperty("TtiNo").toString();
                    detail.TtiTarih = item.getProperty("TtiTarih").toString();
                    detail.SurucuAdi = item.getProperty("SurucuAdı").toString();
                    detail.SurucuTelefon = item.getProperty("SurucuTelefon").toString();
                    detail.SeferKod = item.getProperty("SeferKod").toString();
                    detail.Plaka = item.getProperty("Plaka").toString();
                    detail.AtfSayisi = item.getProperty("AtfSayısı").toString();
                    detail.DurakSayisi = item.getProperty("DurakSayısı").toString();
                    detail.KoliSayisi = item.getProperty("KoliSayısı").toString();
                    detail.KuryeAdi = item.getProperty("KuryeAdi").toString();

                    ttiDetails.add(detail);
                }
            }

        } catch (Exception ex) {
            // Any failure, whether network, parsing or a missing field, is only logged and
            // execution goes on to the insert.
            Log.e("Service", String.valueOf(ex.getMessage()), ex);
        }

        // Veri tabanına kaydediyoruz.
        DBHelper dbHelper = new DBHelper(context);
        // Runs even after an error, so insertTtiDetail may receive an empty or partial list.
        dbHelper.insertTtiDetail(ttiDetails);
    }
}
