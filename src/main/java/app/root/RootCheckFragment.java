/*
 * Runs device checks when the fragment starts and stops at the first one that matches, in this
 * order: emulator build markers, Bluetooth turned on, developer options, an emulator shared folder
 * on external storage, and finally a chain of root probes. The root probes combine RootDetector
 * package and binary lookups, parsing of getprop and mount output read through readCommandLines,
 * the build tags, a which su subprocess and a native su-file check. The same class reads and
 * writes strings in the private "shared_pref" file. onResume uses that file to fill the static
 * authToken, and getUserId uses it to keep a derived device id. The dialog helpers build
 * custom_dialog and, for action 2, send the task to the background and finish the activity from
 * either button.
 */
package app.root;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.velrolin.hoba.R;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scottyab.rootbeer.RootBeerNative;
import com.scottyab.rootbeer.util.QLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.UUID;

import rootcheck.RootConstants;
import rootcheck.RootDetector;

/**
 * onStart() runs the device checks and shows at most one non-cancelable dialog whose buttons close the
 * app. The class also holds the shared preference and dialog helpers.
 */
public class RootCheckFragment extends Fragment {

    /**
     * Set by showProgress to the most recent HUD. dismissProgress closes only this one, so a HUD
     * replaced by a second showProgress call is no longer reachable from here.
     */
    public KProgressHUD progressHud;

