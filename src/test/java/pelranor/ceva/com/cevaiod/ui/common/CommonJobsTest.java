/*
 * Robolectric tests that drive the common courier screens through taps: login with remember-me and
 * scanned credentials, the SMS password reminder, agreement approval, branch choice, leaving the
 * menu, the profile photo and agreement, and password change. Each test reaches a screen through
 * the shared Screens helpers and the private helpers at the bottom, which chain taps, answer
 * dialogs and idle the main looper. Each test then checks both what the views show and the rows
 * StubServer recorded, which `row` looks up. StubServer and two Globals fields are reset before
 * every test.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelranor.ceva.com.cevaiod.Screens.alertMessage;
import static pelranor.ceva.com.cevaiod.Screens.login;
import static pelranor.ceva.com.cevaiod.Screens.loginTo;
import static pelranor.ceva.com.cevaiod.Screens.nextScreen;
import static pelranor.ceva.com.cevaiod.Screens.open;
import static pelranor.ceva.com.cevaiod.Screens.startedScreen;
import static pelranor.ceva.com.cevaiod.Screens.text;
import static pelranor.ceva.com.cevaiod.Screens.waitUntil;
import static pelranor.ceva.com.cevaiod.Screens.waitUntil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.Spinner;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.StubServer;
import pelranor.ceva.com.cevaiod.constant.Globals;
import pelranor.ceva.com.cevaiod.model.PostDelivery;
import pelranor.ceva.com.cevaiod.util.DBHelper;

/** Login extras, agreement, branch, menu, profile and password change, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CommonJobsTest {

    @Before
    public void reset() {
        // `row` returns the first matching row of a table, so each test starts from a reset
        // StubServer rather than rows another test wrote.
        StubServer.reset();
        // what an earlier test of this JVM left in the app's process-wide state
        Globals._ProfileImage = null;
        Globals._DocumentKey = null;
    }

    @Test
    public void rememberMeFillsTheNextLoginScreen() {
        // `typed` builds a fresh login screen and fills both fields; ticking remember-me before
        // the login tap is what the second screen below depends on.
        LoginActivity login = typed("kurye1", "Kurye123");
        login.findViewById(R.id.chkRememberMe).performClick();
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(MenuActivity.class.getName(), nextScreen(login).getComponent().getClassName());

        // Old dialogs are cleared so the null check at the end sees only what the second login
        // screen shows.
        ShadowAlertDialog.reset();
        // Passing null leaves both fields as the screen set them, so any text found there came
        // from the remembered values.
        LoginActivity next = typed(null, null);
        assertEquals("kurye1", value(next, R.id.txtUsername));
        assertEquals("Kurye123", value(next, R.id.txtPassword));
        // Idling lets posted main-thread work, including the update check, run before the dialog
        // is looked for.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog()); // the stand-in store offers no update
    }

    @Test
    public void scannedUserNameAndPasswordFillTheLoginForm() {
        LoginActivity login = typed(null, null);
        scan(login, R.id.btnScanUserName, Activity.RESULT_OK, "kurye1");
        scan(login, R.id.btnScanPassword, Activity.RESULT_OK, "Kurye123");
        // A cancelled scan carrying other text must leave the password as the earlier scan set it,
        // which the next two checks confirm.
        scan(login, R.id.btnScanPassword, Activity.RESULT_CANCELED, "x");
        assertEquals("kurye1", value(login, R.id.txtUsername));
        assertEquals("Kurye123", value(login, R.id.txtPassword));
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(MenuActivity.class.getName(), nextScreen(login).getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordIsSentBySms() {
        PasswordActivity sms = passwordScreen("kurye1");
        // The send tap returns to the login screen with a toast, and StubServer holds an SentSms
        // row for the user, with the phone number and a message that includes the current
        // password.
        assertEquals(LoginActivity.class.getName(), nextScreen(sms).getComponent().getClassName());
        assertEquals("Şifreniz SMS olarak iletilecektir.", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = row("SentSms", "UserCode", "kurye1");
        assertEquals("05321110001", sent.get("Phone"));
        assertTrue(sent.get("Message").contains("Kurye123"));
    }

    @Test
    public void smsAndAgreementRefusals() {
        // An empty code and a code StubServer does not know each give an alert; the unknown one
        // starts no screen either.
        passwordScreen("");
        assertEquals("Kullanici adi hatali", alertMessage());
        ShadowAlertDialog.reset();
        PasswordActivity unknown = passwordScreen("kimse");
        assertEquals("Kurye kodu bulunamadı.", alertMessage());
        assertNull(startedScreen(unknown));

        // yeni1 has not approved the agreement, so login lands on AgreementApprovalActivity rather
        // than the menu.
        AgreementApprovalActivity agreement = loginTo("yeni1", "Yeni1234");
        ShadowAlertDialog.reset();
        // Only the approval box is ticked and the read box stays off, so approval is refused with
        // an alert whose text contains "okudum".
        agreement.findViewById(R.id.checkBoxAgreementApproval).performClick();
        agreement.findViewById(R.id.btnAgreementApproval).performClick(); // the read box is not ticked
        assertTrue(alertMessage().contains("okudum"));
        // `button` taps the alert button and idles the looper, so the alert is closed before the
        // next tap.
        button(DialogInterface.BUTTON_POSITIVE);
        // Denial asks for confirmation; confirming it goes back to login and the server still has
        // AgreementApproved 0 for the user.
        agreement.findViewById(R.id.btnAgreementDenial).performClick();
        assertTrue(alertMessage().startsWith("Sözleşmeyi onaylamadığınız"));
        button(DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), nextScreen(agreement).getComponent().getClassName());
        assertEquals("0", row("User", "UserCode", "yeni1").get("AgreementApproved"));
    }

    @Test
    public void approvedAgreementOpensTheMenuAndIsNotAskedAgain() {
        AgreementApprovalActivity agreement = loginTo("yeni1", "Yeni1234");
        // The agreement PDF was loaded into the view; its first four bytes are the PDF signature.
        byte[] pdf = ((PDFView) agreement.findViewById(R.id.pdfView)).getPdfBytes();
        assertEquals("%PDF", new String(pdf, 0, 4));
        // With both boxes ticked approval goes through to the menu, is stored as 1, and the second
        // login then skips the agreement screen.
        agreement.findViewById(R.id.checkBoxAgreementRead).performClick();
        agreement.findViewById(R.id.checkBoxAgreementApproval).performClick();
        agreement.findViewById(R.id.btnAgreementApproval).performClick();
        assertEquals(MenuActivity.class.getName(), nextScreen(agreement).getComponent().getClassName());
        assertEquals("1", row("User", "UserCode", "yeni1").get("AgreementApproved"));
        assertEquals(MenuActivity.class, loginTo("yeni1", "Yeni1234").getClass());
    }

    @Test
    public void chosenBranchIsSavedAndSentWithLaterDeliveries() {
        // kurye2 logs in to BranchActivity; spinner position 0 holds the branch later read back as
        // IST-AVRUPA.
        BranchActivity branch = loginTo("kurye2", "Kurye234");
        ((Spinner) branch.findViewById(R.id.cmbBranch)).setSelection(0);
        branch.findViewById(R.id.btnKaydet).performClick();
        // The saved branch is read from the default shared preferences of the app, here through
        // the menu's context.
        MenuActivity menu = open(nextScreen(branch));
        assertEquals("IST-AVRUPA", PreferenceManager.getDefaultSharedPreferences(menu).getString("BranchName", ""));

        // a delivery left pending on the phone goes out when the courier leaves the app
        PostDelivery pending = new PostDelivery();
        // The pending delivery is written straight into the local database with DBHelper, as if it
        // had not been sent yet.
        pending.AtfNo = "100003";
        pending.Delivered = "1";
        DBHelper db = new DBHelper(menu.getApplication());
        db.insertPostDelivery(pending, "");
        // Leaving the menu sends the pending row: the server's Delivery row carries the saved
        // branch and the local table is left empty.
        exit(menu);
        assertEquals("IST-AVRUPA", row("Delivery", "AtfNumber", "100003").get("IodBranch"));
        assertTrue(db.selectPostDelivery().isEmpty());
    }

    @Test
    public void exitFromTheMenuLogsOutAndClosesTheApp() {
        MenuActivity menu = loginTo("kurye1", "Kurye123");
        // The menu header shows the logged-in user code after a fixed prefix.
        assertEquals("Kullanıcı: kurye1", value(menu, R.id.txtKullaniciAdi));
        menu.findViewById(R.id.btnExit).performClick();
        // Answering no to the exit question keeps the menu open and the session's LogoutTime
        // empty; confirming it through `exit` fills LogoutTime.
        button(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(menu.isFinishing());
        assertTrue(row("Session", "UserCode", "kurye1").get("LogoutTime").isEmpty());
        exit(menu);
        assertFalse(row("Session", "UserCode", "kurye1").get("LogoutTime").isEmpty());
    }

    @Test
    public void profileShowsTheUserTakesAPhotoReadsTheAgreementAndChangesBranch() throws Exception {
        BranchActivity branch = loginTo("kurye2", "Kurye234");
        // Saving without touching the spinner keeps its first entry, which is why the profile
        // shows IST-AVRUPA.
        branch.findViewById(R.id.btnKaydet).performClick();
        ProfileActivity profile = profile(open(nextScreen(branch)));
        assertEquals("Mehmet", value(profile, R.id.txtProfileName));
        assertEquals("Demir", value(profile, R.id.txtProfileSurname));
        assertEquals("05321110002", value(profile, R.id.txtProfilePhoneNumber));
        assertEquals("IST-AVRUPA", value(profile, R.id.txtProfileBanchName));

        // the camera app writes its shot where the screen asked
        profile.findViewById(R.id.imgBtnAddPhoto).performClick();
        // The first item of the add-photo dialog starts the camera request that `forResult` then
        // finds by its capture action.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult camera = forResult(profile, MediaStore.ACTION_IMAGE_CAPTURE);
        // The EXTRA_OUTPUT URI names the file the screen will read; the test writes a 64x48 red
        // JPEG there, then returns RESULT_OK.
        File shot = new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        shot.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap red = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            red.eraseColor(Color.RED);
            red.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        // The image view's tag turns into the img_ document name only after the photo has been
        // handled, so the test waits for it rather than checking at once.
        waitUntil(() -> String.valueOf(profile.findViewById(R.id.imgProfileView).getTag()).startsWith("img_"));
        Map<String, String> photo = row("ProfilePhoto", "UserCode", "kurye2");
        // DocName is img_, a date, T, six time digits and .jpg; the local shot is gone once sent.
        assertTrue(photo.get("DocName").matches("img_\\d{4}-\\d\\d-\\d\\dT\\d{6}\\.jpg"));
        assertFalse(shot.exists());

        // a fresh start fetches the kept photo from the server
        Globals._ProfileImage = null;
        // With `_ProfileImage` null a new menu and profile load the photo again. Reading pixel
        // 256,256 shows the stored bitmap is at least 257 pixels each way, larger than the 64x48
        // shot, and it is still red.
        profile(open(new Intent(profile, MenuActivity.class)));
        int pixel = Globals._ProfileImage.getPixel(256, 256);
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 60);

        // The read-agreement button opens ReadAgreement with the same PDF bytes loaded.
        profile.findViewById(R.id.btnProfileReadAgreement).performClick();
        ReadAgreement read = open(nextScreen(profile));
        assertEquals("%PDF", new String(((PDFView) read.findViewById(R.id.pdfREadAgreementActivity)).getPdfBytes(), 0, 4));

        // Change branch leads back to BranchActivity.
        profile.findViewById(R.id.btnChangeBranch).performClick();
        assertEquals(BranchActivity.class.getName(), nextScreen(profile).getComponent().getClassName());
    }

    @Test
    public void changedPasswordIsNeededForTheNextLogin() {
        // `passwordChange` logs in, opens the profile and then the change screen; `fill` types
        // old, new and repeated password and taps the change button.
        PasswordChageActivity change = passwordChange("kurye1", "Kurye123");
        fill(change, "Kurye123", "Yeni5678a", "Yeni5678a");
        assertEquals("Şifreniz değiştirildi.", alertMessage());
        // The neutral button closes the success alert and returns to the profile, after the server
        // has stored the new password.
        button(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(ProfileActivity.class.getName(), nextScreen(change).getComponent().getClassName());
        assertEquals("Yeni5678a", row("User", "UserCode", "kurye1").get("Password"));

        ShadowAlertDialog.reset();
        // The old password is now refused on the login screen and only the new one reaches the
        // menu.
        login("kurye1", "Kurye123");
        assertEquals("Kullanici adi veya sifre hatali", alertMessage());
        assertEquals(MenuActivity.class, loginTo("kurye1", "Yeni5678a").getClass());
    }

    @Test
    public void passwordChangeRulesStopTheCallToTheServer() {
        PasswordChageActivity change = passwordChange("kurye1", "Kurye123");
        // The same screen is reused for all five tries: a wrong old password and a mismatched
        // repeat show toasts, length and rule failures show as errors on the new-password field.
        fill(change, "Yanlis123", "Yeni5678a", "Yeni5678a");
        assertEquals("Eski şifreniz hatalı. Tekrar deneyiniz.", ShadowToast.getTextOfLatestToast());
        fill(change, "Kurye123", "Yeni5678a", "Yeni5678b");
        assertEquals("Yeni şifreleriniz birbiri ile uyuşmamaktadır. Tekrar deneyiniz.", ShadowToast.getTextOfLatestToast());
        // "Yeni567" is 7 characters, under the 8 minimum; "Yeni5678901234" below is 14, over the
        // 12 maximum.
        fill(change, "Kurye123", "Yeni567", "Yeni567");
        assertEquals("Şifreniz en az 8 karakterden oluşmalı.", error(change, R.id.txtNewPassword));
        fill(change, "Kurye123", "Yeni5678901234", "Yeni5678901234");
        assertEquals("Şifreniz en fazla 12 karakterden oluşmalı.", error(change, R.id.txtNewPassword));
        // "yeni5678a" is 9 characters, inside the length range, and differs from the accepted
        // "Yeni5678a" only by the missing capital letter.
        fill(change, "Kurye123", "yeni5678a", "yeni5678a");
        assertEquals("Şifreniz belirlenen kurallara uygun değil.", error(change, R.id.txtNewPassword));
        // After posted work has run the server still holds the old password, so none of the five
        // tries reached it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Kurye123", row("User", "UserCode", "kurye1").get("Password"));
    }

    /** The stand-in store, made by a test-side shadow to offer an update. */
    @Implements(AppUpdateInfo.class)
    public static class ShadowUpdateOffered {
        @Implementation
        public int updateAvailability() {
            return UpdateAvailability.UPDATE_AVAILABLE;
        }
    }

    @Test
    @Config(shadows = ShadowUpdateOffered.class)
    public void storeOfferingAnUpdateShowsTheForcedUpdateDialog() {
        // With the shadow in place a plain login screen shows, after idling, a dialog with the
        // Güncelle button and Güncelleme Gerekli title that cannot be cancelled.
        typed(null, null);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Güncelle", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Güncelleme Gerekli", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    private static LoginActivity typed(String user, String password) {
        // `setup` takes the activity through create, start and resume. With a null user neither
        // field is set, and the password is set only together with the user.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (user != null) {
            text(login, R.id.txtUsername).setText(user);
            text(login, R.id.txtPassword).setText(password);
        }
        return login;
    }

    /**
     * Taps a scan button, takes the scanner request with the SCAN_IOD action, checks it asks for
     * CODE 128, and answers it with the given result code and SCAN_RESULT text.
     */
    private static void scan(Activity activity, int button, int result, String value) {
        activity.findViewById(button).performClick();
        ShadowActivity.IntentForResult scan = forResult(activity, "com.google.zxing.client.android.SCAN_IOD");
        assertEquals("CODE 128", scan.intent.getStringExtra("SCAN_MODE"));
        shadowOf(activity).receiveResult(scan.intent, result, new Intent().putExtra("SCAN_RESULT", value));
    }

    /** The next request the activity made of another app with this action. */
    private static ShadowActivity.IntentForResult forResult(Activity activity, String action) {
        // Takes requests from the shadow's queue in the order they were made and drops those with
        // other actions, so each call moves past the request it returns.
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        while (!action.equals(next.intent.getAction())) next = shadowOf(activity).getNextStartedActivityForResult();
        return next;
    }

    private static PasswordActivity passwordScreen(String code) {
        LoginActivity login = typed(null, null);
        // The password link on a fresh login screen opens PasswordActivity, where the code is
        // typed and sent.
        login.findViewById(R.id.btnSifre).performClick();
        PasswordActivity sms = open(nextScreen(login));
        text(sms, R.id.txtUsername).setText(code);
        sms.findViewById(R.id.btnSendPassword).performClick();
        return sms;
    }

    private static ProfileActivity profile(MenuActivity menu) {
        // Opens the profile from a menu that is already shown, returning the started
        // ProfileActivity.
        menu.findViewById(R.id.btnShowProfile).performClick();
        return open(nextScreen(menu));
    }

    private static PasswordChageActivity passwordChange(String user, String password) {
        ProfileActivity profile = profile(loginTo(user, password));
        profile.findViewById(R.id.btnProfileChancePassword).performClick();
        return open(nextScreen(profile));
    }

    private static void fill(PasswordChageActivity change, String old, String password, String again) {
        text(change, R.id.txtOldPassword).setText(old);
        text(change, R.id.txtNewPassword).setText(password);
        text(change, R.id.txtNewTryPassword).setText(again);
        change.findViewById(R.id.btnChangePasswordPC).performClick();
    }

    private static void exit(MenuActivity menu) {
        // Waiting until the menu is finishing gives the logout and pending-delivery work time to
        // run before callers check the server.
        menu.findViewById(R.id.btnExit).performClick();
        button(DialogInterface.BUTTON_POSITIVE);
        waitUntil(menu::isFinishing);
    }

    private static void button(int which) {
        // Taps the given button of the latest alert and idles the looper so work the click posts
        // has run when the caller checks.
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String value(Activity activity, int id) {
        return text(activity, id).getText().toString();
    }

    private static String error(Activity activity, int id) {
        // `String.valueOf` turns a missing error into the text "null", so the check fails with
        // that text.
        return String.valueOf(((EditText) activity.findViewById(id)).getError());
    }

    private static Map<String, String> row(String table, String field, String value) {
        // Returns the first row of the table whose field equals the value and fails the test
        // naming table, field and value when there is none.
        for (Map<String, String> r : StubServer.rows(table)) if (value.equals(r.get(field))) return r;
        throw new AssertionError("no " + table + " row with " + field + " " + value);
    }
}
