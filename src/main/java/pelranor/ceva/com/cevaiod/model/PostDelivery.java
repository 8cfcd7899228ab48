/*
 * Holds one delivery outcome as plain public string fields with no behaviour. It has the same
 * fields as PostDeliverySerial plus Devir, which that serializable class has no slot for.
 */
package pelranor.ceva.com.cevaiod.model;

public class PostDelivery {
    public String TripId;
    public String TtiId;
    public String AtfNo;
    public String Barcode;
    public String IodBranch;
    public String FullDelivered;
    public String Delivered;
    public String Returned;
    public String NotDelivered;
    public String DeliveredUser;
    public String IodTime;
    public String ReasonId;
    public String ReasonDesc;
    public String Latitude;
    public String Longitude;
    public String UserName;
    public String DigitalSign;
    public String Devir;
    public String DeliveredQty;
    public String TeslimKodId;
    public String KismiTeslimat;
}
