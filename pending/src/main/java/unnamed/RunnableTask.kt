/*
 * Runs one of many unrelated actions chosen by kind, casting target to the type that kind expects,
 * so a kind paired with the wrong target fails with ClassCastException when run. Most kinds make a
 * single call on the target; kinds 18, 19, 26 and 27 go through private helpers. Kind 4 moves
 * every spring animation registered with a FrameScheduler forward by one frame, then posts itself
 * again through the Choreographer while any remain. Kinds 16, 18, 19, 26 and 27 take a lock from
 * the target before they touch its shared fields.
 */
package unnamed

import android.animation.ValueAnimator
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.os.Trace
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.sidesheet.SideSheetBehavior
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class RunnableTask(val target: Any?, val kind: Byte) : Runnable {
    override fun run() {
        when (kind.toInt()) {
    0 -> {
        (target as ScheduledAction).execute()
    }
    1 -> {
        // Layout is measured first so the semantics check runs on a current tree. The checking
        // flag is cleared only after both steps return, so an exception leaves it true.
        val s = target as SemanticsOwnerHolder
        Trace.beginSection("Compose:semantics:measureAndLayout")
        try {
            s.view.measureAndLayout(true)
        } finally {
            Trace.endSection()
        }
        Trace.beginSection("Compose:semantics:checkForSemanticsChanges")
        try {
            s.checkForSemanticsChanges()
        } finally {
            Trace.endSection()
        }
        s.checkingForSemanticsChanges = false
    }
    2 -> {
        val s = target as ContentCaptureHolder
        if (s.isEnabled()) {
            Trace.beginSection("ContentCapture:changeChecker")
            try {
                s.view.measureAndLayout(true)
                // Each id seen on the last pass but now absent queues one VIEW_DISAPPEAR event and
                // signals eventChannel; e.g. previous {1,2,3} and current {1,3} queue one event,
                // for 2.
                s.previousNodeIds.forEach { id -> if (!s.currentSemanticsNodes().contains(id)) { s.pendingEvents.add(ContentCaptureEvent(id, s.eventTime, ContentCaptureEventType.VIEW_DISAPPEAR, null)); s.eventChannel.trySend(Unit) } }
                Trace.beginSection("ContentCapture:sendAppearEvents")
                try {
                    // Appear events come from comparing the current root against the previous root
                    // snapshot.
                    s.sendAppearEvents(s.view.semanticsOwner.rootNode(), s.previousRoot)
                } finally {
                    Trace.endSection()
                }
                // The snapshot is replaced only after both passes, so both compare against the
                // same previous state.
                s.updatePreviousNodes(s.currentSemanticsNodes())
                s.notifyChanges()
                // This is cleared inside the try, so if any step throws the flag stays true.
                s.checkingForChanges = false
            } finally {
                Trace.endSection()
            }
        }
    }
    3 -> {
        val h = (target as TextActionModeController).actionMode
        if (h != null) {
            h.finish()
        }
    }
    4 -> {
        // The scheduler used is the one held by target's owner. The two clock readings are taken
        // back to back: frameStartTime stamps the animators, and realStartTime decides whether
        // delayed starts are due.
        val scheduler = (target as FrameScheduler).owner.value as FrameScheduler
        val frameStartTime = SystemClock.uptimeMillis()
        val animators = scheduler.animationCallbacks
        val realStartTime = SystemClock.uptimeMillis()
        // The size is read on every pass, as the list may grow while frames are handled.
        var index = 0
        while (index < animators.size) {
            val animator = animators[index]
            index++
            if (animator != null) {
                // An animator with a delayed start is skipped each frame until that time is
                // strictly earlier than realStartTime. Then its entry is removed and it runs
                // normally from that frame on.
                val pendingStart = scheduler.delayedStartTimes
                val pendingStartTime = pendingStart.get(animator) as Long?
                if (pendingStartTime != null) {
                    if (pendingStartTime < realStartTime) {
                        pendingStart.remove(animator)
                    } else {
                        continue
                    }
                }
                val lastFrameTime = animator.lastFrameTime
                // A lastFrameTime of zero marks the first frame: only the timestamp is stored and
                // the current value pushed, with no spring step.
                if (lastFrameTime == 0L) {
                    animator.lastFrameTime = frameStartTime
                    animator.setPropertyValue(animator.value)
                } else {
                    animator.lastFrameTime = frameStartTime
                    val globalInstance = FrameScheduler.getInstance()
                    val durationScale = globalInstance.durationScale
                    // Elapsed time is divided by the global duration scale, so 16 ms at scale 0.5
                    // counts as 32 ms. A scale of 0 uses 2147483647 ms instead.
                    val elapsedTime = if (durationScale == 0f) 2147483647L else ((frameStartTime - lastFrameTime) / durationScale).toLong()
                    var finishedNow: Boolean
                    // An end request jumps straight to the final position, first adopting any
                    // pending target, and finishes the animator this frame. Float.MAX_VALUE means
                    // no pending target.
                    if (animator.endRequested) {
                        if (animator.pendingPosition != Float.MAX_VALUE) {
                            animator.spring.finalPosition = animator.pendingPosition.toDouble()
                            animator.pendingPosition = Float.MAX_VALUE
                        }
                        animator.value = animator.spring.finalPosition.toFloat()
                        animator.velocity = 0f
                        animator.endRequested = false
                        finishedNow = true
                    } else {
                        val spring = animator.spring
                        val currentPosition = animator.value
                        val velocity = animator.velocity
                        var isAtTarget: Boolean
                        var updatedPosition: Float

                        // A pending target is applied halfway through the step. The spring runs
                        // half the elapsed time toward the old final position, then switches
                        // target and runs the other half. Integer halving runs 33 ms as two 16 ms
                        // steps.
                        if (animator.pendingPosition != Float.MAX_VALUE) {
                            val result = spring.updateValues(elapsedTime / 2, currentPosition, velocity)
                            val newPosition = result.value
                            val newVelocity = result.velocity
                            spring.finalPosition = animator.pendingPosition.toDouble()
                            animator.pendingPosition = Float.MAX_VALUE
                            val finalResult = spring.updateValues(elapsedTime / 2, newPosition, newVelocity)
                            animator.value = finalResult.value
                            animator.velocity = finalResult.velocity
                        } else {
                            val crossedResult = spring.updateValues(elapsedTime, currentPosition, velocity)
                            animator.value = crossedResult.value
                            animator.velocity = crossedResult.velocity
                        }
                        // The value is clamped to [minValue, maxValue] before the rest test, so an
                        // overshoot past the range is judged at the bound.
                        animator.value = Math.max(animator.value, animator.minValue)
                        animator.value = Math.min(animator.value, animator.maxValue)
                        updatedPosition = animator.value
                        val updatedVelocity = animator.velocity
                        val sp = animator.spring
                        // At rest only when speed is below velocityThreshold and distance to the
                        // final position is below valueThreshold. For example, thresholds 0.5 and
                        // 0.01 accept velocity 0.3 at 0.995 when the target is 1.0.
                        isAtTarget = if (Math.abs(updatedVelocity) < sp.velocityThreshold) {
                            Math.abs(updatedPosition - sp.finalPosition.toFloat()) < sp.valueThreshold
                        } else {
                            false
                        }
                        if (isAtTarget) {
                            // On reaching rest the value snaps to the final position with zero
                            // velocity, so the last value written is exactly the target.
                            animator.value = animator.spring.finalPosition.toFloat()
                            animator.velocity = 0f
                            finishedNow = true
                        } else {
                            finishedNow = false
                        }
                    }
                    // Clamped again because the end-request and snap paths set the value after the
                    // earlier clamp.
                    animator.value = Math.min(animator.value, animator.maxValue)
                    animator.value = Math.max(animator.value, animator.minValue)
                    animator.setPropertyValue(animator.value)
                    if (finishedNow) {
                        val listeners = animator.endListeners
                        animator.running = false
                        val globalInstance2 = FrameScheduler.getInstance()
                        // The global instance's list slot is nulled rather than removed, so
                        // indices stay stable while the list is being walked. listDirty marks the
                        // list for compaction.
                        globalInstance2.delayedStartTimes.remove(animator)
                        val spFinished = globalInstance2.animationCallbacks
                        val idx = spFinished.indexOf(animator)
                        if (idx >= 0) {
                            spFinished[idx] = null
                            globalInstance2.listDirty = true
                        }
                        // Reset so a restarted animator takes the first-frame path again.
                        animator.lastFrameTime = 0L
                        animator.startValueIsSet = false
                        for (i2 in 0 until listeners.size) {
                            if (listeners[i2] != null) {
                                val listener = listeners[i2] as AnimationEndListener
                                val positionInRange = animator.value
                                // Any registered end listener ends in a NullPointerException.
                                if (positionInRange < 1f) {
                                    throw NullPointerException()
                                }
                                throw NullPointerException()
                            }
                        }
                        // Null listener slots are removed from the end backwards, so the indices
                        // of unvisited entries do not shift.
                        var listenerIndex2 = listeners.size - 1
                        while (listenerIndex2 >= 0) {
                            if (listeners[listenerIndex2] == null) {
                                listeners.removeAt(listenerIndex2)
                            }
                            listenerIndex2--
                        }
                    }
                }
            }
        }
        // Compaction runs after the frame loop, walking backwards, so no index shifts while
        // animators are being visited.
        if (scheduler.listDirty) {
            var i = animators.size - 1
            while (i >= 0) {
                if (animators[i] == null) {
                    animators.removeAt(i)
                }
                i--
            }
            // When no animators are left, on API 33 and above the duration-scale listener is
            // unregistered and its holder cleared.
            if (animators.size == 0 && Build.VERSION.SDK_INT >= 33) {
                val vendorKey = scheduler.durationScaleListenerHolder
                ValueAnimator.unregisterDurationScaleChangeListener(vendorKey.value as DurationScaleListener)
                vendorKey.value = null
            }
            scheduler.listDirty = false
        }
        // Another frame callback is posted only while animators remain, so the per-frame loop
        // stops once all have finished.
        if (animators.size > 0) {
            val choreographer = scheduler.choreographerHolder
            val syncProxy = scheduler.frameTask
            val frameRunnable = FrameCallbackTask(syncProxy, 0)
            val choreographerInstance = choreographer.value as Choreographer
            choreographerInstance.postFrameCallback(frameRunnable)
        }
    }
    // Kinds 5 and 6 cancel the target's scope. CoroutineScope.cancel throws IllegalStateException
    // if the scope has no Job.
    5 -> {
        (target as ScopeOwner).scope.cancel()
    }
    6 -> {
        (target as ChatSupport).scope.cancel()
    }
    7 -> {
        val s = target as RunBlockingHolder
        // Blocks the calling thread until SuspendBlock completes.
        runBlocking(block = SuspendBlock(s, null, 9))
    }
    8 -> {
        val s = target as Runnable
        // Priority -3 applies to the calling thread and still holds after the runnable returns.
        Process.setThreadPriority(-3)
        s.run()
    }
    9 -> {
        (target as ResultCallback).invoke(null)
    }
    10 -> {
        val s = target as PendingRunnable
        // Runs the stored runnable once and then clears it; if run throws, the field keeps its
        // value.
        val runnable = s.runnable
        if (runnable != null) {
            runnable.run()
            s.runnable = null
        }
    }
    11 -> {
        DeferredWork.process(target as DeferredWork)
    }
    12 -> {
        (target as TaskHandle).close()
    }
    13 -> {
        val s = target as ContentUpdater
        // Kinds 13 and 14 set their force flag before calling update or refresh, and do not reset
        // it here.
        s.forceUpdate = true
        s.update()
    }
    14 -> {
        val s = target as LayoutRefresher
        s.forceRefresh = true
        s.refresh()
    }
    15 -> {
        val resources = (target as ResourceOwner).resources
        if (resources != null) {
            // A null map is skipped; every value must be a ManagedResource or the cast fails.
            for (resource in resources.values) {
                (resource as ManagedResource).release()
            }
        }
    }
    16 -> {
        val s = target as FontLoadState
        val lock = s.lock
        // Returns without fetching anything when no callback is registered, checked under the
        // lock.
        synchronized(lock) {
            if (s.callback == null) {
                return
            }
        }
        try {
            val fontInfo = s.fetchFont()
            val result = fontInfo.resultCode
            if (result == 2) {
                synchronized(s.lock) {}
            }
            // Any nonzero result code becomes a RuntimeException, which the catch below reports
            // through onFailed.
            if (result != 0) {
                throw RuntimeException("fetchFonts result is not OK. (" + result + ")")
            }
            val ss = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val compatInfo = arrayOf(fontInfo)
                Trace.beginSection("TypefaceCompat.createFromFontInfo")
                val typeface = try {
                    TypefaceFactory.impl.createFromFontInfo(s.context, compatInfo, 0)
                } finally {
                    Trace.endSection()
                }

                val cacheBuffer = FileBuffers.mapFile(s.context, fontInfo.uri)
                // Both the typeface and the mapped file are required; either being null is
                // reported as a failure.
                if (cacheBuffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }

                Trace.beginSection("EmojiCompat.MetadataRepo.create")
                try {
                    EmojiMetadata(typeface, CompatImpl.readMetadata(cacheBuffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // The callback is read again under the lock, so one cleared during the fetch is not
            // called. cleanUp runs on both success and failure.
            synchronized(s.lock) {
                s.callback?.onLoaded(ss)
            }
            s.cleanUp()
        } catch (ex: Throwable) {
            synchronized(s.lock) {
                val cfg = s.callback
                cfg?.onFailed(ex)
            }
            s.cleanUp()
        }
    }
    17 -> {
        // An empty collection passes silently; any item makes it throw the failure built from the
        // iterator.
        val iterator = (target as IterableHolder).items.iterator()
        if (iterator.hasNext()) {
            throw Failures.fromIterator(iterator)
        }
    }
    18 -> {
        flushPendingRequest()
    }
    19 -> {
        refreshSubscriptions()
    }
    // A null target is ignored.
    20 -> {
        (target as Job?)?.cancel()
    }
    21 -> {
        (target as ViewHolderTask).execute()
    }
    22 -> {
        (target as ActionTarget).perform()
    }
    23 -> {
        val s = target as LifecycleHolder
        val now = s.registry
        // Pause is sent whenever nothing is resumed; paused records it for the stop check below.
        if (s.resumedCount == 0) {
            s.paused = true
            now.handleEvent(LifecycleEvent.ON_PAUSE)
        }

        // Stop is sent only after pause has been sent and nothing is started.
        if (s.startedCount == 0 && s.paused) {
            now.handleEvent(LifecycleEvent.ON_STOP)
            s.stopped = true
        }
    }
    24 -> {
        PendingDispatcher.dispatch(target as PendingDispatcher)
    }
    25 -> {
        val s = target as LaunchHolder
        val ownerId: Int = s.count
        val canDelete = ownerId > 0
        // compareAndSet runs first, so started flips on the first run even when count is 0, and no
        // later run launches. A launch needs count above 0 on that first run.
        if (s.started.compareAndSet(false, true) && canDelete) {
            s.owner.coroutineScope.launch(s.context, block = LaunchBlock(s, null, 0))
        }
    }
    26 -> {
        enableOrientationListener()
    }
    27 -> {
        persistTopicQueue()
    }
    28 -> {
        val c = (target as LocalStore).behavior as SideSheetBehavior<*>
        val sidesheetWidgetListeners = c.J
        // J is reset to 0 only when it equals 2.
        if (sidesheetWidgetListeners == 2 &&
            sidesheetWidgetListeners != 0
        ) {
            c.J = 0
        }
    }
    else -> {
        // Any kind outside 0 to 28, negatives included, shows the soft keyboard for the target
        // view.
        val e = target as View
        val systemService = e.context.getSystemService("input_method")
        (systemService as InputMethodManager).showSoftInput(e, 0)
    }
}
    }

    /**
     * Under the lock it clears the pending task. Any pending request is taken, nulled, then
     * submitted, so each stored request is submitted at most once.
     */
    private fun flushPendingRequest() {
        val s = target as SyncSession
        synchronized(s.lock) {
            s.pendingTask = null
            val request = s.pendingRequest
            if (request != null) {
                s.pendingRequest = null
                s.submit(request)
            }
        }
    }

    /**
     * Does nothing while setupContext is null. Otherwise it calls update, then under the registry
     * lock refreshes the entry for each key the registry holds, skipping keys it lacks.
     */
    private fun refreshSubscriptions() {
        val s = target as SubscriptionHolder
        val sub = s.setupContext as CameraSetupContext?
        if (sub != null) {
            s.update()
            val registry = s.registry as SubscriptionRegistry
            val keys = s.keys as HashSet<SubscriptionKey>
            synchronized(registry.lock) {
                for (key in keys) {
                    if (registry.subscriptions.containsKey(key)) {
                        registry.refresh(registry.subscriptions.get(key) as SubscriptionEntry)
                    }
                }
            }
        }
    }

    /**
     * Under the lock, a released holder or one with no listeners is left alone. The listener is
     * created on first use, stored, and reused by later calls.
     */
    private fun enableOrientationListener() {
        val orientationHolder = target as OrientationHolder

        synchronized(orientationHolder.lock) {
            if (orientationHolder.released) {
                return
            }

            if (orientationHolder.listeners.isEmpty()) {
                return
            }

            var listener = orientationHolder.orientationListener
            if (listener == null) {
                listener = DisplayOrientationListener(orientationHolder, orientationHolder.context)
                orientationHolder.orientationListener = listener
            }

            listener.enable()
        }
    }

    /**
     * Entries are joined with a trailing comma, so [a, b] becomes "a,b,". The queue's own lock is
     * held during iteration, and apply writes the preference asynchronously.
     */
    private fun persistTopicQueue() {
        val s = target as PushSubscriptionManager
        synchronized(s.topicQueue) {
            val builder = StringBuilder()
            s.topicQueue.forEach { builder.append(it).append(",") }
            s.prefs.edit().putString("topic_operation_queue", builder.toString()).apply()
        }
    }
}
