/*
 * Stores and reads single values in one SharedPreferences file (mode 0, private to the app) whose
 * name is built from the package name. The constructor sets the static APP_KEY, so every instance
 * and clearData use the same file. Each getter and setter reopens the file by that name, and each
 * setter saves through apply, which updates memory at once and writes to disk in the background.
 */
package com.task.utils_sk;

import android.content.Context;
import android.content.SharedPreferences;

public class Sdata_SK {
    private SharedPreferences pref = null;
    private Context parentActivity;
    public static String APP_KEY;
    public Sdata_SK(Context context)
    {

        this.parentActivity = context;
        // Dots become single underscores and the result is lower-cased, so a package a.b.C gives
        // the file name a_b_c.
        APP_KEY = parentActivity.getPackageName().replaceAll("\\.","_").toLowerCase();
    }
    public void setString(String KEY,String Key_Value)
    {
        pref = parentActivity.getSharedPreferences(APP_KEY, 0);
        SharedPreferences.Editor e = pref.edit();
        e.putString(KEY,Key_Value);
        e.apply();
    }
    public String getString(String KEY)
    {
        pref = parentActivity.getSharedPreferences(APP_KEY, 0);
        return pref.getString(KEY,"");
    }
    public void setDouble(String KEY,double dou_value)
    {
        pref = parentActivity.getSharedPreferences(APP_KEY, 0);
        SharedPreferences.Editor e = pref.edit();
        // Doubles are kept as text, so 2.5 is saved as "2.5" and can only be read back as a number
        // through getDouble.
        e.putString(KEY,""+dou_value);

        e.apply();
    }
    public Double getDouble(String KEY)
    {
        pref = parentActivity.getSharedPreferences(APP_KEY, 0);
        // A missing key or an empty string gives null, while text that is not a number makes
        // parseDouble throw NumberFormatException.
        if(pref.getString(KEY,"").length()>0)
        {
            return Double.parseDouble(pref.getString(KEY,""));
        }
        else
        {
            return null;
        }

    }
    public void setBoolean(String KEY,boolean Key_Value)
    {
        pref = parentActivity.getSharedPreferences(APP_KEY, 0);
        SharedPreferences.Editor e = pref.edit();
        e.putBoolean(KEY,Key_Value);
        e.apply();
    }
    public boolean getBoolean(String KEY)
    {
        pref = parentActivity.getSharedPreferences(APP_KEY, 0);
        return pref.getBoolean(KEY,false);
    }
    public void setInt(String KEY,int Key_Value)
    {
        pref = parentActivity.getSharedPreferences(APP_KEY, 0);
        SharedPreferences.Editor e = pref.edit();
        e.putInt(KEY,Key_Value);
        e.apply();
    }
    public int getInt(String KEY)
    {
        pref = parentActivity.getSharedPreferences(APP_KEY, 0);
        // A missing key and a stored 0 both read as 0; is_exist tells them apart.
        return pref.getInt(KEY,0);
    }
    public void setLong(String KEY,long Key_Value)
    {
        pref = parentActivity.getSharedPreferences(APP_KEY, 0);
        SharedPreferences.Editor e = pref.edit();
        e.putLong(KEY,Key_Value);
        e.apply();
    }
    public long getLong(String KEY)
    {
        pref = parentActivity.getSharedPreferences(APP_KEY, 0);
        return pref.getLong(KEY,0);
    }
    public boolean is_exist(String KEY)
    {
        pref = parentActivity.getSharedPreferences(APP_KEY, 0);
        return pref.contains(KEY);
    }


    /**
     * Removes every key in the file named by APP_KEY, not only the keys this class wrote, and
     * opens the file through the context argument rather than the stored one.
     */
    public void clearData(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(APP_KEY, 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }
}
