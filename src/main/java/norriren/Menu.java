package norriren;

import android.preference.PreferenceManager;

import unnamed.libPatcher;

/**
 * Stores the settings screen's values as strings in the app's default preferences, the form
 * libPatcher.getInt parses.
 */
public class Menu {
    public static void setValue(String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(new libPatcher().getAppContext()).edit()
                .putString(key, String.valueOf(value)).apply();
    }

    public static int getValue(String key) {
        return new libPatcher().getInt(key);
    }
}
