/*
 * Plain holder of eleven string fields with no behaviour. It matches Sefer's fields except that it
 * lacks ToplamDesi and Sube.
 */
package pelranor.ceva.com.cevaiod.model;

public class Tti_Detail  {
    public String TtiId;
    public String TtiNo;
    public String SeferKod;
    public String TtiTarih;
    public String SurucuAdi;
    public String KuryeAdi;
    public String SurucuTelefon;
    public String Plaka;
    public String DurakSayisi;
    public String AtfSayisi;
    public String KoliSayisi;
}
