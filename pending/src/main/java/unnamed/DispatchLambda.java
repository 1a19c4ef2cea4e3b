/*
 * Packs many unrelated zero-argument closures into one Function0 class: the opcode picks a branch,
 * and the receiver and payload are cast to the types that branch needs. Some branches only forward
 * a field of the payload to a callback. Others remove list entries, test camera stream use cases,
 * build a PendingIntent, place a text handle, swap line breaks in text, create an executor on
 * first need, or set a state-flow flag. Branches that only have side effects return Unit; the rest
 * return their computed value (a Boolean, Integer, PackedOffset, Executor, snapshot or query
 * result), or null in the unmatched cases.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.PendingIntent;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.work.impl.WorkDatabase;

import com.brireria.android.features.wallet_connector.viewmodels.WalletConnectorRequestViewModel;
import com.brireria.android.ui.AppViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlinx.coroutines.flow.MutableStateFlow;

import uniffi.gemstone.GemHeaderAmount;
import uniffi.gemstone.GemPerpetualMarketItem;
import uniffi.gemstone.GemTransactionRow;
import uniffi.gemstone.GemValidatorRow;
import uniffi.gemstone.BrireRiaRow;
import uniffi.gemstone.SupportMessageLink;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class DispatchLambda implements Function0 {
    public final byte opcode;
    public final Object receiver;
    public final Object payload;

    /**
     * General constructor: the opcode must match the receiver and payload types its branch casts
     * to, or invoke throws ClassCastException.
     */
    public DispatchLambda(Object receivers, Object payloads, byte op) {
        opcode = op;
        receiver = receivers;
        payload = payloads;
    }
    /**
     * Fixes the opcode to 14 and discards the Registry argument; the Annotated becomes the
     * receiver and the ErrorListener the payload, which is how case 14 reads them.
     */
    public DispatchLambda(Registry receivers, Annotated payloads, ErrorListener errorListener) {
        opcode = 14;
        receiver = payloads;
        payload = errorListener;
    }
    @Override
    public final Object invoke() {
        switch(opcode) {
            case 0:
                ((Callback)receiver).invoke((SessionResponse) payload);
                return Unit.INSTANCE;
            case 1:
                ((Callback)receiver).invoke((SessionRequest) payload);
                return Unit.INSTANCE;
            case 2:
                {
                    final NavScope scope = (NavScope) receiver;
                    final ScopeSnapshot nav = (ScopeSnapshot) payload;

                    // Acts only when the scope differs from the snapshot's own scope. It then
                    // drops the children accepted by a ScopeFilter built from this scope, and
                    // notifies the pending update's owner; if there is no pending update or no
                    // owner, nothing is notified.
                    if (!Equality.areEqual(scope, nav.scope)) {
                        ArrayList children = nav.children;
                        ListUtils.removeMatching(new ScopeFilter(scope, (byte) 5), children);
                        PendingUpdate pending = nav.pending;
                        if (pending != null) {
                            UpdateOwner owner = pending.owner;
                            if (owner != null) {
                                owner.notifyUpdate(pending, null);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }

            case 3:
                // Returns the query's own result instead of Unit.
                return ((DatabaseQuery)receiver).invoke((WorkDatabase)payload);
            case 4:
                ((Callback)receiver).invoke((MessageItem)payload);
                return Unit.INSTANCE;
            case 5:
                ((Callback)receiver).invoke(((SupportMessageLink)payload).getUrl());
                return Unit.INSTANCE;
            case 6:
                ((Callback)receiver).invoke(((MessagePart)payload).text);
                return Unit.INSTANCE;

            case 7:
                {
                    final CaptureCard card = (CaptureCard)receiver;
                    final List items = (List)payload;
                    Option option = OptionHolder.DEFAULT;

                    final CharacteristicsSource pref = card.characteristics;
                    boolean supported = false;
                    // The stream use case key is read only on API 33 and above; on older versions
                    // the result stays false.
                    if (Build.VERSION.SDK_INT >= 33) {
                        final CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                        final long[] useCases = (long[]) ((CameraCharacteristicsSource)pref).get(key);

                        // A null or empty use-case array gives false even when items is empty.
                        // With a non-empty array and no items, the loop sets true at once. For
                        // example, use cases {1, 4} with item ids 1 and 4 give true, while ids 1
                        // and 2 stop at 2 and give false.
                        if (useCases != null && useCases.length != 0) {
                            final HashSet set = new HashSet<>();

                            for(long v : useCases) {
                                set.add(v);
                            }

                            final Iterator iterator = items.iterator();

                            // supported only when every item's use case is available
                            do {
                                if (!iterator.hasNext()) {
                                    supported = true;
                                    break;
                                }
                            } while (set.contains(((ItemWrapper)iterator.next()).info.id));
                        }
                    }
                    return supported;
                }

            case 8:
                {
                    final WalletNavigator vm = (WalletNavigator)this.receiver;
                    final TrackedEntry entry = (TrackedEntry)payload;
                    // Removes this entry from the navigator's entries collection; the return value
                    // of remove is ignored.
                    vm.entries.remove(entry);
                    return Unit.INSTANCE;
                }

            case 9:
                {
                    final Callback listener = (Callback)receiver;
                    final GemHeaderAmount header = (GemHeaderAmount)payload;
                    listener.invoke(GemMappers.toAsset(header.getAsset()).id);
                    return Unit.INSTANCE;
                }

            case 10:
                {
                    int id;
                    String string;
                    final Context context = (Context)receiver;
                    final TextClassification classification = (TextClassification)payload;
                    string = classification.getText();
                    if (string != null) {
                        // Derives the request code from the text's hash so that different texts
                        // get separate PendingIntents; null text uses 0.
                        id = string.hashCode();
                    } else {
                        id = 0;
                    }
                    PendingIntent requestCode = PendingIntent.getActivity(context, id, classification.getIntent(), 201326592);
                    IntentUtils.consume(requestCode);
                    return Unit.INSTANCE;
                }

            case 11:
                {
                    final TextContextNode ctx = (TextContextNode)receiver;
                    final DeltaHolder delta = (DeltaHolder)payload;

                    // The measurer is invalidated on every call, before the multiplier is chosen.
                    ctx.measurer.invalidate();
                    int one;
                    // The multiplier is 1 only when the node is visible and the setting read from
                    // its composition local is enabled; otherwise it is 2.
                    if (ctx.visible && ((FlagProvider)(LocalValue)NodeLocals.currentValueOf(ctx, LocalKeys.settingsKey)).isEnabled()) {
                        one = 1;
                    } else {
                        one = 2;
                    }
                    // Returns the multiplier times the current sign, then flips the stored sign,
                    // so repeated calls alternate. For example, sign 1 with multiplier 2 returns 2
                    // and leaves -1, so the next such call returns -2.
                    int flags = delta.sign;
                    delta.sign = flags * -1;
                    return one * flags;
                }

            case 12:
                {
                    JobHolder jobHolder = (JobHolder)this.receiver;
                    SessionHolder session = (SessionHolder)this.payload;
                    // The controller's session is closed only while the job holder is not closed
                    // and the controller is attached.
                    if (!jobHolder.closed) {
                        ControllerNode controller = session.controller;
                        if (controller.attached) {
                            CountdownTimer.close(controller.session);
                        }
                    }
                    return Unit.INSTANCE;
                }

            case 13:
                {
                    final Releasable holder = (Releasable)this.receiver;
                    // The size is kept packed; later its upper 32 bits are read as an int and
                    // halved to give the allowed horizontal drift.
                    long size = ((Size2) ((MutableState) this.payload).getValue()).packed;
                    PackedOffset anchor = holder.getAnchorOffset();
                    // packed form of an unspecified offset
                    long position = 9205357640488583168L;
                    if (anchor != null) {
                        long offset = anchor.packed;
                        AnnotatedText text = holder.getText();
                        if (text != null && text.text.length() != 0) {
                            SelectionMode mode = (SelectionMode)holder.mode.getValue();
                            int branch;
                            // A null mode leaves the position unspecified.
                            if (mode == null) {
                                branch = -1;
                            } else {
                                branch = SelectionModeMappings.ORDINALS[mode.ordinal()];
                            }

                            if (branch != -1) {
                                long bound;
                                // Mapped cases 1 and 2 take the upper 32 bits of the selection
                                // range and case 3 the lower 32 bits. Any other mapped value calls
                                // Fail.noMatch and returns null.
                                if (branch != 1 && branch != 2) {
                                    if (branch != 3) {
                                        Fail.noMatch();
                                        return null;
                                    }
                                    long range = holder.getSelection().range;
                                    int kind = PackedRange.KIND;
                                    bound = range & 0xffffffffL;
                                } else {
                                    long range = holder.getSelection().range;
                                    int kind = PackedRange.KIND;
                                    bound = range >> 32;
                                }
                                int start = (int) bound;

                                TextLayout layout = holder.layoutState;
                                if (layout != null) {
                                    LayoutResult result = layout.getLayoutResult();
                                    if (result != null) {
                                        TextLayout current = holder.layoutState;
                                        if (current != null) {
                                            AnnotatedText source = (AnnotatedText)current.input.value;
                                            if (source != null) {
                                                // Maps the selection offset through offsetMapping,
                                                // then clamps it to 0 to the length of the layout's
                                                // input text, so the line lookup never gets an
                                                // offset outside the text.
                                                int location = MathUtils.clampInt(holder.offsetMapping.toOffset(start), 0, source.text.length());
                                                // The anchor is moved by the layout's parent
                                                // transform; its upper 32 bits hold x as float bits.
                                                float x = Float.intBitsToFloat((int)(result.applyParentTransform(offset) >> 32));
                                                TextLayoutState state = result.layoutState;
                                                LineMetrics lines = state.lines;
                                                int line = lines.getLineForOffset(location);
                                                float left = state.getLineLeft(line);
                                                float right = state.getLineRight(line);
                                                // Clamps x into the line's horizontal extent; using
                                                // min and max handles lines whose left edge is
                                                // greater than their right.
                                                float clampedX = MathUtils.clampFloat(x, Math.min(left, right), Math.max(left, right));
                                                // The position is set only when size is zero or
                                                // clamping moved x by no more than half the size's
                                                // upper int. For example, with a width of 40 and a
                                                // line spanning 0 to 100: x = 115 clamps to 100
                                                // (drift 15 ≤ 20) and gives (100, line middle),
                                                // while x = 130 drifts 30 and stays unspecified.
                                                if (Size2.isEqual(size, 0L) || !(Math.abs(x - clampedX) > (int)(size >> 32) / 2)) {
                                                    float top = lines.getLineTop(line);
                                                    float centerY = (lines.getLineBottom(line) - top) / 2.0F + top;
                                                    // Packs clampedX into the upper 32 bits and the
                                                    // line's vertical center into the lower 32 bits.
                                                    position = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return new PackedOffset(position);
                }
            case 14:
                {
                    final Annotated annotated = (Annotated)receiver;
                    final ErrorListener errorListener = (ErrorListener)payload;
                    AnnotationItem item = (AnnotationItem)annotated.item;
                    // Only UrlLink items reach the listener; any other annotation item is ignored.
                    if (item instanceof UrlLink) {
                        try {
                            errorListener.onError(((UrlLink)item).url);
                        } catch (IllegalArgumentException e) {
                            // links that cannot be handled are ignored
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    LruCounter lazyHolder = (LruCounter)receiver;
                    TaskHolder tasks = (TaskHolder)payload;

                    // Reuses the executor from the config when one is set. Otherwise it builds a
                    // one-thread pool with named threads and registers a TaskRunner for it under
                    // the THREAD kind before returning it.
                    Executor executor = ((ExecutorHolder)lazyHolder.config).executor;

                    if (executor == null) {
                        ThreadNameSpec spec = ThreadFactories.named(ThreadFactories.DEFAULT, "CXCP-Camera-E");
                        executor = Executors.newFixedThreadPool(1, new NamedThreadFactory(-3, spec));
                        TaskRunner runner = new TaskRunner(executor, (byte) 6);
                        tasks.register(ContextKind.THREAD, runner);
                    }
                    return executor;
                }
            case 16:
                {
                    final Context con = (Context)receiver;
                    final ContextHolder contextHolder = (ContextHolder)payload;
                    // Passes the application context, not the given context, together with the
                    // holder's configured value.
                    final Context applicationContext = con.getApplicationContext();
                    return Disposables.create(applicationContext, ((ApplicationHolder)contextHolder.config).value);
                }

            case 17:
                {
                    final ValueHolder first = (MutableState)receiver;
                    final ValueHolder second = (MutableState)payload;
                    // 0: unknown, otherwise the quadrant of the point relative to the layout origin
                    int quadrant = 3;
                    if (first.getValue() != null && second.getValue() != null) {
                        // localToRoot(0L) gives the layout's top-left corner in root coordinates,
                        // which serves as the origin.
                        long origin = ((PositionedLayout)first.getValue()).localToRoot(0L);
                        long point = ((PackedOffset)second.getValue()).packed;
                        // Worked cases with origin (10, 10): point (5, 5) gives 1, (5, 20) keeps
                        // 3, (20, 5) gives 2 and (20, 20) gives 4. An x equal to the origin counts
                        // as the left side.
                        if (Float.intBitsToFloat((int)(point >> 32)) <= Float.intBitsToFloat((int)(origin >> 32))) {
                            if (Float.intBitsToFloat((int)(point & 0xFFFFFFFFL)) < Float.intBitsToFloat((int)(origin & 0xFFFFFFFFL))) {
                                quadrant = 1;
                            }
                        } else {
                            quadrant = Float.intBitsToFloat((int)(point & 0xFFFFFFFFL))
                                    < Float.intBitsToFloat((int)(origin & 0xFFFFFFFFL)) ? 2 : 4;
                        }
                    } else {
                        quadrant = 0;
                    }
                    return quadrant;
                }
            case 18:
                {
                    final Callback add = (Callback)this.receiver;
                    final AddressAction action = (AddressAction)this.payload;
                    final Object headerReceiver;

                    // Builds one header receiver per action subtype; an unknown subtype calls
                    // Fail.noMatch and returns null without calling add.
                    if (action instanceof AssetHeaderAction) {
                        headerReceiver = new AssetHeaderReceiver(((AssetHeaderAction)action).value);
                    } else if (action instanceof NftHeaderAction) {
                        headerReceiver = new NftHeaderReceiver(((NftHeaderAction)action).value);
                    } else if (action instanceof SwapHeaderAction) {
                        SwapHeaderAction swapHeaderAction = (SwapHeaderAction)action;
                        headerReceiver = new SwapHeaderReceiver(swapHeaderAction.first, swapHeaderAction.second);
                    } else {
                        if (!(action instanceof PerpetualHeaderAction)) {
                            Fail.noMatch();
                            return null;
                        }
                        headerReceiver = new PerpetualHeaderReceiver(((PerpetualHeaderAction)action).value);
                    }
                    add.invoke(headerReceiver);
                    return Unit.INSTANCE;
                }
            case 19:
                ((Callback)receiver).invoke(new TransactionIdAction(((GemTransactionRow)payload).getId()));
                return Unit.INSTANCE;

            case 20:
                {
                    final EventHolder holder2 = (EventHolder)this.receiver;
                    final Route2 item = (Route2)payload;
                    // Returns the transform of the current text with the codepoint mapping; the
                    // transformed state is not consulted here.
                    return TextTransforms.transform(holder2.textState.getText(), item, holder2.getCodepointMapping());
                }

            case 21:
                {
                    final EventHolder eventHolder = (EventHolder)receiver;
                    final DerivedValue transformed = eventHolder.transformedState;
                    TransformedSnapshot cat;
                    final TextSnapshot gim;
                    // Starts from the already transformed snapshot when transformedState holds
                    // one, otherwise from the raw text state.
                    if (transformed != null && (cat = (TransformedSnapshot)transformed.getValue()) != null) {
                        gim = cat.snapshot;
                    } else {
                        gim = eventHolder.textState.getText();
                    }
                    final CountedDisposable catgim = eventHolder.getCodepointMapping();

                    final OffsetMappingBuilder none = new OffsetMappingBuilder((byte) 2);
                    final StringBuilder ebo = new StringBuilder();
                    boolean changed = false;
                    int charCount;

                    // Steps by code point so surrogate pairs are read and copied whole.
                    for (int in = 0; in < gim.text.length(); in += charCount) {
                        int codePoint = Character.codePointAt(gim, in);
                        // line feeds become spaces, carriage returns become zero-width no-break spaces
                        int mapped;
                        if (codePoint == 10) {
                            mapped = 32;
                        } else if (codePoint == 13) {
                            mapped = 65279;
                        } else {
                            mapped = codePoint;
                        }
                        charCount = Character.charCount(codePoint);
                        // Records each replacement at the same position in the output as in the
                        // input. This holds because both replaced characters and both replacements
                        // are one char long. For example, "a\nb" records a change from 1 to 2 with
                        // length 1 and yields "a b".
                        if (mapped != codePoint) {
                            int mappedCount = Character.charCount(mapped);
                            none.recordChange(ebo.length(), ebo.length() + charCount, mappedCount);
                            changed = true;
                        }
                        ebo.appendCodePoint(mapped);
                    }

                    final String text = ebo.toString();
                    // When nothing was replaced, sequence is the original snapshot and the method
                    // returns null.
                    final CharSequence sequence = changed ? text : gim;

                    if (sequence != gim) {
                        // Selection and composition are moved through the recorded changes and the
                        // codepoint mapping, so they keep pointing at the same characters in the
                        // new text.
                        long selection = TextTransforms.mapRange(gim.selection, none, catgim);
                        PackedRange composition = null;
                        PackedRange original = gim.composition;

                        if (original != null) {
                            composition = new PackedRange(TextTransforms.mapRange(original.packed, none, catgim));
                        }

                        TextSnapshot snapshot = new TextSnapshot(sequence, selection, composition, null, null, null, null, 120);
                        return new TransformedSnapshot(snapshot, none);
                    }
                    return null;
                }
            case 22:
                {
                    final Callback callback = (Callback)this.receiver;
                    final GemValidatorRow nav10 = ((GemValidatorRow)this.payload);
                    // A null callback means nothing is reported.
                    if (callback != null) {
                        callback.invoke(nav10.getValidator().getId());
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    final AppViewModel model = (AppViewModel)this.receiver;
                    final Context context10 = (Context)this.payload;
                    int authenticators = NotificationIds.AUTHENTICATORS;

                    // Authentication counts as available only when canAuthenticate returns 0. That
                    // result and the settings flag both go to the policy, which makes the
                    // decision.
                    boolean available = PerpetualPriceSource.from(context10).canAuthenticate(NotificationIds.AUTHENTICATORS) == 0;
                    ErrorHandler handler = model.securityPolicy;
                    boolean required = model.authSettings.isRequired();

                    return handler.policy.shouldOfferAuthentication(available, required);
                }
            case 24:
                {
                    final WalletConnectRepository repository = (WalletConnectRepository)this.receiver;
                    final Function0 action = (Function0)this.payload;
                    final MutableStateFlow flow11 = repository.activeFlag;

                    Object obj11;
                    // Retries compareAndSet until the flag holds TRUE, whatever its earlier value,
                    // and only then runs the action.
                    do {
                        obj11 = flow11.getValue();
                    } while (!flow11.compareAndSet(obj11, Boolean.TRUE));

                    action.invoke();
                    return Unit.INSTANCE;
                }

            case 25:
                {
                    final WalletConnectorRequestViewModel model = (WalletConnectorRequestViewModel)this.receiver;
                    final RequestRejector request = (RequestRejector)this.payload;
                    // Hands the rejector to the view model's events channel.
                    model.events.send(request);
                    return Unit.INSTANCE;
                }

            case 26:
                {
                    final TransferHandler stateAdapter = (TransferHandler)this.receiver;
                    final EventHolder2 eventHolder = (EventHolder2)this.payload;
                    // Forwards the holder's value to the handler.
                    stateAdapter.invoke(eventHolder.value);
                    return Unit.INSTANCE;
                }

            case 27:
                ((Callback)receiver).invoke(((BrireRiaRow)payload).getId());
                return Unit.INSTANCE;

            // Catches every opcode above 27: the market item's asset is converted and wrapped in a
            // PerpetualItem for the callback.
            default:
                ((Callback)receiver).invoke(new PerpetualItem(GemMappers.toAsset(((GemPerpetualMarketItem)payload).getData().getAsset())));
                return Unit.INSTANCE;
        }
    }
}
