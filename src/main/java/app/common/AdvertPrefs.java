package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;

public class AdvertPrefs {

    public static SharedPreferences prefs;
    public static final String storageDir = Environment.getExternalStorageDirectory() + File.separator + "dudu" + File.separator;

    public static void saveAdvertJson(Context context, String jsonString) {
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences("advert_lie", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("json", jsonString);
        editor.commit();
        editor.apply();
    }

    public static String getAdvertJson(Context context) {
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences("advert_lie", Context.MODE_PRIVATE);
        }
        return prefs.getString("json", "");
    }

}
