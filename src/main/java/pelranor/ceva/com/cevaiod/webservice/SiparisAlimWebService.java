/*
 * Wraps seven SOAP operations, one static method each, all built the same way: a request object
 * named after the operation, its parameters plus the signed-in user's ticket number from
 * Globals._User, a ksoap2 envelope sent over a new HttpTransportSE, and a reply mapped into the
 * app's model objects or a plain value. No state is shared between calls except what Globals._User
 * supplies, so that user must be set before any method runs. Errors from the network call and from
 * reading the reply are caught, logged under the "Service" tag and turned into a default or
 * failure result rather than thrown.
 */
package pelranor.ceva.com.cevaiod.webservice;

import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.CheckPlanOrderBarcodeRequestModel;
import pelranor.ceva.com.cevaiod.model.CheckPlanOrderBarcodeResponseModel;
import pelranor.ceva.com.cevaiod.model.CheckPlanResponseModel;
import pelranor.ceva.com.cevaiod.model.GunlukAtananAraclar;
import pelranor.ceva.com.cevaiod.model.OrderBarcodeRequestModel;
import pelranor.ceva.com.cevaiod.model.OrderBarcodeTextResponse;
import pelranor.ceva.com.cevaiod.model.OrderModel;
import pelranor.ceva.com.cevaiod.model.UpdateOrderBarcodeRequestModel;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Every member is static, so the class is used without creating an instance.
 */
public class SiparisAlimWebService {

    /**
     * Each pair gives the SOAPAction header value passed to HttpTransportSE.call and the operation
     * name used as the request element; the action is the service namespace followed by that name.
     */
    public static String WS_SOAP_ACTION_CHECK_PLAN = "http://tempuri.org/CheckPlan";
    public static String WS_METHOD_NAME_CHECK_PLAN = "CheckPlan";

    public static String WS_SOAP_ACTION_CHECK_PLAN_ORDER_BARCODE = "http://tempuri.org/CheckPlanOrderBarcode";
    public static String WS_METHOD_NAME_CHECK_PLAN_ORDER_BARCODE = "CheckPlanOrderBarcode";

    public static String WS_SOAP_ACTION_INSERT_PURCHASE = "http://tempuri.org/InsertPurchase";
    public static String WS_METHOD_NAME_INSERT_PURCHASE = "InsertPurchase";

    public static String WS_SOAP_ACTION_GET_ORDER_BARCODE = "http://tempuri.org/GetOrderBarcode";
    public static String WS_METHOD_NAME_GET_ORDER_BARCODE = "GetOrderBarcode";

    public static String WS_SOAP_ACTION_UPDATE_ET_PURCHASE_ORDER_BARCODE = "http://tempuri.org/UpdateEtPurchaseOrderBarcode";
    public static String WS_METHOD_NAME_UPDATE_ET_PURCHASE_ORDER_BARCODE = "UpdateEtPurchaseOrderBarcode";

    public static String WS_SOAP_ACTION_GET_GUNLUK_ATANAN_ARACLAR = "http://tempuri.org/GetGunlukAtananAraclar";
    public static String WS_METHOD_NAME_GET_GUNLUK_ATANAN_ARACLAR = "GetGunlukAtananAraclar";

    public static String WS_SOAP_ACTION_ASSIGN_VEHICLE_TO_USER = "http://tempuri.org/AssignVehicleToUser";
    public static String WS_METHOD_NAME_ASSIGN_VEHICLE_TO_USER = "AssignVehicleToUser";

    /**
     * Looks up a plan by number and returns its totals and order list; on a fault or any exception
     * the result has Succes false and an invalid-plan message.
     */
    public static CheckPlanResponseModel CheckPlan(String planNumber){
        CheckPlanResponseModel response = new CheckPlanResponseModel();

        SoapObject soapReq = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_CHECK_PLAN);

        PropertyInfo propPlanNumber = new PropertyInfo();
        propPlanNumber.setName("planNumber");
        propPlanNumber.setValue(planNumber);
        PropertyInfo propTicketNumber = new PropertyInfo();
        propTicketNumber.setName("ticketNumber");
        // Globals._User is read here, before the try block, so a missing user throws straight to
        // the caller instead of becoming a failure result.
        propTicketNumber.setValue(Globals._User.TicketNumber);

        soapReq.addProperty(propPlanNumber);
        soapReq.addProperty(propTicketNumber);

