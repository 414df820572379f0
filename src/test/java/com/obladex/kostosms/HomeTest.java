/*
 * Robolectric tests cover HomeActivity's three buttons, its exit dialog, the interstitial left
 * pending by the editor and VersionChecker. home() starts the screen and waits for the toast it
 * shows at startup, then clears it so later toast assertions see only what a test causes. The
 * version check runs against a local HttpServer whose response body the test swaps between calls,
 * covering the up-to-date, malformed, forced-update and unreachable cases.
 */
package com.obladex.kostosms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.obladex.kostosms.activity.HomeActivity;
import com.obladex.kostosms.activity.ImagesActivity;
import com.obladex.kostosms.activity.MainActivity;
import com.obladex.kostosms.activity.PhotoActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import update.VersionChecker;

/** Job 2: the home screen's buttons, its exit dialog, the pending interstitial, the version check. */
public class HomeTest extends AppTest {

    private HomeActivity home() throws InterruptedException {
        HomeActivity home = start(HomeActivity.class);
        // A toast appears during startup; waiting for it and then resetting keeps it from being
        // mistaken for one a test expects.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        ShadowToast.reset();
        return home;
    }

    @Test
    public void buttonsOpenTheirScreens() throws Exception {
        HomeActivity home = home();
        // The two arrays are parallel: button i must start screen i.
        int[] buttons = {R.id.categoriesButton, R.id.imagesButton, R.id.editorButton};
        Class<?>[] screens = {MainActivity.class, ImagesActivity.class, PhotoActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    private AlertDialog backDialog(HomeActivity home) {
        home.onBackPressed();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void backDialogRatesExitsOrCancels() throws Exception {
        HomeActivity home = home();
        // The positive button opens the store page for the app's own package with ACTION_VIEW.
        backDialog(home).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.obladex.kostosms", rate.getDataString());

        AlertDialog dialog = backDialog(home);
        // The neutral button only dismisses the dialog; the screen stays open.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle(10);
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // The negative button finishes the activity.
        backDialog(home).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(10);
        assertTrue(home.isFinishing());
    }

    @Test
    public void pendingAdFromTheEditorIsShownOnce() throws Exception {
        // Starting the editor is what sets adPending; the home screen then shows the loaded
        // interstitial once and clears the flag.
        start(PhotoActivity.class);
        assertTrue(HomeActivity.adPending);
        HomeActivity home = home();
        idle(10);
        assertFalse(HomeActivity.adPending);
        assertFalse("the loaded interstitial was shown", home.interstitialAd.isAdLoaded());
    }

    private String check(HomeActivity home, String url) throws InterruptedException {
        // The toast reset comes after checkForUpdate returns, so the check's result must arrive
        // later; a result toasted synchronously would be erased here. The method returns null when
        // only a dialog appeared.
        new VersionChecker(home).checkForUpdate(url);
        ShadowToast.reset();
        waitFor(() -> ShadowToast.getLatestToast() != null || ShadowDialog.getLatestDialog() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void versionCheckAgainstLocalServer() throws Exception {
        HomeActivity home = home();
        // A one-element array lets the handler lambda, which can capture only effectively final
        // locals, see each new body.
        String[] body = {""};
        // Port 0 makes the system pick a free port, which is read back for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/version.json", exchange -> {
            byte[] bytes = body[0].getBytes(StandardCharsets.UTF_8);
            // The declared length is the UTF-8 byte count, which matches the bytes written.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/version.json";
        try {
            body[0] = "{\"versionCode\": 1, \"versionName\": \"1.0\", \"forceUpdate\": false}";
            assertEquals("App is up to date", check(home, url));

            // Truncated JSON must end in the failure toast, not a crash or a silent pass.
            body[0] = "{\"versionCode\": 7";
            assertEquals("Failed to check for updates", check(home, url));

            // A higher versionCode with forceUpdate true shows a dialog instead of a toast, so
            // check returns null here and its value is ignored.
            body[0] = "{\"versionCode\": 2, \"versionName\": \"2.0\", \"forceUpdate\": true}";
            check(home, url);
            Dialog update = ShadowDialog.getLatestDialog();
            assertTrue(update.isShowing());
            update.onBackPressed();
            assertTrue("a forced update can't be dismissed", update.isShowing());
        } finally {
            server.stop(0);
        }
        // The update dialog is still recorded, so it is cleared first; otherwise waitFor would
        // return at once before the connection to the stopped server fails.
        ShadowDialog.reset();
        assertEquals("Failed to check for updates", check(home, url));
    }
}
