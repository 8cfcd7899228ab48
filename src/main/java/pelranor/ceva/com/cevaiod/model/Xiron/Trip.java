/*
 * Public-field data holder for one trip: String number, status and planned or actual dates, plus
 * its PickUp list, which stays null until assigned.
 */
package pelranor.ceva.com.cevaiod.model.Xiron;

import java.util.ArrayList;

public class Trip {
    public String SeferNo; //STRING
    public String SeferAciklamasi; //STRING
    public ArrayList<PickUp> PickupList;
    public String DurakSayisi; //STRING
    public String SeferStatus;//STRING
    public String PlanBaslangicTarihi; //STRING
    public String PlanBitisTarihi; //STRING
    public String GerceklesenBaslangicTarihi; //STRING
    public String GerceklesenBitisTarihi; //STRING
}
