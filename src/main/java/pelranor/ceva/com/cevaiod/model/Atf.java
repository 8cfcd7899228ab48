/*
 * Holds one Atf record in twenty-two public String fields and no behavior. Counts, dates and ids
 * such as KoliAdedi, InsertDate and TripId are all text, so any parsing or comparison is left to
 * the code that uses them.
 */
package pelranor.ceva.com.cevaiod.model;

public class Atf {
    public String ATFNo;
    public String AliciAdi;
    public String AliciUnvani;
    public String AliciAdresi;
    public String AliciIlcesi;
    public String AliciIli;
    public String KoliAdedi;
    public String ToplamDesi;
    public String TeslimiGerekenTarih;
    public String MusteriUnvani;
    public String MusteriKodu;
    public String MusteriAdi;
    public String MtAdSoyad;
    public String MtTelNo;
    public String Status;
    public String Devir;
    public String PostDelivered;
    public String TripId;
    public String GrupKodu;
    public String TtiId;
    public String InsertDate;
    public String DevirSorulsun;

}
