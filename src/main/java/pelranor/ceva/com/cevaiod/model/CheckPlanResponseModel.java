/*
 * Holds a plan check result: int totals, a boolean Succes, a Message and an OrderModel list that
 * stays null until it is assigned.
 */
package pelranor.ceva.com.cevaiod.model;

import java.util.List;

public class CheckPlanResponseModel {
    public int PlanID;
    public int TotalOrderCount;
    public int TotalTakePackageCount;
    public int TotalPackageCount;
    public boolean Succes;
    public String Message;
    public List<OrderModel> OrderList;
}
