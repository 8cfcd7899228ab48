// Stand-in for the app's SOAP web service, written from the app's callers (what they send, what they read).
// TripMethods: the trip user's trips and their stops (open and completed), the trip and stop events the app
// queues (start/close trip, start/finish loading) and a stop's documents.
// Tables read: Trip, TripStop, Document; tables written: TripEvent (one row per event received) and the
// Trip / TripStop fields the events set (TripStatus, actual dates).
package stubserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Map;

public class TripMethods {
    static final String[] TRIP = {"SeferNo", "SeferAciklamasi", "DurakSayisi", "PlanBaslangicTarihi", "PlanBitisTarihi",
            "GerceklesenBaslangicTarihi", "GerceklesenBitisTarihi", "TripStatus"};
    static final String[] STOP = {"TripStopId", "SeferNo", "RotaKodu", "Location", "Adres", "YuklemeBaslangicTarihi",
            "YuklemeBitisTarihi", "YuklemeSaati", "PaletSayisi", "Sorumlu", "SorumluTelefon", "YukTipi", "GerceklesenYuklemeTarihi",
            "GerceklesenBitisTarihi", "GerceklesenYuklemeSaati", "GerceklesenYuklemeMiktari"};

    public static void register(Map<String, SoapServer.Handler> h) {
        h.put("GetNotCompletedTripList", (q, db) -> trips(db, q.s("userCode"), false));
        h.put("GetCompletedTripList", (q, db) -> trips(db, q.s("userCode"), true));
        h.put("StartTrip", (q, db) -> event(q, db, "Trip", "SeferNo", q.s("tripId"), "GerceklesenBaslangicTarihi", q.s("arrivalTime")));
        h.put("CloseTrip", (q, db) -> event(q, db, "Trip", "SeferNo", q.s("tripId"), "GerceklesenBitisTarihi", q.s("departureTime")));
        h.put("StartPickup", (q, db) -> event(q, db, "TripStop", "TripStopId", q.s("tripStopId"), "GerceklesenYuklemeTarihi", q.s("arrivalTime")));
        h.put("ClosePickup", (q, db) -> event(q, db, "TripStop", "TripStopId", q.s("tripStopId"), "GerceklesenBitisTarihi", q.s("departureTime")));
        h.put("GetDocumentList", (q, db) -> {
            Node r = new Node("r");
            for (Map<String, String> d : db.find("Document", "DocumentKey", q.s("documentKey"))) {
                Map<String, String> v = new LinkedHashMap<>(d);
                String name = d.getOrDefault("DocumentName", "");
                v.put("DocumentDetailId", d.get("DocumentId"));
                v.put("DocumentType", name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase() : "");
                r.add(Node.item("Document", v, "DocumentDetailId", "DocumentDescription", "DocumentName", "DocumentType"));
            }
            return r;
        });
        h.put("GetDocumentById", (q, db) -> {
            Map<String, String> d = db.first("Document", "DocumentId", q.s("documentDetailId"));
            return new Node("r", d == null ? "" : d.get("DocBinaryArray"));
        });
    }

    /** The user's trips, closed (TripStatus 2) or not, each with its stops; DurakSayisi is the number of stops. */
    static Node trips(Data db, String userCode, boolean closed) {
        Node r = new Node("r");
        for (Map<String, String> t : db.find("Trip", "UserCode", userCode)) {
            if (t.getOrDefault("TripStatus", "").equals("2") != closed) continue;
            Map<String, String> v = new LinkedHashMap<>(t);
            v.put("DurakSayisi", String.valueOf(db.find("TripStop", "SeferNo", t.get("SeferNo")).size()));
            r.add(Node.item("Trip", v, TRIP)).add(Node.list("PickupList", "TripStop", db.find("TripStop", "SeferNo", t.get("SeferNo")), STOP));
        }
        return r;
    }

    /** A trip or stop event of the user's own trip: recorded in TripEvent; the first time sets the date field
     *  (as dd.MM.yyyy HH:mm:ss) and moves the state (trip: 1 started, 2 closed); a repeated event changes nothing. */
    static Node event(Node q, Data db, String table, String key, String id, String field, String time) {
        Map<String, String> r = db.first(table, key, id);
        Map<String, String> t = r == null ? null : db.first("Trip", "SeferNo", r.get("SeferNo"));
        if (t == null || !t.get("UserCode").equals(q.s("userCode"))) return Node.ok(false, "Sefer bulunamadı.");
        db.insert("TripEvent", "Method", q.name, "Id", id, "Time", time, "UserCode", q.s("userCode"), "Received", Data.now());
        if (!r.getOrDefault(field, "").isEmpty()) return Node.ok(true, "Daha önce kaydedildi.");
        String date = date(time);
        r.put(field, date);
        if (q.name.equals("StartPickup") && date.length() >= 16) r.put("GerceklesenYuklemeSaati", date.substring(11, 16));
        if (table.equals("Trip") && !"2".equals(r.get("TripStatus"))) r.put("TripStatus", q.name.equals("CloseTrip") ? "2" : "1");
        return Node.ok(true, "Kaydedildi.");
    }

    /** The app's yyyy-MM-ddTHH:mm:ss as dd.MM.yyyy HH:mm:ss (as the data file holds dates); other text as it is. */
    static String date(String iso) {
        try {
            return new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(iso));
        } catch (ParseException e) {
            return iso;
        }
    }
}
