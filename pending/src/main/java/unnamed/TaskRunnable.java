/*
 * Runs one of four background jobs chosen by kind, with inputs read from first, second and third.
 * The jobs are: loading a library and reporting to a callback, running a callable and posting its
 * result to a handler, blocking on a suspend task for a continuation, and acknowledging a received
 * message and then releasing a latch. The fields are public and mutable, so the no-argument
 * constructor leaves them for the caller to set before run.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import java.util.concurrent.CountDownLatch;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.CoroutineContext;

public final class TaskRunnable implements Runnable {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;

    public TaskRunnable(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public TaskRunnable() {
        this.kind = (byte) 1;
    }

    public TaskRunnable(Loader loader, Context context, InitCallback callback) {
        this.kind = (byte) 0;
        this.third = loader;
        this.first = context;
        this.second = callback;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Integer integer = null;
        Object result = null;
        switch (b) {
            case 0: {
                InitCallback callback = (InitCallback) this.second;
                // Only UnsatisfiedLinkError and LibraryLoadException reach callback.failure; any
                // other throwable escapes run, and neither callback method is called.
                try {
                    ((Loader) this.third).load((Context) this.first);
                    callback.success();
                } catch (UnsatisfiedLinkError error) {
                    callback.failure(error);
                } catch (LibraryLoadException exception) {
                    callback.failure(exception);
                }
                return;
            }
            case 1: {
                try {
                    result = ((TaskCallable) this.first).call();
                } catch (Exception exception) {
                    // a failed call delivers a null result
                }
                // The result reaches the consumer on the handler's thread through a kind-7
                // ResultRunnable, and it is null when the call threw.
                ResultConsumer consumer = (ResultConsumer) this.second;
                ((Handler) this.third).post(new ResultRunnable(consumer, result, (byte) 7));
                return;
            }
            case 2: {
                CancellableContinuation continuation = (CancellableContinuationImpl) this.first;
                try {
                    // The continuation's own context is reused with its ContextKeys.JOB element
                    // removed; any throwable from runBlocking cancels the continuation with that
                    // cause.
                    CoroutineContext context = continuation.getContext().minusKey(ContextKeys.JOB);
                    BlockingTask task = (BlockingTask) this.second;
                    TaskInput input = (TaskInput) this.third;
                    BuildersKt.runBlocking(context, new SuspendBlock((byte) 16, null, task, continuation, input));
                } catch (Throwable throwable) {
                    continuation.cancel(throwable);
                }
                return;
            }
            default: {
                CloudMessage message = (CloudMessage) this.second;
                Intent intent = message.intent;
                String stringExtra = intent.getStringExtra("google.message_id");
                PendingTask pendingTask;
                // The prefixed message-id extra is preferred, with a fallback to plain message_id.
                // If both are missing or empty, nothing is sent, and an already completed null
                // task is used so the latch listener still runs.
                if (TextUtils.isEmpty(stringExtra == null ? intent.getStringExtra("message_id") : stringExtra)) {
                    pendingTask = TaskResults.completed(null);
                } else {
                    Bundle bundle = new Bundle();
                    Intent intent2 = message.intent;
                    String stringExtra1 = intent2.getStringExtra("google.message_id");
                    bundle.putString("google.message_id",
                            stringExtra1 == null ? intent2.getStringExtra("message_id") : stringExtra1);
                    Intent intent3 = message.intent;
                    if (intent3.hasExtra("google.product_id")) {
                        // result becomes non-null only when the product-id extra exists, which
                        // decides below whether it goes into the bundle; an extra with no int
                        // value reads as 0.
                        integer = intent3.getIntExtra("google.product_id", 0);
                        result = integer;
                    }
                    if (result != null) {
                        bundle.putInt("google.product_id", integer);
                    }
                    Context context = (Context) this.first;
                    bundle.putBoolean("supports_message_handled", true);
                    MessengerClient client = MessengerClient.getInstance(context);
                    int requestId;
                    // Taking and incrementing the counter under the client's lock gives each
                    // concurrent run a distinct request id.
                    synchronized (client) {
                        requestId = client.nextRequestId++;
                    }
                    pendingTask = client.send(new MessageRequest(requestId, 2, bundle, (byte) 0));
                }
                CountDownLatch latch = (CountDownLatch) this.third;
                // The listener is added on both paths, so the latch is released whether or not a
                // message was sent.
                pendingTask.addListener(TaskExecutors.DIRECT, new LatchReleaser(latch));
                return;
            }
        }
    }
}
