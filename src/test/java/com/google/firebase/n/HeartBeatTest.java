/*
 * Robolectric tests that resolve a heartbeat controller from a component runtime and check what it
 * stores and reports. Each test starts a Firebase app under its own name, registers heartbeats
 * through tasks, then reads the header, which is a URL-safe Base64 string that the helper gunzips
 * and parses as JSON. The tests cover one date per day, records emptied once read, the once-a-day
 * global code, no records without consumers, and the Kotlin version detector.
 */
package com.google.firebase.n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.heartbeatinfo.HeartBeatController;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.google.firebase.q.KotlinDetector;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Base64;
import java.util.zip.GZIPInputStream;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatTest {

    /**
     * Callers pass a different app name each time, so every test gets its own app. Runnable::run
     * runs each task it is handed at once, on the calling thread.
     */
    private static DefaultHeartBeatController heartBeats(String appName, boolean withConsumer) {
        Context context = RuntimeEnvironment.getApplication();
        FirebaseApp app = FirebaseApp.initializeApp(context,
                new FirebaseOptions.Builder().setApplicationId("1:1:android:1").build(), appName);
        UserAgentPublisher userAgent = () -> "agent/1";
        ComponentRuntime.Builder runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(context, Context.class))
                .addComponent(Component.of(app, FirebaseApp.class))
                .addComponent(Component.of(userAgent, UserAgentPublisher.class))
                .addComponent(DefaultHeartBeatController.component());
        // The empty consumer only makes the set of HeartBeatConsumer non-empty; without it nothing
        // is recorded, as recordsNothingWithoutConsumers shows.
        if (withConsumer) {
            runtime.addComponent(Component.intoSet(new HeartBeatConsumer() {
            }, HeartBeatConsumer.class));
        }
        return runtime.build().get(DefaultHeartBeatController.class);
    }

    /**
     * Polls at most 500 times, 10 ms apart, so about 5 seconds, then calls getResult whether or
     * not the task has finished.
     */
    private static <T> T await(Task<T> task) throws InterruptedException {
        for (int i = 0; i < 500 && !task.isComplete(); i++) {
            Thread.sleep(10);
        }
        return task.getResult();
    }

    private static JSONObject header(DefaultHeartBeatController heartBeats) throws Exception {
        String header = await(((HeartBeatController) heartBeats).getHeartBeatsHeader());
        // The header is gzip data in URL-safe Base64; undoing both layers gives UTF-8 JSON.
        InputStream in = new GZIPInputStream(new java.io.ByteArrayInputStream(Base64.getUrlDecoder().decode(header)));
        ByteArrayOutputStream json = new ByteArrayOutputStream();
        byte[] buffer = new byte[512];
        // The loop ends when read returns -1 at end of stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            json.write(buffer, 0, n);
        }
        return new JSONObject(json.toString("UTF-8"));
    }

    @Test
    public void recordsTodayOnceAndHandsRecordsOutOnce() throws Exception {
        DefaultHeartBeatController heartBeats = heartBeats("records", true);
        await(heartBeats.registerHeartBeat());
        // A second registration on the same day must not add a date, so one record with one UTC
        // date is expected.
        await(heartBeats.registerHeartBeat());

        JSONObject first = header(heartBeats);
        assertEquals("2", first.getString("version"));
        JSONArray records = first.getJSONArray("heartbeats");
        assertEquals(1, records.length());
        assertEquals("agent/1", records.getJSONObject(0).getString("agent"));
        JSONArray dates = records.getJSONObject(0).getJSONArray("dates");
        assertEquals(1, dates.length());
        assertEquals(LocalDate.now(ZoneOffset.UTC).toString(), dates.getString(0));

        // The first read handed the records out, so a second read finds none.
        assertEquals(0, header(heartBeats).getJSONArray("heartbeats").length());
    }

    @Test
    public void globalHeartBeatOnceADay() {
        DefaultHeartBeatController heartBeats = heartBeats("global", true);
        assertEquals(HeartBeatInfo.HeartBeat.GLOBAL, heartBeats.getHeartBeatCode("fire-core"));
        // The first request for fire-core today got GLOBAL, so the next one gets NONE.
        assertEquals(HeartBeatInfo.HeartBeat.NONE, heartBeats.getHeartBeatCode("fire-core"));
    }

    @Test
    public void recordsNothingWithoutConsumers() throws Exception {
        DefaultHeartBeatController heartBeats = heartBeats("noconsumer", false);
        // With no consumers, the task completes with null and stores nothing.
        assertNull(await(heartBeats.registerHeartBeat()));
        assertEquals(0, header(heartBeats).getJSONArray("heartbeats").length());
    }

    @Test
    public void kotlinVersionOfClassPath() {
        // The detected version must match the Kotlin library on the test class path.
        assertEquals(kotlin.KotlinVersion.CURRENT.toString(), KotlinDetector.detectVersion());
    }
}
