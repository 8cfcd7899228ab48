/*
 * Reason entry whose toString returns only Aciklama, which is null if it was never set.
 */
package pelranor.ceva.com.cevaiod.model;

public class TeslimEdilemediReason {
    public int Id;
    public String Kod;
    public String Aciklama;

    @Override
    public String toString() {
        return Aciklama;
    }
}
