/*
 * Keeps key-value settings in a private SharedPreferences file, with the same typed getters and
 * setters as Sdata_SK but a different file name, so the two never see each other's keys. Its own
 * static APP_KEY is set on construction and read by every method, and each method reopens the file
 * on every call. Missing keys read as "", false, 0, or null for doubles.
 */
package com.task.utils_sk;

import android.content.Context;
import android.content.SharedPreferences;

public class StorePref_SK {
    private SharedPreferences pref = null;
    private Context parentActivity;
    public static String APP_KEY;
    public StorePref_SK(Context context)
    {
        
        this.parentActivity = context;
        // Each dot becomes two underscores before lower-casing, so a package a.b.C gives a__b__c,
        // a file distinct from Sdata_SK's a_b_c.
        APP_KEY = parentActivity.getPackageName().replaceAll("\\.","__").toLowerCase();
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
        e.putString(KEY,""+dou_value);

        e.apply();
    }
    public Double getDouble(String KEY)
    {
        pref = parentActivity.getSharedPreferences(APP_KEY, 0);
        // The stored text is read twice; an empty or absent value returns null, while non-numeric
        // text throws NumberFormatException.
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
        // A missing key and a stored 0 both read as 0, so use is_exist when the difference
        // matters.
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
     * Clears only this class's file, leaving Sdata_SK's file untouched, and the removal is written
     * through apply like the setters.
     */
    public void clearData(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(APP_KEY, 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }
}
