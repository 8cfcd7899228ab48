// Stand-in for the app's SOAP web service, written from the app's callers (what they send, what they read).
// CommonMethods: login, agreement, the delivery courier's download after login, profile, SMS, password,
// logout and locations. Tables read: User, UserBranch, Agreement, Tti, Atf, Barcode, Receiver, Customer,
// KodTip, Reason; tables written: Session, SentSms, ProfilePhoto, Location, CourierLocation (and User fields).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CommonMethods {
    static final String[] ATF = {"TtiId", "DevirSorulsun", "TripId", "ATFNo", "MusteriAdi", "AliciUnvani", "AliciIli", "KoliAdedi", "ToplamDesi",
            "TeslimiGerekenTarih", "Devir", "MtAdSoyad", "MtTelNo", "GrupKodu", "AliciAdi", "MusteriUnvani", "MusteriKodu"};
    static final String[] TTI = {"TtiId", "SeferId", "ToplamDesi", "TtiNo", "TtiTarih", "Sube", "SurucuAdi", "SurucuTelefon",
            "KuryeAdi", "KuryeSoyadi", "KuryeTelno", "KuryeKisaKod"};
    static final String[] RECEIVER_DETAIL = {"TtiId", "SeferId", "AtfNo", "AliciAdi", "KoliSayisi", "AliciAdresi", "MusteriTemsilcisi",
            "MusteriTemsilcisiTelno", "MusteriUnvani", "ToplamDesi", "GrupKodu"};

    public static void register(Map<String, SoapServer.Handler> h) {
        h.put("CheckUser", CommonMethods::checkUser);
        h.put("AgreementControle", (q, db) -> agreement(db, q.s("UserID"), false));
        h.put("AgreementUserUpdate", (q, db) -> agreement(db, q.s("UserID"), true));
        h.put("ReadAgreement", (q, db) -> {
            Map<String, String> u = db.first("User", "UserId", q.s("userID"));
            return u == null ? Node.ok(false, "Kullanıcı bulunamadı") : Node.ok(true, db.rows("Agreement").get(0).get("Pdf"));
        });
        h.put("GetDeliveryAllList", CommonMethods::deliveryAllList);
        h.put("GetTtiAlicilari", (q, db) -> {
            Map<String, Map<String, String>> byReceiver = new LinkedHashMap<>();
            Map<String, String> t = db.first("Tti", "TtiId", q.s("ttiId"));
            if (t != null) for (Map<String, String> a : atfs(db, t)) byReceiver.putIfAbsent(a.get("GrupKodu"), a);
            return Node.list("r", "Alici", new ArrayList<>(byReceiver.values()), "TtiId", "AliciUnvan", "AliciAdres", "AliciIl", "AliciIlce");
        });
        h.put("GetTtiInfo", (q, db) -> {
            Node r = new Node("r");
            Map<String, String> t = db.first("Tti", "TtiId", q.s("ttiNo"));
            if (t != null) r.add(ttiInfo(db, t));
            return r;
        });
        h.put("GetKodTip", (q, db) -> Node.list("r", "KodTip", db.find("KodTip", "GroupId", q.s("groupId")), "Description", "KodId"));
        h.put("GetDagitimKodTip", h.get("GetKodTip"));
        h.put("GetPhotoCategory", (q, db) -> Node.list("r", "KodTip", db.find("KodTip", "GroupId", "2"), "Description", "KodId"));
        h.put("GetReasonList", (q, db) -> Node.list("r", "Reason", db.rows("Reason"), "DevirnedId", "DevirKodu", "Devirned"));
        h.put("GetAtfListReceiver", (q, db) -> {
            Map<String, List<Map<String, String>>> groups = new LinkedHashMap<>();
            for (Map<String, String> a : courierAtfs(db, q.s("kuryeKodu")))
                if (a.get("Devir").equals("0")) groups.computeIfAbsent(a.get("GrupKodu") + "|" + a.get("MusteriKodu"), k -> new ArrayList<>()).add(a);
            Node r = new Node("r");
            for (List<Map<String, String>> g : groups.values()) {
                Map<String, String> v = new LinkedHashMap<>(g.get(0));
                v.put("AtfNo", g.size() == 1 ? v.get("ATFNo") : "");
                v.put("AtfSayisi", String.valueOf(g.size()));
                v.put("KoliSayisi", Data.sum(g, "KoliAdedi"));
                v.put("ToplamDesi", Data.sum(g, "ToplamDesi"));
                r.add(Node.item("AtfListReceiver", v, "TtiId", "SeferId", "AtfNo", "AliciAdi", "AtfSayisi", "KoliSayisi", "AliciAdresi",
                        "MusteriTemsilcisi", "MusteriTemsilcisiTelno", "MusteriUnvani", "ToplamDesi", "GrupKodu", "AdresTanimli",
                        "MusteriKodu", "TeslimiGerekenTarih"));
            }
            return r;
        });
        h.put("GetAtfListReceiverDetail", (q, db) -> {
            List<Map<String, String>> l = new ArrayList<>();
            for (Map<String, String> a : courierAtfs(db, q.s("kuryeKodu")))
                if (a.get("Devir").equals("0") && a.get("GrupKodu").equals(q.s("grupKodu"))) l.add(a);
            return Node.list("r", "AtfListReceiverDetail", l, RECEIVER_DETAIL);
        });
        h.put("UpdateRegistrationId", (q, db) -> {
            Map<String, String> u = db.first("User", "UserCode", q.s("userName"));
            if (u != null) u.put("RegistrationId", q.s("registrationId"));
            return new Node("r", u != null);
        });
        h.put("SendSms", (q, db) -> {
            Map<String, String> u = db.first("User", "UserCode", q.s("kuryeKodu"));
            if (u == null) return Node.ok(false, "Kurye kodu bulunamadı.");
            if (u.getOrDefault("MobilePhoneNumber", "").isEmpty()) return Node.ok(false, "Kayıtlı cep telefonu yok.");
            db.insert("SentSms", "UserCode", u.get("UserCode"), "Phone", u.get("MobilePhoneNumber"),
                    "Message", "Şifreniz: " + u.get("Password"), "Time", Data.now());
            return Node.ok(true, "Şifreniz SMS olarak iletilecektir.");
        });
        h.put("UpdatePassword", (q, db) -> {
            Map<String, String> u = db.first("User", "UserId", q.s("userID"));
            if (u == null) return Node.ok(false, "Kullanıcı bulunamadı.");
            if (q.s("password").isEmpty()) return Node.ok(false, "Şifre boş olamaz.");
            u.put("Password", q.s("password"));
            if (!q.s("mobilePhoneNumber").isEmpty()) u.put("MobilePhoneNumber", q.s("mobilePhoneNumber"));
            return Node.ok(true, "Şifreniz değiştirildi.");
        });
        h.put("Logout", (q, db) -> {
            Map<String, String> s = db.first("Session", "TicketNumber", q.s("ticketNumber"));
            if (s == null || !s.get("LogoutTime").isEmpty()) return Node.ok(false, "Oturum bulunamadı.");
            s.put("LogoutTime", Data.now());
            return Node.ok(true, "Çıkış yapıldı.");
        });
        h.put("GetProfilPhoto", (q, db) -> {
            Map<String, String> p = db.first("ProfilePhoto", "UserCode", q.s("userCode"));
            return p == null ? new Node("r") : Node.ok(true, p.get("Image"));
        });
        h.put("UpdateProfilPhoto", (q, db) -> {
            if (db.first("User", "UserCode", q.s("userCode")) == null) return Node.ok(false, "Kullanıcı bulunamadı.");
            db.rows("ProfilePhoto").removeAll(db.find("ProfilePhoto", "UserCode", q.s("userCode")));
            db.insert("ProfilePhoto", "UserCode", q.s("userCode"), "DocName", q.s("docName"), "Image", q.s("image"), "Time", Data.now());
            return Node.ok(true, "Fotoğraf kaydedildi.");
        });
        h.put("PostGeoLocation", (q, db) -> {
            boolean known = db.first("User", "UserCode", q.s("userName")) != null;
            if (known) db.insert("Location", "UserCode", q.s("userName"), "Latitude", q.s("latitude"), "Longitude", q.s("longitude"), "Time", Data.now());
            return new Node("r", known);
        });
        h.put("SendCourierLocation", (q, db) -> {
            Node l = q.child("location");
            if (l == null) return Node.ok(false, "Konum yok.");
            Map<String, String> r = l.row();
            r.put("Time", Data.now());
            db.rows("CourierLocation").add(r);
            return Node.ok(true, "Konum kaydedildi.");
        });
    }

    /** Wrong code or password: UserId 0, Status 0. Otherwise every field LoginActivityWebService reads, Status from the
     *  user row (1 active, 2 passive); an active user gets a new session ticket. */
    static Node checkUser(Node q, Data db) {
        Map<String, String> u = db.first("User", "UserCode", q.s("userCode"));
        if (u == null || !u.get("Password").equals(q.s("userPassword")))
            return new Node("r").put("UserId", 0).put("Status", 0).put("ErrorMessage", "Kullanıcı adı veya şifre hatalı");
        String ticket = "";
        if (u.get("Status").equals("1")) {
            ticket = UUID.randomUUID().toString();
            db.insert("Session", "TicketNumber", ticket, "UserCode", u.get("UserCode"), "Device", q.s("userDevice"),
                    "Model", q.s("userModel"), "Version", q.s("userVersion"), "LoginTime", Data.now(), "LogoutTime", "");
        }
        Node r = Node.item("r", u, "UserId", "ProjectId", "UserCode", "UserName", "UserSurname", "LdapUser", "LdapUserName",
                "MobilePhoneNumber", "Status", "ApplicationType", "DocumentBranch");
        r.put("TicketNumber", ticket).put("ErrorMessage", u.get("Status").equals("1") ? "" : "Kullanıcı pasif");
        Node branches = r.add("BranchNameList");
        for (Map<String, String> b : db.find("UserBranch", "UserCode", u.get("UserCode"))) branches.put("string", b.get("BranchName"));
        return r;
    }

    /** Successful true while the user still has to approve (the PDF as base64 in ResultDescription);
     *  approve=true (AgreementUserUpdate) records the approval. */
    static Node agreement(Data db, String userId, boolean approve) {
        Map<String, String> u = db.first("User", "UserId", userId);
        if (u == null) return Node.ok(false, "Kullanıcı bulunamadı");
        if (approve) {
            u.put("AgreementApproved", "1");
            u.put("AgreementTime", Data.now());
            return Node.ok(true, "Sözleşme onaylandı");
        }
        return u.get("AgreementApproved").equals("1") ? Node.ok(false, "Sözleşme onaylı")
                : Node.ok(true, db.rows("Agreement").get(0).get("Pdf"));
    }

    static Node deliveryAllList(Node q, Data db) {
        Node r = new Node("r"), atfs = r.add("AtfList"), ttis = r.add("TtiList"), bars = r.add("BarcodeList");
        Map<String, String> u = db.first("User", "UserCode", q.s("kuryeKodu"));
        for (Map<String, String> t : db.find("Tti", "KuryeKodu", q.s("kuryeKodu"))) {
            List<Map<String, String>> l = atfs(db, t);
            Map<String, String> v = new LinkedHashMap<>(t);
            v.put("ToplamDesi", Data.sum(l, "ToplamDesi"));
            v.put("KuryeAdi", u.get("UserName"));
            v.put("KuryeSoyadi", u.get("UserSurname"));
            v.put("KuryeTelno", u.get("MobilePhoneNumber"));
            v.put("KuryeKisaKod", u.get("UserCode"));
            ttis.add(Node.item("Tti", v, TTI));
            for (Map<String, String> a : l) {
                atfs.add(Node.item("Atf", a, ATF));
                int n = 0;
                for (Map<String, String> b : db.find("Barcode", "ATFNo", a.get("ATFNo"))) {
                    Map<String, String> bv = new LinkedHashMap<>(a);
                    bv.put("Barcode", b.get("Barcode"));
                    bv.put("Counter", String.valueOf(++n));
                    bars.add(Node.item("Barcode", bv, "SeferId", "TtiId", "AtfNo", "Barcode", "Counter", "GrupKodu"));
                }
            }
        }
        return r;
    }

    /** A GetTtiInfo item (GetSeferInfo has the same fields): counts from all the TTI's ATF rows. */
    public static Node ttiInfo(Data db, Map<String, String> t) {
        List<Map<String, String>> l = db.find("Atf", "TtiId", t.get("TtiId"));
        Map<String, String> v = new LinkedHashMap<>(t);
        v.put("SurucuAdı", t.get("SurucuAdi"));
        v.put("AtfSayısı", String.valueOf(l.size()));
        v.put("DurakSayısı", String.valueOf(l.stream().map(a -> a.get("AliciKodu")).distinct().count()));
        v.put("KoliSayısı", Data.sum(l, "KoliAdedi"));
        v.put("KuryeAdi", t.get("KuryeKodu"));
        return Node.item("TtiInfo", v, "TtiId", "TtiNo", "TtiTarih", "SurucuAdı", "SurucuTelefon", "SeferKod", "Plaka",
                "AtfSayısı", "DurakSayısı", "KoliSayısı", "KuryeAdi", "Sube");
    }

    /** The open ATFs (Delivered not "1") of the TTIs a courier holds, as views (see atfView). */
    public static List<Map<String, String>> courierAtfs(Data db, String kuryeKodu) {
        List<Map<String, String>> l = new ArrayList<>();
        for (Map<String, String> t : db.find("Tti", "KuryeKodu", kuryeKodu)) l.addAll(atfs(db, t));
        return l;
    }

    /** The open ATFs (Delivered not "1") of one TTI, as views. */
    public static List<Map<String, String>> atfs(Data db, Map<String, String> tti) {
        List<Map<String, String>> l = new ArrayList<>();
        for (Map<String, String> a : db.find("Atf", "TtiId", tti.get("TtiId")))
            if (!"1".equals(a.get("Delivered"))) l.add(atfView(db, a, tti));
        return l;
    }

    /** An Atf row joined with its TTI, Receiver (AliciKodu) and Customer (MusteriKodu), under every name the callers read. */
    public static Map<String, String> atfView(Data db, Map<String, String> a, Map<String, String> tti) {
        Map<String, String> v = new LinkedHashMap<>(db.first("Receiver", "Kod", a.get("AliciKodu")));
        v.putAll(db.first("Customer", "MusteriKodu", a.get("MusteriKodu")));
        v.putAll(a);
        v.put("SeferId", tti.get("SeferId"));
        v.put("TripId", tti.get("SeferId"));
        v.put("AtfNo", a.get("ATFNo"));
        v.put("KoliSayisi", a.get("KoliAdedi"));
        v.put("GrupKodu", grupKodu(v));
        v.put("AliciUnvan", v.get("AliciUnvani"));
        v.put("AliciAdres", v.get("AliciAdresi"));
        v.put("AliciIl", v.get("AliciIli"));
        v.put("MusteriTemsilcisi", v.get("MtAdSoyad"));
        v.put("MusteriTemsilcisiTelno", v.get("MtTelNo"));
        return v;
    }

    /** A receiver's group code as the app gets it: its Kod followed by AliciAdi and AliciAdresi
     *  (DevirAliciBazliActivity strips name + address off again, leaving Kod). */
    public static String grupKodu(Map<String, String> receiver) {
        return receiver.get("Kod") + receiver.get("AliciAdi") + receiver.get("AliciAdresi");
    }
}
