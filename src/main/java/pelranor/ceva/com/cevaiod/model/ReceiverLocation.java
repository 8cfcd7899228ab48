/*
 * Plain holder tying AliciKodu and ApplicationId to a latitude and longitude kept as strings.
 */
package pelranor.ceva.com.cevaiod.model;

public class ReceiverLocation {
    public int Id;
    public String Latitude;
    public String Longitude;
    public String AliciKodu;
    public String ApplicationId;
}
