/*
 * Fetches the details of one trip from the SOAP service by its code and returns them as a Sefer.
 * The reply's first element holds a list, and only its first entry is copied field by field into
 * the result; any further entries are ignored.
 */
package pelranor.ceva.com.cevaiod.webservice;

import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Sefer;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SeferBilgileriWebService {
    public static String WS_SOAP_ACTION_GET_SEFER = "http://tempuri.org/GetSeferInfo";
    public static String WS_METHOD_NAME_GET_SEFER = "GetSeferInfo";


    /**
     * Never returns null. A fault reply, an empty list or an exception all return the Sefer
     * created at the start, with its fields either untouched or filled up to the point of failure.
     */
    public static Sefer getSeferInfo(String seferKod) {
        SoapObject request = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_GET_SEFER);
        Sefer sefer = new Sefer();


        PropertyInfo seferNoProp = new PropertyInfo();
        seferNoProp.setName("seferId");
        // The code goes out under the parameter name seferId, so the request element is seferId
        // even though the argument here is named seferKod.
        seferNoProp.setValue(seferKod);

        PropertyInfo applicationIdProp = new PropertyInfo();
        applicationIdProp.setName("applicationId");
        applicationIdProp.setValue(Globals._User.ProjectId);

        PropertyInfo ticketNumberProp = new PropertyInfo();
        ticketNumberProp.setName("ticketNumber");
        ticketNumberProp.setValue(Globals._User.TicketNumber);


        request.addProperty(seferNoProp);
        request.addProperty(applicationIdProp);
        request.addProperty(ticketNumberProp);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE("https://mobile-service.example/MobileWebService/Service.asmx");
        try {
            androidHttpTransport.call(WS_SOAP_ACTION_GET_SEFER, envelope);
            if (envelope.bodyIn instanceof SoapObject) {
                SoapObject result = (SoapObject) envelope.bodyIn;
                SoapObject _seferItem = (SoapObject) result.getProperty(0);
                // With an empty list, returns early with the blank Sefer, the same result a failed
                // call gives.
                if (!(_seferItem.getPropertyCount() > 0)) return sefer;
                SoapObject datum = (SoapObject) _seferItem.getProperty(0);
                // Keys must match the reply's element names character for character, including the
                // non-ASCII letters in some of them. If a read fails, the catch ends the copying
                // and the later fields stay unset.
                sefer.TtiId = datum.getProperty("TtiId").toString();
                sefer.TtiNo = datum.getProperty("TtiNo").toString();
                sefer.TtiTarih = datum.getProperty("TtiTarih").toString();
                sefer.SurucuAdi = datum.getProperty("SurucuAdı").toString();
                sefer.SurucuTelefon = datum.getProperty("SurucuTelefon").toString();
                sefer.SeferKod = datum.getProperty("SeferKod").toString();
                sefer.Plaka = datum.getProperty("Plaka").toString();
                sefer.AtfSayisi = datum.getProperty("AtfSayısı").toString();
                sefer.DurakSayisi = datum.getProperty("DurakSayısı").toString();
                sefer.KoliSayisi = datum.getProperty("KoliSayısı").toString();
                sefer.KuryeAdi = datum.getProperty("KuryeAdi").toString();
                sefer.Sube = datum.getProperty("Sube").toString();
            }
        } catch (Exception e) {
            Log.e("Service", String.valueOf(e.getMessage()), e);
        }
        return sefer;
    }

}
