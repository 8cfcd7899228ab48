/*
 * Wraps four request values, two ints and two Strings, as a ksoap2 KvmSerializable so that a SOAP
 * serializer can write them as named, typed properties. In every method, indexes 0 to 3 map to
 * PlanID, BarcodeCode, CustomerName and CheckPlanType in that order.
 */
package pelranor.ceva.com.cevaiod.model;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class CheckPlanOrderBarcodeRequestModel implements KvmSerializable {

    /**
     * Int fields default to 0, so getProperty reports 0 for an unset PlanID or CheckPlanType.
     */
    public int PlanID;
    public String BarcodeCode;
    public String CustomerName;
    public int CheckPlanType;

    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                return PlanID;
            case 1:
                return BarcodeCode;
            case 2:
                return CustomerName;
            case 3:
                return CheckPlanType;

        }
        return null;
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                this.PlanID = Integer.valueOf(value.toString());
                break;
            case 1:
                this.BarcodeCode = value.toString();
                break;
            case 2:
                this.CustomerName = value.toString();
                break;
            case 3:
                this.CheckPlanType = Integer.valueOf(value.toString());
                break;

        }

    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "PlanID";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "BarcodeCode";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "CustomerName";
                break;
            case 3:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "CheckPlanType";
                break;

        }

    }

    @Override
    public int getPropertyCount() {
        return 4;
    }
}
