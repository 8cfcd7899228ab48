/*
 * Exposes one receiver delivery record to ksoap2 as twenty indexed string properties for a SOAP
 * message. ksoap2 walks indexes 0 through getPropertyCount()-1, taking each element's name and
 * type from getPropertyInfo and its value from getProperty, while setProperty stores an incoming
 * value by index. Each element name equals its field name. The four switches and the count share
 * one index order, so any field change touches all of them. It has GrupNo, MusteriKodu and Devir
 * where PostDeliverySerial has AtfNo, TeslimKodId and KismiTeslimat.
 */
package pelranor.ceva.com.cevaiod.model;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class PostReceiverSerial implements KvmSerializable {

    /**
     * Fields are declared in index order, from TripId at index 0 through Devir at index 19.
     */
    public String TripId;
    public String TtiId;
    /**
     * GrupNo at index 2 sits where PostDeliverySerial puts AtfNo, so indexes are not
     * interchangeable between the two classes.
     */
    public String GrupNo;
    public String Barcode;
    public String IodBranch;
    public String FullDelivered;
    public String Delivered;
    public String Returned;
    public String NotDelivered;
    public String DeliveredUser;
    public String IodTime;
    public String ReasonId;
    public String ReasonDesc;
    public String Latitude;
    public String Longitude;
    public String UserName;
    public String DigitalSign;
    public String DeliveredQty;
    public String MusteriKodu;
    public String Devir;

    /**
     * Returns the field for index i. An index outside 0 to 19 returns null, which is the same
     * result as a field that was never set.
     */
    @Override
    public Object getProperty(int i) {
        switch (i){
            case 0: return TripId;
            case 1: return TtiId;
            case 2: return GrupNo;
            case 3: return Barcode;
            case 4: return IodBranch;
            case 5: return FullDelivered;
            case 6: return Delivered;
            case 7: return Returned;
            case 8: return NotDelivered;
            case 9: return DeliveredUser;
            case 10: return IodTime;
            case 11: return ReasonId;
            case 12: return ReasonDesc;
            case 13: return Latitude;
            case 14: return Longitude;
            case 15: return UserName;
            case 16: return DigitalSign;
            case 17: return DeliveredQty;
            case 18: return MusteriKodu;
            case 19: return Devir;
            default: return null;
        }
    }

    /**
     * Must equal the number of cases in each switch, because ksoap2 asks only for indexes below
     * this count.
     */
    @Override
    public int getPropertyCount() {
        return 20;
    }

    /**
     * Fills the caller's PropertyInfo in place. All twenty indexes map to STRING_CLASS under the
     * field's own name, and any other index leaves propertyInfo unchanged.
     */
    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        switch (i){
            case 0:
                propertyInfo.name="TripId";
                propertyInfo.type=PropertyInfo.STRING_CLASS;
                break;
            case 1:
                propertyInfo.name="TtiId";
                propertyInfo.type=PropertyInfo.STRING_CLASS;
                break;
            case 2:
                propertyInfo.name="GrupNo";
                propertyInfo.type=PropertyInfo.STRING_CLASS;
                break;
            case 3:
                propertyInfo.name="Barcode";
                propertyInfo.type=PropertyInfo.STRING_CLASS;
                break;
            case 4:
                propertyInfo.name="IodBranch";
                propertyInfo.type=PropertyInfo.STRING_CLASS;
                break;
            case 5:
                propertyInfo.name="FullDelivered";
                propertyInfo.type=PropertyInfo.STRING_CLASS;
                break;
            case 6:
                propertyInfo.name="Delivered";
                propertyInfo.type=PropertyInfo.STRING_CLASS;
                break;
            case 7:
                propertyInfo.name="Returned";
                propertyInfo.type=PropertyInfo.STRING_CLASS;
                break;
            case 8:
                propertyInfo.name="NotDelivered";
                propertyInfo.type=PropertyInfo.STRING_CLASS;
                break;
            case 9:
                propertyInfo.name="DeliveredUser";
                propertyInfo.type=PropertyInfo.STRING_CLASS;
                break;
            case 10:
                propertyInfo.name="IodTime";
                propertyInfo.type=PropertyInfo.STRING_CLASS;
                break;
            case 11:
                propertyInfo.name="ReasonId";
                propertyInfo.type=PropertyInfo.STRING_CLASS;
                break;
            case 12:
                propertyInfo.name="ReasonDesc";
                propertyInfo.type=PropertyInfo.STRING_CLASS;
                break;
            case 13:
                propertyInfo.name="Latitude";
                propertyInfo.type=PropertyInfo.STRING_CLASS;
                break;
            case 14:
                propertyInfo.name="Longitude";
                propertyInfo.type=PropertyInfo.STRING_CLASS;
                break;
            case 15:
                propertyInfo.name="UserName";
                propertyInfo.type=PropertyInfo.STRING_CLASS;
                break;
            case 16:
                propertyInfo.name="DigitalSign";
                propertyInfo.type=PropertyInfo.STRING_CLASS;
                break;
            case 17:
                propertyInfo.name="DeliveredQty";
                propertyInfo.type=PropertyInfo.STRING_CLASS;
                break;
            case 18:
                propertyInfo.name="MusteriKodu";
                propertyInfo.type=PropertyInfo.STRING_CLASS;
                break;
            case 19:
                propertyInfo.name="Devir";
                propertyInfo.type=PropertyInfo.STRING_CLASS;
                break;

        }
    }

    /**
     * Stores o.toString() in the field for index i, so an Integer 7 is kept as "7". A null o
     * throws NullPointerException for indexes 0 to 19, and other indexes are ignored without
     * touching o.
     */
    @Override
    public void setProperty(int i, Object o) {
        switch (i){
            case 0: TripId=o.toString();
                break;
            case 1: TtiId=o.toString();
                break;
            case 2: GrupNo=o.toString();
                break;
            case 3: Barcode=o.toString();
                break;
            case 4: IodBranch=o.toString();
                break;
            case 5: FullDelivered=o.toString();
                break;
            case 6: Delivered=o.toString();
                break;
            case 7: Returned=o.toString();
                break;
            case 8: NotDelivered=o.toString();
                break;
            case 9: DeliveredUser=o.toString();
                break;
            case 10: IodTime=o.toString();
                break;
            case 11: ReasonId=o.toString();
                break;
            case 12: ReasonDesc=o.toString();
                break;
            case 13: Latitude=o.toString();
                break;
            case 14: Longitude=o.toString();
                break;
            case 15: UserName=o.toString();
                break;
            case 16: DigitalSign=o.toString();
                break;
            case 17: DeliveredQty=o.toString();
                break;
            case 18: MusteriKodu=o.toString();
                break;
            // Index 19 is the last slot, which matches the count of 20 returned above.
            case 19: Devir=o.toString();
                break;
        }
    }
}
