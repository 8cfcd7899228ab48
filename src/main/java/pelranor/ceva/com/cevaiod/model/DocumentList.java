/*
 * Holds four document list values, all as public Strings.
 */
package pelranor.ceva.com.cevaiod.model;

public class DocumentList {
    public String DocumentType;
    public String DocumentName;
    public String DocumentDetailId;
    public String DocumentDescription;
}
