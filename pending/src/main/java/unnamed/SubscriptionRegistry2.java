/*
 * Forwards frame lifecycle calls to registered capture subscriptions. start stamps each with a
 * timestamp range, advance feeds metadata to those still waiting, and complete hands the captured
 * frame to finished ones and drops them. The list is copy-on-write, so each loop walks a snapshot
 * and can safely remove entries inside complete.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SubscriptionRegistry2 implements FrameCallbacks, CaptureLifecycle {
    /**
     * Every method casts entries to CaptureSubscription, so any other ImageCapturedListener would
     * fail with ClassCastException.
     */
    public final CopyOnWriteArrayList subscriptions = new CopyOnWriteArrayList<>();

    @Override
    public final void start(FrameInfo frameInfo) {
        frameInfo.getClass();
        Iterator iterator = this.subscriptions.iterator();
        while (iterator.hasNext()) {
            ImageCapturedListener listener = (ImageCapturedListener) iterator.next();
            long timestamp = frameInfo.timestamp();
            CaptureSubscription subscription = (CaptureSubscription) listener;
            // The lock keeps the null check and the assignment together, so only the first start
            // call sets timestampRange.
            synchronized (subscription) {
                if (subscription.timestampRange == null) {
                    subscription.timestampRange = new TimestampRange(timestamp);
                }
            }
        }
    }

    @Override
    public final void advance(FrameInfo frameInfo, long timestamp, FrameMetadata frameMetadata) {
        frameInfo.getClass();
        Iterator iterator = this.subscriptions.iterator();
        while (iterator.hasNext()) {
            CaptureSubscription subscription = (CaptureSubscription) (ImageCapturedListener) iterator.next();
            // A subscription whose result has already completed gets no more metadata.
            if (subscription.result.isCompleted()) {
                continue;
            }
            subscription.onCaptureResult(frameInfo.timestamp(), frameMetadata);
        }
    }

    @Override
    public final void complete(FrameInfo frameInfo, long timestamp, CapturedFrame frame) {
        Iterator iterator = this.subscriptions.iterator();
        while (iterator.hasNext()) {
            ImageCapturedListener listener = (ImageCapturedListener) iterator.next();
            CaptureSubscription subscription = (CaptureSubscription) listener;
            boolean completed = subscription.result.isCompleted();
            boolean finished = false;
            // For a completed result, the frame completes the job only when lastResult exists and
            // this timestamp is at or past it. With lastResult at 100, a timestamp of 100
            // completes it, while 90 keeps it waiting. With no lastResult, the subscription is
            // dropped without a frame.
            if (completed) {
                ResultMarker lastResult = subscription.lastResult;
                if (lastResult != null && timestamp >= lastResult.timestamp) {
                    subscription.job.complete(frame);
                    finished = true;
                } else if (lastResult == null) {
                    finished = true;
                }
            } else if (subscription.onCaptureResult(frameInfo.timestamp(), (FrameMetadata) frame.metadata)) {
                subscription.job.complete(frame);
                finished = true;
            }
            if (finished) {
                this.subscriptions.remove(listener);
            }
        }
    }

    @Override
    public final void disposeAll() {
        // disposeAll, releaseAll and cancelAll each cancel every subscription but leave it in the
        // list.
        Iterator iterator = this.subscriptions.iterator();
        while (iterator.hasNext()) {
            ((CaptureSubscription) (ImageCapturedListener) iterator.next()).cancel();
        }
    }

    @Override
    public final void releaseAll() {
        Iterator iterator = this.subscriptions.iterator();
        while (iterator.hasNext()) {
            ((CaptureSubscription) (ImageCapturedListener) iterator.next()).cancel();
        }
    }

    @Override
    public final void cancelAll() {
        Iterator iterator = this.subscriptions.iterator();
        while (iterator.hasNext()) {
            ((CaptureSubscription) (ImageCapturedListener) iterator.next()).cancel();
        }
    }
}
