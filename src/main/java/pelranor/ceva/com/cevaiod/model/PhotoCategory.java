/*
 * Pairs a KodId with a Description, both held as Strings.
 */
package pelranor.ceva.com.cevaiod.model;

public class PhotoCategory {
    public String KodId;
    public String Description;
}
