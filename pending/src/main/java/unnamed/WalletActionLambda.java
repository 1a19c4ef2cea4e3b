/*
 * Packs thirty unrelated zero-argument actions into one Function0 class, and the byte case id
 * fixed at construction picks the branch. Two untyped fields, target and argument, carry whatever
 * that branch casts them to. Most branches forward the argument to a callback, unregister a
 * listener or build a value. A few hold real logic: merging HTTP/2 peer settings and resizing
 * stream write windows, collecting alternative JSON names, and walking a node chain to apply
 * semantics. Case 7 schedules case 8 on the settings queue, so those two branches must stay in
 * step.
 */
package unnamed;

import kotlin.jvm.functions.Function1;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.brireria.android.features.onboarding.viewmodels.import_wallet.ImportWalletViewModel;
import com.valtatix.android.Core;
import com.valtatix.android.pairing.client.PairingProtocol;
import com.valtatix.android.pairing.engine.domain.PairingEngine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

import uniffi.gemstone.GemAcquireOption;
import uniffi.gemstone.GemNotificationDestination;
import uniffi.gemstone.GemPerpetualButtonRow;
import uniffi.gemstone.GemRowAction;
import androidx.compose.runtime.MutableState;

public final class WalletActionLambda implements Function0 {
    public final byte caseId;
    /**
     * Receiver or callback for the chosen branch. Its type depends entirely on caseId, so a
     * mismatched pair fails with ClassCastException only when invoke runs.
     */
    public final Object target;
    /**
     * Second operand of the chosen branch, cast per case just like target.
     */
    public final Object argument;

