// Stand-in for ksoap2-android's HttpTransportSE: a small working SOAP 1.1 client piece written for
// this app's calls; not the library. call() POSTs the envelope with HttpURLConnection (https
// through the JVM's default SSL setup) and reads the answer into the envelope's bodyIn.
package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParserException;

public class HttpTransportSE {
    private final String url;
    /** When true, call() keeps the answer's text in responseDump. */
    public boolean debug;
    public String responseDump;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        SoapSerializationEnvelope env = (SoapSerializationEnvelope) envelope;
        byte[] request = env.requestXml().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(20000);
        c.setReadTimeout(20000);
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        c.setRequestProperty("SOAPAction", soapAction);
        c.setFixedLengthStreamingMode(request.length);
        try (OutputStream o = c.getOutputStream()) {
            o.write(request);
        }
        int code = c.getResponseCode();
        InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
        if (in == null) {
            throw new IOException("HTTP " + code);
        }
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        try (InputStream i = in) {
            i.transferTo(answer);
        }
        c.disconnect();
        String xml = answer.toString(StandardCharsets.UTF_8.name());
        if (debug) {
            responseDump = xml;
        }
        env.readAnswer(xml);
        if (code >= 400) {
            throw new IOException("HTTP " + code);
        }
    }
}
