/*
 * Three-field reason entry whose toString returns only Devirned, which may be null.
 */
package pelranor.ceva.com.cevaiod.model;

public class Reason  {
    public String DevirKodu;
    public String Devirned;
    public int DevirnedId;

    @Override
    public String toString() {
        return Devirned;
    }
}
