/*
 * Packs an eighteen-field document record into ksoap2's KvmSerializable so that a SOAP serializer
 * can write it as named, typed properties. Indexes 0 to 17 follow the order in which the fields
 * are declared, from DocBinaryArray through Barcode3, and the full constructor takes its arguments
 * in that same order. DocumentSequence, at index 13, is the only int; every other slot is a
 * String. getPropertyCount, getProperty, setProperty and getPropertyInfo must all agree on this
 * numbering, because the serializer pairs each name from getPropertyInfo with the value
 * getProperty returns at the same index.
 */
package pelranor.ceva.com.cevaiod.model;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class Document implements KvmSerializable {

    /**
     * This is the first property, at index 0; whatever it carries is passed as ordinary text with
     * STRING_CLASS.
     */
    public String DocBinaryArray;
    public String DocumentKey;
    public String ApplicationCode;
    public String BranchCode;
    public String FormCode;
    public String FormName;
    public String DocumentCode;
    public String DocumentRefKey;
    public String DocumentDescription;
    public String DocumentDetailDescription;
    public String DocumentName;
    public String BoxCode;
    public String BoxDocumentDate;
    /**
     * The only int field; it is 0 after the empty constructor, and getProperty returns it boxed as
     * an Integer.
     */
    public int DocumentSequence;
    public String InsertedUser;
    public String Barcode1;
    public String Barcode2;
    public String Barcode3;

    /**
     * Leaves every String null and DocumentSequence at 0, so getProperty reports null or 0 for any
     * field not set later.
     */
    public Document() {

    }

    /**
     * Copies all eighteen arguments into the fields of the same name. The parameter order matches
     * property indexes 0 to 17, so DocumentSequence is the fourteenth argument and the only int
     * one.
     */
    public Document(String DocBinaryArray, String DocumentKey,
                    String ApplicationCode,
                    String BranchCode,
                    String FormCode,
                    String FormName,
                    String DocumentCode,
                    String DocumentRefKey,
                    String DocumentDescription,
                    String DocumentDetailDescription,
                    String DocumentName,
                    String BoxCode,
                    String BoxDocumentDate,
                    int DocumentSequence,
                    String InsertedUser,
                    String Barcode1,
                    String Barcode2,
                    String Barcode3


    ) {
        this.DocBinaryArray = DocBinaryArray;
        this.DocumentKey = DocumentKey;
        this.ApplicationCode = ApplicationCode;
        this.BranchCode = BranchCode;
        this.FormCode = FormCode;
        this.FormName = FormName;
        this.DocumentCode = DocumentCode;
        this.DocumentRefKey = DocumentRefKey;
        this.DocumentDescription = DocumentDescription;
        this.DocumentDetailDescription = DocumentDetailDescription;
        this.DocumentName = DocumentName;
        this.BoxCode = BoxCode;
        this.BoxDocumentDate = BoxDocumentDate;
        this.DocumentSequence = DocumentSequence;
        this.InsertedUser = InsertedUser;
        this.Barcode1 = Barcode1;
        this.Barcode2 = Barcode2;
        this.Barcode3 = Barcode3;
    }

    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                return DocBinaryArray;
            case 1:
                return DocumentKey;
            case 2:
                return ApplicationCode;
            case 3:
                return BranchCode;
            case 4:
                return FormCode;
            case 5:
                return FormName;
            case 6:
                return DocumentCode;
            case 7:
                return DocumentRefKey;
            case 8:
                return DocumentDescription;
            case 9:
                return DocumentDetailDescription;
            case 10:
                return DocumentName;
            case 11:
                return BoxCode;
            case 12:
                return BoxDocumentDate;
            case 13:
                // Autoboxed to Integer; this is the only non-String value the method returns.
                return DocumentSequence;
            case 14:
                return InsertedUser;
            case 15:
                return Barcode1;
            case 16:
                return Barcode2;
            case 17:
                return Barcode3;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 18;
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                this.DocBinaryArray = value.toString();
                break;
            case 1:
                this.DocumentKey = value.toString();
                break;
            case 2:
                this.ApplicationCode = value.toString();
                break;
            case 3:
                this.BranchCode = value.toString();
                break;
            case 4:
                this.FormCode = value.toString();
                break;
            case 5:
                this.FormName = value.toString();
                break;
            case 6:
                this.DocumentCode = value.toString();
                break;
            case 7:
                this.DocumentRefKey = value.toString();
                break;
            case 8:
                this.DocumentDescription = value.toString();
                break;
            case 9:
                this.DocumentDetailDescription = value.toString();
                break;
            case 10:
                this.DocumentName = value.toString();
                break;
            case 11:
                this.BoxCode = value.toString();
                break;
            case 12:
                this.BoxDocumentDate = value.toString();
                break;
            case 13:
                // Parses the text as a decimal int: "3" gives 3, while "3.0", or a number outside
                // the int range, throws NumberFormatException and leaves the field unchanged.
                this.DocumentSequence = Integer.parseInt(value.toString());
                break;
            case 14:
                this.InsertedUser = value.toString();
                break;
            case 15:
                this.Barcode1 = value.toString();
                break;
            case 16:
                this.Barcode2 = value.toString();
                break;
            case 17:
                this.Barcode3 = value.toString();
                break;

        }

    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "DocBinaryArray";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "DocumentKey";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ApplicationCode";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "BranchCode";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "FormCode";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "FormName";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "DocumentCode";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "DocumentRefKey";
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "DocumentDescription";
                break;
            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "DocumentDetailDescription";
                break;
            case 10:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "DocumentName";
                break;
            case 11:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "BoxCode";
                break;
            case 12:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "BoxDocumentDate";
                break;
            case 13:
                // INTEGER_CLASS here matches the int field and the parseInt in setProperty;
                // changing one without the others breaks the round trip for this slot.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "DocumentSequence";
                break;
            case 14:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "InsertedUser";
                break;
            case 15:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Barcode1";
                break;
            case 16:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Barcode2";
                break;
            case 17:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Barcode3";
                break;
        }

    }

    public void setInnerText(String s) {

    }

    public String getInnerText() {

        return null;
    }
}
