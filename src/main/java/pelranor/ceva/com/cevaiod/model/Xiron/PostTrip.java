/*
 * Public String fields for a trip's number, status, arrival and departure times.
 */
package pelranor.ceva.com.cevaiod.model.Xiron;

public class PostTrip {

    public String SeferNo; //STRING
    public String Status;//STRING
    public String ArrivalTime;//STRING
    public String DepartureTime; //STRING
}
