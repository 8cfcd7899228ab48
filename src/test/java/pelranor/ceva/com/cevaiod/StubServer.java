// Test-side helper for the stand-in of the app's SOAP web service (stubs/server), written from the app's callers.
// Starts the stand-in once per test JVM unless one already answers, stops it at JVM exit,
// and lets tests reset it to stubs/data.xml and read what it holds.
package pelranor.ceva.com.cevaiod;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import stubserver.Data;

public final class StubServer {
    private static Process process;

    private StubServer() {}

    /** Starts the stand-in if needed and reloads its data file: call at the start of each test. */
    public static synchronized void reset() {
        try {
            start();
            open("POST", "reset").getInputStream().close();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops the stand-in, as when the phone has no network; the next reset starts it again. */
    public static synchronized void stop() throws InterruptedException {
        if (process == null) throw new IllegalStateException("the stand-in was not started by this JVM");
        process.destroy();
        process.waitFor();
        process = null;
    }

    /** Every table the stand-in holds now, as rows of field to value. */
    public static Map<String, List<Map<String, String>>> state() {
        try (InputStream in = open("GET", "state").getInputStream()) {
            return Data.read(in).tables;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The rows of one table (empty when there is none). */
    public static List<Map<String, String>> rows(String table) {
        return state().getOrDefault(table, Collections.emptyList());
    }

    private static void start() throws Exception {
        if (process != null || answers()) return;
        File stubs = new File(System.getProperty("stub.server.dir", "stubs")).getAbsoluteFile();
        File base = stubs.getParentFile();
        process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", new File(base, "target/test-classes").getPath(), "stubserver.SoapServer", new File(stubs, "data.xml").getPath())
                .redirectErrorStream(true).redirectOutput(new File(base, "target/stub-server.log")).start();
        Process p = process;
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            p.destroy();
            try {
                p.waitFor();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }));
        for (int i = 0; i < 100 && !answers(); i++) Thread.sleep(100);
        if (!answers()) throw new IllegalStateException("stand-in server did not start, see target/stub-server.log");
    }

    private static boolean answers() {
        try {
            HttpURLConnection c = open("GET", "state");
            int code = c.getResponseCode();
            c.disconnect();
            return code == 200;
        } catch (Exception e) {
            return false;
        }
    }

    private static HttpURLConnection open(String method, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://mobile.example/" + path).openConnection();
        c.setRequestMethod(method);
        return c;
    }
}
