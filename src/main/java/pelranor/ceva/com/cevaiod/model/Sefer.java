/*
 * Plain holder of thirteen string fields with no behaviour. Every value, including TtiId and
 * TtiTarih, is kept as text.
 */
package pelranor.ceva.com.cevaiod.model;

public class Sefer  {
    public String TtiId;
    public String TtiNo;
    public String SeferKod;
    public String TtiTarih;
    public String SurucuAdi;
    public String SurucuTelefon;
    public String Plaka;
    public String DurakSayisi;
    public String AtfSayisi;
    public String ToplamDesi;
    public String KoliSayisi;
    public String KuryeAdi;
    public String Sube;
}
