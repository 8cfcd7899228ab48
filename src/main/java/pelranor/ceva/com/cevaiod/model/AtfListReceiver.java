/*
 * Holds one Atf list row as fifteen public String fields with no methods. Unset fields stay null,
 * and number-like values such as KoliSayisi and AtfSayisi are text.
 */
package pelranor.ceva.com.cevaiod.model;

public class AtfListReceiver {
    public String TtiId;
    public String SeferId;
    public String AliciAdi;
    public String AliciAdresi;
    public String ToplamDesi;
    public String AtfNo;
    public String KoliSayisi;
    public String TeslimiGerekenTarih;
    public String MusteriUnvani;
    public String MusteriKodu;
    public String MusteriTemsilcisi;
    public String MusteriTemsilcisiTelno;
    public String GrupKodu;
    public String AdresTanimli;
    public String AtfSayisi;
}