        SoapSerializationEnvelope service = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // dotNet makes ksoap2 write the parameters in the namespaced form that .NET ASMX services
        // expect; without it the server may not bind them.
        service.dotNet = true;
        service.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransportSE = new HttpTransportSE("https://mobile-service.example/MobileWebService/Service.asmx");

        try {
            // Blocking network call; Android disallows network access on the main thread, so
            // callers run this on a background thread.
            httpTransportSE.call(WS_SOAP_ACTION_CHECK_PLAN, service);

            // A reply that is not a SoapObject, such as a SOAP fault, is reported as an invalid
            // plan number.
            if(service.bodyIn instanceof SoapObject) {
                SoapObject body = (SoapObject) service.bodyIn;
                // The first child of the body is the operation's result element, whose named
                // children are read below.
                SoapObject result = (SoapObject) body.getProperty(0);
                // An empty result element leaves the response exactly as constructed, with no
                // field set by this method.
                if (result.getPropertyCount() > 0) {
                    // Boolean.valueOf gives true only for the text "true" in any letter case, so
                    // "True" maps to true and "1" maps to false.
                    response.Succes = Boolean.valueOf(result.getProperty("Succes").toString());
                    response.PlanID = Integer.parseInt(result.getProperty("PlanID").toString());
                    response.TotalOrderCount = Integer.parseInt(result.getProperty("TotalOrderCount").toString());
                    response.TotalPackageCount = Integer.parseInt(result.getProperty("TotalPackageCount").toString());
                    response.TotalTakePackageCount = Integer.parseInt(result.getProperty("TotalTakePackageCount").toString());

                    // Each child of OrderList becomes one OrderModel, added in the order the
                    // server sent them; an empty OrderList yields an empty list.
                    SoapObject orderList = (SoapObject) result.getProperty("OrderList");
                    response.OrderList = new ArrayList<OrderModel>();
                    for (int i = 0; i < orderList.getPropertyCount(); i++) {
                        SoapObject order = (SoapObject) orderList.getProperty(i);
                        OrderModel orderM = new OrderModel();
                        orderM.OrderID = Integer.parseInt(order.getProperty("OrderID").toString());
                        orderM.OrderNumber = order.getProperty("OrderNumber").toString();
                        orderM.OrderBoxCount = Integer.parseInt(order.getProperty("OrderBoxCount").toString());
                        orderM.OrderPrintedBoxCount = Integer.parseInt(order.getProperty("OrderPrintedBoxCount").toString());
                        response.OrderList.add(orderM);
                    }

                    String message = result.getProperty("Message").toString();
                    // An empty Message element comes back as "anyType{}"
                    if(message.equals("anyType{}")){
                        // With three parsed orders the message becomes "3 Adet Sipariş Bulundu".
                        response.Message = response.OrderList.size() + " Adet Sipariş Bulundu";
                    } else {
                        response.Message = message;
                    }
                }
            } else{
                response.Succes = false;
                response.Message = "Geçersiz Plan Numarası!";
            }
        } catch(Exception ex) {
            // A missing field or non-numeric count lands here; any fields parsed before the
            // failure keep their values, while Succes and Message are overwritten.
            response.Succes = false;
            response.Message = "Geçersiz Plan Numarası!";
            Log.e("Service", String.valueOf(ex.getMessage()));
        }

