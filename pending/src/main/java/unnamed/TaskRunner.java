/*
 * A Runnable whose work depends on the kind byte, applied to a target that must be the type that
 * case casts to. Kind 0 disposes a publish API's listeners, 1 stops a worker and 2 flushes. Kind 3
 * applies queued input-method operations for a text input service. Kinds 4 and 6 shut down
 * executors, and 5 quits a HandlerThread. Kind 7 refreshes stream-sharing outputs, kind 8
 * completes a FirebaseMessaging task that took too long, and any other kind schedules a transport
 * task. Every throwable is passed through rethrow unchanged.
 */
package unnamed;

import kotlin.Lazy;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskRunner implements Runnable {
    public final byte kind;
    public final Object target;

    public TaskRunner(Object target, byte b) {
        this.kind = b;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    AbstractMap map = (ListenerMap) ((UnRegistablePublishApi) this.target).listeners;
                    // A null listener map means there is nothing to dispose. Otherwise every
                    // listener in it is disposed.
                    if (map != null) {
                        for (Listener listener : (Collection<Listener>) map.values()) {
                            listener.dispose();
                        }
                    }
                    return;
                }
                case 1:
                    ((Worker) this.target).stop();
                    return;
                case 2:
                    ((Flusher) this.target).flush();
                    return;
                case 3: {
                    AndroidTextInputService androidTextInputService = (AndroidTextInputService) this.target;
                    PushSubscriptionManager pushSubscriptionManager = androidTextInputService.inputMethodHolder;
                    androidTextInputService.updateTask = null;
                    x56 opQueue = androidTextInputService.opQueue;
                    View view = androidTextInputService.view;
                    // Another view's editor is checked only when this view is unfocused. If this
                    // view is focused, or the focused view elsewhere is not a text editor, the
                    // queued ops are applied.
                    if (!view.isFocused()) {
                        View findFocus = view.getRootView().findFocus();
                        if (findFocus != null && findFocus.onCheckIsTextEditor()) {
                            // another text editor holds the focus: drop the queued ops
                            opQueue.h();
                            return;
                        }
                    }
                    Object[] elements = opQueue.e;
                    int size = opQueue.X;
                    // null means no op decided it; later ops override earlier ones
                    Boolean startInput = null;
                    Boolean showKeyboard = null;
                    // Ordinal 0 sets both flags to TRUE, and ordinal 1 sets both to FALSE.
                    // Ordinals 2 and 3 set showKeyboard only, and only while startInput is not
                    // FALSE. Example: queue [0, 1, ShowKeyboard] leaves startInput FALSE and
                    // showKeyboard FALSE, so the keyboard is hidden and input is restarted.
                    for (int index = 0; index < size; index++) {
                        ImeOp imeOp = (ImeOp) elements[index];
                        int ordinal = imeOp.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2 && ordinal != 3) {
                                    Fail.fail();
                                    return;
                                }
                                if (!Objects2.equal(startInput, Boolean.FALSE)) {
                                    showKeyboard = imeOp == ImeOp.ShowKeyboard;
                                }
                            } else {
                                showKeyboard = Boolean.FALSE;
                                startInput = showKeyboard;
                            }
                        } else {
                            showKeyboard = Boolean.TRUE;
                            startInput = showKeyboard;
                        }
                    }
                    // The queue is cleared before any action runs, so these ops are applied only
                    // once.
                    opQueue.h();
                    // Call order matters. When starting input, restartInput runs before the
                    // keyboard is shown. When stopping input, it runs after the keyboard is
                    // hidden.
                    if (Objects2.equal(startInput, Boolean.TRUE)) {
                        ((InputMethodManager) ((Lazy) pushSubscriptionManager.inputMethodManager).getValue()).restartInput((View) pushSubscriptionManager.view);
                    }
                    if (showKeyboard != null) {
                        if (showKeyboard) {
                            ((InputSession) ((ValueHolder) pushSubscriptionManager.localStore).value).show();
                        } else {
                            ((InputSession) ((ValueHolder) pushSubscriptionManager.localStore).value).hide();
                        }
                    }
                    if (Objects2.equal(startInput, Boolean.FALSE)) {
                        ((InputMethodManager) ((Lazy) pushSubscriptionManager.inputMethodManager).getValue()).restartInput((View) pushSubscriptionManager.view);
                    }
                    return;
                }
                case 4: {
                    Object executors = this.target;
                    Iterator shutdownIterator = ((ArrayList) executors).iterator();
                    // All executors are interrupted first and only then awaited, so they wind down
                    // together. Each await waits at most one second.
                    while (shutdownIterator.hasNext()) {
                        ((ExecutorService) shutdownIterator.next()).shutdownNow();
                    }
                    Iterator awaitIterator = ((ArrayList) executors).iterator();
                    while (awaitIterator.hasNext()) {
                        ((ExecutorService) awaitIterator.next()).awaitTermination(1L, TimeUnit.SECONDS);
                    }
                    return;
                }
                case 5: {
                    HandlerThread handlerThread = (HandlerThread) this.target;
                    handlerThread.quit();
                    // The wait for the thread to end is bounded at one second.
                    handlerThread.join(1000L);
                    return;
                }
                case 6: {
                    ExecutorService executorService = (ExecutorService) this.target;
                    executorService.shutdownNow();
                    executorService.awaitTermination(1L, TimeUnit.SECONDS);
                    return;
                }
                case 7: {
                    StreamSharingControl streamSharingControl = (StreamSharingControl) this.target;
                    if (streamSharingControl.pending) {
                        // pending is cleared first, so several queued runs do only one update
                        // until pending is set again.
                        streamSharingControl.pending = false;
                        InputSession session = streamSharingControl.session;
                        StreamNode node = (StreamNode) session.owner;
                        ThreadChecks.checkMainThread();
                        // Outputs are rebuilt only when the node has a camera. The secondary
                        // camera id stays null unless a secondary camera exists.
                        if (node.getCamera() != null) {
                            Logs.debug("StreamSharing", "StreamSharing.Control updateConfigAndOutput");
                            String cameraId = node.getCameraId();
                            String secondaryCameraId = null;
                            if (node.getSecondaryCamera() != null) {
                                secondaryCameraId = node.getSecondaryCamera().getCameraInfo().getCameraId();
                            }
                            StreamSettings streamSettings = node.streamSettings;
                            OutputConfig outputConfig = node.outputConfig;
                            // The output config must already be set, or requireNonNull throws
                            // here.
                            Objects.requireNonNull(outputConfig);
                            node.updateOutputs(cameraId, secondaryCameraId, streamSettings, outputConfig, node.secondarySettings);
                            node.notifyUpdated();
                            StreamSharingControl control = node.control;
                            ThreadChecks.checkMainThread();
                            // After the node's own outputs are updated, every child of its control
                            // is refreshed.
                            for (ChildStream child : (HashSet<ChildStream>) control.children) {
                                control.refreshChild(child);
                            }
                        }
                    }
                    return;
                }
                case 8: {
                    ServiceTask serviceTask = (ServiceTask) this.target;
                    Log.w("FirebaseMessaging", "Service took too long to process intent: " + serviceTask.intent.getAction() + " finishing.");
                    // The warning names the intent's action, and then the task is completed with a
                    // null result.
                    serviceTask.taskCompletion.setResult(null);
                    return;
                }
                default: {
                    TransportOwner transportOwner = (TransportOwner) this.target;
                    ((Scheduler) transportOwner.scheduler).schedule(new TransportContextHelper(transportOwner));
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // lets checked exceptions from join and awaitTermination pass through run()
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the cast is not checked at
        // runtime and the original throwable leaves as is. This method never returns normally.
        throw (T) thrown;
    }
}
