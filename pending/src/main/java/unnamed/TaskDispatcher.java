/*
 * Adapts one stored target to whichever of many callback interfaces a caller needs. The kind byte
 * chooses the branch, and each branch casts target to the type it expects, so a kind paired with
 * the wrong target fails with a ClassCastException. Several methods only forward to target. Others
 * hold their own logic: shutdown tears down a camera setup and its registry, clearDroppedEvents
 * resets event bookkeeping in one transaction, commitContent turns input-method content into a
 * receive-content payload, and sendRequest posts a gzipped JSON batch over HTTP and parses the
 * reply.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.tasks.TasksKt;

public final class TaskDispatcher
        implements FutureResolver,
        AsyncTransform,
        TaskContinuation,
        ValueTransform,
        TransactionBlock,
        ValueSink,
        InputConnectionFactory,
        CommitContentListener,
        AlignmentRule,
        ValueMapper,
        ObserverHost,
        ImageHandler,
        TaskCompleteListener
{

    /**
     * Picks the branch in transform, shutdown, select, dispatch, addListener and onComplete; every
     * other method ignores it.
     */
    public final byte kind;
    public final Object target;

    @Override
    public ListenableTask apply(Object input) {
        return (ListenableTask) ((FutureFunction) target).invoke(input);
    }

    public TaskDispatcher(Object targetBytes, byte checkedBytes) {
        this.kind = checkedBytes;
        this.target = targetBytes;
    }

    @Override
    public InputConnection createInputConnection(EditorInfo outAttrs) {
        InputConnectionFactory factory = (InputConnectionFactory) target;
        // The delegate fills outAttrs first, so the option bit below is ORed onto the flags it
        // already set instead of being overwritten by them.
        InputConnection connection = factory.createInputConnection(outAttrs);
        // IME_FLAG_NO_PERSONALIZED_LEARNING
        outAttrs.imeOptions |= 0x1000000;
        return connection;
    }

    @Override
    public Object transform(Object value) {
        // Kind 7 maps through a MapperFunction, kind 13 through a Kotlin Function1 whose result
        // must be null to pass the Void cast, and any other kind through a ResultFunction. A
        // result of another type throws ClassCastException.
        if (kind == 7) {
            MapperFunction function = (MapperFunction) target;
            return (MappedValue) function.invoke(value);
        } else if (kind == 13)
            return (Void) ((Function1) target).invoke(value);
        else {
            ResultFunction function = (ResultFunction) target;
            return (Lookups) function.invoke(value);
        }
    }

    /**
     * Kind 0 hands callback to the Job's completion and kind 4 stores it in the registry under its
     * lock. Any other kind releases a camera setup and runs a PairTask with callback once the
     * registry's deinit future finishes. Each path returns a fixed label string.
     */
    @Override
    public Object shutdown(CameraListCallback callback) {
        if (kind == 0) {
            ((Job) target).invokeOnCompletion(new ErrorCallback2(callback, (byte) 10));
            return "Job.asListenableFuture";
        }
        else if (kind == 4) {
            CameraRegistry repo = (CameraRegistry) target;

            // The full shutdown below builds its deinit future by passing a kind-4 dispatcher over
            // this registry to FutureAdapter.toFuture.
            synchronized (repo.lock) {
                repo.deinitCompleter = callback;
            }
            return "CameraRepository-deinit";
        }
        CameraSetupContext setup = (CameraSetupContext) target;

        setup.deviceManager.release();

        // Checked first so that shutdown never creates an orientation holder that was not already
        // in use just to release it.
        if (setup.orientationHolder.isInitialized()) {
            OrientationHolder oh = (OrientationHolder) setup.orientationHolder.getValue();
            synchronized (oh.lock) {
                oh.released = true;
                for (OrientationListener listener : (Collection<OrientationListener>) oh.listeners.values()) {
                    listener.enabled.set(false);
                }
                oh.listeners.clear();

                // Faites un nettoyage d'instance commun car nous ne les utilisons plus.
                HandlerThread threadToQuit = oh.handlerThread;

                OrientationCallback orientationCallback = oh.callback;
                Handler threadHandler = oh.handler;
                // The posted task receives the callback and thread read before the fields are
                // nulled below, so it still holds them when it later runs on that handler. Without
                // a handler nothing is posted, but the fields are still cleared.
                if (threadHandler != null) {
                    threadHandler.post(new QuitHandlerTask(orientationCallback, threadToQuit, (byte) 0));
                }
                oh.handlerThread = null;
                oh.handler = null;
                oh.callback = null;
                oh.rotation = -1;
            }
        }

        CameraRegistry registry = setup.cameraRegistry;

        ListenableTask deinitFuture;
        synchronized (registry.lock) {
            // When no cameras are left, a pending deinit future is reused, or NULL_FUTURE if none
            // exists, so a repeat shutdown starts no new work.
            if (registry.cameras.isEmpty()) {
                deinitFuture = registry.deinitFuture;

                if (deinitFuture == null) {
                    deinitFuture = CompletedFuture.NULL_FUTURE;
                }
            } else {
                deinitFuture = registry.deinitFuture;
                if (deinitFuture == null) {
                    deinitFuture = FutureAdapter.toFuture(new TaskDispatcher(registry, (byte) 4));

                    registry.deinitFuture = deinitFuture;
                }

                // Every camera moves to releasingCameras and starts releasing, and a PairTask with
                // the registry and that camera runs directly when each release finishes. Clearing
                // the map afterwards sends a later shutdown down the empty branch.
                registry.releasingCameras.addAll(registry.cameras.values());
                for (CameraUnit camera : (Collection<CameraUnit>) registry.cameras.values()) {
                    camera.release().addListener(new PairTask(registry, camera, (byte) 5), Dispatchers2.direct());
                }

                registry.cameras.clear();
            }
        }

        deinitFuture.addListener(new PairTask(setup, callback, (byte) 7), setup.executor);
        return "CameraX shutdownInternal";
    }


    @Override
    public int select(
            int x,
            LayoutDir layoutDir
    ) {
        // Kind 2 uses a VerticalAlign and ignores layoutDir; any other kind uses a HorizontalAlign
        // that receives it.
        if (kind == 2) {
            VerticalAlign vertical = (VerticalAlign) target;
            return vertical.align(0, x);
        } else {
            HorizontalAlign horizontal = (HorizontalAlign) target;
            return horizontal.align(0, x, layoutDir);
        }
    }

    /**
     * Deletes every dropped-event row and stamps the current clock time as the last metrics
     * upload, then returns null.
     */
    @Override
    public Object clearDroppedEvents() {
        ContextHolder holder = (ContextHolder) target;
        EventStore eventStorage = (EventStore) holder.eventStore;

        SQLiteDatabase db = eventStorage.getDatabase();
        // Both statements commit together: an exception skips setTransactionSuccessful, and
        // endTransaction in finally then rolls both back.
        db.beginTransaction();
        try {
            db.compileStatement("DELETE FROM log_event_dropped")
                    .execute();

            long nowMs = eventStorage.clock.getTime();

            // The long is appended straight into the SQL text, so a clock reading of 5000 gives
            // SET last_metrics_upload_ms=5000.
            String updateSQL =
                    "UPDATE global_log_event_state SET last_metrics_upload_ms=" + nowMs;

            db.compileStatement(updateSQL)
                    .execute();

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return null;
    }

    @Override
    public void onValue(Object value) {
        StateHolder holder = (StateHolder) target;
        UnaryCallback f = (UnaryCallback) holder.getValue();

        f.invoke(value);
    }

    /**
     * Recovery runs only for a failed task whose exception message contains FID_ALREADY_USED:. It
     * deletes the installations store's cache file and returns a fresh token fetch. Success, other
     * errors, and a null or empty message all return the task unchanged.
     */
    @Override
    public Object recoverFromFidConflict(TaskResult task) {
        MessagingClient client = (MessagingClient) target;
        if (!task.isSuccessful()) {
            Throwable e = task.getException();
            if (e != null && !TextUtils.isEmpty(e.getMessage()) && e.getMessage().contains("FID_ALREADY_USED:")) {
                Log.w("FirebaseMessaging", "FID_ALREADY_USED Detected. Retrying with FID cache clearing!");
                ((InstallationsImpl) client.installations).store.cacheFile().delete();
                return client.fetchToken();
            }
        }
        return task;
    }

    /**
     * The pending count rises under the lock before process runs, so it already includes this
     * frame during processing.
     */
    @Override
    public void acquireAndHandle(ImageFrame imageProxy) {
        FrameTracker tracker = (FrameTracker) target;
        synchronized (tracker.lock) {
            tracker.pendingCount++;
        }
        tracker.process(imageProxy);
    }

    /**
     * When the read-grant flag is set, URI permission is requested first, and a failure returns
     * false without reaching the view. The content's description and URI then become clip data,
     * which is wrapped with source 2, the link URI and the extras.
     */
    @Override
    public boolean commitContent(MultiTypeWrapper inputContentInfo, int flags, Bundle opts) {
        ReceiverView view = (ReceiverView) target;

        if ((flags & 1) != 0) {          // INPUT_CONTENT_GRANT_READ_URI_PERMISSION
            try {
                ((InputContentInfo) ((ContentInfoImpl) inputContentInfo.wrapped).info).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }

            InputContentInfo contentInfo = (InputContentInfo) ((ContentInfoImpl) inputContentInfo.wrapped).info;

            // préparer le Bundle opts
            opts = (opts == null) ? new Bundle() : new Bundle(opts);

            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }

        ContentInfoImpl wrapped = (ContentInfoImpl) inputContentInfo.wrapped;

        // ClipDescription
        ClipDescription description = ((InputContentInfo) wrapped.info).getDescription();

        // ClipData.Item
        Uri contentUri = ((InputContentInfo) wrapped.info).getContentUri();
        ClipData.Item item = new ClipData.Item(contentUri);
        ClipData clip = new ClipData(description, item);

        // builder de compatibilité
        QueryShortcutsCallback parcelable;
        if (Build.VERSION.SDK_INT >= 31) {
            parcelable = new MultiTypeHolder(clip, 2);
        } else {
            CompatContentBuilder compat = new CompatContentBuilder();
            parcelable = compat;
            compat.clip = clip;
            compat.source = 2;
        }
        parcelable.setLinkUri(((InputContentInfo) wrapped.info).getLinkUri());
        parcelable.setExtras(opts);

        // Returns true only when performReceiveContent returns null.
        return ViewTagRegistry.performReceiveContent(view, parcelable.build()) == null;
    }

    /**
     * Kind 16 invokes a MapperFunction and any other kind a ResultFunction, discarding the result
     * either way.
     */
    public void dispatch(Object event) {
        if (kind == 16) {
            ((MapperFunction) target).invoke(event);
        } else {
            ((ResultFunction) target).invoke(event);
        }
    }

    /**
     * Maps the outcome to a TransportResponse: 500 when the host cannot be reached, 400 when
     * encoding or writing the body fails, and the Location URL for 301, 302 and 307. Other non-200
     * statuses return the bare code, and 200 returns the parsed wait time plus any NID cookie. An
     * IOException raised after the body is written propagates to the caller.
     */
    public TransportResponse sendRequest(PerpetualPriceSource request) throws IOException {
        CctBackend backend = (CctBackend) target;

        URL url = (URL) request.url;
        if (Log.isLoggable("TRuntime.CctTransportBackend", Log.INFO)) {
            Log.i("TRuntime.CctTransportBackend", String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(130000);
        connection.setDoOutput(true);
        // Redirects are not followed, so the 301, 302 and 307 branch can hand the new location
        // back to the caller.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "5.0.0"));
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");

        String str = (String) request.cookie;
        // A null cookie or API key leaves its header out; the cookie is sent as NID=value.
        if (str != null) connection.setRequestProperty("Cookie", "NID=".concat(str));

        str = (String) request.apiKey;
        if (str != null) connection.setRequestProperty("X-Goog-Api-Key", str);

        Object body = request.body;
        // The writer is flushed inside the block so buffered JSON reaches the gzip stream before
        // try-with-resources closes it. The gzip stream closes first, writing its trailer, and
        // then the connection stream closes.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream gzippedOutputStream = new GZIPOutputStream(outputStream)) {
            MultiTypeWrapper multiTypeWrapper = backend.dataEncoder;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzippedOutputStream));
            JsonEncoderConfig config = (JsonEncoderConfig) multiTypeWrapper.wrapped;
            JsonValueWriter valueWriter = new JsonValueWriter(bufferedWriter,
                    config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            valueWriter.add((LogBatch) body);
            valueWriter.close();
            valueWriter.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            CommonUtils.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new TransportResponse(500, null, 0L, null);
        } catch (EncodingError | IOException e) {
            CommonUtils.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new TransportResponse(400, null, 0L, null);
        }

        // --- Lecture de la réponse ---------------------------------------------------
        int responseCode = connection.getResponseCode();
        if (Log.isLoggable("TRuntime.CctTransportBackend", Log.INFO)) {
            Log.i("TRuntime.CctTransportBackend", String.format("Status Code: %d", responseCode));
        }
        CommonUtils.debug("CctTransportBackend", "Content-Type: %s",
                connection.getHeaderField("Content-Type"));
        CommonUtils.debug("CctTransportBackend", "Content-Encoding: %s",
                connection.getHeaderField("Content-Encoding"));

        /* redirections 301/302/307 */
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = connection.getHeaderField("Location");
            return new TransportResponse(responseCode, new URL(location), 0L, null);
        }

        if (responseCode != 200) {
            return new TransportResponse(responseCode, null, 0L, null);
        }

        /* 200 : on parse le corps */
        try (InputStream in = connection.getInputStream();
             InputStream is = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(in) : in) {

            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            long nextWaitMs = UploadResponse.parse(reader).nextRequestWaitMillis;
            String cookie = null;
            // The first NID pair wins. For "a=1; NID=xyz; Path=/", the header splits on
            // semicolons, and the trimmed "NID=xyz" splits once on = into NID and xyz, so xyz
            // becomes the cookie.
            String rawCookie = connection.getHeaderField("Set-Cookie");
            if (rawCookie != null) {
                for (String c : rawCookie.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals("NID")) {
                        cookie = kv[1];
                        break;
                    }
                }
            }
            return new TransportResponse(responseCode, null, nextWaitMs, cookie);
        }
    }

    /**
     * Kind 21 adds a write observer and then calls advance once the lock is released; any other
     * kind adds an apply observer without advancing. Both store the joined collection back under
     * SnapshotRegistry.lock.
     */
    public void addListener() {
        if (kind == 21) {
            WriteObserver observer = (WriteObserver) target;
            synchronized (SnapshotRegistry.lock) {
                SnapshotRegistry.writeObservers = CollectionJoiner.plus(SnapshotRegistry.writeObservers, observer);
            }
            SnapshotRegistry.advance();
        } else {
            ApplyObserver observer = (ApplyObserver) target;
            synchronized (SnapshotRegistry.lock) {
                SnapshotRegistry.applyObservers = CollectionJoiner.plus(SnapshotRegistry.applyObservers, observer);
            }
        }
    }

    @Override
    public void attach(StateObserver observer) {
        LiveSource source = (LiveSource) target;
        source.attach(observer);
    }

    /**
     * Kind 23 passes the task's string result, or an empty string on failure, to an
     * ErrorCallback2. Kind 24 hands the deferred and the task to TasksKt.c, 27 starts the Intent,
     * and 28 completes the completion with null. Any other kind cancels the ScheduledFuture
     * without interrupting it.
     */
    @Override
    public void onComplete(TaskResult task) {
        switch (kind) {
            case 23: {
                ErrorCallback2 callback = (ErrorCallback2) target;
                String result;
                if (task.isSuccessful()) {
                    result = (String) task.getResult();
                } else {
                    result = "";
                }
                callback.invoke(result);
                return;
            }
            case 24:
                TasksKt.c((CompletableDeferred) target, task);
                return;
            case 27:
                BalanceToggleComposables.startIntent((Intent) target);
                return;
            case 28:
                ((PendingTask) target).completion.complete(null);
                return;
            default: {
                ScheduledFuture future = (ScheduledFuture) target;
                future.cancel(false);
                return;
            }
        }
    }
}
