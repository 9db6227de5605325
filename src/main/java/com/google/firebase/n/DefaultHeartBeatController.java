/*
 * Records heartbeats and hands them out as a compressed header string. registerHeartBeat and
 * getHeartBeatsHeader push their storage work onto a one-thread executor, and both skip it while
 * the device user is locked. Registration is also skipped when no consumers are registered.
 * Storing, reading and deleting all synchronize on this object, so building a header reads and
 * clears the stored records as one step. The header is a JSON object of agent and date lists,
 * gzip-compressed and then Base64-encoded.
 */
package com.google.firebase.n;

import android.content.Context;
import android.util.Base64OutputStream;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Dependency;
import com.google.firebase.inject.Provider;

import androidx.core.os.UserManagerCompat;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class DefaultHeartBeatController implements com.google.firebase.heartbeatinfo.HeartBeatController, HeartBeatInfo {
  /**
   * Gives the executor's worker thread a fixed name.
   */
  private static final ThreadFactory THREAD_FACTORY = runnable -> new Thread(runnable, "heartbeat-information-executor");
  private final Provider<HeartBeatInfoStorage> storageProvider;
  private final Set<com.google.firebase.heartbeatinfo.HeartBeatConsumer> consumers;
  private final Executor executor;
  private final Provider<com.google.firebase.platforminfo.UserAgentPublisher> platformInfoProvider;
  private final Context context;

  private DefaultHeartBeatController(final Context context, String data, Set<com.google.firebase.heartbeatinfo.HeartBeatConsumer> provider, Provider<com.google.firebase.platforminfo.UserAgentPublisher> key) {
    // Each get() on this provider builds a new HeartBeatInfoStorage from the context and the
    // persistence key. The pool has no core threads, at most one thread and an unbounded queue, so
    // tasks run one at a time in submission order and the idle thread ends after 30 seconds.
    this(
        () -> new HeartBeatInfoStorage(context, data),
        provider,
        new ThreadPoolExecutor(
            0,
            1,
            30L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            THREAD_FACTORY),
        key,
        context);
  }

  public static com.google.firebase.components.Component<DefaultHeartBeatController> component() {
    // Registers the class under its own type and both interfaces; the factory keys storage with
    // the FirebaseApp persistence key.
    return com.google.firebase.components.Component.builder(DefaultHeartBeatController.class, com.google.firebase.heartbeatinfo.HeartBeatController.class, HeartBeatInfo.class)
        .add(Dependency.required(Context.class))
        .add(Dependency.required(com.google.firebase.FirebaseApp.class))
        .add(Dependency.setOf(com.google.firebase.heartbeatinfo.HeartBeatConsumer.class))
        .add(Dependency.requiredProvider(com.google.firebase.platforminfo.UserAgentPublisher.class))
        .factory(
            container -> new DefaultHeartBeatController(
                container.get(Context.class),
                container.get(com.google.firebase.FirebaseApp.class).getPersistenceKey(),
                container.setOf(com.google.firebase.heartbeatinfo.HeartBeatConsumer.class),
                container.getProvider(com.google.firebase.platforminfo.UserAgentPublisher.class)))
        .build();
  }

  private String buildHeartBeatsHeader() throws Exception {
    try {
      synchronized (this) {
        // Reading and deleting under one lock means a heartbeat stored by storeHeartBeat cannot be
        // deleted without having been read.
        HeartBeatInfoStorage heartBeatStorage = storageProvider.get();
        List<com.google.firebase.heartbeatinfo.HeartBeatResult> heartBeatRecords = heartBeatStorage.getAllHeartBeats();
        heartBeatStorage.deleteAllHeartBeats();
        JSONArray array = new JSONArray();
        for (int i = 0; i < heartBeatRecords.size(); i++) {
          com.google.firebase.heartbeatinfo.HeartBeatResult heartBeatRecord = heartBeatRecords.get(i);
          JSONObject jsonObject = new JSONObject();
          jsonObject.put("agent", heartBeatRecord.getUserAgent());
          // Each record becomes an object with agent and dates, where dates is the record's
          // used-date list as a JSON array.
          jsonObject.put("dates", new JSONArray(heartBeatRecord.getUsedDates()));
          array.put(jsonObject);
        }
        JSONObject root = new JSONObject();
        root.put("heartbeats", array);
        root.put("version", "2");
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        Base64OutputStream b64 = new Base64OutputStream(bs, 11);
        Throwable t;
        try {
          // gzip writes into Base64, which writes into bs. Closing the outer streams before
          // reading bs makes the gzip trailer and the final Base64 chunk reach the buffer.
          GZIPOutputStream output = new GZIPOutputStream(b64);
          try {
            output.write(root.toString().getBytes("UTF-8"));
          } catch (Throwable e) {
            // A close failure is added as suppressed to the original error instead of replacing
            // it, as try-with-resources would do.
            try {
              output.close();
            } catch (Throwable closeError) {
              e.addSuppressed(closeError);
            }
            throw e;
          }
          output.close();
        } catch (Throwable caught) {
          t = caught;
          try {
            b64.close();
          } catch (Throwable closeError) {
            t.addSuppressed(closeError);
          }
          throw t;
        }
        b64.close();
        return bs.toString("UTF-8");
      }
    } catch (Throwable thrown) {
      // rethrow$ rethrows the caught Throwable as it is, without wrapping it.
      throw rethrow$(thrown);
    }
  }

  private Void storeHeartBeat() throws Exception {
    synchronized (this) {
      storageProvider.get().storeHeartBeat(System.currentTimeMillis(), platformInfoProvider.get().getUserAgent());
      return null;
    }
  }

  @Override
  public Task<String> getHeartBeatsHeader() {
    // While the user is locked, the task completes at once with an empty string and storage is not
    // touched.
    if (!UserManagerCompat.isUserUnlocked(context)) {
      return Tasks.forResult("");
    }
    return Tasks.call(executor, () -> buildHeartBeatsHeader());
  }

  @Override
  public synchronized HeartBeat getHeartBeatCode(String heartBeatTag) {
    long currentTime = System.currentTimeMillis();
    HeartBeatInfoStorage storage = storageProvider.get();
    if (storage.shouldSendGlobalHeartBeat(currentTime)) {
      // The send is recorded in storage before GLOBAL is returned, so later checks see it.
      storage.updateGlobalHeartBeat();
      return HeartBeat.GLOBAL;
    }
    return HeartBeat.NONE;
  }

  public Task<Void> registerHeartBeat() {
    // With an empty consumer set nothing is stored, and the task completes with null.
    if (consumers.size() <= 0) {
      return Tasks.forResult(null);
    }
    if (!UserManagerCompat.isUserUnlocked(context)) {
      return Tasks.forResult(null);
    }
    return Tasks.call(executor, new StoreHeartBeatTask(this));
  }

  DefaultHeartBeatController(
      Provider<HeartBeatInfoStorage> storage,
      Set<com.google.firebase.heartbeatinfo.HeartBeatConsumer> providers,
      Executor executor,
      Provider<com.google.firebase.platforminfo.UserAgentPublisher> platformInfoProvider,
      Context context) {
    this.storageProvider = storage;
    this.consumers = providers;
    this.executor = executor;
    this.platformInfoProvider = platformInfoProvider;
    this.context = context;
  }

  /**
   * Stores on the calling thread rather than on the executor; exceptions from storeHeartBeat are
   * rethrown unwrapped.
   */
  public Void recordHeartBeat() {
    try {
      return storeHeartBeat();
    } catch (Throwable t) {
      throw rethrow$(t);
    }
  }

  /**
   * The cast to T is unchecked and erased at run time, so the throwable is thrown as it is and no
   * RuntimeException is ever returned. The return type only lets callers write throw rethrow$(…)
   * under Java's checked-exception rules.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
