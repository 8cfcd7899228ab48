/*
 * Carries one delivery record as twenty-two public String fields and no methods. Other code reads
 * and writes the values directly, and any field never assigned stays null.
 */
package pelranor.ceva.com.cevaiod.model;

/**
 * Quantities, coordinates and the Delivered, NotDelivered, Returned and FullDelivered values are
 * all held as text, so callers must do any parsing.
 */
public class AliciBazliTeslimat {
    public String IodBranch;
    public String UserName;
    public String TtiId;
    public String AtfNo;
    public String Latitude;
    public String Longitude;
    public String Barcode;
    public String DigitalSign;
    public String DeliveredUser;
    public String ReasonId;
    public String ReasonDesc;
    public String Status;
    public String Delivered;
    public String NotDelivered;
    public String Returned;
    public String FullDelivered;
    public String DeliveredQty;
    public String Devir;
    public String GrupKodu;
    public String MusteriKodu;
    public String TripId;

    public String IodTime;



}
