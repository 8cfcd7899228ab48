/*
 * Robolectric test that the launcher intent of this app resolves to LoginActivity, and that a
 * login tap with empty fields is refused with an alert carrying the checked title.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import pelranor.ceva.com.cevaiod.R;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void launcherOpensLoginAndEmptyUserNameIsRefused() {
        // Limiting the launcher query to the app's own package makes the resolved activity come
        // from this app's manifest only.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        assertEquals(LoginActivity.class.getName(), launcher.activityInfo.name);

        // No text is typed, so the login tap sees empty fields.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((Button) activity.findViewById(R.id.btnLogin)).performClick();

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Kullanici Bilgileri Hatali", shadowOf(alert).getTitle().toString());
    }
}
