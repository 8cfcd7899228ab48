/*
 * Holds one barcode record as public fields. Every field is a String except Okutuldu, a boolean
 * that starts false.
 */
package pelranor.ceva.com.cevaiod.model;

public class Barcode {
    public String Barcode;
    public String TtiId;
    public String AtfNo;
    public String SeferId;
    public String Counter;
    public String Scan;
    public String GrupKodu;
    public boolean Okutuldu;
}
