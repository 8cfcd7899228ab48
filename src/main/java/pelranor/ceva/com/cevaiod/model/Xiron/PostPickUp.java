package pelranor.ceva.com.cevaiod.model.Xiron;

/**
 * Status payload for one stop, keyed by SeferNo and TripStopID.
 */
public class PostPickUp {

    public String SeferNo; //STRING
    public String Status;//STRING
    public String ArrivalTime;//STRING
    public String DepartureTime; //STRING
    public String TripStopID;//STRING
}
