/*
 * Keeps one repeating job alive on a background looper thread. Each start posts a runnable that
 * reposts itself sixty seconds after every run, and replaces any runnable left from an earlier
 * start. Two static counters pick which runs do work, so the batch transfer and the location
 * report fall on different ticks. The counters keep their values across service instances in one
 * process. The transfer reads pending rows through the two database helpers and sends them through
 * static web service calls. Static Globals and XironGlobals fields supply the user and the
 * activity, and hold the busy flags that gate each batch.
 */
package pelranor.ceva.com.cevaiod.background;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.util.Log;

import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.constant.XironGlobals;
import pelranor.ceva.com.cevaiod.model.CourierLocaton;
import pelranor.ceva.com.cevaiod.model.Document;
import pelranor.ceva.com.cevaiod.model.PostDelivery;
import pelranor.ceva.com.cevaiod.model.PostReceiver;
import pelranor.ceva.com.cevaiod.model.ReceiverLocation;
import pelranor.ceva.com.cevaiod.model.Tti;
import pelranor.ceva.com.cevaiod.model.Tti_Detail;
import pelranor.ceva.com.cevaiod.model.User;
import pelranor.ceva.com.cevaiod.model.Xiron.PostPickUp;
import pelranor.ceva.com.cevaiod.model.Xiron.PostTrip;
import pelranor.ceva.com.cevaiod.util.DBHelper;
import pelranor.ceva.com.cevaiod.util.Xiron.DBHelperXiron;
import pelranor.ceva.com.cevaiod.webservice.PostToDelivery;
import pelranor.ceva.com.cevaiod.webservice.PostToDocument;
import pelranor.ceva.com.cevaiod.webservice.PostToReceiver;
import pelranor.ceva.com.cevaiod.webservice.SendToLocation;
import pelranor.ceva.com.cevaiod.webservice.Xiron.PostPickupCloseWebService;
import pelranor.ceva.com.cevaiod.webservice.Xiron.PostPickupStartWebService;
import pelranor.ceva.com.cevaiod.webservice.Xiron.PostTripCloseWebService;
import pelranor.ceva.com.cevaiod.webservice.Xiron.PostTripStartWebService;
import pelranor.ceva.com.cevaiod.webservice.common.CourierLocationWebService;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Started service that runs a one-minute polling loop on its own thread. Pending Xiron trip and
 * pickup events, plus delivery, receiver and document records, go out on one cycle, and courier
 * location goes out on another.
 */
public class IODBackgroundService extends Service {
    Timer timer;
    Handler mHandler;
    public Runnable mRunnable = null;
    /**
     * Created lazily on the first tick that needs it. Being static, it is shared by every instance
     * of the service in the process.
     */
    static DBHelper dbHelper;
    static DBHelperXiron dbHelperXiron;
    ArrayList<ReceiverLocation> locationArrayList;
    ArrayList<PostDelivery> postDeliveryArrayList;
    ArrayList<PostReceiver> postReceiverArrayList;
    List<Document> postDocumentArrayList;
    PostToDelivery postToDelivery;
    PostToReceiver postToReceiver;
    PostToDocument postToDocument;
    SendToLocation sendToLocation;
    GPSTracker gpsTracker;
    /**
     * Starts at 0, and ticks one to five raise it to 5. The sixth tick transfers and resets it, so
     * a transfer happens about every six minutes.
     */
    static int counter;
    /**
     * Ticks one to four raise it to 4, and the fifth tick reports location and resets it, so a
     * report goes out about every five minutes.
     */
    static int counterSendLocation;
    public static User UserInfo;

    public IODBackgroundService() {
    }

    /**
     * These empty lists are replaced by query results on each Xiron batch.
     */
    ArrayList<PostTrip> postTripList = new ArrayList<PostTrip>();
    ArrayList<PostPickUp> postPickupList = new ArrayList<PostPickUp>();

