// Stand-in for ksoap2-android's SoapSerializationEnvelope: a small working SOAP 1.1 client piece
// written for this app's calls; not the library. It writes the request envelope and reads the
// answer (with Android's XmlPullParser) into bodyIn. HttpTransportSE uses requestXml/readAnswer.
package org.ksoap2.serialization;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class SoapSerializationEnvelope extends SoapEnvelope {
    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    /** Request parameters in the method's namespace, as ASP.NET (.asmx) services read them. */
    public boolean dotNet;
    /** The answer's body element (XxxResponse) as a SoapObject. */
    public Object bodyIn;
    private SoapObject out;
    private final Map<Class, String[]> mappings = new HashMap<>();

    /**
     * The version argument is ignored, so the envelope is always SOAP 1.1; ksoap2 keeps it and
     * picks the envelope namespaces by it.
     */
    public SoapSerializationEnvelope(int version) {
    }

    public void setOutputSoapObject(Object request) {
        out = (SoapObject) request;
    }

    public void addMapping(String namespace, String name, Class clazz) {
        // Mappings here only add the i:type attribute when writing a request; answers are never
        // read into the mapped classes, unlike ksoap2.
        mappings.put(clazz, new String[] {namespace, name});
    }

    /** The first property of bodyIn: a SoapPrimitive or a SoapObject. */
    public Object getResponse() {
        SoapObject body = (SoapObject) bodyIn;
        // Only the first property comes back; ksoap2 returns a Vector of all of them when the body
        // holds more than one.
        return body.getPropertyCount() == 0 ? null : body.getProperty(0);
    }

    /** The request envelope as XML text. */
    public String requestXml() {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<v:Envelope xmlns:i=\"" + XSI + "\" xmlns:d=\"http://www.w3.org/2001/XMLSchema\""
                + " xmlns:c=\"http://schemas.xmlsoap.org/soap/encoding/\""
                + " xmlns:v=\"http://schemas.xmlsoap.org/soap/envelope/\"><v:Header /><v:Body>");
        String tag = dotNet ? out.name : "n0:" + out.name;
        sb.append('<').append(tag).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"")
                .append(escape(out.namespace)).append("\">");
        for (int i = 0; i < out.names.size(); i++) {
            write(sb, out.names.get(i), out.values.get(i));
        }
        return sb.append("</").append(tag).append("></v:Body></v:Envelope>").toString();
    }

    private void write(StringBuilder sb, String name, Object value) {
        sb.append('<').append(name);
        if (value == null) {
            sb.append(" i:nil=\"true\" />");
            return;
        }
        if (value instanceof KvmSerializable) {
            String[] type = mappings.get(value.getClass());
            if (type != null) {
                sb.append(" i:type=\"n1:").append(type[1]).append("\" xmlns:n1=\"")
                        .append(escape(type[0])).append('"');
            }
            sb.append('>');
            KvmSerializable k = (KvmSerializable) value;
            for (int i = 0; i < k.getPropertyCount(); i++) {
                PropertyInfo info = new PropertyInfo();
                k.getPropertyInfo(i, new Hashtable(), info);
                write(sb, info.name, k.getProperty(i));
            }
        } else {
            String type = value instanceof Integer ? "int" : value instanceof Long ? "long"
                    : value instanceof Boolean ? "boolean" : value instanceof Double ? "double"
                    : value instanceof Float ? "float" : "string";
            sb.append(" i:type=\"d:").append(type).append("\">").append(escape(value.toString()));
        }
        sb.append("</").append(name).append('>');
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("\r", "&#13;");
    }

    /** Reads the answer envelope into bodyIn; a SOAP Fault throws an IOException. */
    public void readAnswer(String xml) throws IOException, XmlPullParserException {
        XmlPullParser p = XmlPullParserFactory.newInstance().newPullParser();
        p.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        p.setInput(new StringReader(xml));
        p.nextTag();
        SoapObject body = (SoapObject) ((SoapObject) read(p)).getProperty("Body");
        // A fault throws a plain IOException here, whereas ksoap2 keeps a SoapFault in bodyIn and
        // getResponse throws it.
        if (body.getPropertyCount() > 0 && "Fault".equals(body.names.get(0))) {
            throw new IOException("SOAP fault: " + body.getProperty(0));
        }
        bodyIn = body.getProperty(0);
    }

    /** Reads the element the parser is on, up to its end tag. */
    private static Object read(XmlPullParser p) throws IOException, XmlPullParserException {
        boolean nil = "true".equals(p.getAttributeValue(XSI, "nil"));
        String namespace = p.getNamespace();
        SoapObject object = null;
        StringBuilder text = new StringBuilder();
        while (p.next() != XmlPullParser.END_TAG) {
            if (p.getEventType() == XmlPullParser.START_TAG) {
                if (object == null) {
                    object = new SoapObject(namespace, "anyType");
                }
                String name = p.getName();
                object.names.add(name);
                object.values.add(read(p));
            } else if (p.getEventType() == XmlPullParser.TEXT) {
                text.append(p.getText());
            }
        }
        if (object != null) {
            return object;
        }
        if (nil || text.toString().trim().isEmpty()) {
            return new SoapObject(namespace, "anyType");
        }
        return new SoapPrimitive(text.toString());
    }
}
