/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package pelranor.ceva.com.cevaiod;

public class GCMIntentService {
}