        return response;
    }

    /**
     * Checks a barcode against a plan and returns one item per non-empty result element in the
     * reply; a fault or exception yields an item with Succes 0 and an invalid-barcode message.
     */
    public static List<CheckPlanOrderBarcodeResponseModel> CheckPlanOrderBarcode(CheckPlanOrderBarcodeRequestModel requestModel) {
        List<CheckPlanOrderBarcodeResponseModel> response = new ArrayList<CheckPlanOrderBarcodeResponseModel>();

        SoapObject soapReq = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_CHECK_PLAN_ORDER_BARCODE);

        PropertyInfo propRequestModel = new PropertyInfo();
        propRequestModel.setName("request");
        propRequestModel.setValue(requestModel);
        // Giving the property the model's own class, together with the mapping added below, lets
        // ksoap2 write the request model as a typed complex element; a null requestModel throws
        // here, outside the try.
        propRequestModel.setType(requestModel.getClass());
        PropertyInfo propTicketNumber = new PropertyInfo();
        propTicketNumber.setName("ticketNumber");
        propTicketNumber.setValue(Globals._User.TicketNumber);

        soapReq.addProperty(propRequestModel);
        soapReq.addProperty(propTicketNumber);

        SoapSerializationEnvelope service = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Maps the request model's element name in the service namespace to its Java class for
        // serialization.
        service.addMapping("http://tempuri.org/", "CheckPlanOrderBarcodeRequestModel", CheckPlanOrderBarcodeRequestModel.class);
        service.dotNet = true;
        service.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransportSE = new HttpTransportSE("https://mobile-service.example/MobileWebService/Service.asmx");

        try{
            httpTransportSE.call(WS_SOAP_ACTION_CHECK_PLAN_ORDER_BARCODE, service);

            if(service.bodyIn instanceof SoapObject){
                SoapObject body = (SoapObject) service.bodyIn;

                // Every child of the body is treated as a result element; ones with no children
                // are skipped, so an empty reply returns an empty list.
                for(int i = 0; i < body.getPropertyCount(); i++){
                    SoapObject result = (SoapObject) body.getProperty(i);
                    if (result.getPropertyCount() > 0) {
                        CheckPlanOrderBarcodeResponseModel rm = new CheckPlanOrderBarcodeResponseModel();
                        // The actual fields sit one level deeper, inside the result element's
                        // first child.
                        SoapObject orderList = (SoapObject) result.getProperty(0);
                        // Succes is an integer here, unlike the boolean used by CheckPlan; a
                        // non-numeric value throws and ends parsing.
                        rm.Succes = Integer.valueOf(orderList.getProperty("Succes").toString());
                        rm.Message = orderList.getProperty("Message").toString();
                        rm.OrderId = Integer.parseInt(orderList.getProperty("OrderId").toString());
                        rm.OrderDetailId = Integer.parseInt(orderList.getProperty("OrderDetailId").toString());
                        rm.OrderNumber = orderList.getProperty("OrderNumber").toString();
                        rm.CustomerCode = orderList.getProperty("CustomerCode").toString();
                        rm.CustomerName = orderList.getProperty("CustomerName").toString();

                        response.add(rm);
                    }
                }
            } else {
                // A non-SoapObject reply gives a single failure item, so callers can read the
                // first element for the error message.
                CheckPlanOrderBarcodeResponseModel rm = new CheckPlanOrderBarcodeResponseModel();
                rm.Succes = 0;
                rm.Message = "Geçersiz Barkod Numarası!";
                response.add(rm);
            }
        } catch(Exception e){
            // Items parsed before the exception stay in the list, followed by this failure item.
            CheckPlanOrderBarcodeResponseModel rm = new CheckPlanOrderBarcodeResponseModel();
            rm.Succes = 0;
            rm.Message = "Geçersiz Barkod Numarası!";
            response.add(rm);
            Log.e("Service", String.valueOf(e.getMessage()));
        }

        return response;
    }

    /**
     * Sends the order id and returns the server's boolean; any fault or exception yields false.
     */
    public static boolean InsertPurchase(int orderId){
        boolean response = false;

        SoapObject soapReq = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_INSERT_PURCHASE);

        PropertyInfo propOrderID = new PropertyInfo();
        propOrderID.setName("orderId");
        propOrderID.setValue(orderId);
        PropertyInfo propTicketNumber = new PropertyInfo();
        propTicketNumber.setName("ticketNumber");
        propTicketNumber.setValue(Globals._User.TicketNumber);

        soapReq.addProperty(propOrderID);
        soapReq.addProperty(propTicketNumber);

        SoapSerializationEnvelope service = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        service.dotNet = true;
        service.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransportSE = new HttpTransportSE("https://mobile-service.example/MobileWebService/Service.asmx");

        try {
            httpTransportSE.call(WS_SOAP_ACTION_INSERT_PURCHASE, service);

            if(service.bodyIn instanceof SoapObject){
                SoapObject body = (SoapObject) service.bodyIn;
                // The result is read by the name the service gives its return element and parsed
                // with Boolean.valueOf, so any text other than "true" in some letter case is
                // false.
                response = Boolean.valueOf(body.getProperty("InsertPurchaseResult").toString());
            }

        } catch(Exception e) {
            Log.e("Service", String.valueOf(e.getMessage()));
        }

        return response;
    }

    /**
     * Requests barcode text for an order and copies the four result fields; on a fault or
     * exception only Success is set to false.
     */
    public static OrderBarcodeTextResponse GetOrderBarcode(OrderBarcodeRequestModel requestModel) {
        OrderBarcodeTextResponse response = new OrderBarcodeTextResponse();

        SoapObject soapReq = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_GET_ORDER_BARCODE);

        PropertyInfo propRequestModel = new PropertyInfo();
        propRequestModel.setName("request");
        propRequestModel.setValue(requestModel);
        propRequestModel.setType(requestModel.getClass());
        PropertyInfo propTicketNumber = new PropertyInfo();
        propTicketNumber.setName("ticketNumber");
        propTicketNumber.setValue(Globals._User.TicketNumber);

        soapReq.addProperty(propRequestModel);
        soapReq.addProperty(propTicketNumber);

        SoapSerializationEnvelope service = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        service.addMapping("http://tempuri.org/", "OrderBarcodeRequestModel", OrderBarcodeRequestModel.class);
        service.dotNet = true;
        service.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransportSE = new HttpTransportSE("https://mobile-service.example/MobileWebService/Service.asmx");

        try{
            httpTransportSE.call(WS_SOAP_ACTION_GET_ORDER_BARCODE, service);

            if(service.bodyIn instanceof SoapObject) {
                SoapObject body = (SoapObject) service.bodyIn;

                // No child count is checked first, so a reply missing any of these properties
                // throws and is caught below; fields set before that point keep their values.
                SoapObject barcode = (SoapObject) body.getProperty(0);
                response.Success = Boolean.valueOf(barcode.getProperty("Success").toString());
                response.Message = barcode.getProperty("Message").toString();
                response.BarcodeTextField = barcode.getProperty("BarcodeTextField").toString();
                response.Barcode = barcode.getProperty("Barcode").toString();

            } else {
                // Message, BarcodeTextField and Barcode are left as the response object was
                // constructed.
                response.Success = false;
            }

        } catch (Exception ex){
            response.Success = false;
            Log.e("Service", String.valueOf(ex.getMessage()));
        }

        return response;
    }

    /**
     * Sends an order barcode update together with the user's branch name and the given vehicle id;
     * returns the server's boolean, or false on a fault or exception.
     */
    public static boolean UpdateEtPurchaseOrderBarcode(UpdateOrderBarcodeRequestModel requestModel, int VehicleId){
        boolean response = false;

        SoapObject soapReq = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_UPDATE_ET_PURCHASE_ORDER_BARCODE);

        PropertyInfo propRequestModel = new PropertyInfo();
        propRequestModel.setName("request");
        propRequestModel.setValue(requestModel);
        propRequestModel.setType(requestModel.getClass());
        PropertyInfo propBranchName = new PropertyInfo();
        propBranchName.setName("BranchName");
        // BranchName also comes from Globals._User and is read before the try block.
        propBranchName.setValue(Globals._User.BranchName);
        PropertyInfo propVehicleId = new PropertyInfo();
        propVehicleId.setName("VehicleId");
        propVehicleId.setValue(VehicleId);
        PropertyInfo propTicketNumber = new PropertyInfo();
        propTicketNumber.setName("ticketNumber");
        propTicketNumber.setValue(Globals._User.TicketNumber);

        soapReq.addProperty(propRequestModel);
        soapReq.addProperty(propBranchName);
        soapReq.addProperty(propVehicleId);
        soapReq.addProperty(propTicketNumber);

        SoapSerializationEnvelope service = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Registers the update model's class so the request property is serialized as that type.
        service.addMapping("http://tempuri.org/", "UpdateOrderBarcodeRequestModel", UpdateOrderBarcodeRequestModel.class);
        service.dotNet = true;
        service.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransportSE = new HttpTransportSE("https://mobile-service.example/MobileWebService/Service.asmx");
        // debug makes ksoap2 keep the raw request and response text on the transport in
        // requestDump and responseDump.
        httpTransportSE.debug=true;

        try{
            httpTransportSE.call(WS_SOAP_ACTION_UPDATE_ET_PURCHASE_ORDER_BARCODE, service);

            if(service.bodyIn instanceof SoapObject) {
                SoapObject body = (SoapObject) service.bodyIn;
                // Parsed like InsertPurchase: only the text "true", in any letter case, gives
                // true.
                response = Boolean.valueOf(body.getProperty("UpdateEtPurchaseOrderBarcodeResult").toString());
            }
        } catch(Exception ex) {
            Log.e("Service", String.valueOf(ex.getMessage()));
        }

        return response;
    }

    /**
     * Fetches the vehicles listed for the current user and returns them as a list, which is empty
     * when there are none or when the call or parsing fails.
     */
    public static List<GunlukAtananAraclar> GetGunlukAtananAraclar(){
        SoapObject soapReq = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_GET_GUNLUK_ATANAN_ARACLAR);
        List<GunlukAtananAraclar> response = new ArrayList<>();

        PropertyInfo propUserCode = new PropertyInfo();
        propUserCode.setName("UserCode");
        // The user code from Globals._User selects whose vehicle list the server returns.
        propUserCode.setValue(Globals._User.UserCode);
        PropertyInfo propTicketNumber = new PropertyInfo();
        propTicketNumber.setName("ticketNumber");
        propTicketNumber.setValue(Globals._User.TicketNumber);

        soapReq.addProperty(propUserCode);
        soapReq.addProperty(propTicketNumber);

        SoapSerializationEnvelope service = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        service.dotNet = true;
        service.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransportSE = new HttpTransportSE("https://mobile-service.example/MobileWebService/Service.asmx");

        try{
            httpTransportSE.call(WS_SOAP_ACTION_GET_GUNLUK_ATANAN_ARACLAR, service);
            if(service.bodyIn instanceof SoapObject){
                SoapObject body = (SoapObject) service.bodyIn;

                SoapObject result = (SoapObject)body.getProperty(0);
                // An empty result element skips the loop and returns the empty list.
                if(result.getPropertyCount() > 0){
                    for(int i = 0; i< result.getPropertyCount(); i++){
                        SoapObject item = (SoapObject) result.getProperty(i);
                        GunlukAtananAraclar gunlukAtananAraclar = new GunlukAtananAraclar();
                        // Integer.valueOf throws on a missing or non-numeric id; items added
                        // before that stay in the returned list.
                        gunlukAtananAraclar.VehicleId = Integer.valueOf(item.getProperty("VehicleId").toString());
                        gunlukAtananAraclar.TripId = Integer.valueOf(item.getProperty("TripId").toString());
                        gunlukAtananAraclar.BranchCode = item.getProperty("BranchCode").toString();
                        gunlukAtananAraclar.PlateNumber = item.getProperty("PlateNumber").toString();
                        // TripDate is kept as the raw text the server sent; no date parsing is
                        // done.
                        gunlukAtananAraclar.TripDate = item.getProperty("TripDate").toString();
                        response.add(gunlukAtananAraclar);
                    }
                }
            }
        } catch(Exception e) {
           Log.e("Service", String.valueOf(e.getMessage()));
        }

        return response;
    }

    /**
     * Sends the branch, vehicle, the SeferNo value and the user code, and returns the integer the
     * server replies with.
     */
    public static int AssignVehicleToUser(int VehicleId, int SeferNo){
        int response = 0;

        SoapObject soapReq = new SoapObject("http://tempuri.org/", WS_METHOD_NAME_ASSIGN_VEHICLE_TO_USER);

        PropertyInfo propBranchName = new PropertyInfo();
        propBranchName.setName("BranchName");
        propBranchName.setValue(Globals._User.BranchName);
        PropertyInfo propVehicleId = new PropertyInfo();
        propVehicleId.setName("VehicleId");
        propVehicleId.setValue(VehicleId);
        PropertyInfo propSeferNo = new PropertyInfo();
        propSeferNo.setName("SeferNo");
        propSeferNo.setValue(SeferNo);
        PropertyInfo propUserName = new PropertyInfo();
        propUserName.setName("UserName");
        // The server's UserName parameter receives the user code from Globals._User.
        propUserName.setValue(Globals._User.UserCode);
        PropertyInfo propTicketNumber = new PropertyInfo();
        propTicketNumber.setName("ticketNumber");
        propTicketNumber.setValue(Globals._User.TicketNumber);

        soapReq.addProperty(propBranchName);
        soapReq.addProperty(propVehicleId);
        soapReq.addProperty(propSeferNo);
        soapReq.addProperty(propUserName);
        soapReq.addProperty(propTicketNumber);

        SoapSerializationEnvelope service = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        service.dotNet = true;
        service.setOutputSoapObject(soapReq);
        HttpTransportSE httpTransportSE = new HttpTransportSE("https://mobile-service.example/MobileWebService/Service.asmx");

        try{
            httpTransportSE.call(WS_SOAP_ACTION_ASSIGN_VEHICLE_TO_USER, service);

            if(service.bodyIn instanceof SoapObject) {
                SoapObject body = (SoapObject) service.bodyIn;
                // The body's first child is parsed as an integer; on a fault or exception the
                // result stays 0, which callers cannot tell apart from a server reply of 0.
                response = Integer.valueOf(body.getProperty(0).toString());
            }

        } catch(Exception e){
            Log.e("Service", String.valueOf(e.getMessage()));
        }

        return response;
    }
}
