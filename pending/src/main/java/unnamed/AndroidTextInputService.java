/*
 * Connects a text field's editing state to the Android input method. Start, stop, show and hide
 * requests are not carried out at once. enqueueCommand appends them to opQueue and posts a
 * TaskRunner to the executor, and it posts a new one only while updateTask is null. updateState
 * copies the new TextEditingState to this service and to every live watcher session and clears the
 * cursor-anchor holder. It then either reports a moved selection, restarts input, or pushes
 * extracted text and the selection to the active sessions. updateInputState gives layout data to
 * the CursorAnchorUpdater under that holder's lock.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.math.MathKt;

public final class AndroidTextInputService implements TextInputService {
    public final View view;
    public final PushSubscriptionManager inputMethodHolder;
    public final DelegatingExecutor executor;
    public final CursorAnchorUpdater stateHolder;
    /**
     * Commands waiting for the posted TaskRunner, with starting room for 16 entries.
     */
    public final ObjectArrayList opQueue;
    /**
     * Non-null once a task has been posted. enqueueCommand posts another task only when this is
     * null, so later commands just join opQueue.
     */
    public TaskRunner updateTask;
    public boolean focused;
    /**
     * Latest editing state known to the service. It starts as empty text with a TextRange.ZERO
     * selection.
     */
    public TextEditingState state;
    public ImeOptions imeOptions;
    public Function1 onEditCommand;
    public Function1 onImeAction;
    public Rect cursorRect;
    /**
     * Holds WeakReference wrappers around TextWatcherSession objects. Entries whose referent has
     * been collected are skipped by updateState, not removed.
     */
    public final ArrayList textWatchers;
    /**
     * Created on first read with LazyThreadSafetyMode.NONE, so that first read takes no lock and
     * must not happen from several threads at once.
     */
    public final Lazy imeManager;

    public AndroidTextInputService(View view, LayoutSource textLayoutPositionProvider, DelegatingExecutor inputCommandProcessorExtraCoroutineContext) {
        PushSubscriptionManager holder = new PushSubscriptionManager(view);
        this.view = view;
        this.inputMethodHolder = holder;
        this.executor = inputCommandProcessorExtraCoroutineContext;
        // Placeholder handlers used until startInputSession installs the session's own handlers.
        this.onEditCommand = new InputCallback((byte) 0);
        this.onImeAction = new InputCallback((byte) 1);
        this.state = new TextEditingState(TextRange.ZERO, 4, "");
        this.imeOptions = ImeOptions.Default;
        this.textWatchers = new ArrayList<>();
        InstanceInitializer initializer = new InstanceInitializer(this, (byte) 22);
        this.imeManager = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
        // Shares inputMethodHolder with the service, so cursor-anchor updates and selection
        // updates reach the same InputMethodManager.
        this.stateHolder = new CursorAnchorUpdater(textLayoutPositionProvider, this.inputMethodHolder);
        this.opQueue = new ObjectArrayList(0, new TextCommand[16]);
    }

    @Override
    public final void startInput() {
        // Only queues the command; unlike startInputSession, it changes neither focus, state nor
        // handlers.
        this.enqueueCommand(TextCommand.StartInput);
    }

    @Override
    public final void showKeyboard() {
        this.enqueueCommand(TextCommand.ShowKeyboard);
    }

    @Override
    public final void stopInput() {
        // Focus and handlers are reset before the command is queued. Edit commands or IME actions
        // that arrive after stopping then reach StopInputCallback objects and not the old
        // session's handlers.
        this.focused = false;
        this.onEditCommand = new StopInputCallback((byte) 28);
        this.onImeAction = new StopInputCallback((byte) 29);
        this.cursorRect = null;
        this.enqueueCommand(TextCommand.StopInput);
    }

    @Override
    public final void startInputSession(TextEditingState value, ImeOptions imeOptions, EditCommandHandler onEditCommand, ImeActionHandler onImeActionPerformed) {
        // The session's state, options and handlers are stored before StartInput is queued, so
        // they are already set when the command sits in opQueue.
        this.focused = true;
        this.state = value;
        this.imeOptions = imeOptions;
        this.onEditCommand = onEditCommand;
        this.onImeAction = onImeActionPerformed;
        this.enqueueCommand(TextCommand.StartInput);
    }

    @Override
    public final void updateState(TextEditingState oldValue, TextEditingState newValue) {
        // Compares against this.state, the value the service last saw, rather than the caller's
        // oldValue.
        boolean sameSelection = TextRange.rangeEquals(this.state.selection, newValue.selection);
        int index = 0;
        // the IME only needs a selection update when selection or composition moved
        boolean needUpdateSelection = !(sameSelection && Intrinsics.areEqual(this.state.composition, newValue.composition));
        // The service's state is replaced before the watcher sessions are refreshed, so both hold
        // the same value.
        this.state = newValue;
        int watcherCount = this.textWatchers.size();
        for (int i = 0; i < watcherCount; i++) {
            TextWatcherSession it = (TextWatcherSession) ((WeakReference) this.textWatchers.get(i)).get();
            if (it != null) {
                it.state = newValue;
            }
        }

        // Any layout data stored by updateInputState is dropped here. The transform goes back to
        // Matrices.DEFAULT rather than null, and the data stays cleared until the next
        // updateInputState call.
        CursorAnchorUpdater updater = this.stateHolder;
        synchronized (updater.lock) {
            updater.state = null;
            updater.imeConfig = null;
            updater.layout = null;
            updater.transform = Matrices.DEFAULT;
            updater.startRect = null;
            updater.endRect = null;
        }

        // When oldValue equals newValue (both null counts as equal), the IME is told only about a
        // selection or composition change. For example, if this.state has selection (2,2), the new
        // selection is (5,5) and there is no composition, the IME gets updateSelection(5, 5, -1,
        // -1).
        if (Intrinsics.areEqual(oldValue, newValue)) {
            if (needUpdateSelection) {
                PushSubscriptionManager imeHolder = this.inputMethodHolder;
                int selectionStart = TextRange.start(newValue.selection);
                int selectionEnd = TextRange.end(newValue.selection);
                TextRange composition = this.state.composition;
                // -1 is passed for both composition ends when there is no composition.
                int compositionStart = composition != null ? TextRange.start(composition.packedValue) : -1;
                TextRange compositionRange = this.state.composition;
                int compositionEnd = compositionRange != null ? TextRange.end(compositionRange.packedValue) : -1;
                ((InputMethodManager) ((Lazy) imeHolder.imeManager).getValue()).updateSelection((View) imeHolder.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
                return;
            }
        } else {
            // Because && binds tighter than ||, input restarts when the text differs, or when the
            // selection is the same but the composition differs. For example, "ab" with selection
            // (2,2) and composition (0,2) going to "ab" with (2,2) and no composition restarts
            // input. A null oldValue never restarts input.
            if (oldValue != null
                    && (!Intrinsics.areEqual(oldValue.text.value, newValue.text.value)
                        || TextRange.rangeEquals(oldValue.selection, newValue.selection)
                            && !Intrinsics.areEqual(oldValue.composition, newValue.composition))) {
                PushSubscriptionManager imeHolder = this.inputMethodHolder;
                ((InputMethodManager) ((Lazy) imeHolder.imeManager).getValue()).restartInput((View) imeHolder.view);
                return;
            }

            // Reached when the text is unchanged and the selection moved, or when oldValue is
            // null. Each active session gets the state, then extracted text if extractEnabled is
            // set, then the selection.
            int size = this.textWatchers.size();
            for (; index < size; index++) {
                TextWatcherSession it = (TextWatcherSession) ((WeakReference) this.textWatchers.get(index)).get();
                if (it != null) {
                    // this.state already holds newValue at this point.
                    TextEditingState value = this.state;
                    PushSubscriptionManager imeHolder = this.inputMethodHolder;
                    if (it.active) {
                        it.state = value;
                        if (it.extractEnabled) {
                            // Extracted text is sent with the session's own token.
                            int token = it.token;
                            ExtractedText text = InputTexts.toExtractedText(value);
                            ((InputMethodManager) ((Lazy) imeHolder.imeManager).getValue()).updateExtractedText((View) imeHolder.view, token, text);
                        }

                        TextRange composition = value.composition;
                        long selection = value.selection;
                        int compositionStart = composition != null ? TextRange.start(composition.packedValue) : -1;
                        TextRange compositionRange = value.composition;
                        int compositionEnd = compositionRange != null ? TextRange.end(compositionRange.packedValue) : -1;
                        int selectionStart = TextRange.start(selection);
                        int selectionEnd = TextRange.end(selection);
                        ((InputMethodManager) ((Lazy) imeHolder.imeManager).getValue()).updateSelection((View) imeHolder.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
                    }
                }
            }
        }
    }

    @Override
    public final void hideKeyboard() {
        this.enqueueCommand(TextCommand.HideKeyboard);
    }

    @Override
    public final void notifyCursorRect(TextContextMenu rect) {
        // Each float edge is rounded on its own. For example, a left edge of 10.4 becomes 10 and a
        // right edge of 20.5 becomes 21.
        this.cursorRect = new Rect(
                MathKt.roundToInt(rect.left), MathKt.roundToInt(rect.top), MathKt.roundToInt(rect.right), MathKt.roundToInt(rect.bottom)
        );
        // The view is scrolled to the cursor only when the watcher list is empty. The check counts
        // entries, including ones whose referent has been collected.
        if (this.textWatchers.isEmpty()) {
            Rect cursorRect = this.cursorRect;
            if (cursorRect != null) {
                // A copy is passed, so the stored cursorRect is not exposed to the view.
                this.view.requestRectangleOnScreen(new Rect(cursorRect));
            }
        }
    }

    @Override
    public final void updateInputState(
            TextEditingState state, ImeConfig imeOptions, TextLayout textFieldValue, Matrix textFieldToRoot, TextContextMenu innerTextFieldBounds, TextContextMenu decorationBoxBounds
    ) {
        // All six values are written together under the lock. An update is sent only if monitoring
        // or a request is pending, otherwise the values wait until one is.
        CursorAnchorUpdater updater = this.stateHolder;
        synchronized (updater.lock) {
            updater.state = state;
            updater.imeConfig = imeOptions;
            updater.layout = textFieldValue;
            updater.transform = textFieldToRoot;
            updater.startRect = innerTextFieldBounds;
            updater.endRect = decorationBoxBounds;
            if (updater.monitoring || updater.requested) {
                updater.sendUpdate();
            }
        }
    }

    public final void enqueueCommand(TextCommand command) {
        this.opQueue.append(command);
        if (this.updateTask == null) {
            TaskRunner task = new TaskRunner(this, (byte) 3);
            this.executor.execute(task);
            this.updateTask = task;
        }
    }
}
