/*
 * Reads and writes string values by key in the private preferences file "status_app". A single
 * editor is created in the constructor and reused, and every setValue commits synchronously.
 * getValue returns an empty string when the key has never been set.
 */
package com.belmetor.guidefordtw;

import android.content.Context;
import android.content.SharedPreferences;

public class StatusPreferences {

    Context context;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    int mode = Context.MODE_PRIVATE;

    public StatusPreferences(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("status_app", mode);
        editor = prefs.edit();
    }

    public String getValue(String key) {
        if (prefs.contains(key)) {
            return prefs.getString(key, null);
        } else
            return "";
    }

    public void setValue(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }
}
