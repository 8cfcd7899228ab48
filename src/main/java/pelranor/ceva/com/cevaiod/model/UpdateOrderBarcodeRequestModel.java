/*
 * Carries one order line's barcode update as a ksoap2 KvmSerializable, so the serializer can read
 * and write its five fields by position. getPropertyCount bounds the positions to 0 to 4.
 * getPropertyInfo gives each position its element name and type, and getProperty and setProperty
 * read and write the matching field. All three switches must keep the same position-to-field
 * mapping, or values would be sent under the wrong names.
 */
package pelranor.ceva.com.cevaiod.model;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

/**
 * A ksoap2 request with five properties. Indices 0 to 4 fix the order in which they are written.
 */
public class UpdateOrderBarcodeRequestModel implements KvmSerializable {

    public int OrderID;
    public String BarcodeText;
    public String CustomerBarcodeText;
    public int OrderDetailID;
    public String RfUserCode;

    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                // The int fields come back autoboxed as Integer, which matches the INTEGER_CLASS
                // type declared for positions 0 and 3.
                return OrderID;
            case 1:
                return BarcodeText;
            case 2:
                return CustomerBarcodeText;
            case 3:
                return OrderDetailID;
            case 4:
                return RfUserCode;

        }
        // Any position outside 0 to 4 falls through to here and yields null.
        return null;
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                // Parsing the value's text accepts both an Integer and a numeric string such as
                // "42". A non-numeric string throws NumberFormatException, and a null value throws
                // NullPointerException.
                this.OrderID = Integer.valueOf(value.toString());
                break;
            case 1:
                this.BarcodeText = value.toString();
                break;
            case 2:
                this.CustomerBarcodeText = value.toString();
                break;
            case 3:
                this.OrderDetailID = Integer.valueOf(value.toString());
                break;
            case 4:
                this.RfUserCode = value.toString();
                break;

        }

    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // The names set here are the element names the serializer writes, so they must match what
        // the service expects; positions outside 0 to 4 leave info untouched.
        switch (index) {
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "OrderID";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "BarcodeText";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "CustomerBarcodeText";
                break;
            case 3:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "OrderDetailID";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "RfUserCode";
                break;

        }

    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases handled above; the serializer asks only for positions
        // below this count.
        return 5;
    }
}
