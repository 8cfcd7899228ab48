/*
 * Plain holder of thirteen string fields with no behaviour. It shares TtiId, TtiNo, TtiTarih and
 * several driver fields with Sefer, but it also carries SeferId.
 */
package pelranor.ceva.com.cevaiod.model;

public class Tti  {
    public String TtiId;
    public String TtiTarih;
    public String TtiProceses;
    public String SurucuAdi;
    public String SurucuTelefon;
    public String TtiNo;
    public String Sube;
    public String KuryeAdi;
    public String KuryeSoyadi;
    public String KuryeKisaKod;
    public String KuryeTelno;
    public String SeferId;
    public String ToplamDesi;
}
