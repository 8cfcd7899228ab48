/*
 * Packs five String request values into a ksoap2 KvmSerializable so that a SOAP serializer can
 * write them as named properties. The serializer asks getPropertyCount for the number of slots.
 * For each index from 0 to 4 it reads the name and type from getPropertyInfo and the value from
 * getProperty, and setProperty fills the same slots when reading. The index order must stay
 * identical across all four methods and the count.
 */
package pelranor.ceva.com.cevaiod.model;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class BarcodeInfo implements KvmSerializable {
    public String OrderNumber;
    public String CustomerCode;
    public String OrderType;
    public String IsBarcodeImage;
    public String IsBarcodeText;


    public BarcodeInfo() {

    }

    /**
     * Assigns each argument to the field of the same name; the argument order matches property
     * indexes 0 to 4.
     */
    public BarcodeInfo(String OrderNumber,String CustomerCode,String OrderType,String IsBarcodeImage,String IsBarcodeText){
        this.OrderNumber=OrderNumber;
        this.CustomerCode=CustomerCode;
        this.OrderType=OrderType;
        this.IsBarcodeImage=IsBarcodeImage;
        this.IsBarcodeText=IsBarcodeText;
    }
    @Override
    public Object getProperty(int index) {
        switch(index)
        {
            case 0:
                return OrderNumber;
            case 1:
                return CustomerCode;
            case 2:
                return OrderType;
            case 3:
                return IsBarcodeImage;
            case 4:
                return IsBarcodeText;
        }

        return null;
    }

    @Override
    public int getPropertyCount() {
        return 5;
    }

    /**
     * Stores value.toString() in the field for the slot, so a null value throws
     * NullPointerException; an index outside 0 to 4 is ignored.
     */
    @Override
    public void setProperty(int index, Object value) {
        switch(index) {
            case 0:
                this.OrderNumber = value.toString();
                break;
            case 1:
                this.CustomerCode = value.toString();
                break;
            case 2:
                this.OrderType = value.toString();
                break;
            case 3:
                this.IsBarcodeImage  = value.toString();
                break;
            case 4:
                this.IsBarcodeText= value.toString();
                break;

        }
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch(index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "OrderNumber";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "CustomerCode";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "OrderType";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "IsBarcodeImage";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "IsBarcodeText";
                break;

        }

    }
    public void setInnerText(String s) {


    }

    public String getInnerText() {

        return null;

    }
}
