/*
 * Fetches the open trips for the signed-in user through the GetNotCompletedTripList SOAP
 * operation, using the same three Globals._User values as the request. The reply is walked as a
 * nested tree: property 0 of the body lists trips, and each trip's PickupList lists stops. Besides
 * stop details, each trip gets plan dates and a status, and every value passes through
 * clearAnyType. The local tables are rewritten after the try block, so that step is reached only
 * when no exception occurred.
 */
package pelranor.ceva.com.cevaiod.webservice.Xiron;

import android.content.Context;
import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Xiron.PickUp;
import pelranor.ceva.com.cevaiod.model.Xiron.Trip;
import pelranor.ceva.com.cevaiod.util.Xiron.DBHelperXiron;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Fetches the trips that are still open and, when the whole reply is read, rewrites the local
 * trip and stop tables from it.
 */
public class GetNotCompletedTripWebService {

    public static String WS_METHOD_NAME = "GetNotCompletedTripList";
    public static String WS_SOAP_ACTION = "http://tempuri.org/GetNotCompletedTripList";
    /**
     * Needs Globals._User set, and a context that DBHelperXiron can open. On success it returns
     * every trip in the reply, after they have been stored.
     */
    public static ArrayList<Trip> getNotCompletedTripList(Context context) {
        SoapObject Request = new SoapObject("http://tempuri.org/", WS_METHOD_NAME);
        ArrayList<Trip> trips = new ArrayList<>();
        PropertyInfo piUserCode = new PropertyInfo();
        piUserCode.setName("userCode");
        piUserCode.setValue(Globals._User.UserCode);

        PropertyInfo piApplicationId = new PropertyInfo();
        piApplicationId.setName("applicationId");
        piApplicationId.setValue(Globals._User.ProjectId);

        PropertyInfo piTicketNumber = new PropertyInfo();
        piTicketNumber.setName("ticketNumber");
        piTicketNumber.setValue(Globals._User.TicketNumber);

        Request.addProperty(piUserCode);
        Request.addProperty(piApplicationId);
        Request.addProperty(piTicketNumber);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // dotNet = true selects the element encoding that an ASP.NET service expects for SOAP 1.1.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE("https://mobile-service.example/MobileWebService/Service.asmx");
        try {

            transport.call(WS_SOAP_ACTION, envelope);

            if (envelope.bodyIn instanceof SoapObject) {
                // Property 0 of the body holds one child per trip. A SoapFault body skips this
                // block without an exception, so trips stays empty.
                SoapObject soapResponse = (SoapObject) ((SoapObject) envelope.bodyIn).getProperty(0);
                for (int i = 0; i < soapResponse.getPropertyCount(); i++) {
                    Trip trip = new Trip();
                    SoapObject response = (SoapObject) soapResponse.getProperty(i);
                    // A missing element makes getProperty throw, which sends control to the catch
                    // block and skips the table rewrite.
                    trip.DurakSayisi = clearAnyType(response.getProperty("DurakSayisi").toString());
                    trip.PlanBaslangicTarihi = clearAnyType(response.getProperty("PlanBaslangicTarihi").toString());
                    trip.PlanBitisTarihi = clearAnyType(response.getProperty("PlanBitisTarihi").toString());
                    trip.SeferAciklamasi = clearAnyType(response.getProperty("SeferAciklamasi").toString());
                    trip.SeferNo = clearAnyType(response.getProperty("SeferNo").toString());
                    // The reply's TripStatus element is stored in SeferStatus.
                    trip.SeferStatus = clearAnyType(response.getProperty("TripStatus").toString());

                    // A trip whose PickupList element is empty parses as a SoapObject with no
                    // children, so it gets an empty stop list.
                    SoapObject pickupResponse = (SoapObject) response.getProperty("PickupList");
                    ArrayList<PickUp> pickUps = new ArrayList<>();
                    for (int j = 0; j < pickupResponse.getPropertyCount(); j++) {
                        PickUp pickUp = new PickUp();
                        SoapObject pickResponse = (SoapObject) pickupResponse.getProperty(j);
                        // TripStopID is the value later passed to the stop calls by id.
                        pickUp.TripStopID = clearAnyType(pickResponse.getProperty("TripStopId").toString());
                        pickUp.SeferNo = clearAnyType(pickResponse.getProperty("SeferNo").toString());
                        pickUp.RotaKodu = clearAnyType(pickResponse.getProperty("RotaKodu").toString());
                        pickUp.FirmaAdi = clearAnyType(pickResponse.getProperty("Location").toString());
                        pickUp.FirmaAdresi = clearAnyType(pickResponse.getProperty("Adres").toString());
                        pickUp.YuklemeBaslamaTarihi = clearAnyType( pickResponse.getProperty("YuklemeBaslangicTarihi").toString());
                        pickUp.YuklemeBitisTarihi = clearAnyType( pickResponse.getProperty("YuklemeBitisTarihi").toString());
                        pickUp.GerceklesenBitisTarihi = clearAnyType( pickResponse.getProperty("GerceklesenBitisTarihi").toString());
                        pickUp.GerceklesenYuklemeTarihi = clearAnyType( pickResponse.getProperty("GerceklesenYuklemeTarihi").toString());
                        pickUp.YuklemeSaati = clearAnyType( pickResponse.getProperty("YuklemeSaati").toString());
                        pickUp.PaletSayisi = clearAnyType( pickResponse.getProperty("PaletSayisi").toString());
                        pickUp.Sorumlu = clearAnyType( pickResponse.getProperty("Sorumlu").toString());
                        pickUp.SorumluTelefon = clearAnyType( pickResponse.getProperty("SorumluTelefon").toString());

                        pickUp.YukTipi = clearAnyType( pickResponse.getProperty("YukTipi").toString());
                        pickUp.GerceklesenYuklemeMiktari = clearAnyType( pickResponse.getProperty("GerceklesenYuklemeMiktari").toString());

                        pickUps.add(pickUp);
                    }

                    trip.PickupList = pickUps;

                    trips.add(trip);
                }
            }

        } catch (Exception e) {
            // After an exception the local trip cache is kept as it was, and the trips parsed
            // before it are only returned.
            Log.e("Service", String.valueOf(e.getMessage()));
            return trips;
        }
        // Replace the local trip cache with what was received
        DBHelperXiron dbHelperXiron = new DBHelperXiron(context);
        // Also reached when the body was not a SoapObject. In that case trips is empty, and the
        // inserts add nothing after dropTables.
        dbHelperXiron.dropTables();
        // Trips are inserted before any of their stops, and insertTripStopList is called once per
        // trip.
        dbHelperXiron.insertTripList(trips);
        // PickupList is never null here, because every parsed trip is given a list before it is
        // added.
        for (Trip trip : trips)
            dbHelperXiron.insertTripStopList(trip.PickupList);
        return trips;
    }
    // ksoap2 renders empty elements as "anyType{}"
    public static String clearAnyType(String value)
    {
        // value must not be null, since equals on null throws. "anyType{}" maps to "", and any
        // other text is returned as it is.
        if (value.equals("anyType{}"))
            return "";
        else
            return value;
    }
}
