// Stand-in for the app's SOAP web service, written from the app's callers (what they send, what they read).
// PickupMethods: cross pickup (InsertIODPurchase) and order pickup by plan: plans, their orders and boxes, labels,
// the vehicles of the user's branches. Tables read: Plan, PlanOrder, OrderBox, Customer, Vehicle, UserBranch, Session;
// tables written: IODPurchase, OrderBox (Taken), PurchaseOrderBarcode, Purchase, OrderProp, VehicleAssignment.
// An order's printed box count is the number of its boxes taken.
package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public class PickupMethods {
    public static void register(Map<String, SoapServer.Handler> h) {
        h.put("InsertIODPurchase", (q, db) -> {
            if (db.first("User", "UserCode", q.s("kuryeKodu")) == null) return Node.ok(false, "Kurye bulunamadı.");
            if (db.first("IODPurchase", "BelgeNo", q.s("belgeNo")) != null)
                return Node.ok(false, q.s("belgeNo") + " belge numarası ile daha önce alım yapılmış.");
            db.insert("IODPurchase", "KuryeKodu", q.s("kuryeKodu"), "BelgeNo", q.s("belgeNo"), "SeferNo", q.s("seferNo"),
                    "TeslimatNo", q.s("teslimatNo"), "AlinanKoli", q.s("alinanKoli"), "UserId", q.s("userId"),
                    "ApplicationId", q.s("applicationId"), "Name", q.s("name"), "Surname", q.s("surname"), "Time", Data.now());
            return Node.ok(true, q.s("belgeNo") + " belgesi için " + q.s("alinanKoli") + " koli alımı kaydedildi.");
        });
        h.put("CheckPlan", (q, db) -> {
            Map<String, String> p = db.first("Plan", "PlanNumber", q.s("planNumber"));
            List<Map<String, String>> orders = db.find("PlanOrder", "PlanID", p == null ? "" : p.get("PlanID"));
            Node list = new Node("OrderList");
            int boxes = 0, taken = 0;
            for (Map<String, String> o : orders) {
                int printed = printed(db, o);
                boxes += Integer.parseInt(o.get("OrderBoxCount"));
                taken += printed;
                list.add(new Node("OrderModel").put("OrderID", o.get("OrderID")).put("OrderNumber", o.get("OrderNumber"))
                        .put("OrderBoxCount", o.get("OrderBoxCount")).put("OrderPrintedBoxCount", printed));
            }
            Node r = new Node("r").put("Succes", p != null).put("PlanID", p == null ? "0" : p.get("PlanID"))
                    .put("TotalOrderCount", orders.size()).put("TotalPackageCount", boxes).put("TotalTakePackageCount", taken);
            r.add(list);
            return r.put("Message", p == null ? "Plan bulunamadı!" : "");
        });
        h.put("CheckPlanOrderBarcode", (q, db) -> {
            Map<String, String> rq = q.child("request").row(), box = db.first("OrderBox", "Barcode", rq.get("BarcodeCode"));
            Map<String, String> o = box == null ? null : db.first("PlanOrder", "OrderID", box.get("OrderID"));
            String msg = o == null || !o.get("PlanID").equals(rq.get("PlanID")) ? "Barkod bu plandaki bir siparişe ait değil!"
                    : "1".equals(box.get("Taken")) ? "Bu koli daha önce okutuldu!" : "";
            Node r = new Node("r"), m = r.add("CheckPlanOrderBarcodeResponseModel");
            boolean ok = msg.isEmpty();
            Map<String, String> c = ok ? db.first("Customer", "MusteriKodu", o.get("CustomerCode")) : null;
            m.put("Succes", ok ? 1 : 0).put("Message", msg).put("OrderId", ok ? o.get("OrderID") : "0")
                    .put("OrderDetailId", ok ? box.get("OrderDetailId") : "0").put("OrderNumber", ok ? o.get("OrderNumber") : "")
                    .put("CustomerCode", ok ? o.get("CustomerCode") : "").put("CustomerName", ok ? c.get("MusteriAdi") : "");
            return r;
        });
        h.put("GetOrderBarcode", (q, db) -> {
            Map<String, String> rq = q.child("request").row(), box = db.first("OrderBox", "Barcode", rq.get("Barcode"));
            Map<String, String> o = db.first("PlanOrder", "OrderID", rq.get("OrderId"));
            if (o == null || box == null || !box.get("OrderID").equals(o.get("OrderID")))
                return new Node("r").put("Success", false).put("Message", "Sipariş kolisi bulunamadı.").put("BarcodeTextField", "").put("Barcode", "");
            String label = o.get("OrderNumber") + "-" + (db.find("OrderBox", "OrderID", o.get("OrderID")).indexOf(box) + 1);
            return new Node("r").put("Success", true).put("Message", "Etiket hazır.").put("BarcodeTextField", label)
                    .put("Barcode", "true".equals(rq.get("BarcodeImage")) ? png(label) : "");
        });
        h.put("UpdateEtPurchaseOrderBarcode", (q, db) -> {
            Map<String, String> rq = q.child("request").row(), box = db.first("OrderBox", "OrderDetailId", rq.get("OrderDetailID"));
            if (box == null || !box.get("OrderID").equals(rq.get("OrderID")) || !box.get("Barcode").equals(rq.get("CustomerBarcodeText"))
                    || "1".equals(box.get("Taken"))) return new Node("r", false);
            box.put("Taken", "1");
            rq.put("BranchName", q.s("BranchName"));
            rq.put("VehicleId", q.s("VehicleId"));
            rq.put("Time", Data.now());
            db.rows("PurchaseOrderBarcode").add(rq);
            return new Node("r", true);
        });
        h.put("InsertOrderProp", (q, db) -> {
            if (db.first("PlanOrder", "OrderID", q.s("orderId")) == null) return Node.ok(false, "Sipariş bulunamadı.");
            db.insert("OrderProp", "OrderID", q.s("orderId"), "UserCode", user(db, q), "Time", Data.now());
            return Node.ok(true, "Sipariş etiket bilgisi kaydedildi.");
        });
        h.put("InsertPurchase", (q, db) -> {
            boolean ok = db.first("PlanOrder", "OrderID", q.s("orderId")) != null && !user(db, q).isEmpty();
            if (ok) db.insert("Purchase", "OrderID", q.s("orderId"), "UserCode", user(db, q), "Time", Data.now());
            return new Node("r", ok);
        });
        h.put("GetGunlukAtananAraclar", (q, db) -> {
            Node r = new Node("r");
            for (Map<String, String> b : db.find("UserBranch", "UserCode", q.s("UserCode")))
                for (Map<String, String> v : db.find("Vehicle", "BranchCode", b.get("BranchName")))
                    r.add(Node.item("GunlukAtananAraclar", v, "VehicleId", "TripId", "BranchCode", "PlateNumber", "TripDate"));
            return r;
        });
        h.put("AssignVehicleToUser", (q, db) -> {
            Map<String, String> v = db.first("Vehicle", "VehicleId", q.s("VehicleId"));
            if (v == null || !v.get("TripId").equals(q.s("SeferNo")) || !v.get("BranchCode").equals(q.s("BranchName"))) return new Node("r", 0);
            List<Map<String, String>> given = db.find("VehicleAssignment", "VehicleId", v.get("VehicleId"));
            for (Map<String, String> a : given) if (!a.get("UserCode").equals(q.s("UserName"))) return new Node("r", 0);
            if (given.isEmpty()) db.insert("VehicleAssignment", "VehicleId", v.get("VehicleId"), "TripId", v.get("TripId"), "UserCode", q.s("UserName"),
                    "BranchName", q.s("BranchName"), "Time", Data.now());
            return new Node("r", v.get("VehicleId"));
        });
    }

    static int printed(Data db, Map<String, String> order) {
        int n = 0;
        for (Map<String, String> b : db.find("OrderBox", "OrderID", order.get("OrderID"))) if ("1".equals(b.get("Taken"))) n++;
        return n;
    }

    /** The user code of the session the ticket names, or "". */
    static String user(Data db, Node q) {
        Map<String, String> s = db.first("Session", "TicketNumber", q.s("ticketNumber"));
        return s == null ? "" : s.get("UserCode");
    }

    /** The label as a base64 PNG: a bar per bit of the text (2 px each) between 10 px margins, 40 px high. */
    static String png(String text) throws Exception {
        byte[] bits = text.getBytes("UTF-8");
        BufferedImage img = new BufferedImage(20 + bits.length * 16, 40, BufferedImage.TYPE_BYTE_BINARY);
        for (int x = 0; x < img.getWidth(); x++)
            for (int y = 0; y < 40; y++) {
                int i = (x - 10) / 2;
                boolean bar = x >= 10 && i < bits.length * 8 && (bits[i / 8] >> (7 - i % 8) & 1) == 1;
                img.setRGB(x, y, bar ? 0xFF000000 : 0xFFFFFFFF);
            }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
