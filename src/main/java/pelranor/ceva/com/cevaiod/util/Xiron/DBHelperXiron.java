/*
 * Keeps the local SQLite store for trips, their pickup stops and the pending trip and stop status
 * events, in four tables with no keys and no declared column types. insertTripList and
 * insertTripStopList write trips and stops in bulk. Each status event goes into POST_TRIP or
 * POST_PICKUP and also stamps the matching TRIP or PICKUP row. selectTripList rebuilds trips with
 * their stops and recomputes each trip status from the stop dates, keeping the stored SEFER_STATUS
 * as-is only when it is "2" or null. The other select methods read the event tables back, and the
 * delete methods remove rows matched by number and status.
 */
package pelranor.ceva.com.cevaiod.util.Xiron;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import pelranor.ceva.com.cevaiod.model.Xiron.PickUp;
import pelranor.ceva.com.cevaiod.model.Xiron.PostPickUp;
import pelranor.ceva.com.cevaiod.model.Xiron.PostTrip;
import pelranor.ceva.com.cevaiod.model.Xiron.Trip;

import java.util.ArrayList;

public class DBHelperXiron extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "XIRON_IOD";
    /**
     * Raising SCHEMA_VERSION makes SQLiteOpenHelper call onUpgrade on the next open, which drops
     * every table along with all local rows.
     */
    private static final int SCHEMA_VERSION = 7;

    /**
     * No database is opened here; SQLiteOpenHelper opens or creates the file on the first
     * getWritableDatabase or getReadableDatabase call, and that is when onCreate or onUpgrade
     * runs.
     */
    public DBHelperXiron(Context context) {
        super(context, DATABASE_NAME, null, SCHEMA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createDb(db);
    }

    /**
     * Every statement uses CREATE TABLE IF NOT EXISTS, so calling this on a database that already
     * has the tables changes nothing, which keeps the second creation pass in onUpgrade harmless.
     */
    private void createDb(SQLiteDatabase db) {
        try {
            // Columns carry no declared type, so SQLite stores values in whatever form
            // ContentValues supplies. There is no primary key, so inserting the same trip twice
            // stores two rows.
            String _sql_createTRIP = "CREATE TABLE IF NOT EXISTS TRIP (" +
                    "SEFERNO," +
                    "SEFERACIKLAMASI, " +
                    "DURAKSAYISI, " +
                    "GERCEKLESEN_YUKLEME_TARIHI, " +
                    "GERCEKLESEN_BITIS_TARIHI, " +
                    "PLAN_BAS_TAR," +
                    "PLAN_BIT_TAR," +
                    "SEFER_STATUS)";
            db.execSQL(_sql_createTRIP);

            // SEFERNO ties a stop to its trip and TRIPSTOPID is the key used by the status update
            // in insertPostTripStop; both are compared as plain text in the queries below.
            String _sql_createPICKUP = "CREATE TABLE IF NOT EXISTS PICKUP(" +
                    "TRIPSTOPID," +
                    "SEFERNO," +
                    "FIRMAADI," +
                    "FIRMAADRESI," +
                    "ROTAKODU," +
                    "PALETSAYISI," +
                    "YUK_BAS_TAR," +
                    "YUK_BIT_TAR," +
                    "YUKLEME_SURESI," +
                    "SORUMLU," +
                    "SORUMLU_TEL," +
                    "YUKLEME_SAATI," +
                    "GERCEKLESEN_YUKLEME_TARIHI," +
                    "GERCEKLESEN_BITIS_TARIHI," +
                    "YUK_TIPI," +
                    "GERCEKLESEN_YUKLEME_MIKTARI)";
            db.execSQL(_sql_createPICKUP);

            String _sql_createPOSTTRIP = "CREATE TABLE IF NOT EXISTS POST_TRIP (" +
                    "SEFERNO," +
                    "ARRIVAL_TIME," +
                    "DEPARTURE_TIME," +
                    "STATUS)";
            db.execSQL(_sql_createPOSTTRIP);

            // Stop events spell the stop id TRIPSTOP_ID with an underscore, unlike TRIPSTOPID in
            // PICKUP, and each query uses its own table's spelling.
            String _sql_createPOSTPICKUP = "CREATE TABLE IF NOT EXISTS POST_PICKUP (" +
                    "SEFERNO," +
                    "TRIPSTOP_ID," +
                    "ARRIVAL_TIME," +
                    "DEPARTURE_TIME," +
                    "STATUS)";
            db.execSQL(_sql_createPOSTPICKUP);
        } catch (Exception ex) {
            // A failure is only logged, so the helper carries on and later statements meet
            // whichever tables were created before the error.
            Log.e("DB", "DB creating error!");
        }
    }

    /**
     * Opens the writable database, clears and recreates all four tables, then closes the
     * connection, so every trip, stop and pending event is lost.
     */
    public void dropTables() {
        SQLiteDatabase db = this.getWritableDatabase();
        dropTables(db);
        db.close();
    }

    /**
     * Ends by calling createDb, so callers get an empty schema back rather than missing tables.
     */
    private void dropTables(SQLiteDatabase db) {
        String _sql = "DROP TABLE IF EXISTS TRIP";
        db.execSQL(_sql);

        _sql = "DROP TABLE IF EXISTS PICKUP";
        db.execSQL(_sql);

        _sql = "DROP TABLE IF EXISTS POST_TRIP";
        db.execSQL(_sql);

        _sql = "DROP TABLE IF EXISTS POST_PICKUP";
        db.execSQL(_sql);
        createDb(db);
    }

    /**
     * Records a trip status event and mirrors it onto the trip. Status "1" stores the arrival
     * time, "2" the departure time, and any other value stores neither; TRIP.SEFER_STATUS is set
     * to Status in every case. Status must not be null, since equals is called on it before the
     * try.
     */
    public void insertPostTrip(PostTrip _postTrip, String Status, Trip trip) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("SEFERNO", _postTrip.SeferNo);
        cv.put("STATUS", Status);

        if (Status.equals("1"))
            cv.put("ARRIVAL_TIME", _postTrip.ArrivalTime);

        if (Status.equals("2"))
            cv.put("DEPARTURE_TIME", _postTrip.DepartureTime);

        try {
            // insert returns the new row id, or -1 on failure, which is only logged; the TRIP
            // update still runs either way.
            long result = db.insert("POST_TRIP", null, cv);
            cv = new ContentValues();
            cv.put("SEFER_STATUS", Status);
            // The stored value can be replaced on read, because selectTripList recomputes it from
            // the stop dates unless it is "2". For example, a "1" written here reads back as "3"
            // when only one of two stops is finished.
            db.update("TRIP", cv, "SEFERNO=?", new String[]{_postTrip.SeferNo});

            Log.i("DB", "" + result);
            db.close();
        } catch (Exception ex) {
            Log.e("DB", String.valueOf(ex.getMessage()));
            db.close();
        }
    }

    /**
     * Records a stop status event with both times whatever Status is, then copies one time onto
     * the PICKUP row: "1" sets GERCEKLESEN_YUKLEME_TARIHI from ArrivalTime and "2" sets
     * GERCEKLESEN_BITIS_TARIHI from DepartureTime. Those two PICKUP columns are what
     * selectTripList and PickUpListAdapter use to classify a stop.
     */
    public void insertPostTripStop(PostPickUp pickUp, String Status) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("SEFERNO", pickUp.SeferNo);
        cv.put("TRIPSTOP_ID", pickUp.TripStopID);
        cv.put("ARRIVAL_TIME", pickUp.ArrivalTime);
        cv.put("DEPARTURE_TIME", pickUp.DepartureTime);
        cv.put("STATUS", Status);

        try {
            long result = db.insert("POST_PICKUP", null, cv);
            cv = new ContentValues();
            if (Status.equals("1"))
                cv.put("GERCEKLESEN_YUKLEME_TARIHI", pickUp.ArrivalTime);
            if (Status.equals("2"))
                cv.put("GERCEKLESEN_BITIS_TARIHI", pickUp.DepartureTime);

            // For a status other than "1" or "2", cv is empty, and Android's update rejects empty
            // values with an IllegalArgumentException. The catch only logs it, and by then the
            // POST_PICKUP row is already stored.
            db.update("PICKUP", cv, "TRIPSTOPID=?", new String[]{pickUp.TripStopID});
            Log.i("DB", "" + result);
            db.close();
        } catch (Exception ex) {
            Log.e("DB", String.valueOf(ex.getMessage()));
            db.close();
        }
    }


    /**
     * Inserts each stop on one open connection and closes it after the loop. A failed row is
     * logged and skipped, so the rest of the list is still stored. Rows are only added, never
     * replaced, so loading the same list twice leaves duplicate stops that selectTripStopList
     * returns twice.
     */
    public void insertTripStopList(ArrayList<PickUp> pickUps) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (PickUp p : pickUps) {
            ContentValues cv = new ContentValues();
            cv.put("TRIPSTOPID", p.TripStopID);
            cv.put("SEFERNO", p.SeferNo);
            cv.put("FIRMAADI", p.FirmaAdi);
            cv.put("FIRMAADRESI", p.FirmaAdresi);
            cv.put("ROTAKODU", p.RotaKodu);
            cv.put("PALETSAYISI", p.PaletSayisi);
            cv.put("YUK_BAS_TAR", p.YuklemeBaslamaTarihi);
            cv.put("YUK_BIT_TAR", p.YuklemeBitisTarihi);
            cv.put("YUKLEME_SURESI", p.YuklemeSuresi);
            cv.put("SORUMLU", p.Sorumlu);
            cv.put("SORUMLU_TEL", p.SorumluTelefon);
            cv.put("YUKLEME_SAATI", p.YuklemeSaati);
            cv.put("GERCEKLESEN_YUKLEME_TARIHI", p.GerceklesenYuklemeTarihi);
            cv.put("GERCEKLESEN_BITIS_TARIHI", p.GerceklesenBitisTarihi);
            cv.put("YUK_TIPI", p.YukTipi);
            cv.put("GERCEKLESEN_YUKLEME_MIKTARI", p.GerceklesenYuklemeMiktari);

            try {
                long result = db.insert("PICKUP", null, cv);
                Log.i("DB", "" + result);
            } catch (Exception ex) {
                Log.e("DB", String.valueOf(ex.getMessage()));
            }
        }
        db.close();
    }

    /**
     * Follows the same bulk pattern as insertTripStopList: one connection, per-row error logging,
     * close after the loop, and duplicates on repeated loads.
     */
    public void insertTripList(ArrayList<Trip> trips) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (Trip trip : trips) {
            ContentValues cv = new ContentValues();
            cv.put("SEFERNO", trip.SeferNo);
            cv.put("SEFERACIKLAMASI", trip.SeferAciklamasi);
            cv.put("DURAKSAYISI", trip.DurakSayisi);
            cv.put("GERCEKLESEN_YUKLEME_TARIHI", trip.GerceklesenBaslangicTarihi);
            cv.put("GERCEKLESEN_BITIS_TARIHI", trip.GerceklesenBitisTarihi);
            cv.put("PLAN_BAS_TAR", trip.PlanBaslangicTarihi);
            cv.put("PLAN_BIT_TAR", trip.PlanBitisTarihi);
            // A missing or empty status is stored as "0", the same value selectTripList derives
            // when no stop has a date.
            if (trip.SeferStatus == null || trip.SeferStatus.isEmpty())
                cv.put("SEFER_STATUS", "0");
            else
                cv.put("SEFER_STATUS", trip.SeferStatus);

            try {
                long result = db.insert("TRIP", null, cv);
                Log.i("DB", "" + result);
            } catch (Exception ex) {
                Log.e("DB", String.valueOf(ex.getMessage()));
            }
        }
        db.close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // Any version change discards all data, whatever i and i1 are. dropTables already
        // recreates the schema, and the onCreate that follows finds every table present and does
        // nothing.
        dropTables(db);
        onCreate(db);
    }

    /**
     * Runs one stop query per trip, so N trips cost N+1 queries. Trip columns are read without
     * NullControl, so absent values stay null here, unlike the stop fields.
     */
    public ArrayList<Trip> selectTripList() {
        ArrayList<Trip> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor ds = null;

        try {
            String sqlSelect = "SELECT t.SEFERNO,t.SEFERACIKLAMASI,t.DURAKSAYISI,t.GERCEKLESEN_YUKLEME_TARIHI,t.GERCEKLESEN_BITIS_TARIHI,t.PLAN_BAS_TAR,t.PLAN_BIT_TAR,SEFER_STATUS \n" +
                    "FROM TRIP t \n";

            ds = db.rawQuery(sqlSelect, null);
            if (ds.moveToFirst()) {
                do {
                    Trip trip = new Trip();
                    trip.SeferNo = ds.getString(ds.getColumnIndex("SEFERNO"));
                    trip.SeferAciklamasi = ds.getString(ds.getColumnIndex("SEFERACIKLAMASI"));
                    trip.DurakSayisi = ds.getString(ds.getColumnIndex("DURAKSAYISI"));
                    trip.GerceklesenBaslangicTarihi = ds.getString(ds.getColumnIndex("GERCEKLESEN_YUKLEME_TARIHI"));
                    trip.GerceklesenBitisTarihi = ds.getString(ds.getColumnIndex("GERCEKLESEN_BITIS_TARIHI"));
                    trip.PlanBaslangicTarihi = ds.getString(ds.getColumnIndex("PLAN_BAS_TAR"));
                    trip.PlanBitisTarihi = ds.getString(ds.getColumnIndex("PLAN_BIT_TAR"));
                    trip.SeferStatus = ds.getString(ds.getColumnIndex("SEFER_STATUS"));
                    // selectTripStopList closes only its own cursor, never the database, so the
                    // outer cursor ds stays usable for the next row.
                    trip.PickupList = selectTripStopList(trip.SeferNo);
                    int tripStopCount = trip.PickupList.size();

                    // Derive the status from stop progress: all stops finished -> 1, any started -> 3, none -> 0
                    if (trip.SeferStatus != null && !trip.SeferStatus.equals("2")) {
                        // Only reached for a non-null status other than "2"; those two cases are
                        // returned exactly as stored, and every other stored value is replaced
                        // below.
                        int retrieveCount = 0;
                        int startCount = 0;
                        for (PickUp pickUp : trip.PickupList) {
                            // Stops come through NullControl, so these checks see "" rather than
                            // null. A stop with a finish date counts as finished even without a
                            // loading date, and a stop with both counts only once.
                            if (pickUp.GerceklesenBitisTarihi != null && !pickUp.GerceklesenBitisTarihi.equals("")) {
                                retrieveCount += 1;
                            } else if (pickUp.GerceklesenYuklemeTarihi != null && !pickUp.GerceklesenYuklemeTarihi.equals("")) {
                                startCount += 1;
                            }
                        }

                        // Example: 3 stops, 2 finished and 1 with only a loading date, give
                        // retrieveCount 2 and startCount 1, so the trip becomes "3"; all 3
                        // finished gives "1". With no stops, tripStopCount is 0, the first test
                        // fails and the trip falls to "0".
                        if (retrieveCount == tripStopCount && tripStopCount > 0)
                            trip.SeferStatus = "1";
                        else if (startCount > 0 || retrieveCount > 0)
                            trip.SeferStatus = "3";
                        else
                            trip.SeferStatus = "0";
                    }

                    list.add(trip);
                } while (ds.moveToNext());
            }
        } catch (Exception ex) {
            // An exception ends the loop, but the trips read so far are still returned, so a
            // partial list is possible.
            Log.e("DB", String.valueOf(ex.getMessage()));
        } finally {
            if (ds != null)
                ds.close();
        }

        return list;
    }

    /**
     * Loads the stops of one trip, passing every column through NullControl so callers get ""
     * instead of null. String.valueOf turns a null seferNo into the text "null", which matches
     * only rows stored with that text. An error returns the stops read so far.
     */
    public ArrayList<PickUp> selectTripStopList(String seferNo) {
        ArrayList<PickUp> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        try {
            String sqlSelect = "SELECT TRIPSTOPID,SEFERNO,FIRMAADI,FIRMAADRESI,ROTAKODU,PALETSAYISI,YUK_BAS_TAR,YUK_BIT_TAR,YUKLEME_SURESI,SORUMLU,SORUMLU_TEL,YUKLEME_SAATI,GERCEKLESEN_YUKLEME_TARIHI,GERCEKLESEN_BITIS_TARIHI,YUK_TIPI,GERCEKLESEN_YUKLEME_MIKTARI \n" +
                    "FROM PICKUP WHERE SEFERNO = ? \n";

            cursor = db.rawQuery(sqlSelect, new String[]{String.valueOf(seferNo)});
            if (cursor.moveToFirst()) {
                do {
                    PickUp pickUp = new PickUp();
                    pickUp.TripStopID = NullControl(cursor.getString(cursor.getColumnIndex("TRIPSTOPID")));
                    pickUp.SeferNo = NullControl(cursor.getString(cursor.getColumnIndex("SEFERNO")));
                    pickUp.FirmaAdi = NullControl(cursor.getString(cursor.getColumnIndex("FIRMAADI")));
                    pickUp.FirmaAdresi = NullControl(cursor.getString(cursor.getColumnIndex("FIRMAADRESI")));
                    pickUp.RotaKodu = NullControl(cursor.getString(cursor.getColumnIndex("ROTAKODU")));
                    pickUp.PaletSayisi = NullControl(cursor.getString(cursor.getColumnIndex("PALETSAYISI")));
                    pickUp.YuklemeBaslamaTarihi = NullControl(cursor.getString(cursor.getColumnIndex("YUK_BAS_TAR")));
                    pickUp.YuklemeBitisTarihi = NullControl(cursor.getString(cursor.getColumnIndex("YUK_BIT_TAR")));
                    pickUp.YuklemeSuresi = NullControl(cursor.getString(cursor.getColumnIndex("YUKLEME_SURESI")));
                    pickUp.Sorumlu = NullControl(cursor.getString(cursor.getColumnIndex("SORUMLU")));
                    pickUp.SorumluTelefon = NullControl(cursor.getString(cursor.getColumnIndex("SORUMLU_TEL")));
                    pickUp.YuklemeSaati = NullControl(cursor.getString(cursor.getColumnIndex("YUKLEME_SAATI")));
                    pickUp.GerceklesenBitisTarihi = NullControl(cursor.getString(cursor.getColumnIndex("GERCEKLESEN_BITIS_TARIHI")));
                    pickUp.GerceklesenYuklemeTarihi = NullControl(cursor.getString(cursor.getColumnIndex("GERCEKLESEN_YUKLEME_TARIHI")));
                    pickUp.YukTipi = NullControl(cursor.getString(cursor.getColumnIndex("YUK_TIPI")));
                    pickUp.GerceklesenYuklemeMiktari = NullControl(cursor.getString(cursor.getColumnIndex("GERCEKLESEN_YUKLEME_MIKTARI")));

                    list.add(pickUp);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e("DB", String.valueOf(ex.getMessage()));
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return list;
    }

    /**
     * Returns every pending trip event without filtering. Because insertPostTrip stores only the
     * time that matches its status, a status "1" row has a null DepartureTime and a status "2" row
     * a null ArrivalTime.
     */
    public ArrayList<PostTrip> selectPostTrip() {
        ArrayList<PostTrip> _postTrips = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor ds = null;
        try {
            String sqlSelect = "SELECT " +
                    "SEFERNO," +
                    "ARRIVAL_TIME," +
                    "DEPARTURE_TIME," +
                    "STATUS " +
                    "FROM " +
                    "POST_TRIP";

            ds = db.rawQuery(sqlSelect, null);
            if (ds.moveToFirst()) {
                do {
                    PostTrip _postTrip = new PostTrip();
                    _postTrip.SeferNo = ds.getString(ds.getColumnIndex("SEFERNO"));
                    _postTrip.ArrivalTime = ds.getString(ds.getColumnIndex("ARRIVAL_TIME"));
                    _postTrip.DepartureTime = ds.getString(ds.getColumnIndex("DEPARTURE_TIME"));
                    _postTrip.Status = ds.getString(ds.getColumnIndex("STATUS"));
                    _postTrips.add(_postTrip);
                } while (ds.moveToNext());
            }
        } catch (Exception ex) {
            Log.e("DB", String.valueOf(ex.getMessage()));
        } finally {
            if (ds != null)
                ds.close();
        }

        return _postTrips;
    }

    /**
     * Returns every pending stop event, read raw with no NullControl, so a time stored as null
     * comes back null.
     */
    public ArrayList<PostPickUp> selectPostTripStop() {
        ArrayList<PostPickUp> _postTripStops = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor ds = null;
        try {
            String sqlSelect = "SELECT " +
                    "SEFERNO," +
                    "ARRIVAL_TIME," +
                    "DEPARTURE_TIME," +
                    "STATUS," +
                    "TRIPSTOP_ID " +
                    "FROM " +
                    "POST_PICKUP";

            ds = db.rawQuery(sqlSelect, null);
            if (ds.moveToFirst()) {
                do {
                    PostPickUp _postTripStop = new PostPickUp();
                    _postTripStop.TripStopID = ds.getString(ds.getColumnIndex("TRIPSTOP_ID"));
                    _postTripStop.SeferNo = ds.getString(ds.getColumnIndex("SEFERNO"));
                    _postTripStop.ArrivalTime = ds.getString(ds.getColumnIndex("ARRIVAL_TIME"));
                    _postTripStop.DepartureTime = ds.getString(ds.getColumnIndex("DEPARTURE_TIME"));
                    _postTripStop.Status = ds.getString(ds.getColumnIndex("STATUS"));
                    _postTripStops.add(_postTripStop);
                } while (ds.moveToNext());
            }
        } catch (Exception ex) {
            Log.e("DB", String.valueOf(ex.getMessage()));
        } finally {
            if (ds != null)
                ds.close();
        }
        return _postTripStops;
    }

    /**
     * Removes every event for that trip with that status and reports whether at least one row
     * went; duplicates are all removed together. The connection is left open, unlike in the insert
     * methods.
     */
    public boolean deletePostTrip(String seferNo, String status) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("POST_TRIP", "SEFERNO = ? AND STATUS = ?", new String[]{String.valueOf(seferNo), String.valueOf(status)}) > 0;
    }

    public boolean deleteTrip(String seferNo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Only TRIP rows are deleted; that trip's PICKUP rows and pending events stay in their
        // tables.
        return db.delete("TRIP", "SEFERNO = ?", new String[]{String.valueOf(seferNo)}) > 0;
    }

    public boolean deletePostTripStop(String tripStop, String status) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches on stop id and status only, not on trip number.
        return db.delete("POST_PICKUP", "TRIPSTOP_ID = ? AND STATUS = ?", new String[]{String.valueOf(tripStop), String.valueOf(status)}) > 0;
    }

    /**
     * Maps null to "" and returns any other value unchanged, including an empty string.
     */
    public String NullControl(String val) {
        String res = val;
        if (res == null)
            res = "";
        return res;
    }
}
