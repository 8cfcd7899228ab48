/*
 * Order record with an int id and two int box counts that default to 0, plus a String OrderNumber.
 */
package pelranor.ceva.com.cevaiod.model;

public class OrderModel {
    public int OrderID;
    public int OrderBoxCount;
    public String OrderNumber;
    public int OrderPrintedBoxCount;
}
