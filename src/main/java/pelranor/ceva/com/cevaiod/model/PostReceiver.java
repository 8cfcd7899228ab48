/*
 * Holds one receiver delivery record as plain public fields with no behaviour. Besides the fields
 * of PostReceiverSerial, it adds an int Id and AtfNo, which that serializable class does not
 * carry.
 */
package pelranor.ceva.com.cevaiod.model;

public class PostReceiver {
      public int Id;
      public String TripId;
      public String TtiId;
      public String AtfNo;
      public String GrupNo;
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
      public String MusteriKodu;
}
