/*
 * Sends a TTI number together with the current user's code through the UpdateTtiForKurye SOAP
 * call. UpdateSefer packs both values into an UpdateTtiForKuryeItem and registers that class under
 * the IODUpdateTti type so ksoap2 can serialize it. It sends the item with the project id and
 * ticket number and maps Successful and ResultDescription back into a Response. Like the other
 * calls here, it blocks on the network and reads the user from Globals._User.
 */
package pelranor.ceva.com.cevaiod.webservice;

import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.Item;
import pelranor.ceva.com.cevaiod.model.Response;
import pelranor.ceva.com.cevaiod.model.UpdateTtiForKuryeItem;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class UpdateOwnerSeferWebService {
    public static String WS_METHOD_NAME_UPDATE_SEFER = "UpdateTtiForKurye";
    public static String WS_SOAP_ACTION_UPDATE_SEFER = "http://tempuri.org/UpdateTtiForKurye";

    public static Response UpdateSefer(String ttiNo) {

        SoapObject request = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_UPDATE_SEFER);
        Response response = new Response();

        Item item = new Item();
        item.TtiNo = ttiNo;
        item.KuryeKod = Globals._User.UserCode;

        // This object goes into the request; ksoap2 can write it as a nested element only if it is
        // a KvmSerializable.
        UpdateTtiForKuryeItem kuryeItem = new UpdateTtiForKuryeItem();
        kuryeItem.TtiNo = ttiNo;
        kuryeItem.KuryeKod = Globals._User.UserCode;

        PropertyInfo pItem = new PropertyInfo();
        pItem.setName("Item");
        pItem.setValue(kuryeItem);

        PropertyInfo pApplicationId = new PropertyInfo();
        pApplicationId.setName("applicationId");
        pApplicationId.setValue(Globals._User.ProjectId);

        PropertyInfo pTicketNumber = new PropertyInfo();
        pTicketNumber.setName("ticketNumber");
        pTicketNumber.setValue(Globals._User.TicketNumber);

        request.addProperty(pItem);
        request.addProperty(pApplicationId);
        request.addProperty(pTicketNumber);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Gives the item its type name in the envelope; the name must match the complex type the
        // service declares.
        envelope.addMapping("http://tempuri.org/", "IODUpdateTti", UpdateTtiForKuryeItem.class);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE("https://mobile.example/IODMobileWebService/Service.asmx");

        try {
            httpTransport.call(WS_SOAP_ACTION_UPDATE_SEFER, envelope);

            if (envelope.bodyIn instanceof SoapObject) {
                SoapObject object = (SoapObject) envelope.bodyIn;
                SoapObject objField = (SoapObject) object.getProperty(0);

                // An empty result leaves response at its constructed values.
                if (objField.getPropertyCount() > 0) {
                    response.Successfull = Boolean.valueOf(objField.getProperty("Successful").toString());
                    response.Description = objField.getProperty("ResultDescription").toString();
                }
            }
        } catch (Exception ex) {
            // Errors, including a cast failure if the first property is not an object, are only
            // logged.
            Log.e("Service", String.valueOf(ex.getMessage()));
        }

        return response;
    }
}
