// Stand-in for the app's SOAP web service, written from the app's callers (what they send, what they read).
// TtiMethods: a TTI looked up by its number, claimed, released and closed by a courier.
// Tables read: Tti, Atf, UserBranch; tables written: TtiIslem (one row per claim, release or close) and Tti fields
// (KuryeKodu = the courier holding it, "" when free; Durum "Kapandı" or "Onay Bekliyor" once closed).
package stubserver;

import java.util.Map;

public class TtiMethods {
    public static void register(Map<String, SoapServer.Handler> h) {
        h.put("GetSeferInfo", (q, db) -> {
            Node r = new Node("r");
            Map<String, String> t = open(db, q.s("seferId"), "TtiNo");
            if (t != null) r.add(CommonMethods.ttiInfo(db, t));
            return r;
        });
        h.put("CheckTtiInfo", (q, db) -> new Node("r").put("TtiProceses", db.find("Atf", "TtiId", q.s("ttiId")).stream()
                .filter(a -> "1".equals(a.get("Delivered"))).count()));
        h.put("UpdateTtiForKurye", (q, db) -> {
            Map<String, String> i = q.child("Item").row(), t = open(db, i.get("TtiNo"), "TtiNo");
            String k = i.get("KuryeKod");
            if (t == null) return Node.ok(false, "TTI bulunamadı.");
            if (!t.get("KuryeKodu").isEmpty() && !t.get("KuryeKodu").equals(k)) return Node.ok(false, "TTI başka bir kurye üzerinde.");
            if (db.find("UserBranch", "UserCode", k).stream().noneMatch(b -> b.get("BranchName").equals(t.get("Sube"))))
                return Node.ok(false, "Yetkili olmadığınız şubeye ait TTI alamazsınız.");
            if (db.find("Tti", "KuryeKodu", k).stream().anyMatch(o -> o != t)) return Node.ok(false, "Üzerinizde açık bir TTI var.");
            t.put("KuryeKodu", k);
            return done(db, t, "Al", k, "TTI üzerinize alındı.");
        });
        h.put("TtiBirak", (q, db) -> {
            Map<String, String> t = held(db, q);
            if (t == null) return Node.ok(false, "TTI üzerinizde değil.");
            t.put("KuryeKodu", "");
            return done(db, t, "Bırak", q.s("iodUser"), "TTI bırakıldı.");
        });
        h.put("TtiKapat", (q, db) -> {
            Map<String, String> t = held(db, q);
            if (t == null) return Node.ok(false, "TTI üzerinizde değil.");
            long n = CommonMethods.atfs(db, t).size();
            if (n > 0) return Node.ok(false, "TTI üzerinde teslim edilmemiş " + n + " ATF var. TTI yine de kapatılsın mı?");
            return close(db, t, q, "Kapandı");
        });
        h.put("DirectTtiKapat", (q, db) -> {
            Map<String, String> t = held(db, q);
            return t == null ? Node.ok(false, "TTI üzerinizde değil.") : close(db, t, q, "Onay Bekliyor");
        });
    }

    /** The TTI whose field equals value, unless it is closed. */
    static Map<String, String> open(Data db, String value, String field) {
        return db.find("Tti", field, value).stream().filter(t -> t.getOrDefault("Durum", "").isEmpty()).findFirst().orElse(null);
    }

    /** The open TTI ttiId when the iodUser holds it, else null. */
    static Map<String, String> held(Data db, Node q) {
        Map<String, String> t = open(db, q.s("ttiId"), "TtiId");
        return t != null && t.get("KuryeKodu").equals(q.s("iodUser")) ? t : null;
    }

    /** Closes the TTI: no courier holds it any more, so it leaves the courier's download. */
    static Node close(Data db, Map<String, String> t, Node q, String durum) {
        t.put("KuryeKodu", "");
        t.put("Durum", durum);
        return done(db, t, durum, q.s("iodUser"), "TTI kapatıldı.");
    }

    static Node done(Data db, Map<String, String> t, String islem, String kurye, String message) {
        db.insert("TtiIslem", "TtiId", t.get("TtiId"), "Islem", islem, "KuryeKodu", kurye, "Time", Data.now());
        return Node.ok(true, message);
    }
}
