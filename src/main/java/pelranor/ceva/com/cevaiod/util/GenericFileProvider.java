/*
 * Empty subclass of the support-library FileProvider that inherits all its content-URI
 * file-sharing behavior.
 */
package pelranor.ceva.com.cevaiod.util;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
