/*
 * Persists small game values in the private "cache" SharedPreferences file: the current and total
 * game index, boolean flags keyed by name, and a saved date and time split into five ints. Each
 * setter opens its own editor and commits it. Each getter returns a fixed default when its key is
 * absent.
 */
package app.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.rallevel.huodai.mvp.model.postbean.ZhuanMoneyBean;

public class AppPrefs {

    /**
     * Name of the preferences file; the constructor reads it once, so changing the field
     * afterwards has no effect on prefs.
     */
    public String prefsName = "cache";
    public SharedPreferences prefs;

    public AppPrefs(Context context) {
        this.prefs = context.getSharedPreferences(prefsName,
                Context.MODE_PRIVATE);
    }

    //保存 当前游戏的总索引
    public void setGameAllIndex(int i) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("game_cai_all_index", i);
        // commit() writes the value synchronously before returning.
        editor.commit();
        editor.apply();
    }

    //获取游戏的索引
    public String getGameIndex() {
        // Returns an empty string until setGameIndex has stored a value.
        return this.prefs.getString("game_cai_index", "");
    }

    //保存游戏索引
    public void setGameIndex(String i) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("game_cai_index", i);
        editor.commit();
        editor.apply();
    }

    //清除标记 "0" 到 "3"
    public void resetFlags() {
        SharedPreferences.Editor editor = this.prefs.edit();
        // Writes false for the keys "0" through "3" in one editor, so the four flags change
        // together; flags with other names stay as they were.
        for (int i = 0; i < 4; i++) {
            editor.putBoolean(String.valueOf(i), false);
        }
        editor.commit();
        editor.apply();
    }

    //设置标记
    public void setFlag(String key) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean(key, true);
        editor.commit();
        editor.apply();
    }

    //获取 当前游戏的总索引
    public int getGameAllIndex() {
        // -1 means no total index has been stored yet.
        return this.prefs.getInt("game_cai_all_index", -1);
    }

    //获取时间
    public ZhuanMoneyBean getDateTime() {
        ZhuanMoneyBean bean = new ZhuanMoneyBean();
        // Each field is -1 when never saved; setDateTime writes all five in one commit, so they
        // are normally all set or all -1.
        bean.setYear(this.prefs.getInt("year", -1));
        bean.setMonth(this.prefs.getInt("month", -1));
        bean.setDay(this.prefs.getInt("day", -1));
        bean.setHour(this.prefs.getInt("hour", -1));
        bean.setMin(this.prefs.getInt("min", -1));
        return bean;
    }

    //保存时间
    public void setDateTime(int year, int month, int day, int hour, int min) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("year", year);
        editor.putInt("month", month);
        editor.putInt("day", day);
        editor.putInt("hour", hour);
        editor.putInt("min", min);
        editor.commit();
        editor.apply();
    }

    public boolean isFlag(String key) {
        // An unknown key reads as false, the same as a key that resetFlags cleared.
        return this.prefs.getBoolean(key, false);
    }
}
