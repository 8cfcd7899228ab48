// Stand-in for the app's SOAP web service, written from the app's callers (what they send, what they read).
// DeliveryMethods: uploads of delivery records and documents, and receivers' locations.
// Tables read: Atf, Receiver, Session; tables written: Delivery, Document, ReceiverLocation (and Atf, Receiver fields).
package stubserver;

import java.util.Map;

public class DeliveryMethods {

    public static void register(Map<String, SoapServer.Handler> h) {
        h.put("PostDelivery", DeliveryMethods::postDelivery);
        h.put("InsertReceiverLocation", (q, db) -> {
            boolean found = false;
            for (Map<String, String> r : db.rows("Receiver"))
                if (CommonMethods.grupKodu(r).equals(q.s("aliciKodu"))) {
                    r.put("AdresTanimli", "true");
                    found = true;
                }
            if (!found) return Node.ok(false, "Alıcı bulunamadı.");
            db.insert("ReceiverLocation", "AliciKodu", q.s("aliciKodu"), "Latitude", q.s("latitude"), "Longitude", q.s("longitude"),
                    "UserCode", userCode(db, q), "Time", Data.now());
            return Node.ok(true, "Konum kaydedildi.");
        });
        h.put("InsertDocument", (q, db) -> {
            Node d = q.child("InsertDoc");
            if (d == null || d.s("DocBinaryArray").isEmpty()) return Node.ok(false, "Doküman yok.");
            int id = 0;
            for (Map<String, String> r : db.rows("Document")) id = Math.max(id, Integer.parseInt(r.getOrDefault("DocumentId", "0")));
            Map<String, String> r = d.row();
            r.put("DocumentId", String.valueOf(id + 1));
            r.put("Time", Data.now());
            db.rows("Document").add(r);
            return Node.ok(true, "Doküman kaydedildi.");
        });
    }

    /** Records the posted record as received and closes its ATF for the courier: Delivered "1" leaves it out of the
     *  next downloads; a not-delivered (transfer) record also sets Devir "1". */
    static Node postDelivery(Node q, Data db) {
        Node p = q.child("postDelivery");
        Map<String, String> a = p == null ? null : db.first("Atf", "ATFNo", p.s("AtfNumber"));
        if (a == null) return Node.ok(false, "ATF bulunamadı.");
        Map<String, String> r = p.row();
        r.put("KuryeKodu", userCode(db, q));
        r.put("Time", Data.now());
        db.rows("Delivery").add(r);
        a.put("Delivered", "1");
        if (p.s("NotDelivered").equals("1")) a.put("Devir", "1");
        return Node.ok(true, "Teslimat kaydedildi.");
    }

    /** The user code of the call's session ticket, or "". */
    static String userCode(Data db, Node q) {
        Map<String, String> s = db.first("Session", "TicketNumber", q.s("ticketNumber"));
        return s == null ? "" : s.get("UserCode");
    }
}
