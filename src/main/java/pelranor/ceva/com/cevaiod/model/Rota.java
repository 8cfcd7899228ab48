/*
 * Plain holder of five strings keyed by TtiId, with no behaviour.
 */
package pelranor.ceva.com.cevaiod.model;

public class Rota  {
    public String TtiId;
    public String AliciUnvan;
    public String AliciAdres;
    public String AliciIlce;
    public String AliciIl;
}