    @Override
    public void onCreate() {
        // The Timer's thread is ended by cancel in onDestroy.
        timer = new Timer();
        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The ticks run on a thread of their own, so the web calls in the loop never block the
        // main thread.
        if (mHandler == null) {
            HandlerThread handlerThread = new HandlerThread("IODBackgroundService");
            handlerThread.start();
            mHandler = new Handler(handlerThread.getLooper());
        } else if (mRunnable != null) {
            // A repeated start reuses the existing looper thread. Dropping the old runnable keeps
            // a single loop instead of stacking one more loop per start.
            mHandler.removeCallbacks(mRunnable);
        }
        mRunnable = new Runnable() {
            @Override
            public void run() {

                try {
                    Log.i("onStartCommand", "background service start");

                    // pending data is transferred on every fifth run
                    if (counter == 5) {


                        if (dbHelper == null)
                            dbHelper = new DBHelper(IODBackgroundService.this);

                        //**************Xiron Satır Başı****************//
                        if (XironGlobals.DataAktarimi == 0) {
                            try {
                                XironGlobals.DataAktarimi = 1;
                                if (dbHelperXiron == null) {
                                    dbHelperXiron = new DBHelperXiron(IODBackgroundService.this);
                                }
                                postTripList = dbHelperXiron.selectPostTrip();
                                postPickupList = dbHelperXiron.selectPostTripStop();
                                for (PostTrip postTrip : postTripList) {
                                    // Status "1" sends a start with ArrivalTime, and "2" sends a
                                    // close with DepartureTime. Any other status sends nothing. An
                                    // exception from any call jumps to the catch and abandons the
                                    // rows that are left.
                                    if (postTrip.Status.equals("1")) {
                                        PostTripStartWebService.startTrip(postTrip.SeferNo, postTrip.ArrivalTime, Globals._User.UserCode);
                                    }
                                    if (postTrip.Status.equals("2")) {
                                        PostTripCloseWebService.closeTrip(postTrip.SeferNo, postTrip.DepartureTime, Globals._User.UserCode);
                                    }
                                }

                                for (PostPickUp postPickup : postPickupList) {
                                    if (postPickup.Status.equals("1")) {
                                        PostPickupStartWebService.startPickup(postPickup.TripStopID, postPickup.ArrivalTime, Globals._User.UserCode);
                                    }
                                    if (postPickup.Status.equals("2")) {
                                        PostPickupCloseWebService.closePickup(postPickup.TripStopID, postPickup.DepartureTime, Globals._User.UserCode);
                                    }
                                }

                            } catch (Exception ex) {
                                Log.i("hata", String.valueOf(ex.getMessage()));
                            } finally {
                                XironGlobals.DataAktarimi = 0;
                            }
                        }


                        // Same busy-flag guard as the Xiron batch, using the Globals flag instead.
                        if (Globals.DataAktarimi == 0) {
                            try {
                                Globals.DataAktarimi = 1;


                                postDeliveryArrayList = dbHelper.selectPostDelivery();
                                postReceiverArrayList = dbHelper.selectPostReceiverDelivery();
                                postDocumentArrayList = dbHelper.selectAllDocument();
                                // Stays true only while every delivery and receiver send succeeds.
                                boolean isSuccess = true;

                                for (int i = 0; i < postDeliveryArrayList.size(); i++) {
                                    // &= evaluates its right side every time, so each record is
                                    // still sent after a failure. With three deliveries where the
                                    // second fails, all three are attempted, isSuccess ends false,
                                    // and no documents go out this cycle.
                                    isSuccess &= PostToDelivery.sendToDelivery(postDeliveryArrayList.get(i));
                                }
                                for (int i = 0; i < postReceiverArrayList.size(); i++) {

                                    isSuccess &= PostToReceiver.sendToReceiverDelivery(postReceiverArrayList.get(i));
                                }
                                // Documents go out only if every delivery and receiver send
                                // succeeded, which includes there being none.
                                if (isSuccess) {
                                    for (int i = 0; i < postDocumentArrayList.size(); i++) {
                                        PostToDocument.sendToDocument(postDocumentArrayList.get(i));
                                    }
                                }
                            } catch (Exception ex) {

                                Log.i("hata", String.valueOf(ex.getMessage()));
                            } finally {
                                Globals.DataAktarimi = 0;
                            }
                        }

                        // Runs whether or not the guarded blocks ran or failed, because their own
                        // catches absorb any exception.
                        counter = 0;
                    } else {
                        counter++;
                    }
                    if (counterSendLocation == 4) {
                        // A new tracker is built on each location tick. This step and the send at
                        // 183 sit outside the inner try. An exception here goes to the outer catch
                        // and skips the reset at 213, so counterSendLocation stays 4 and the next
                        // tick tries again.
                        gpsTracker = new GPSTracker(getBaseContext(), Globals._Activity);
                        Globals.Latitude = String.valueOf(gpsTracker.getLatitude());
                        Globals.Longitude = String.valueOf(gpsTracker.getLongitude());
                        sendToLocation = new SendToLocation();
                        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        // Yields an empty string when no user code is stored, and that value is
                        // sent as it is.
                        String userCode = settings.getString("UserCode", "");
                        sendToLocation.sentGeoLocation(userCode);


                        try {
                            if (dbHelper == null) dbHelper = new DBHelper(IODBackgroundService.this);
                            // The courier record is built only when a Tti row exists and a detail
                            // row is found for its TtiId. Otherwise only the geolocation at 183
                            // went out.
                            Tti tti = dbHelper.selectTti();
                            if (tti != null) {
                                Tti_Detail tti_detail = dbHelper.selectTtiDetail(tti.TtiId);
                                if (tti_detail != null) {

                                    CourierLocaton location = new CourierLocaton();
                                    // Reads the same tracker as 178 and 179, so both sends carry
                                    // the same fix source.
                                    location.Latitude = String.valueOf(gpsTracker.getLatitude());
                                    location.Longitude = String.valueOf(gpsTracker.getLongitude());
                                    location.CreatedBy = userCode;
                                    location.BranchCode = tti.Sube;
                                    location.LocationCode = tti.TtiId;
                                    location.ServiceId = "4";
                                    location.ObjectId = String.valueOf(Globals._User.UserId);
                                    location.LocationName = tti_detail.SeferKod;
                                    location.PlateNumber = tti_detail.Plaka;
                                    CourierLocationWebService.insertInOut(location);



                                }
                            }
                        } catch (Exception ex) {
                            Log.i("Location", String.valueOf(ex.getMessage()));
                        }

                        counterSendLocation = 0;
                    } else {
                        counterSendLocation++;
                    }
                } catch (Exception ex) {
                    Log.i("Timer", "Timer");
                    Log.i("Timer", String.valueOf(ex.getMessage()));
                }
                // Also reached after the outer catch, so a failing tick never ends the loop. Only
                // removeCallbacks or quitting the looper stops it.
                mHandler.postDelayed(mRunnable, 60000);
            }
        };
        // The first tick runs one minute after the start, not at once.
        mHandler.postDelayed(mRunnable, 60000);
        super.onStartCommand(intent, flags, startId);

        // Returns the default start mode of Service.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        if (mHandler != null && mRunnable != null) {
            // Removing the pending runnable first keeps a tick from running while the service
            // shuts down.
            mHandler.removeCallbacks(mRunnable);
        }
        if (mHandler != null) {
            // Quitting ends the HandlerThread. Later posts to this handler are dropped.
            mHandler.getLooper().quit();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();

    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }
}
