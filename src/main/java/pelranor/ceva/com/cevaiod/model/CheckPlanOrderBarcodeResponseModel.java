/*
 * Holds a barcode check reply in public fields: Succes and both id fields are ints that default to
 * 0, and the rest are Strings.
 */
package pelranor.ceva.com.cevaiod.model;

public class CheckPlanOrderBarcodeResponseModel {
    public int Succes;
    public int OrderId;
    public int OrderDetailId;
    public String CustomerCode;
    public String CustomerName;
    public String Message;
    public String OrderNumber;


}
