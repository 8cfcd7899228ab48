/*
 * Downloads the receiver list for the current trip from the SOAP service and stores it in the
 * local database. The request carries the trip id from Globals._Tti and the project id and ticket
 * number from Globals._User. Each child of the reply's first element becomes one Rota, copied
 * field by field, and the whole list is handed to DBHelper in one call.
 */
package pelranor.ceva.com.cevaiod.webservice;

import android.content.Context;
import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Rota;
import pelranor.ceva.com.cevaiod.util.DBHelper;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class RotaListWebService {
    public static String WS_SOAP_ACTION_GET_ROTA = "http://tempuri.org/GetTtiAlicilari";
    public static String WS_METHOD_NAME_GET_ROTA = "GetTtiAlicilari";


    /**
     * Makes the network call synchronously, so the calling thread waits until the reply or an
     * error arrives.
     */
    public static void getTtiAlicilari(final Context mContext) {
        SoapObject request = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_GET_ROTA);
        ArrayList<Rota> rotaList = new ArrayList<>();
        Rota rota = new Rota();


           PropertyInfo ttiIdProp = new PropertyInfo();
           ttiIdProp.setName("ttiId");
           ttiIdProp.setValue(Globals._Tti.TtiId);

           PropertyInfo applicationIdProp = new PropertyInfo();
           applicationIdProp.setName("applicationId");
           applicationIdProp.setValue(Globals._User.ProjectId);

        PropertyInfo ticketNumberProp = new PropertyInfo();
        ticketNumberProp.setName("ticketNumber");
        ticketNumberProp.setValue(Globals._User.TicketNumber);


        request.addProperty(ttiIdProp);
        request.addProperty(applicationIdProp);
        request.addProperty(ticketNumberProp);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE("https://mobile-service.example/MobileWebService/Service.asmx");
        try {
            androidHttpTransport.call(WS_SOAP_ACTION_GET_ROTA, envelope);
            if (envelope.bodyIn instanceof SoapObject) {
                SoapObject result = (SoapObject) envelope.bodyIn;
                SoapObject _rotaList = (SoapObject) result.getProperty(0);
                // Each child must be an element that carries all five named fields. If reading one
                // fails, the catch ends the loop and the rows already added are kept.
                for (int i = 0; i < _rotaList.getPropertyCount(); i++) {
                    SoapObject soapObjectRota = (SoapObject) _rotaList.getProperty(i);
                    rota = new Rota();
                    rota.TtiId = soapObjectRota.getProperty("TtiId").toString();
                    rota.AliciUnvan = soapObjectRota.getProperty("AliciUnvan").toString();
                    rota.AliciAdres = soapObjectRota.getProperty("AliciAdres").toString();
                    rota.AliciIl = soapObjectRota.getProperty("AliciIl").toString();
                    rota.AliciIlce = soapObjectRota.getProperty("AliciIlce").toString();
                    rotaList.add(rota);
                }
            }

        } catch (Exception e) {
            Log.e("Service", String.valueOf(e.getMessage()), e);
        }

        // Runs even after a failed call, so insertTtiAlici may receive an empty list or a partial
        // one.
        DBHelper _dbHelper = new DBHelper(mContext);
        _dbHelper.insertTtiAlici(rotaList);
    }
}
