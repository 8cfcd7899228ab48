/*
 * Wraps a single Description String, which the constructor leaves null.
 */
package pelranor.ceva.com.cevaiod.model;

public class ListModel {

    public ListModel(){

    }

    public String Description;

}
