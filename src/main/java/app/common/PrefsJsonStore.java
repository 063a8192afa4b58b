/*
 * Stores objects in SharedPreferences as Gson JSON strings under a key and reads them back, with
 * both holder classes exposing one shared instance and one shared Gson.
 */
package app.common;

import android.content.SharedPreferences;

import com.google.gson.Gson;

public class PrefsJsonStore {
    private PrefsJsonStore() {
    }

    public static class GsonHolder {
        public static final PrefsJsonStore instance = new PrefsJsonStore();
        public static final Gson gson = new Gson();
    }

    public static class Holder {
        public static final PrefsJsonStore INSTANCE = GsonHolder.instance;
    }

    public <T> T getObject(String prefsName, SharedPreferences preferences, Class<T> classOfT) {
        // A missing key and an empty stored string both read as absent, so the method returns null
        // without parsing.
        if (preferences.getString(prefsName, "").isEmpty()) {
            return null;
        }
        return GsonHolder.gson.fromJson(preferences.getString(prefsName, ""), classOfT);
    }

    public <T> void putObject(String prefsName, T object, SharedPreferences preferences, Class<T> clazz) {
        // A null object is written as a null string instead of being serialized, so a later
        // getObject sees the empty default and returns null.
        if (null == object) {
            preferences.edit().putString(prefsName, null).apply();
            return;
        }
        String json = GsonHolder.gson.toJson(object, clazz);
        preferences.edit().putString(prefsName, json).apply();
    }
}
