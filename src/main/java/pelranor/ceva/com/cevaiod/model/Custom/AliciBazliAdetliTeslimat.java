/*
 * Public-field data holder with no behaviour: trip identifiers, text fields, one int counter and
 * two boolean flags.
 */
package pelranor.ceva.com.cevaiod.model.Custom;

public class AliciBazliAdetliTeslimat {
    public String TripId;
    public String TtiId;

    public String TeslimTarihi;
    public int TeslimEdilenKoli;
    public String KoliSayisi;

    public String DevirSorulsun;

    public String Atfno;

    public boolean Okutuldu;

    public boolean Secili;
}