    /**
     * Static, so every instance of this fragment shares it, and SecureWindowActivity reads it too.
     * An empty string means nothing has been loaded yet.
     */
    public static String authToken = "";

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Loads only while the token is empty. If no token is stored, getPreference returns
            // the text "null", and from then on this branch is skipped.
            if (authToken.equalsIgnoreCase("")) {
                authToken = getPreference(getActivity(), "token");

            }
        } catch (Exception e) {
            // Any failure is logged and the token is left as it was. This includes getActivity()
            // returning null on a detached fragment, which makes getPreference throw.
            Log.e("error", "error");
        }

    }


    @Override
    public void onStart() {
        super.onStart();

        Context context = getActivity();
        // The context is passed in so the checker can reach the content resolver through its
        // application context.
        DeveloperOptionsChecker dev = new DeveloperOptionsChecker(context);

        // Starts true. Each of the first four branches shows its own dialog and clears the flag,
        // and the last branch clears it when no root is found. The dialog at the end therefore
        // appears only when every earlier check passed and isDeviceRooted returned true.
        boolean isRooted = true;

        Log.e("getWido", getActivity().getWindow().toString() + "");

        // disable screenshots
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);


        // The chain is else-if, so at most one dialog comes from this block. isDeviceRooted, which
        // starts subprocesses, runs only when none of the cheaper checks matched.
        if (isEmulator() || isAndyEmulator()) {
            isRooted = false;

            // Action 2 makes both buttons close the app. The dialog is also non-cancelable, so
            // pressing a button is the only way to leave it.
            showResultDialog(getActivity(),
                    "\u062d\u0644\u0627\u0648\u062a\u0643"
                    , "\u062f\u0627\u062e\u0644 \u0645\u0646 \u0627\u064a\u0645\u064a\u0644\u064a\u062a\u0648\u0631 \u0644\u064a\u064a\u0647 \u064a \u0628\u064a\u064a\u0647 \u061f \u0627\u0642\u0641\u0644 \u0648\u0627\u062f\u062e\u0644 \u0645\u0646 \u0645\u0648\u0628\u0627\u064a\u0644 \u0639\u0627\u062f\u0649"
                    , R.drawable.splash_logo1,
                    "\u0645\u0627\u0634\u0649",
                    "\u062d\u0627\u0636\u0631",
                    2);

        } else if (BluetoothAdapter.getDefaultAdapter() != null
                && BluetoothAdapter.getDefaultAdapter().isEnabled()) {

            // show bluetooth dialog
            isRooted = false;

            // Reached only when a Bluetooth adapter exists and is enabled. On a device with no
            // adapter, getDefaultAdapter() returns null, and the null test skips isEnabled.
            showResultDialog(getActivity(),
                    "\u0639\u0627\u0645\u0644 \u0627\u064a\u0647 \u064a \u0628\u0631\u0648",
                    "\u0645\u0645\u0643\u0646 \u062a\u0642\u0641\u0644 \u0627\u0644\u0628\u0644\u0648\u062a\u0648\u062b \u061f\n\u0639\u0627\u0631\u0641 \u0627\u0646\u0647\u0627 \u062d\u0627\u062c\u0649 \u0631\u062e\u0645\u0647 \u0628\u0633 \u0627\u0646\u0627 \u062e\u0627\u064a\u0641 \u0639\u0644\u064a\u0643 \u0644\u0627\u0646\u0643 \u0645\u062a\u0639\u0631\u0641\u0634 \u0627\u062e\u0631 \u0645\u0631\u0647 \u0643\u0646\u062a \u0644\u0627\u0628\u0633 \u0641\u064a\u0647\u0627 earbuds \u0644\u0645\u0627 \u0643\u0627\u0646 \u0639\u0646\u062f\u0649 \u0648\u062f\u0627\u0646 \u0627\u064a\u0647 \u0627\u0644 \u062d\u0635\u0644\u0649 \n \u0627\u0642\u0641\u0644\u0647 \u0627\u0642\u0641\u0644\u0647"
                    , R.drawable.splash_logo1,
                    "\u0645\u0627\u0634\u0649",
                    "\u062d\u0627\u0636\u0631",
                    2);


        } else if (dev.isDeveloperOptionsEnabled()) {

            // developer options are turned on, the user must turn them off
            isRooted = false;

            // Shown when the development-settings value read by DeveloperOptionsChecker is
            // nonzero.
            showResultDialog(getActivity(),
                    "\u062d\u0635\u0644 \u0645\u0634\u0643\u0644\u0647"
                    , "\u0641\u0649 \u062d\u0627\u062c\u0647 \u0627\u0633\u0645\u0647\u0627 developer mode \u0627\u0648 \u0648\u0636\u063a \u0627\u0644\u0645\u0637\u0648\u0631 \u0628\u0627\u0644\u0639\u0631\u0628\u0649 \u0627\u062f\u062e\u0644 \u0645\u0646 \u0627\u0644 settings \u0648\u0627\u0642\u0641\u0644\u0647\u0627 "
                    , R.drawable.splash_logo1,
                    "\u0645\u0627\u0634\u0649",
                    "\u062d\u0627\u0636\u0631",
                    2);

        }
        else if (new File(Environment.getExternalStorageDirectory().toString() +
                File.separatorChar + "windows" + File.separatorChar + "BstSharedFolder").exists()) {

            // shared folder of the BlueStacks emulator
            isRooted = false;

            // Uses the same title and message as the emulator branch. The path is the external
            // storage root followed by windows/BstSharedFolder, joined with the platform
            // separator.
            showResultDialog(getActivity(),
                    "\u062d\u0644\u0627\u0648\u062a\u0643"
                    , "\u062f\u0627\u062e\u0644 \u0645\u0646 \u0627\u064a\u0645\u064a\u0644\u064a\u062a\u0648\u0631 \u0644\u064a\u064a\u0647 \u064a \u0628\u064a\u064a\u0647 \u061f \u0627\u0642\u0641\u0644 \u0648\u0627\u062f\u062e\u0644 \u0645\u0646 \u0645\u0648\u0628\u0627\u064a\u0644 \u0639\u0627\u062f\u0649"
                    , R.drawable.splash_logo1,
                    "\u0645\u0627\u0634\u0649",
                    "\u062d\u0627\u0636\u0631",
                    2);
        }
        else if (!isDeviceRooted(this.getActivity())) {

            // Only a negative root result clears the flag. A positive one leaves it true, which
            // triggers the dialog below.
            isRooted = false;
        }


        if (isRooted) {

            // Uses the same layout, image and close-on-press behaviour as the other dialogs, with
            // its own title and message.
            showResultDialog(getActivity(),
                    "\u0627\u0648\u0628\u0627\u0627\u0627\u0627"
                    , "\u0627\u0644\u0645\u0648\u0628\u0627\u064a\u0644 \u062f\u0647 \u062e\u0627\u0631\u062c \u0645\u0646 \u062d\u0645\u0627\u064a\u0629 \u062c\u0648\u062c\u0644 \u0648\u062f\u0647 \u0628\u064a\u0633\u0628\u0628 \u0645\u0634\u0627\u0643\u0644 \u0645\u0645\u0643\u0646 \u062a\u062c\u0631\u0628 \u0645\u0648\u0628\u0627\u064a\u0644 \u062a\u0627\u0646\u0649 \u0628\u0639\u062f \u0627\u0630\u0646\u0643\u061f"
                    , R.drawable.splash_logo1,
                    "\u0645\u0627\u0634\u0649",
                    "\u062d\u0627\u0636\u0631",
                    2);
        }

    }

    /**
     * Compares build constants with emulator markers, and a single match is enough. Some tests use
     * startsWith, others use contains or an exact equals. For example, a fingerprint starting with
     * "generic" returns true whatever the model is.
     */
    private static boolean isEmulator() {
        String fingerprint = Build.FINGERPRINT;
        return fingerprint.startsWith("generic")
                || fingerprint.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.MANUFACTURER.contains("BlueStacks")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || Build.PRODUCT.contains("vbox86p")
                || Build.DEVICE.contains("vbox86p")
                || Build.HARDWARE.contains("vbox86");
    }

    /**
     * All three parts must hold: a specific fingerprint substring, either the device or the
     * product equal to one of two values, and a hardware name containing android_x86.
     */
    private static boolean isAndyEmulator() {
        return Build.FINGERPRINT.contains("google/android_x86/x86:7.1.2/N2G48B/327")
                && ("aosp".equals(Build.DEVICE) || "SM-N971N".equals(Build.PRODUCT))
                && Build.HARDWARE.contains("android_x86");
    }

    // runs the root checks one after another and stops at the first hit
    private boolean isDeviceRooted(Context context) {
        // This one detector serves the two package checks and both binary lookups, for su and for
        // magisk.
        RootDetector rootDetector = new RootDetector(context);

        List<String> rootApps = Arrays.asList(RootConstants.rootApps);
        // Arrays.asList gives a fixed-size view of the constant array, and a separate resizable
        // ArrayList copy is what gets passed.
        if (rootDetector.isAnyInstalled(new ArrayList<>(rootApps))) {
            return true;
        }

        ArrayList<String> dangerousApps = new ArrayList<>();
        dangerousApps.addAll(Arrays.asList(RootConstants.dangerousApps));
        // Dangerous apps and an su binary share one early return. Because || short-circuits, the
        // su binary lookup runs only when no dangerous app was found.
        if (rootDetector.isAnyInstalled(dangerousApps) || rootDetector.checkForBinary("su")) {
            return true;
        }

        // system properties of a debuggable or insecure build
        HashMap<String, String> dangerousProps = new HashMap<>();
        // Each key maps to the value that marks an insecure build. The code below wraps the value
        // in brackets to match getprop's "[key]: [value]" lines, so "[ro.secure]: [0]" contains
        // both "ro.secure" and "[0]" and sets the flag.
        dangerousProps.put("ro.debuggable", "1");
        dangerousProps.put("ro.secure", "0");
        boolean hasDangerousProps = false;
        // A null result means the command failed or printed nothing. The property check is then
        // skipped and does not count as a hit.
        String[] props = readCommandLines("getprop");
        if (props != null) {
            for (String line : props) {
                // Every line is tested against every key, and the loops keep going after a match,
                // so every match found is logged before the single return below.
                for (String key : dangerousProps.keySet()) {
                    if (line.contains(key)) {
                        String badValue = "[" + dangerousProps.get(key) + "]";
                        if (line.contains(badValue)) {
                            QLog.i(key + " = " + badValue + " detected!");
                            hasDangerousProps = true;
                        }
                    }
                }
            }
        }
        if (hasDangerousProps) {
            return true;
        }

        // system paths that should never be mounted writable
        boolean hasWritablePaths = false;
        // Each line is split on single spaces. Field 1 is taken as the mount point and field 3 as
        // the comma-separated options. For example, "dev /system ext4 rw,seclabel 0 0" gives mount
        // point /system and options rw,seclabel.
        String[] mounts = readCommandLines("mount");
        if (mounts != null) {
            for (String line : mounts) {
                String[] parts = line.split(" ");
                // A line with fewer than four fields is logged and skipped. It is never counted as
                // writable.
                if (parts.length < 4) {
                    QLog.e("Error formatting mount line: " + line);
                } else {
                    String mountPoint = parts[1];
                    String options = parts[3];
                    for (String path : RootConstants.writeProtectedPaths) {
                        // The mount point must equal a listed write-protected path, ignoring case.
                        // A subdirectory of a listed path does not match.
                        if (mountPoint.equalsIgnoreCase(path)) {
                            for (String option : options.split(",")) {
                                // An option must equal rw, ignoring case. In the example above, rw
                                // matches and seclabel does not. break leaves only the option
                                // loop, and the path and line loops carry on.
                                if (option.equalsIgnoreCase("rw")) {
                                    QLog.i(path + " path is mounted with rw permissions! " + line);
                                    hasWritablePaths = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        if (hasWritablePaths) {
            return true;
        }

        String tags = Build.TAGS;
        // A tags value containing test-keys counts as root on its own. A null tags value skips
        // this check.
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }

        // Runs which su as a separate process and counts any first line of output as a hit. The
        // finally block destroys the process whether reading succeeded or threw.
        Process process = null;
        boolean suFound;
        try {
            process = Runtime.getRuntime().exec(new String[]{"which", "su"});
            InputStream inputStream = process.getInputStream();
            InputStreamReader reader = new InputStreamReader(inputStream);
            suFound = new BufferedReader(reader).readLine() != null;
        } catch (Throwable t) {
            suFound = false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        if (suFound) {
            return true;
        }

        boolean nativeRootFound;
        // The native check needs the RootBeer native library. When it did not load, this step
        // reports false and only the magisk lookup on the last line can still return true.
        if (!new RootBeerNative().wasNativeLibraryLoaded()) {
            QLog.e("We could not load the native library to test for root");
            nativeRootFound = false;
        } else {
            // Appends su to each prefix with no separator added, so each prefix must end with its
            // own separator. For example, a prefix /a/b/ becomes /a/b/su.
            String[] paths = RootConstants.suPaths();
            String[] suFiles = new String[paths.length];
            for (int i = 0; i < paths.length; i++) {
                suFiles[i] = paths[i] + "su";
            }
            // A fresh instance does the actual check; the one above was used only to ask whether
            // the library loaded.
            RootBeerNative rootBeerNative = new RootBeerNative();
            try {
                rootBeerNative.setLogDebugMessages(true);
                // Debug logging is turned on before the call. Any result above zero counts as
                // root.
                nativeRootFound = rootBeerNative.checkForRoot(suFiles) > 0;
            } catch (UnsatisfiedLinkError e) {
                // A linking failure at call time counts as no root instead of crashing onStart.
                nativeRootFound = false;
            }
        }

        // Because of short-circuit ||, the magisk binary lookup runs only when the native check
        // found nothing.
        return nativeRootFound || rootDetector.checkForBinary("magisk");
    }

    /**
     * Runs one command and returns its whole standard output split into lines, or null when the
     * stream is null, exec throws IOException, or there is no output at all. The \A delimiter
     * makes next() return all remaining input as a single token. With empty output, next() throws
     * NoSuchElementException, which is caught. For example, the output "a\nb\n" becomes [a, b],
     * because split drops trailing empty strings.
     */
    private static String[] readCommandLines(String command) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            InputStream inputStream = process.getInputStream();
            if (inputStream == null) {
                return null;
            }
            return new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
        } catch (IOException | NoSuchElementException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Destroying the process also closes its output stream, which the scanner reads.
            if (process != null) {
                process.destroy();
            }
        }
    }

    // stored id first, then the wlan0 MAC address, then the Android ID, then a random UUID
    public String getUserId(final Context context) {
        // A missing key comes back as the text "null", which the test below treats the same as an
        // empty id.
        String _id = getPreference(context, "U_id");
        // The Android ID is read on every call, even when a stored id is returned.
        // requireContext() throws when the fragment is not attached.
        String androidId = Settings.Secure.getString(requireContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // matches is a whole-string regex match, so only the exact text null qualifies.
        if (_id.matches("null") || _id.equals("")) {

            // Stays <ERROR> if listing the interfaces throws before any assignment. The test below
            // rejects that value just like the default address.
            String wlan0 = "<ERROR>";
            try {
                List<NetworkInterface> all = Collections
                        .list(NetworkInterface.getNetworkInterfaces());
                // The labelled block lets both the found case and the null-address case jump past
                // the assignment after the loop. That assignment is reached only when no interface
                // is named wlan0.
                search:
                {
                    for (NetworkInterface nif : all) {
                        if (!nif.getName().equalsIgnoreCase("wlan0"))
                            continue;
                        byte[] macBytes = nif.getHardwareAddress();
                        // A wlan0 interface with no readable hardware address gives an empty
                        // string, which the test below rejects.
                        if (macBytes == null) {
                            wlan0 = "";
                            break search;
                        }
                        StringBuilder res1 = new StringBuilder();

                        for (byte b : macBytes) {
                            // Each byte becomes two uppercase hex digits and a colon. A negative
                            // byte is formatted unsigned, so (byte)0xAB prints AB and not a minus
                            // sign.
                            res1.append(String.format("%02X:", b));
                        }

                        if (res1.length() > 0) {
                            // Removes the trailing colon, so six bytes give 17 characters, such as
                            // 0A:1B:2C:3D:4E:5F.
                            res1.deleteCharAt(res1.length() - 1);
                        }
                        wlan0 = res1.toString();
                        break search;
                    }
                    // no wlan0 interface
                    wlan0 = "02:00:00:00:00:00";
                }
            } catch (Exception ex) {

            }
            // the default MAC address is not usable as an id
            if (wlan0.equals("02:00:00:00:00:00")
                    || wlan0.equals("<ERROR>")
                    || wlan0.isEmpty()
                    || wlan0 == "") {
                // false is a marker that the MAC address is unusable. It sends the code to the
                // Android ID fallback below.
                wlan0 = "false";
                Log.e("Finsh", "you should kill application");
            } else {
                Log.e("first", wlan0);
            }

            if (wlan0.matches("false") || wlan0.equals("")) {


                // Falls back to the Android ID, and to a random UUID only when that ID is null or
                // empty.
                if (androidId == null || androidId.equals("")) {

                    UUID uuid = UUID.randomUUID();
                    String myRandom = uuid.toString();
                    Log.e("Base4", myRandom);

                    // A random UUID cannot be rebuilt later, so saving it under U_id is what lets
                    // later calls return the same id from the stored-id branch.
                    savePreference(context, "U_id", myRandom);

                    return myRandom;

                } else {

                    Log.e("Base3", androidId);
                    // Once stored, this value is returned by the first branch on later calls, and
                    // the MAC and Android ID are not consulted again.
                    savePreference(context, "U_id", androidId);

                    return androidId;

                }

            } else {

                Log.e("Base2", wlan0);
                // Persisting the MAC address means later calls return it directly, even if the
                // network interfaces change afterwards.
                savePreference(context, "U_id", wlan0);

                return wlan0;

            }

        } else {

            Log.e("Base1", _id + "");
            return _id;

        }

    }

    public void showProgress(Context context, String message) {

        // Creates a new cancelable HUD with the message as its label and shows it at once. The
        // reference to any earlier HUD is replaced.
        KProgressHUD hud = new KProgressHUD(context);
        hud.setStyle(1);
        hud.cancellable = true;
        hud.label = message;
        progressHud = hud;
        hud.show();
    }

    public void dismissProgress() {
        // Checks both the HUD and its dialog for null, so calling this before any showProgress
        // does nothing. A dialog that is not showing is left alone.
        if (progressHud != null && progressHud.dialog != null) {
            if (progressHud.dialog.isShowing()) {
                progressHud.dialog.dismiss();
            }
        }
    }

    // action 2 closes the app when a button is pressed
    public void showResultDialog(Context mContext,
                                 String title,
                                 String text,
                                 int image,
                                 String posBtn,
                                 String negBtn,
                                 int action) {

        // Each call builds a new dialog from custom_dialog. setCancelable(false) below stops back
        // presses and outside taps from closing it.
        final Dialog dialog = new Dialog(mContext);

        dialog.setContentView(R.layout.custom_dialog);

        Button ok = (Button) dialog.findViewById(R.id.ok);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        // The background depends only on the image. splash_logo2 selects dialog_custom_yeees_bg
        // and any other image selects dialog_custom_nooo_bg. Every call in onStart passes
        // splash_logo1, so they get the second one.
        if (image ==  R.drawable.splash_logo2) {
            dialog.getWindow().setBackgroundDrawable(AppCompatResources.getDrawable(mContext, R.drawable.dialog_custom_yeees_bg));
        } else {
            dialog.getWindow().setBackgroundDrawable(AppCompatResources.getDrawable(mContext, R.drawable.dialog_custom_nooo_bg));
        }

        // Spans the full width, is as tall as its content, and sits at the bottom of the screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);
        // Setting the animation style on the window attributes before show() means it applies when
        // the dialog appears.
        dialog.getWindow().getAttributes().windowAnimations = R.style.animation;

        ok.setText(posBtn);
        cancel.setText(negBtn);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // closeApp runs before dismiss on the same click. With any other action value, the
                // button only dismisses the dialog.
                if (action == 2)
                    closeApp();

                dialog.dismiss();
            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same as the ok handler, so the two buttons differ only in their labels.
                if (action == 2)
                    closeApp();

                dialog.dismiss();
            }
        });

        // Looked up after setContentView, so the views come from custom_dialog. A layout without
        // these ids would make the setText calls below throw a NullPointerException.
        TextView contact_us_txt = (TextView) dialog.findViewById(R.id.dialog_text);
        TextView titleD = (TextView) dialog.findViewById(R.id.dialog_title);
        ImageView mailImg = (ImageView) dialog.findViewById(R.id.dialog_img);


        contact_us_txt.setText(text);
        titleD.setText(title);
        // image is a drawable resource id. It is used both here and in the background choice
        // above.
        mailImg.setImageDrawable(AppCompatResources.getDrawable(mContext, image));

        dialog.show();
    }

    /**
     * This works like showResultDialog, but both buttons also call navController.navigateUp() before
     * dismissing, and no bottom gravity is set.
     */
    public void showResultDialogWithNav(Context mContext,
                                        String title,
                                        String text,
                                        int image,
                                        String posBtn,
                                        String negBtn,
                                        NavController navController,
                                        int action) {

        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.custom_dialog);

        Button ok = (Button) dialog.findViewById(R.id.ok);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        // Uses the same background rule as showResultDialog: splash_logo2 selects the yeees
        // background, and any other image the nooo one.
        if (image ==  R.drawable.splash_logo2) {
            dialog.getWindow().setBackgroundDrawable(AppCompatResources.getDrawable(mContext, R.drawable.dialog_custom_yeees_bg));
        } else {
            dialog.getWindow().setBackgroundDrawable(AppCompatResources.getDrawable(mContext, R.drawable.dialog_custom_nooo_bg));
        }

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Non-cancelable like the other dialog, so only the two buttons can close it.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.animation;

        ok.setText(posBtn);
        cancel.setText(negBtn);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (action == 2)
                    closeApp();

                // On the same click, navigateUp runs after closeApp and before the dialog is
                // dismissed.
                navController.navigateUp();
                dialog.dismiss();
            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (action == 2)
                    closeApp();

                navController.navigateUp();
                // Same order as the ok handler: optionally close the app, then navigate up, then
                // dismiss.
                dialog.dismiss();
            }
        });


        TextView contact_us_txt = (TextView) dialog.findViewById(R.id.dialog_text);
        TextView titleD = (TextView) dialog.findViewById(R.id.dialog_title);
        ImageView mailImg = (ImageView) dialog.findViewById(R.id.dialog_img);


        contact_us_txt.setText(text);
        titleD.setText(title);
        mailImg.setImageDrawable(AppCompatResources.getDrawable(mContext, image));

        dialog.show();
    }

    public void closeApp() {

        // Does nothing when getActivity() returns null.
        if (getActivity() != null) {
            // moveTaskToBack(true) sends the whole task to the background, and then finish() ends
            // this activity.
            getActivity().moveTaskToBack(true);
            getActivity().finish();
        }

    }

    public String getPreference(Context context, String key) {
        SharedPreferences settings;
        String text;
        settings = context.getSharedPreferences("shared_pref", Context.MODE_PRIVATE);
        // A missing key returns the four-character text "null", not a Java null, and callers test
        // for that text.
        text = settings.getString(key, "null");
        return text;
    }

    public void hideKeyboard(Context mContext, View view) {

        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs a view attached to a window so it can supply a window token. The flag value 0 asks
        // for no special hide behaviour.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void savePreference(Context context, String key, String value) {

        final String PREFS_NAME = "shared_pref";
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        // Uses the same private shared_pref file that getPreference reads, so values written here
        // are visible to it.
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();

        editor.putString(key, value);

        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // a getPreference call right after sees the new value.
        editor.apply();
    }

}
