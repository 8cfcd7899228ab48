/*
 * Code entry with three int ids that default to 0, plus Description and Kod as text.
 */
package pelranor.ceva.com.cevaiod.model;

public class KodTip {
    public int KodId;
    public int KodTipId;
    public int GroupId;
    public String Description;
    public String Kod;
}
