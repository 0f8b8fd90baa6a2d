/*
 * Tests the device checks run at launch: an emulator fingerprint, Bluetooth switched on, and
 * developer options switched on, which also marks the window secure. It also checks detection of
 * an installed root package and a device id that is created once and kept in preferences.
 * shownTexts collects the text of every dialog shown so far and is reused by other tests.
 */
package com.velrolin.hoba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.TextView;

import com.velrolin.hoba.authentication.MainHostActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.root.RootCheckFragment;
import rootcheck.RootConstants;
import rootcheck.RootDetector;

public class RootCheckTest extends AppTestBase {

    /**
     * Dialogs that have no dialog_text view are skipped.
     */
    static List<String> shownTexts() {
        return ShadowDialog.getShownDialogs().stream()
                .map(dialog -> (TextView) dialog.findViewById(R.id.dialog_text))
                .filter(text -> text != null)
                .map(text -> text.getText().toString())
                .collect(Collectors.toList());
    }

    @Test
    public void anEmulatorFingerprintShowsTheEmulatorDialog() {
        // Build.FINGERPRINT is overwritten by reflection before launch, so the check sees an
        // emulator-style value.
        ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", "generic/sdk/generic:13");
        launch();
        assertTrue(shownTexts().get(0).startsWith("\u062f\u0627\u062e\u0644 \u0645\u0646 \u0627\u064a\u0645\u064a\u0644\u064a\u062a\u0648\u0631"));
    }

    @Test
    public void bluetoothOnShowsTheBluetoothDialog() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        launch();
        // The Bluetooth dialog is matched by a word it contains rather than by its full text.
        assertTrue(shownTexts().get(0).contains("earbuds"));
    }

    @Test
    public void developerOptionsShowTheirDialogAndTheWindowIsSecure() {
        // Bluetooth is switched off explicitly, so its dialog cannot be the first one shown.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 1);
        MainHostActivity activity = launch();
        assertTrue(shownTexts().get(0).contains("developer mode"));
        // The FLAG_SECURE bit must be set in the window's flags.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Test
    public void anInstalledRootAppIsFound() {
        RootDetector detector = new RootDetector(RuntimeEnvironment.getApplication());
        ArrayList<String> rootApps = new ArrayList<>(Arrays.asList(RootConstants.rootApps));
        // None of the listed packages is installed at first. Installing one listed name makes the
        // same check return true.
        assertFalse(detector.isAnyInstalled(rootApps));
        PackageInfo info = new PackageInfo();
        info.packageName = "eu.chainfire.supersu";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        assertTrue(detector.isAnyInstalled(rootApps));
    }

    @Test
    public void theDeviceIdIsMadeOnceAndKept() {
        MainHostActivity activity = launch();
        RootCheckFragment screen = shown(activity);
        // Before an id exists, getPreference returns the string null for the missing key.
        assertEquals("null", screen.getPreference(activity, "U_id"));
        // The first getUserId call creates the id and stores it under U_id; later reads of the
        // preference and later calls return the same value.
        String id = screen.getUserId(activity);
        assertEquals(id, screen.getPreference(activity, "U_id"));
        assertEquals(id, screen.getUserId(activity));
    }
}
