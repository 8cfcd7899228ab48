/*
 * Calls the GetCompletedTripList SOAP operation for the signed-in user and turns the reply into a
 * list of Trip objects, each holding its PickUp stops. The request carries three values read from
 * Globals._User, so that user must be set before the call. The reply is read as a nested tree:
 * property 0 of the body has one child per trip, and each trip's PickupList has one child per
 * stop. Text values pass through clearAnyType and NullControl before they are stored. Nothing is
 * written locally; the caller only gets the returned list.
 */
package pelranor.ceva.com.cevaiod.webservice.Xiron;

import android.content.Context;
import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Xiron.PickUp;
import pelranor.ceva.com.cevaiod.model.Xiron.Trip;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class GetCompletedTripWebService {
    public static String WS_METHOD_NAME = "GetCompletedTripList";
    public static String WS_SOAP_ACTION = "http://tempuri.org/GetCompletedTripList";
    /**
     * Returns an empty list when the call throws or the body is not a SoapObject. If parsing
     * throws part way, the trips added so far are returned, because each trip is appended only
     * after it is fully read and the catch block only logs.
     */
    public static ArrayList<Trip> getCompletedTripList(Context context) {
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

        // SOAP 1.1 with dotNet = true makes ksoap2 write the request in the form an ASP.NET
        // service expects.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE("https://mobile-service.example/MobileWebService/Service.asmx");
        try {

            // Blocks on the network, so on Android this has to run off the main thread.
            transport.call(WS_SOAP_ACTION, envelope);

            if (envelope.bodyIn instanceof SoapObject) {
                // bodyIn wraps the operation's result element, and its property 0 is the list
                // whose children are trips. A SoapFault body fails the instanceof check above and
                // leaves the list empty.
                SoapObject soapResponse = (SoapObject) ((SoapObject) envelope.bodyIn).getProperty(0);
                for (int i = 0; i < soapResponse.getPropertyCount(); i++) {
                    Trip trip = new Trip();
                    SoapObject response = (SoapObject) soapResponse.getProperty(i);
                    // getProperty by name throws when the element is absent, which ends parsing
                    // and drops this trip and all later ones.
                    trip.DurakSayisi =NullControl(clearAnyType(response.getProperty("DurakSayisi").toString()));
                    trip.GerceklesenBaslangicTarihi = NullControl(clearAnyType(response.getProperty("GerceklesenBaslangicTarihi").toString()));
                    trip.GerceklesenBitisTarihi = NullControl(clearAnyType(response.getProperty("GerceklesenBitisTarihi").toString()));
                    trip.SeferAciklamasi = NullControl(clearAnyType(response.getProperty("SeferAciklamasi").toString()));
                    // SeferNo goes through NullControl only, so an empty element is stored as the
                    // literal text anyType{} rather than "".
                    trip.SeferNo = NullControl(response.getProperty("SeferNo").toString());

                    // An empty PickupList element is a SoapObject with no children, so the inner
                    // loop runs zero times and the trip gets an empty list.
                    SoapObject pickupResponse = (SoapObject) response.getProperty("PickupList");
                    ArrayList<PickUp> pickUps = new ArrayList<>();
                    for (int j = 0; j < pickupResponse.getPropertyCount(); j++) {
                        PickUp pickUp = new PickUp();
                        SoapObject pickResponse = (SoapObject) pickupResponse.getProperty(j);
                        pickUp.FirmaAdi = NullControl(clearAnyType(pickResponse.getProperty("TripStopId").toString()));
                        pickUp.SeferNo = NullControl(clearAnyType(pickResponse.getProperty("SeferNo").toString()));
                        pickUp.RotaKodu = NullControl(clearAnyType(pickResponse.getProperty("RotaKodu").toString()));
                        // FirmaAdi ends up holding Location, since this assignment comes after the
                        // TripStopId read above.
                        pickUp.FirmaAdi = NullControl(clearAnyType(pickResponse.getProperty("Location").toString()));
                        pickUp.FirmaAdresi = NullControl(clearAnyType(pickResponse.getProperty("Adres").toString()));
                        pickUp.YuklemeBaslamaTarihi = NullControl(clearAnyType( pickResponse.getProperty("YuklemeBaslangicTarihi").toString()));
                        pickUp.YuklemeBitisTarihi = NullControl(clearAnyType( pickResponse.getProperty("YuklemeBitisTarihi").toString()));
                        pickUp.YuklemeSaati = NullControl(clearAnyType( pickResponse.getProperty("YuklemeSaati").toString()));
                        pickUp.GerceklesenYuklemeSaati = NullControl(clearAnyType( pickResponse.getProperty("GerceklesenYuklemeSaati").toString()));
                        pickUp.PaletSayisi = NullControl(clearAnyType( pickResponse.getProperty("PaletSayisi").toString()));
                        pickUp.Sorumlu = NullControl(clearAnyType( pickResponse.getProperty("Sorumlu").toString()));
                        pickUp.SorumluTelefon = NullControl(clearAnyType( pickResponse.getProperty("SorumluTelefon").toString()));
                        pickUp.GerceklesenBitisTarihi = NullControl(clearAnyType( pickResponse.getProperty("GerceklesenBitisTarihi").toString()));
                        pickUp.GerceklesenYuklemeTarihi = NullControl(clearAnyType( pickResponse.getProperty("GerceklesenYuklemeTarihi").toString()));
                        pickUp.YukTipi = NullControl(clearAnyType( pickResponse.getProperty("YukTipi").toString()));
                        pickUp.GerceklesenYuklemeMiktari = NullControl(clearAnyType( pickResponse.getProperty("GerceklesenYuklemeMiktari").toString()));
                        // TripStopID is read from the same TripStopId element that was read at the
                        // start of this block.
                        pickUp.TripStopID = NullControl(clearAnyType( pickResponse.getProperty("TripStopId").toString()));

                        pickUps.add(pickUp);
                    }

                    trip.PickupList = pickUps;

                    trips.add(trip);
                }
            }

        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text "null".
            Log.e("Service", String.valueOf(e.getMessage()));
        }
        return trips;
    }
    // ksoap2 renders empty elements as "anyType{}"
    public static String clearAnyType(String value)
    {
        // value must not be null, since equals on null throws; e.g. "anyType{}" gives "" and "12"
        // gives "12".
        if (value.equals("anyType{}"))
            return "";
        else
            return value;
    }
    /**
     * Maps null to "" and returns any other string unchanged, e.g. null gives "" and "A" gives
     * "A".
     */
    static public String NullControl(String str)
    {
        if(str == null)
            return "";
        else
            return str;
    }
}
