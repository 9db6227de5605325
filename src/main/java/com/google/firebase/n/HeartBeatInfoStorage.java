package com.google.firebase.n;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.heartbeatinfo.HeartBeatResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Heartbeat storage of one persistence key, kept in SharedPreferences named after that key. Each
 * user agent maps to the set of UTC dates (yyyy-MM-dd) it was seen on; the time of the last global
 * heartbeat is a long under GLOBAL.
 */
class HeartBeatInfoStorage {
  private static final String GLOBAL = "fire-global";
  private final SharedPreferences sharedPreferences;

  HeartBeatInfoStorage(Context context, String key) {
    this.sharedPreferences = context.getSharedPreferences("FirebaseHeartBeat" + key, Context.MODE_PRIVATE);
  }

  private static String dateString(long time) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format.format(new Date(time));
  }

  /** One result per user agent, its dates oldest first. */
  synchronized List<HeartBeatResult> getAllHeartBeats() {
    List<HeartBeatResult> results = new ArrayList<>();
    for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
      if (entry.getValue() instanceof Set) {
        List<String> dates = new ArrayList<>((Set<String>) entry.getValue());
        Collections.sort(dates);
        results.add(HeartBeatResult.create(entry.getKey(), dates));
      }
    }
    return results;
  }

  /** Deletes the user agents' records; the global heartbeat stays. */
  synchronized void deleteAllHeartBeats() {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
      if (entry.getValue() instanceof Set) {
        editor.remove(entry.getKey());
      }
    }
    editor.commit();
  }

  /** Records time's UTC date under userAgent, once per date. */
  synchronized void storeHeartBeat(long time, String userAgent) {
    Set<String> dates = new HashSet<>(sharedPreferences.getStringSet(userAgent, new HashSet<>()));
    if (dates.add(dateString(time))) {
      sharedPreferences.edit().putStringSet(userAgent, dates).commit();
    }
  }

  /** Whether no global heartbeat is recorded for time's UTC date. */
  synchronized boolean shouldSendGlobalHeartBeat(long time) {
    return !dateString(sharedPreferences.getLong(GLOBAL, 0)).equals(dateString(time));
  }

  /** Records the global heartbeat as sent now. */
  synchronized void updateGlobalHeartBeat() {
    sharedPreferences.edit().putLong(GLOBAL, System.currentTimeMillis()).commit();
  }
}
