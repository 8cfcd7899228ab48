/*
 * Wraps an order barcode request for ksoap2's KvmSerializable: index 0 is the int OrderId, 1 the
 * String Barcode, 2 the int CheckPlanType and 3 the boolean BarcodeImage. Every method keeps this
 * order, and getPropertyCount returns 4 to match.
 */
package pelranor.ceva.com.cevaiod.model;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class OrderBarcodeRequestModel implements KvmSerializable {

    public int OrderId;
    public String Barcode;
    public int CheckPlanType;
    public boolean BarcodeImage;

    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                return OrderId;
            case 1:
                return Barcode;
            case 2:
                return CheckPlanType;
            case 3:
                return BarcodeImage;

        }
        return null;
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                this.OrderId = Integer.valueOf(value.toString());
                break;
            case 1:
                this.Barcode = value.toString();
                break;
            case 2:
                this.CheckPlanType = Integer.valueOf(value.toString());
                break;
            case 3:
                this.BarcodeImage = Boolean.valueOf(value.toString());
                break;

        }

    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "OrderId";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Barcode";
                break;
            case 2:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "CheckPlanType";
                break;
            case 3:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "BarcodeImage";
                break;

        }

    }

    @Override
    public int getPropertyCount() {
        return 4;
    }
}
