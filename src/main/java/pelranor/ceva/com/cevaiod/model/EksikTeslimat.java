/*
 * Pairs an AtfNo and an AliciAdi with an int Quantity that defaults to 0.
 */
package pelranor.ceva.com.cevaiod.model;

public class EksikTeslimat {
    public String AtfNo;
    public String AliciAdi;
    public int Quantity;
}
