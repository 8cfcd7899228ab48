/*
 * Result holder whose Boolean flag is an object, so it may be null as well as false.
 */
package pelranor.ceva.com.cevaiod.model;

public class Response {
    public Boolean Successfull;
    public String Description;
}
