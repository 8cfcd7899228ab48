// Stand-in for the app's SOAP web service, written from the app's callers (what they send, what they read).
// Node: a small XML element tree for requests, answers and the data file.
package stubserver;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

public class Node {
    public String name, text = "";
    public final Map<String, String> attrs = new LinkedHashMap<>();
    public final List<Node> kids = new ArrayList<>();

    public Node(String name) { this.name = name; }
    public Node(String name, Object text) { this.name = name; this.text = text == null ? "" : text.toString(); }

    /** Adds a child and returns the child. */
    public Node add(Node n) { kids.add(n); return n; }
    /** Adds an (empty) complex or list child and returns it. */
    public Node add(String name) { return add(new Node(name)); }
    /** Adds a leaf and returns this. */
    public Node put(String name, Object text) { add(new Node(name, text)); return this; }

    public Node child(String name) {
        for (Node k : kids) if (k.name.equals(name)) return k;
        return null;
    }
    /** Text of the named child; "" when absent, empty or nil. */
    public String s(String name) { Node k = child(name); return k == null ? "" : k.text; }
    /** The children as field name to text (a complex parameter such as location). */
    public Map<String, String> row() {
        Map<String, String> m = new LinkedHashMap<>();
        for (Node k : kids) m.put(k.name, k.text);
        return m;
    }

    /** An item element holding the row's given fields, in order; a missing field is an empty element. */
    public static Node item(String name, Map<String, String> row, String... fields) {
        Node n = new Node(name);
        for (String f : fields) n.put(f, row.get(f));
        return n;
    }
    /** A list element holding one item per row. */
    public static Node list(String name, String itemName, List<Map<String, String>> rows, String... fields) {
        Node n = new Node(name);
        for (Map<String, String> r : rows) n.add(item(itemName, r, fields));
        return n;
    }
    /** The usual Successful / ResultDescription result. */
    public static Node ok(boolean ok, String description) {
        return new Node("r").put("Successful", ok).put("ResultDescription", description);
    }

    /** Parses XML by local names; attributes without a prefix are kept; nil elements read as empty text. */
    public static Node parse(InputStream in) throws Exception {
        XMLInputFactory f = XMLInputFactory.newFactory();
        f.setProperty(XMLInputFactory.IS_COALESCING, true);
        f.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        XMLStreamReader r = f.createXMLStreamReader(in);
        List<Node> stack = new ArrayList<>();
        Node root = null;
        while (r.hasNext()) {
            int e = r.next();
            if (e == XMLStreamConstants.START_ELEMENT) {
                Node n = new Node(r.getLocalName());
                for (int i = 0; i < r.getAttributeCount(); i++)
                    if (r.getAttributePrefix(i) == null || r.getAttributePrefix(i).isEmpty())
                        n.attrs.put(r.getAttributeLocalName(i), r.getAttributeValue(i));
                if (stack.isEmpty()) root = n; else stack.get(stack.size() - 1).kids.add(n);
                stack.add(n);
            } else if (e == XMLStreamConstants.CHARACTERS || e == XMLStreamConstants.CDATA) {
                stack.get(stack.size() - 1).text += r.getText();
            } else if (e == XMLStreamConstants.END_ELEMENT) {
                Node n = stack.remove(stack.size() - 1);
                if (!n.kids.isEmpty()) n.text = "";
            }
        }
        return root;
    }

    public StringBuilder write(StringBuilder b) {
        b.append('<').append(name);
        attrs.forEach((k, v) -> b.append(' ').append(k).append("=\"").append(esc(v)).append('"'));
        if (kids.isEmpty() && text.isEmpty()) return b.append("/>");
        b.append('>');
        if (kids.isEmpty()) b.append(esc(text));
        for (Node k : kids) k.write(b);
        return b.append("</").append(name).append('>');
    }

    static String esc(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '&') b.append("&amp;");
            else if (c == '<') b.append("&lt;");
            else if (c == '>') b.append("&gt;");
            else if (c == '"') b.append("&quot;");
            else if (c == '\n' || c == '\r' || c == '\t') b.append("&#").append((int) c).append(';');
            else b.append(c);
        }
        return b.toString();
    }
}
