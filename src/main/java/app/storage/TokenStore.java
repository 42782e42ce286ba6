/*
 * Lazily created singleton that saves a token string under the key app_token in the private
 * service_cache SharedPreferences file. Reading it back returns an empty string when no token has
 * been saved.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class TokenStore {

    public SharedPreferences preferences;
    public String cacheName = "service_cache";
    public static TokenStore instance = null;

    public TokenStore(Context context) {
        if(preferences == null) {
            preferences = context.getSharedPreferences(cacheName, Context.MODE_PRIVATE);
        }
    }

    public static TokenStore getInstance(Context context) {
        if(instance == null) {
            // The application context is passed so the singleton does not keep a reference to an
            // activity.
            instance = new TokenStore(context.getApplicationContext());
        }
        return instance;
    }

    //存储Token
    public void saveToken(String token) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("app_token", token);
        editor.commit();
        editor.apply();
    }

    public String getToken() {
        return preferences.getString("app_token", "");
    }
}
