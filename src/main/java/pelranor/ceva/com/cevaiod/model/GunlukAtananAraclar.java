/*
 * Trip and vehicle record: TripId and VehicleId are ints, and the other fields are Strings.
 */
package pelranor.ceva.com.cevaiod.model;

public class GunlukAtananAraclar {
    public int TripId;
    public String TripDate;
    public int VehicleId;
    public String BranchCode;
    public String PlateNumber;
}
