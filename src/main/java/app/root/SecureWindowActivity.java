/*
 * Marks the activity window secure and fullscreen each time it starts, and provides a preference
 * writer for the same "shared_pref" file that RootCheckFragment reads.
 */
package app.root;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.WindowManager;

import root.BaseActivity;

public class SecureWindowActivity extends BaseActivity {


    @Override
    public void onStart()
    {
        super.onStart();

        String auth = RootCheckFragment.authToken;

        Log.e("getWido", "" + getWindow().toString());

        // disable screenshots
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);

        try
        {
            // If setting fullscreen throws, the error is only logged, so onStart still finishes
            // with the secure flag already set.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        catch (Exception e)
        {
            Log.e("throw", e.getLocalizedMessage());
        }



    }


    public void savePreference(Context context, String key, String value) {

        final String PREFS_NAME = "shared_pref";
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();

        editor.putString(key, value);

        // apply() writes to disk asynchronously, but the in-memory value is updated at once for
        // later reads.
        editor.apply();
    }

}
