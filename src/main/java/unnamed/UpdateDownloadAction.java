/*
 * Coroutine body that downloads an update with OkHttp into the checker's download file, then
 * passes it to finishDownload under the given file name. It clears any earlier file and publishes
 * the running call in activeSession for as long as the request lasts. It registers a
 * DownloadCallback on the job's completion and deletes the partial file on any failure. Failures
 * seen after the job has stopped being active surface as cancellation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.io.File;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

public final class UpdateDownloadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateChecker downloader;
    public final String url;
    public final String fileName;
    public final DownloadCallback callback;
    public UpdateDownloadAction(UpdateChecker downloader, String url, String fileName, DownloadCallback callback, Continuation completion) {
        super(2, completion);
        this.downloader = downloader; this.url = url; this.fileName = fileName; this.callback = callback;
    }
    public final Continuation create(Object x, Continuation c) {
        // Each start gets a fresh instance that carries the same captured arguments.
        return new UpdateDownloadAction(downloader, url, fileName, callback, c);
    }
    public final Object invoke(Object p, Object q) {
        ((UpdateDownloadAction) create(p, (Continuation)q)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            File partialFile = downloader.getDownloadFile();
            CoroutineContext ctx = getContext();
            UpdateChecker self = downloader;
            try {
                // Deletes any leftover file first; a failure here is ignored so it can't stop the
                // download.
                self.getDownloadFile().delete();
            } catch (Throwable ignored) {
            }
            try {
                Request.Builder rb = new Request.Builder();
                rb.url(url);
                Request request = rb.build();
                OkHttpClient config = self.httpClient;
                RealCall sess = new RealCall(config, request, false);
                self.activeSession = sess;
                // Throws if the coroutine was already cancelled, before the blocking call starts.
                JobKt.ensureActive(ctx);
                Job job = (Job) ctx.get(Job.Key);
                if (job != null) {
                    job.invokeOnCompletion(new DownloadCallback(sess, (byte)1));
                }
                // This is a blocking request; a non-success status becomes an
                // IllegalStateException that carries the status code.
                Response response = sess.execute();
                try {
                    if (!response.isSuccessful()) throw new IllegalStateException("Download failed: " + response.code());
                    ResponseBody payload = response.body();
                    UpdateChecker.writeToFile(partialFile, payload, callback, ctx);
                } catch (Throwable failure) {
                    // Closes the response and attaches any close failure to the original error,
                    // which is then rethrown.
                    CloseableKt.closeFinally(response, failure);
                    throw failure;
                }
                response.close();
                self.finishDownload(partialFile, fileName);
                return Unit.INSTANCE;
            } catch (CancellationException e) {
                try {
                    self.getDownloadFile().delete();
                } catch (Throwable ignored) {
                }
                throw e;
            } catch (Throwable e) {
                try {
                    self.getDownloadFile().delete();
                } catch (Throwable ignored) {
                }
                // An error that arrives after the job is no longer active is reported as a
                // CancellationException with that error as its cause, so callers see a
                // cancellation rather than a download failure.
                if (!JobKt.isActive(ctx)) {
                    CancellationException canceled = new CancellationException("Update download canceled");
                    canceled.initCause(e);
                    throw canceled;
                }
                throw e;
            } finally {
                // Cleared on every exit, so activeSession isn't left pointing at a finished call.
                self.activeSession = null;
            }
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables alike without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
