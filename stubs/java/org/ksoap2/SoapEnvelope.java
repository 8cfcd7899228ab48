// Stand-in for ksoap2-android's SoapEnvelope, written for this app's calls; not the library.
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER11 = 110;
}
