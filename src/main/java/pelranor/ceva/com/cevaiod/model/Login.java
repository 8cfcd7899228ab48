/*
 * Exposes a user name and a password as two STRING_CLASS properties of a ksoap2 KvmSerializable,
 * UserName at index 0 and Password at index 1, so that a SOAP serializer can send them as named
 * values.
 */
package pelranor.ceva.com.cevaiod.model;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class Login implements KvmSerializable {
    public String UserName;
    public String Password;

    public Login() {

    }


    @Override
    public Object getProperty(int index) {
        switch(index)
        {
            case 0:
                return UserName;
            case 1:
                return Password;
        }

        return null;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void setProperty(int index, Object value) {
        switch(index) {
            case 0:
                this.UserName = value.toString();
                break;
            case 1:
                this.Password = value.toString();
                break;

        }
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch(index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "UserName";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Password";
                break;

        }

    }
}
