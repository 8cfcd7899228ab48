/*
 * Fetches the courier's full delivery assignment from the SOAP service and replaces the local
 * database contents with it. getAllDeliveryInfo sends the user code, project id and ticket number
 * from Globals._User. It then reads three lists from the first child of the response body: AtfList
 * becomes Atf objects, the first TtiList entry fills both Globals._Tti and a local Tti, and
 * BarcodeList becomes Barcode objects. It resets the shared Globals._Tti on every call and returns
 * a Response whose Successfull flag tells whether parsing and the database writes finished.
 */
package pelranor.ceva.com.cevaiod.webservice;

import android.content.Context;
import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Atf;
import pelranor.ceva.com.cevaiod.model.Barcode;
import pelranor.ceva.com.cevaiod.model.Response;
import pelranor.ceva.com.cevaiod.model.Tti;
import pelranor.ceva.com.cevaiod.util.DBHelper;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class DeliveryInfoWebService
{
    public static String WS_METHOD_NAME_ALL_DELIVERY = "GetDeliveryAllList";
    /**
     * The action string is the request namespace followed by the operation name.
     */
    public static String WS_SOAP_ACTION_ALL_DELIVERY = "http://tempuri.org/GetDeliveryAllList";


    /**
     * Runs a blocking network call and database work on the calling thread. Globals._User is read
     * before the try block, so an exception there reaches the caller instead of the catch. The
     * context is used only to open DBHelper.
     */
    public static Response getAllDeliveryInfo(Context context) {

        Response responseObject = new Response();
        // Starts as failure, and only the end of the full parse path sets it to true.
        responseObject.Successfull = false;

        // Replaced before the call, so a failed or empty fetch leaves Globals._Tti as a fresh Tti
        // rather than the previous assignment.
        Globals._Tti= new Tti();
        SoapObject request = new SoapObject("http://tempuri.org/",WS_METHOD_NAME_ALL_DELIVERY);
        PropertyInfo kuryeKodu, applicationId, ticketNumber;
        ArrayList<Atf> _AtfList= new ArrayList<>();
        ArrayList<Barcode> _BarcodeList= new ArrayList<>();
        // Holds a single Tti, filled only from the first TtiList entry, and this is the object
        // written to the database.
        Tti _TtiList= new Tti();

        kuryeKodu = new PropertyInfo();
        kuryeKodu.setName("kuryeKodu");
        kuryeKodu.setValue(Globals._User.UserCode);

        applicationId = new PropertyInfo();
        applicationId.setName("applicationId");
        applicationId.setValue(Globals._User.ProjectId);

        ticketNumber = new PropertyInfo();
        ticketNumber.setName("ticketNumber");
        ticketNumber.setValue(Globals._User.TicketNumber);


        request.addProperty(kuryeKodu);
        request.addProperty(applicationId);
        request.addProperty(ticketNumber);

        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // dotNet = true makes ksoap2 serialize the SOAP 1.1 request in the style ASP.NET services
        // expect, with namespace-qualified parameters.
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(request);

        HttpTransportSE transport = new HttpTransportSE("https://mobile.example/IODMobileWebService/Service.asmx");
        // debug keeps the raw request and response text on the transport after the call.
        transport.debug = true;

        try
        {
            // Blocks until the response arrives and parses it into soapEnvelope.bodyIn.
            transport.call(WS_SOAP_ACTION_ALL_DELIVERY,soapEnvelope);

            // Any other body type skips both parsing and the database, so tables from an earlier
            // fetch stay in place.
            if (soapEnvelope.bodyIn instanceof SoapObject)
            {
                SoapObject soapBody = (SoapObject) soapEnvelope.bodyIn;
                // The first child of the body is the result object holding AtfList, TtiList and
                // BarcodeList. Each cast throws ClassCastException if the shape differs, and the
                // catch below turns that into a failure.
                SoapObject deliveryObject = (SoapObject) soapBody.getProperty(0);
                SoapObject atfSoapObject = (SoapObject) deliveryObject.getProperty("AtfList");

                ////////////////Atf
                for (int i = 0; i < atfSoapObject.getPropertyCount(); i++)
                {
                    // One Atf per child of AtfList, in the same order: three children give three
                    // Atf objects. Every field is kept as its toString text, with no type
                    // conversion.
                    Atf atf = new Atf();
                    SoapObject tmp = (SoapObject) atfSoapObject.getProperty(i);

                    atf.TtiId = tmp.getProperty("TtiId").toString();
                    atf.DevirSorulsun = tmp.getProperty("DevirSorulsun").toString();
                    atf.TripId = tmp.getProperty("TripId").toString();
                    atf.ATFNo = tmp.getProperty("ATFNo").toString();
                    atf.MusteriAdi = tmp.getProperty("MusteriAdi").toString();
                    atf.AliciUnvani = tmp.getProperty("AliciUnvani").toString();
                    atf.AliciIli = tmp.getProperty("AliciIli").toString();
                    atf.KoliAdedi = tmp.getProperty("KoliAdedi").toString();
                    atf.ToplamDesi = tmp.getProperty("ToplamDesi").toString();
                    atf.TeslimiGerekenTarih = tmp.getProperty("TeslimiGerekenTarih").toString();
                    atf.Devir = tmp.getProperty("Devir").toString();
                    atf.MtAdSoyad = tmp.getProperty("MtAdSoyad").toString();
                    atf.MtTelNo = tmp.getProperty("MtTelNo").toString();
                    atf.GrupKodu = tmp.getProperty("GrupKodu").toString();
                    atf.AliciAdi = tmp.getProperty("AliciAdi").toString();
                    atf.MusteriUnvani = tmp.getProperty("MusteriUnvani").toString();
                    atf.MusteriKodu = tmp.getProperty("MusteriKodu").toString();

                    _AtfList.add(atf);
                }

                /////////////Tti
                SoapObject ttiSoapObject = (SoapObject) deliveryObject.getProperty("TtiList");
                // Only the first entry is read and later ones are ignored. An empty TtiList leaves
                // both Globals._Tti and _TtiList as new objects.
                if(ttiSoapObject.getPropertyCount()>0)
                {
                    SoapObject tti =(SoapObject) ttiSoapObject.getProperty(0);
                    if(tti!=null)
                    {
                        // Globals._Tti gets only TtiId, SeferId and ToplamDesi, while the full set
                        // of fields goes to _TtiList.
                        Globals._Tti.TtiId = tti.getProperty("TtiId").toString();
                        Globals._Tti.SeferId = tti.getProperty("SeferId").toString();
                        Globals._Tti.ToplamDesi = tti.getProperty("ToplamDesi").toString();


                        /////////////////Tti list
                        _TtiList.SeferId = tti.getProperty("SeferId").toString();
                        _TtiList.TtiId = tti.getProperty("TtiId").toString();
                        _TtiList.ToplamDesi = tti.getProperty("ToplamDesi").toString();
                        _TtiList.TtiNo = tti.getProperty("TtiNo").toString();
                        _TtiList.TtiTarih = tti.getProperty("TtiTarih").toString();
                        _TtiList.Sube = tti.getProperty("Sube").toString();
                        _TtiList.SurucuAdi = tti.getProperty("SurucuAdi").toString();
                        _TtiList.SurucuTelefon = tti.getProperty("SurucuTelefon").toString();
                        _TtiList.KuryeAdi = tti.getProperty("KuryeAdi").toString();
                        _TtiList.KuryeSoyadi = tti.getProperty("KuryeSoyadi").toString();
                        _TtiList.KuryeTelno = tti.getProperty("KuryeTelno").toString();
                        _TtiList.KuryeKisaKod = tti.getProperty("KuryeKisaKod").toString();

                    }
                }

                ////////////////Barcode
                SoapObject barcodeSoapObject = (SoapObject) deliveryObject.getProperty("BarcodeList");

                for (int i = 0; i < barcodeSoapObject.getPropertyCount(); i++)
                {
                    Barcode brd = new Barcode();
                    // Same pattern as AtfList: one Barcode per child, with every field kept as a
                    // string.
                    SoapObject tmp = (SoapObject) barcodeSoapObject.getProperty(i);
                    brd.SeferId = tmp.getProperty("SeferId").toString();
                    brd.TtiId = tmp.getProperty("TtiId").toString();
                    brd.AtfNo = tmp.getProperty("AtfNo").toString();
                    brd.Barcode = tmp.getProperty("Barcode").toString();
                    brd.Counter = tmp.getProperty("Counter").toString();
                    brd.GrupKodu = tmp.getProperty("GrupKodu").toString();

                    _BarcodeList.add(brd);
                }

                DBHelper dbHelper = new DBHelper(context);
                // Tables are dropped before any insert, so afterwards the database holds only this
                // response's data.
                dbHelper.dropAllTables();
                //Eğer TTİ zimmetlenmişse AtflistCollectionını alır
                if(_TtiList.TtiId!=null)
                {
                    // _TtiList.TtiId is assigned only inside the TtiList branch above. Without
                    // that entry nothing is inserted, the tables stay empty, and the call still
                    // reports success.
                    dbHelper.insertAllAtf(_AtfList);
                    dbHelper.insertTti(_TtiList);
                    dbHelper.insertAllBarcode(_BarcodeList);
                }

                responseObject.Successfull=true;


            }
            else
            {
                responseObject.Successfull=false;
                // Description is set only on failure paths, and on success it is left untouched.
                responseObject.Description="TTI zimmetinize alınamamıştır";
            }

        }
        catch (Exception ex)
        {
            DBHelper dbHelper = new DBHelper(context);
            // On any exception, including parse and insert errors, the tables are dropped, so a
            // failed fetch ends with an empty local store.
            dbHelper.dropAllTables();
            responseObject.Successfull=false;
            responseObject.Description="TTI zimmetinize alınamamıştır";
            // String.valueOf turns a null message into the text "null".
            Log.e("Service",String.valueOf(ex.getMessage()));

        }

        return  responseObject;
    }
}
