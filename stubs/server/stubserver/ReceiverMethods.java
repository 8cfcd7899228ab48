// Stand-in for the app's SOAP web service, written from the app's callers (what they send, what they read).
// ReceiverMethods: the handover of a whole receiver group (PostReceiver). Tables read: Session, Tti, Atf;
// tables written: ReceiverDelivery (and Atf fields).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReceiverMethods {

    public static void register(Map<String, SoapServer.Handler> h) {
        h.put("PostReceiver", ReceiverMethods::postReceiver);
    }

    /** Records the posted receiver record and closes the courier's open ATFs of that receiver (GrupNo = the
     *  receiver's Kod) and customer: Delivered "1" leaves them out of the next downloads; Devir "1" is kept. */
    static Node postReceiver(Node q, Data db) {
        Node p = q.child("postReceiver");
        Map<String, String> s = db.first("Session", "TicketNumber", q.s("ticketNumber"));
        if (p == null || s == null) return Node.ok(false, "Oturum bulunamadı.");
        List<String> atfNos = new ArrayList<>();
        for (Map<String, String> t : db.find("Tti", "KuryeKodu", s.get("UserCode")))
            for (Map<String, String> a : db.find("Atf", "TtiId", t.get("TtiId")))
                if (a.get("AliciKodu").equals(p.s("GrupNo")) && a.get("MusteriKodu").equals(p.s("MusteriKodu"))
                        && !"1".equals(a.get("Delivered"))) {
                    a.put("Delivered", "1");
                    if (p.s("Devir").equals("1")) a.put("Devir", "1");
                    atfNos.add(a.get("ATFNo"));
                }
        if (atfNos.isEmpty()) return Node.ok(false, "Alıcının açık ATF'si yok.");
        Map<String, String> r = p.row();
        r.put("AtfNos", String.join(",", atfNos));
        r.put("KuryeKodu", s.get("UserCode"));
        r.put("Time", Data.now());
        db.rows("ReceiverDelivery").add(r);
        return Node.ok(true, "Alıcı devri kaydedildi.");
    }
}
