// Stand-in for ksoap2-android's SoapPrimitive: the text of a leaf element of an answer; not the
// library.
package org.ksoap2.serialization;

public class SoapPrimitive {
    private final String text;

    SoapPrimitive(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
