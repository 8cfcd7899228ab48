/*
 * Sends nine location fields, all held as Strings, through ksoap2's KvmSerializable so that a SOAP
 * serializer can write them as named properties. getPropertyCount reports 9. In every method,
 * indexes 0 to 8 map to ServiceId, ObjectId, LocationCode, LocationName, BranchCode, Latitude,
 * Longitude, CreatedBy and PlateNumber in that order. Reordering one method without the others
 * would pair names with the wrong values.
 */
package pelranor.ceva.com.cevaiod.model;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class CourierLocaton implements KvmSerializable {
    public String ServiceId;
    public String ObjectId;
    public String LocationCode;
    public String LocationName;
    public String BranchCode;
    public String Latitude;
    public String Longitude;
    public String CreatedBy;
    public String PlateNumber;

    /**
     * Builds an object with every field null, ready to be filled directly or through setProperty.
     */
    public CourierLocaton() {

    }

    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                return ServiceId;
            case 1:
                return ObjectId;
            case 2:
                return LocationCode;
            case 3:
                return LocationName;
            case 4:
                return BranchCode;
            case 5:
                return Latitude;
            case 6:
                return Longitude;
            case 7:
                return CreatedBy;
            case 8:
                return PlateNumber;

        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 9;
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                this.ServiceId = value.toString();
                break;
            case 1:
                this.ObjectId = value.toString();
                break;
            case 2:
                this.LocationCode = value.toString();
                break;
            case 3:
                this.LocationName = value.toString();
                break;
            case 4:
                this.BranchCode = value.toString();
                break;
            case 5:
                this.Latitude = value.toString();
                break;
            case 6:
                this.Longitude = value.toString();
                break;
            case 7:
                this.CreatedBy = value.toString();
                break;
            case 8:
                this.PlateNumber = value.toString();
                break;

        }

    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "ServiceId";
                break;
            case 1:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "ObjectId";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "LocationCode";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "LocationName";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "BranchCode";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Latitude";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Longitude";
                break;
            case 7:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "CreatedBy";
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "PlateNumber";
                break;
        }
    }
}
