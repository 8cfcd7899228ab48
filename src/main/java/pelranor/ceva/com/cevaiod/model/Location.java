/*
 * Holds an int Id with Latitude and Longitude kept as Strings.
 */
package pelranor.ceva.com.cevaiod.model;

public class Location {
    public int Id;
    public String Latitude;
    public String Longitude;
}
