// Test-side helper: drives the real screens as a person would, waiting for their background calls.
package pelranor.ceva.com.cevaiod;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import pelranor.ceva.com.cevaiod.ui.common.LoginActivity;

public final class Screens {
    private Screens() {}

    /** Runs the ticks of the background service that fall due in this time, on the service's own thread. */
    public static void serviceTicks(Duration time) {
        for (Looper l : ShadowLooper.getAllLoopers())
            if (l.getThread().getName().equals("IODBackgroundService")) shadowOf(l).idleFor(time);
    }

    /** Runs the main looper until the condition holds (background calls post their results to it). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next screen of this app that the activity starts, and returns its intent. */
    public static Intent nextScreen(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = startedScreen(activity)) != null);
        return next[0];
    }

    /** The next screen of this app that the activity has started, or null; other apps' intents are passed over. */
    public static Intent startedScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** Waits for an alert (not a progress dialog) and returns its message. */
    public static String alertMessage() {
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Opens the screen the intent names, as the app would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Types the user name and password on a new login screen and taps the login button. */
    public static LoginActivity login(String user, String password) {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        text(login, R.id.txtUsername).setText(user);
        text(login, R.id.txtPassword).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    /** Logs in and opens the screen the login leads to. */
    public static <T extends Activity> T loginTo(String user, String password) {
        return open(nextScreen(login(user, password)));
    }

    public static TextView text(Activity activity, int id) {
        return (TextView) activity.findViewById(id);
    }

    /** Answers the barcode scanner the activity opened (action SCAN_IOD) with the code read, as the scanner app would. */
    public static void answerScanner(Activity activity, String code) {
        shadowOf(activity).receiveResult(new Intent("com.google.zxing.client.android.SCAN_IOD"), Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", code));
    }

    /** Taps a button (e.g. DialogInterface.BUTTON_POSITIVE) of the latest alert that is not a progress dialog. */
    public static void tapAlertButton(int which) {
        alertMessage();
        ((android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until an alert with this message has been shown (latest or not) and returns the last such alert. */
    public static android.app.AlertDialog shownAlert(String message) {
        android.app.AlertDialog[] found = new android.app.AlertDialog[1];
        waitUntil(() -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
                if (d instanceof android.app.AlertDialog && message.equals(String.valueOf(shadowOf((android.app.AlertDialog) d).getMessage())))
                    found[0] = (android.app.AlertDialog) d;
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the view with this id and opens the screen of this app that the tap starts. */
    public static <T extends Activity> T tapTo(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return open(nextScreen(activity));
    }

    /** Taps the row at this position of the list (an AdapterView) with this id. */
    public static void tapRow(Activity activity, int listId, int position) {
        shadowOf((android.widget.AdapterView<?>) activity.findViewById(listId)).performItemClick(position);
    }

    /** The rows an SQL query finds in the app's database, as "a,b;c,d" (null as "null"). */
    public static String sql(String query) {
        StringBuilder b = new StringBuilder();
        try (android.database.Cursor c = new pelranor.ceva.com.cevaiod.util.DBHelper(org.robolectric.RuntimeEnvironment.getApplication())
                .getReadableDatabase().rawQuery(query, null)) {
            for (int r = 0; c.moveToNext(); r++)
                for (int i = 0; i < c.getColumnCount(); i++) b.append(i > 0 ? "," : r > 0 ? ";" : "").append(c.getString(i));
        }
        return b.toString();
    }

    /** Taps the photo screen's camera button and answers the camera with a picture written where it was asked. */
    public static void takePhoto(Activity photo) throws Exception {
        photo.findViewById(R.id.btnTakePicture).performClick();
        Intent camera = shadowOf(photo).getNextStartedActivity();
        File f = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(photo).receiveResult(camera, Activity.RESULT_OK, new Intent());
    }
}
