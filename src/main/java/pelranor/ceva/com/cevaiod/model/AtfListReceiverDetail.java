/*
 * Holds fourteen public String fields and no methods. It shares most names with AtfListReceiver,
 * but has TeslimTarihi and DevirSorulsun where that class has TeslimiGerekenTarih, AdresTanimli
 * and AtfSayisi.
 */
package pelranor.ceva.com.cevaiod.model;

public class AtfListReceiverDetail {
    public String TtiId;
    public String SeferId;
    public String AliciAdi;
    public String AliciAdresi;
    public String ToplamDesi;
    public String AtfNo;
    public String KoliSayisi;
    public String TeslimTarihi;
    public String MusteriUnvani;
    public String MusteriKodu;
    public String MusteriTemsilcisi;
    public String MusteriTemsilcisiTelno;
    public String GrupKodu;
    public String DevirSorulsun;

}
