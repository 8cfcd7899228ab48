// Stand-in for ksoap2-android's SoapObject: a small working SOAP 1.1 client piece written for this
// app's calls; not the library. It is a request element (namespace, name, properties in
// addProperty order) or a parsed element with child elements (SoapObject) or text (SoapPrimitive).
// An empty or nil element is a SoapObject without properties and prints as "anyType{}".
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {
    final String namespace;
    final String name;
    final List<String> names = new ArrayList<>();
    final List<Object> values = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(PropertyInfo info) {
        names.add(info.name);
        values.add(info.value);
        return this;
    }

    public Object getProperty(int index) {
        return values.get(index);
    }

    /** Throws when there is no property of that name. */
    public Object getProperty(String name) {
        int i = names.indexOf(name);
        if (i < 0) {
            throw new RuntimeException("illegal property: " + name);
        }
        return values.get(i);
    }

    public int getPropertyCount() {
        return values.size();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("anyType{");
        for (int i = 0; i < names.size(); i++) {
            sb.append(names.get(i)).append('=').append(values.get(i)).append("; ");
        }
        return sb.append('}').toString();
    }
}