    public WalletActionLambda(Object obj, Object obj2, byte b) {
        this.caseId = b;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                ComposerHandle composer = (ComposerHandle) this.target;
                EventSnapshot snapshot = (EventSnapshot) this.argument;
                composer.apply(snapshot.start, snapshot.current, snapshot.end, true);
                return Unit.INSTANCE;
            case 1:
                Function1 function1 = (Function1) this.target;
                PickerResult pickerResult = (PickerResult) this.argument;
                // A null callback is tolerated here and the action is simply dropped. The other
                // Function1 branches cast and invoke without this check.
                if (function1 != null) {
                    function1.invoke(pickerResult.action);
                }
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.target).invoke((GemRowAction) this.argument);
                return Unit.INSTANCE;
            case 3:
                ((SharedPreferencesStore) this.target).preferences.unregisterOnSharedPreferenceChangeListener((PreferenceListener) this.argument);
                return Unit.INSTANCE;
            case 4:
                ((Function1) this.target).invoke((GemAcquireOption) this.argument);
                return Unit.INSTANCE;
            case 5:
                ((RecompositionScopeTracker) this.target).removeScope((NodeElement) this.argument);
                return Unit.INSTANCE;
            case 6:
                ConnectionHandler connectionHandler = (ConnectionHandler) this.target;
                StreamHandle stream = (StreamHandle) this.argument;
                // If the listener throws IOException, the failure is logged at level 4 with the
                // connection name and the stream is closed with PROTOCOL_ERROR. A second
                // IOException during that close is swallowed, so this branch never propagates
                // IOException.
                try {
                    connectionHandler.listener.onStream(stream);
                } catch (IOException e) {
                    PlatformLogger logger = PlatformLogger.INSTANCE;
                    logger.log(4, "Http2Connection.Listener failure for " + connectionHandler.connectionName, e);
                    try {
                        stream.close(ConnectionErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException unused) {
                    }
                }
                return Unit.INSTANCE;
            case 7:
                SwitchAction switchAction = (SwitchAction) this.target;
                PeerSettings newSettings = (PeerSettings) this.argument;
                // The holder carries the merged settings out of the synchronized block, so the
                // case-8 action scheduled below reads the same object.
                HandleHolder handleHolder = new HandleHolder();
                ConnectionHandler connectionHandler2 = (ConnectionHandler) switchAction.payload;
                StreamHandle[] streamArr = null;
                long windowDelta = 0;
                // The writer lock is held while the settings are replaced and the acknowledgement
                // is sent. Other code synchronizing on this writer therefore cannot write between
                // the update and the ack.
                synchronized (connectionHandler2.writer) {
                    synchronized (connectionHandler2) {
                        PeerSettings previous = connectionHandler2.peerSettings;
                        PeerSettings merged = new PeerSettings();
                        // Merges ten slots, where bit i of setFlags marks slot i as present.
                        // Previous values are copied first and new values overwrite them. Example:
                        // previous has slots 4 and 7 and new has slot 7, so merged keeps the old
                        // slot 4 and takes slot 7 from the new settings.
                        for (int i2 = 0; i2 < 10; i2++) {
                            if ((previous.setFlags & (1 << i2)) != 0) {
                                merged.set(i2, previous.values[i2]);
                            }
                        }
                        for (int i3 = 0; i3 < 10; i3++) {
                            if ((newSettings.setFlags & (1 << i3)) != 0) {
                                merged.set(i3, newSettings.values[i3]);
                            }
                        }
                        handleHolder.value = merged;
                        long mergedWindowSize = merged.initialWindowSize();
                        // The delta is later added to every open stream's writeLimit. Example: an
                        // initial window size going from 65535 to 100000 gives +34465; a shrink
                        // gives a negative delta.
                        windowDelta = mergedWindowSize - previous.initialWindowSize();
                        // Streams are copied into an array only when the delta is nonzero and
                        // streams exist. The per-stream loop after the locks then runs on a stable
                        // copy.
                        if (windowDelta != 0 && !connectionHandler2.streams.isEmpty()) {
                            streamArr = (StreamHandle[]) connectionHandler2.streams.values().toArray(new StreamHandle[0]);
                        } else {
                            streamArr = null;
                        }
                        PeerSettings applied = (PeerSettings) handleHolder.value;
                        connectionHandler2.peerSettings = applied;
                        // Case 8 is queued with delay 0 to hand the merged settings to the
                        // listener from the settings queue, under a task name built from the
                        // connection name plus onSettings.
                        TaskQueues.schedule(connectionHandler2.settingsQueue, connectionHandler2.connectionName + " onSettings", 0L, new WalletActionLambda(connectionHandler2, handleHolder, (byte) 8), 6);
                    }
                    try {
                        connectionHandler2.writer.ackSettings((PeerSettings) handleHolder.value);
                    } catch (IOException e2) {
                        connectionHandler2.close(ConnectionErrorCode.PROTOCOL_ERROR, ConnectionErrorCode.PROTOCOL_ERROR, e2);
                    }
                }
                // Window changes are applied outside the connection and writer locks, under each
                // stream's own monitor. Waiters are woken only when the window grew, since a
                // shrink gives a blocked writer no more room.
                if (streamArr != null) {
                    for (StreamHandle openStream : streamArr) {
                        synchronized (openStream) {
                            openStream.writeLimit += windowDelta;
                            if (windowDelta > 0) {
                                openStream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 8:
                ConnectionHandler connectionHandler3 = (ConnectionHandler) this.target;
                HandleHolder handleHolder2 = (HandleHolder) this.argument;
                connectionHandler3.listener.onSettings(connectionHandler3, (PeerSettings) handleHolder2.value);
                return Unit.INSTANCE;
            case 9:
                ((Function1) this.target).invoke(((SelectionItem) this.argument).value);
                return Unit.INSTANCE;
            case 10:
                ImportWalletViewModel importWalletViewModel = (ImportWalletViewModel) this.target;
                MutableState inputState = (MutableState) this.argument;
                // Resets the import screen. The UI state is replaced by ImportWalletUIState.copy
                // of itself with false and null arguments, the input text is emptied, the reset
                // flag is raised and the field state gets a fresh InputFieldValue.
                MutableStateFlow uiState = importWalletViewModel.uiState;
                Object value;
                // retry until the reset state is stored without a concurrent change
                while (!uiState.compareAndSet(value = uiState.getValue(), ImportWalletUIState.copy((ImportWalletUIState) value, false, null, null, null, false, null, null, 63))) {
                }
                importWalletViewModel.inputValue.setValue("");
                importWalletViewModel.inputReset.setValue(Boolean.TRUE);
                inputState.setValue(new InputFieldValue(0L, 7, null));
                return Unit.INSTANCE;
            case 11:
                ((ImportWalletViewModel) this.target).onAction((Function0) this.argument);
                return Unit.INSTANCE;
            case 12:
                ((Function1) this.target).invoke(new NotificationAction((GemNotificationDestination) this.argument));
                return Unit.INSTANCE;
            case 13:
                PermissionRequester permissionRequester = (PermissionRequester) this.target;
                Context context = (Context) this.argument;
                // Opens the system screen that lets this app install from unknown sources. The
                // package: URI built from the context's package name scopes it to this app.
                Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                permissionRequester.launch(intent);
                return Unit.INSTANCE;
            case 14:
                ((ConnectivityManager) this.target).unregisterNetworkCallback((NetworkStateCallback) this.argument);
                return Unit.INSTANCE;
            case 15:
                ElementDescriptor descriptor = (ElementDescriptor) this.target;
                JsonConfig json = (JsonConfig) this.argument;
                // Maps each alternative JSON name to the index of the element that declares it, in
                // insertion order; validate runs first against the config and descriptor.
                Map nameIndex = new LinkedHashMap<>();
                JsonNamesSupport.validate(json, descriptor);
                int elementCount = descriptor.elementCount();
                for (int index = 0; index < elementCount; index++) {
                    // Each element's JsonAlternativeNames annotations are collected and reduced by
                    // singleOrNull. When that yields null, or the names array is null, the element
                    // adds no names.
                    Iterable annotations = descriptor.elementAnnotations(index);
                    ArrayList list = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof JsonAlternativeNames) {
                            list.add(annotation);
                        }
                    }
                    JsonAlternativeNames alternativeNames = (JsonAlternativeNames) CollectionHelpers.singleOrNull(list);
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        if (names != null) {
                            for (String name : names) {
                                String kindName;
                                if (Checks.areEqual(descriptor.kind(), DescriptorKind.ENUM)) {
                                    kindName = "enum value";
                                } else {
                                    kindName = "property";
                                }
                                // A name seen before, from this element or an earlier one, aborts
                                // with JsonDecodingError. The message names both elements and says
                                // whether they are enum values or properties. Example: element 0
                                // and element 2 both list 'id', so the error cites elements 0 and
                                // 2.
                                if (nameIndex.containsKey(name)) {
                                    String message = "The suggested name '" + name + "' for " + kindName + " " + descriptor.elementName(index)
                                            + " is already one of the names for " + kindName + " "
                                            + descriptor.elementName(((Number) MapHelpers.getValue(name, nameIndex)).intValue()) + " in " + descriptor;
                                    throw new JsonDecodingError(SerializationHelpers.formatMessage(message, null, null, -1, null));
                                }
                                nameIndex.put(name, index);
                            }
                        }
                    }
                }
                // An empty result returns the shared EmptyMapHolder.INSTANCE instead of the new
                // map.
                return nameIndex.isEmpty() ? EmptyMapHolder.INSTANCE : nameIndex;
            case 16:
                LayoutNodeRef layoutNode = (LayoutNodeRef) this.target;
                HandleHolder handleHolder3 = (HandleHolder) this.argument;
                NodeChain nodeChain = layoutNode.nodes;
                // The head's aggregateChildKindSet is checked for bit value 8 first, so a chain
                // with no such node skips the walk entirely. The walk then runs from the tail up
                // through parent links.
                if ((((NodeElement) nodeChain.head).aggregateChildKindSet & 8) != 0) {
                    for (NodeElement node = (TailNode) nodeChain.tail; node != null; node = node.parent) {
                        // Each node carrying bit 8 starts a small traversal. SemanticsModifier
                        // nodes write into the holder's config, delegating nodes are expanded, and
                        // pending keeps the extra matches.
                        if ((node.kindSet & 8) != 0) {
                            NodeElement current = node;
                            NodeVector pending = null;
                            while (current != null) {
                                if (current instanceof SemanticsModifier) {
                                    SemanticsModifier semanticsModifier = (SemanticsModifier) current;
                                    // Clearing replaces the holder's value with a fresh
                                    // SemanticsConfig marked as clearing, so this and later
                                    // modifiers write into the new config. Merging only sets a
                                    // flag on whatever config is current.
                                    if (semanticsModifier.shouldClearDescendantSemantics()) {
                                        SemanticsConfig config = new SemanticsConfig();
                                        handleHolder3.value = config;
                                        config.isClearingSemantics = true;
                                    }
                                    if (semanticsModifier.shouldMergeDescendantSemantics()) {
                                        ((SemanticsConfig) handleHolder3.value).isMergingSemanticsOfDescendants = true;
                                    }
                                    semanticsModifier.applySemantics((SemanticsReceiver) handleHolder3.value);
                                } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingElement) {
                                    NodeElement delegate = ((DelegatingElement) current).delegate;
                                    int matches = 0;
                                    // Delegates with bit 8 are counted. The first becomes current;
                                    // from the second on, the held current and each further match
                                    // are pushed to pending, which is created with room for 16.
                                    // Example: matching delegates A, B and C give current A, then
                                    // pending [A, B], then [A, B, C].
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 8) != 0) {
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new NodeVector(0, new NodeElement[16]);
                                                }
                                                if (current != null) {
                                                    pending.add(current);
                                                    current = null;
                                                }
                                                pending.add(delegate);
                                            }
                                        }
                                    }
                                    // a single matching delegate is visited directly
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // The next node is popped from pending, and the loop ends once
                                // current is null.
                                current = NodeVectors.pop(pending);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 17:
                LazyValueHolder lazyHolder = (LazyValueHolder) this.target;
                ScopeHost scopeHost = (ScopeHost) this.argument;
                // Reads the lazy holder's value, binds it to the host context's current value map
                // and returns it with the host and the binding.
                ScopedValue scopedValue = (ScopedValue) lazyHolder.getValue();
                ScopedBinding binding = new ScopedBinding((ValueMap) scopeHost.context.values.getValue(), scopedValue);
                return new ScopedResult(scopeHost, scopedValue, binding);
            case 18:
                RouteSource routeSource = (RouteSource) this.target;
                RouteTarget routeTarget = (RouteTarget) this.argument;
                return new Owner(routeSource, EmptyMapHolder.INSTANCE, routeTarget);
            case 19:
                DensityScope density = (DensityScope) this.target;
                TargetLayout layout = (TargetLayout) this.argument;
                // Horizontally centers a box of roundToPx(56) pixels in the layout and offsets it
                // by toPx(12) vertically, packing x into the high 32 bits and y into the low 32.
                // Example: at a scale of 2.0 the box is 112 px, so a size of 200 gives x = (200 -
                // 112) / 2 = 44.0.
                int sizePx = density.roundToPx(56.0f);
                float offsetX = (layout.size() - sizePx) / 2.0f;
                float offsetY = density.toPx(12.0f);
                return new PackedOffset((Float.floatToRawIntBits(offsetY) & 4294967295L) | ((long) Float.floatToRawIntBits(offsetX) << 32));
            case 20:
                SceneState sceneState = (SceneState) this.target;
                Function0 valueProvider = (Function0) this.argument;
                // Invokes the provider once for each entry beyond the current scene's item count.
                // When the scene has as many items or more, size is zero or negative and nothing
                // runs. Example: 5 entries and 3 items call it twice.
                int size = sceneState.entries.size() - sceneState.currentScene.items.size();
                for (int i5 = 0; i5 < size; i5++) {
                    valueProvider.invoke();
                }
                return Unit.INSTANCE;
            case 21:
                ((RouteHandler) this.target).invoke(((NetworkAssetsRoute) this.argument).chain);
                return Unit.INSTANCE;
            case 22:
                PushSubscriptionManager pushSubscriptionManager = (PushSubscriptionManager) this.target;
                PendingAction pendingAction = (PendingAction) this.argument;
                // The pending action runs only while the counter reads zero. Otherwise it is
                // skipped here, not deferred.
                if (((AtomicCounter) pushSubscriptionManager.counter).get() == 0) {
                    pendingAction.invoke();
                }
                return Unit.INSTANCE;
            case 23:
                // Builds a descriptor named by target with an empty descriptor array, using an
                // ElementBuilder with case id 26 over the argument.
                return SerializationHelpers.buildDescriptor((String) this.target, KindConstants.BUILD_KIND, new ElementDescriptor[0], new ElementBuilder((ElementSource) this.argument, (byte) 26));
            case 24:
                return PairingEngine.handleTopic((PairingEngine) this.target, (String) this.argument);
            case 25:
                return PairingProtocol.handlePair((Function1) this.target, (Core.Params.Pair) this.argument);
            case 26:
                ((Function1) this.target).invoke((ValueKind) this.argument);
                return Unit.INSTANCE;
            case 27:
                ((Function1) this.target).invoke(((GemPerpetualButtonRow) this.argument).getButton());
                return Unit.INSTANCE;
            case 28:
                ((MutableState) this.target).setValue((ScreenState) this.argument);
                return Unit.INSTANCE;
            default:
                ((Function1) this.target).invoke(((ListEntry) this.argument).item.value);
                return Unit.INSTANCE;
        }
    }
}
