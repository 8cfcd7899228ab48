/*
 * Robolectric tests of where login leads for different StubServer users. A courier reaches the
 * menu with three server counts, a wrong password or passive user stays on the login screen with
 * an alert, and a trip user reaches XironMenuActivity. StubServer is reset before each test.
 */
package pelranor.ceva.com.cevaiod.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static pelranor.ceva.com.cevaiod.Screens.alertMessage;
import static pelranor.ceva.com.cevaiod.Screens.login;
import static pelranor.ceva.com.cevaiod.Screens.loginTo;
import static pelranor.ceva.com.cevaiod.Screens.startedScreen;
import static pelranor.ceva.com.cevaiod.Screens.text;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import pelranor.ceva.com.cevaiod.R;
import pelranor.ceva.com.cevaiod.StubServer;
import pelranor.ceva.com.cevaiod.ui.Xiron.XironMenuActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    @Before
    public void resetServer() {
        StubServer.reset();
    }

    @Test
    public void courierReachesMenuWithCountsFromTheServer() {
        MenuActivity menu = loginTo("kurye1", "Kurye123");
        // The counters show StubServer's counts for kurye1 in parentheses: 4, 3 and 1.
        assertEquals("(4)", text(menu, R.id.txtAtfListCount).getText().toString());
        assertEquals("(3)", text(menu, R.id.txtAliciListCount).getText().toString());
        assertEquals("(1)", text(menu, R.id.txtTTICount).getText().toString());
    }

    @Test
    public void wrongPasswordAndPassiveUserAreRefusedOnTheLoginScreen() {
        // `login` stays on the login screen, unlike `loginTo`, so refusals are read from the alert
        // and no screen is started.
        LoginActivity wrong = login("kurye1", "yanlis");
        assertEquals("Kullanici adi veya sifre hatali", alertMessage());
        assertNull(startedScreen(wrong));

        // Clearing dialogs makes `alertMessage` read the passive user's alert, not the
        // wrong-password one.
        ShadowAlertDialog.reset();
        login("pasif1", "Pasif123");
        assertTrue(alertMessage().startsWith("IOD Pasif mesajı"));
    }

    @Test
    public void tripUserReachesTripMenu() {
        // sefer1 is routed to the trip menu rather than MenuActivity.
        XironMenuActivity menu = loginTo("sefer1", "Sefer123");
        assertEquals(XironMenuActivity.class, menu.getClass());
    }
}
