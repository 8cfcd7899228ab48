/*
 * Exposes a TtiNo and KuryeKod pair to ksoap2 as two string properties, at index 0 and index 1,
 * each sent under its field's own name. ksoap2 reads the count, then asks getPropertyInfo for each
 * name and getProperty for each value, so all three must agree on the two indexes.
 */
package pelranor.ceva.com.cevaiod.model;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class UpdateTtiForKuryeItem implements KvmSerializable {

    public String TtiNo;
    public String KuryeKod;

    /**
     * Any index other than 0 or 1 returns null.
     */
    @Override
    public Object getProperty(int index) {
        switch (index){

            case 0: return TtiNo;
            case 1: return KuryeKod;
            default: return null;
        }
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    /**
     * A null value throws NullPointerException for index 0 or 1. Other indexes are ignored.
     */
    @Override
    public void setProperty(int index, Object value) {
        switch (index){
            case 0: TtiNo = value.toString();
                break;
            case 1: KuryeKod = value.toString();
                break;
        }
    }

    /**
     * Fills the caller's PropertyInfo in place. Any index other than 0 or 1 leaves it unchanged.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        switch (index){
            case 0:
                info.name="TtiNo";
                info.type=PropertyInfo.STRING_CLASS;
                break;
            case 1:
                info.name="KuryeKod";
                info.type=PropertyInfo.STRING_CLASS;
                break;
        }
    }
}
