/*
 * Holds fifteen public String fields, each one also declared under the same name in Atf, with no
 * methods; unset fields stay null.
 */
package pelranor.ceva.com.cevaiod.model;

public class IodDeliveredList {

    public String ATFNo;
    public String AliciAdresi;
    public String AliciIlcesi;
    public String AliciIli;
    public String AliciUnvani;
    public String Devir;
    public String KoliAdedi;
    public String MtAdSoyad;
    public String PostDelivered;
    public String MtTelNo;
    public String MusteriAdi;
    public String TeslimiGerekenTarih;
    public String ToplamDesi;
    public String TripId;
    public String TtiId;
}
