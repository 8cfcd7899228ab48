/*
 * Pairs KuryeKod and TtiNo as two public Strings.
 */
package pelranor.ceva.com.cevaiod.model;

public class Item {
    public String KuryeKod;
    public String TtiNo;
}
