// Stand-in for the app's SOAP web service, written from the app's callers (what they send, what they read).
// Data: the tables of rows from stubs/data.xml (<data><table name="T"><row Field="value" .../></table></data>),
// which the handlers read and change.
package stubserver;

import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Data {
    public final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<>();

    public static Data read(InputStream in) throws Exception {
        Data d = new Data();
        for (Node t : Node.parse(in).kids) {
            List<Map<String, String>> rows = d.rows(t.attrs.get("name"));
            for (Node r : t.kids) rows.add(new LinkedHashMap<>(r.attrs));
        }
        return d;
    }

    /** The table's rows (a missing table is created empty). */
    public List<Map<String, String>> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** Rows whose field equals value (a missing field counts as ""). */
    public List<Map<String, String>> find(String table, String field, String value) {
        List<Map<String, String>> l = new ArrayList<>();
        for (Map<String, String> r : rows(table)) if (r.getOrDefault(field, "").equals(value)) l.add(r);
        return l;
    }

    /** The first row whose field equals value, or null. */
    public Map<String, String> first(String table, String field, String value) {
        List<Map<String, String>> l = find(table, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Appends a row given as field, value, field, value... and returns it. */
    public Map<String, String> insert(String table, String... fieldsAndValues) {
        Map<String, String> r = new LinkedHashMap<>();
        for (int i = 0; i < fieldsAndValues.length; i += 2) r.put(fieldsAndValues[i], fieldsAndValues[i + 1] == null ? "" : fieldsAndValues[i + 1]);
        rows(table).add(r);
        return r;
    }

    /** The sum of a numeric field over rows, e.g. "7" or "12.5". */
    public static String sum(List<Map<String, String>> rows, String field) {
        BigDecimal s = BigDecimal.ZERO;
        for (Map<String, String> r : rows) s = s.add(new BigDecimal(r.getOrDefault(field, "0").isEmpty() ? "0" : r.get(field)));
        return s.toPlainString();
    }

    /** Now as dd.MM.yyyy HH:mm:ss. */
    public static String now() { return new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(new Date()); }

    /** All tables in the data file's format. */
    public String xml() {
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<data>\n");
        tables.forEach((t, rows) -> {
            b.append("<table name=\"").append(Node.esc(t)).append("\">\n");
            for (Map<String, String> r : rows) {
                Node n = new Node("row");
                n.attrs.putAll(r);
                n.write(b).append('\n');
            }
            b.append("</table>\n");
        });
        return b.append("</data>\n").toString();
    }
}
