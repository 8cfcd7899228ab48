/*
 * Retrieves the photo categories for the current session ticket as PhotoCategory objects. Each
 * holds Description and KodId as text. There is one object per child of the first result property,
 * in server order. Faults give an empty list. Exceptions are logged and give whatever was built
 * before them.
 */
package pelranor.ceva.com.cevaiod.webservice;

import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.PhotoCategory;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class PhotoCategoryWebService {

    public static String WS_METHOD_NAME_PHOTO = "GetPhotoCategory";
    public static String WS_SOAP_ACTION_PHOTO = "http://tempuri.org/GetPhotoCategory";

    public static ArrayList<PhotoCategory> getPhotoCategories() {

        // A new list is created on every call, so callers never receive null.
        ArrayList<PhotoCategory> photoCategoryList = new ArrayList<PhotoCategory>();

        SoapObject request = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_PHOTO);

        PropertyInfo ticketNumberPropertyInfo = new PropertyInfo();
        ticketNumberPropertyInfo.setName("ticketNumber");
        // The ticket comes from the session filled by LoginActivityWebService.checkUser.
        ticketNumberPropertyInfo.setValue(Globals._User.TicketNumber);

        request.addProperty(ticketNumberPropertyInfo);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE("https://mobile.example/IODMobileWebService/Service.asmx");

        try {
            httpTransport.call(WS_SOAP_ACTION_PHOTO, envelope);
            if (envelope.bodyIn instanceof SoapObject) {
                SoapObject soapObjectResult = (SoapObject)envelope.bodyIn;
                SoapObject firstObject = (SoapObject)soapObjectResult.getProperty(0);

                for (int i = 0;i < firstObject.getPropertyCount(); i++) {
                    SoapObject childObject = (SoapObject)firstObject.getProperty(i);
                    PhotoCategory photoCategory = new PhotoCategory();
                    photoCategory.Description = childObject.getProperty("Description").toString();
                    // KodId stays a String here, so unlike the KodTip parsing a non-numeric id
                    // does not throw.
                    photoCategory.KodId = childObject.getProperty("KodId").toString();
                    photoCategoryList.add(photoCategory);
                }
            }
        } catch (Exception ex) {
            // An empty tag and debug level; String.valueOf keeps a null message from reaching Log.
            Log.d("", String.valueOf(ex.getMessage()));
        }

        return photoCategoryList;
    }



}
