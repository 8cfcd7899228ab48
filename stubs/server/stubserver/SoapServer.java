// Stand-in for the app's SOAP web service, written from the app's callers (what they send, what they read).
// Run: java -cp target/test-classes stubserver.SoapServer stubs/data.xml
// HTTPS on 127.0.0.1:443 with the certificate in server.jks next to the data file.
// POST /reset reloads the data file; GET /state answers all tables in the data file's format;
// any other request is a SOAP 1.1 call, answered by the handler registered under the method name.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class SoapServer {
    /** Answers one call: request = the method element (parameters as children); returns the result
     *  element's content (its name is replaced by MethodResult), or null for no result element. */
    public interface Handler { Node handle(Node request, Data db) throws Exception; }

    static final Map<String, Handler> HANDLERS = new HashMap<>();
    static File dataFile;
    static Data db;

    public static void main(String[] args) throws Exception {
        dataFile = new File(args.length > 0 ? args[0] : "stubs/data.xml");
        reset();
        // one class per area, each registering its methods
        CommonMethods.register(HANDLERS);
        DeliveryMethods.register(HANDLERS);
        TtiMethods.register(HANDLERS);
        ReceiverMethods.register(HANDLERS);
        PickupMethods.register(HANDLERS);
        TripMethods.register(HANDLERS);
        char[] pw = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(new File(dataFile.getAbsoluteFile().getParentFile(), "server.jks"))) { ks.load(in, pw); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.createContext("/", SoapServer::serve);
        s.setExecutor(Executors.newCachedThreadPool());
        s.start();
        System.out.println("SOAP stand-in on https://127.0.0.1:443, " + HANDLERS.size() + " methods, data " + dataFile);
    }

    static void reset() throws Exception {
        try (InputStream in = new FileInputStream(dataFile)) { db = Data.read(in); }
    }

    static void serve(HttpExchange x) {
        int code = 200;
        String out;
        try {
            synchronized (SoapServer.class) {
                String path = x.getRequestURI().getPath();
                if (path.equals("/reset")) {
                    reset();
                    out = "<reset/>";
                } else if (path.equals("/state")) {
                    out = db.xml();
                } else {
                    Node body = Node.parse(x.getRequestBody()).child("Body");
                    Node req = body != null && !body.kids.isEmpty() ? body.kids.get(0) : new Node(action(x));
                    Handler h = HANDLERS.get(req.name);
                    System.out.println(Data.now() + " " + req.name);
                    if (h == null) {
                        code = 500;
                        out = fault("soap:Client", "Unknown method " + req.name);
                    } else {
                        Node res = new Node(req.name + "Response");
                        res.attrs.put("xmlns", "http://tempuri.org/");
                        Node r = h.handle(req, db);
                        if (r != null) {
                            r.name = req.name + "Result";
                            res.add(r);
                        }
                        out = envelope(res.write(new StringBuilder()).toString());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = fault("soap:Server", String.valueOf(e));
        }
        try {
            byte[] b = out.getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            x.sendResponseHeaders(code, b.length);
            x.getResponseBody().write(b);
        } catch (Exception e) {
            e.printStackTrace();
        }
        x.close();
    }

    static String action(HttpExchange x) {
        String a = String.valueOf(x.getRequestHeaders().getFirst("SOAPAction")).replace("\"", "");
        return a.substring(a.lastIndexOf('/') + 1);
    }

    static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
                + "<soap:Body>" + body + "</soap:Body></soap:Envelope>";
    }

    static String fault(String code, String message) {
        return envelope(new Node("soap:Fault").put("faultcode", code).put("faultstring", message).write(new StringBuilder()).toString());
    }
}
