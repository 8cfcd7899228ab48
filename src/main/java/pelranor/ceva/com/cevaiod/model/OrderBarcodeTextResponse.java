/*
 * Holds a barcode text reply as public fields with no behavior: a boolean Success that starts
 * false, plus Strings that stay null until assigned. Unlike the request models, it does not
 * implement KvmSerializable, so there is no index-to-name mapping to keep in step.
 */
package pelranor.ceva.com.cevaiod.model;

public class OrderBarcodeTextResponse  {

    public boolean  Success;
    public String  Message;
    public String  Barcode;
    public String  BarcodeTextField;
    public String  BoxPositionIndexField;
    public String  BoxCountField;
    public String  WaybillOrderField;


    public String  BarcodeField;
    public String  SenderNameField;
    public String  ReceiverNameField;
    public String  PlanDeliveryDateField;
    public String  ReceiverAddressField;
    public String  ReceiverCityDistrictField;
    public String  DestinationBranchField;
    public String  WaybillNumberField;
    public String  ContractNameField;
    public String  SenderBranchField;
    public String  CityTownField;
    public String  DeliveryFrequencyField;
    public String  InvoiceTypeField;
    public String  RouteNumberField;
    public String  AtfDateField;
    public String  AtfNumberField;
    public String  QRBarcodeField;
    public String  Desi;
    public String  ReferanceNumber1Field;
    public String  ReferanceNumber2Field;
    public String  HeaderTextField;

    public String  MainRouteNumberField;
    public String  BarcodeBottomField;
    public String  BarcodeBottomTextField;

    public String  MainCustomerNameField;
    public String  PackageNameField;


    public String  BarcodeNumberField;
    public String  DestinationTransferCenterField;
    public String  DestinationCityField;
    public String  DestinationDistrictField;


    /**
     * Sets nothing, so every String field is null and Success is false until other code fills
     * them.
     */
    public OrderBarcodeTextResponse() {}


}
