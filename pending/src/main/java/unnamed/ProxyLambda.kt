/*
 * Packs many unrelated one-argument callbacks into a single Function1 class. Each instance holds a
 * captured target and a kind byte, and invoke casts both the target and the argument to the types
 * that kind expects before acting. The cases range from copying graphics-layer values and binding
 * SQL parameters to clamping scroll deltas and forwarding WalletConnect errors and connection
 * changes to delegates. Instances hold only immutable fields; any shared state lives in the
 * targets, and two cases lock on a lock the target supplies.
 */
package unnamed

import android.content.ClipDescription
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.brireria.android.data.services.store.database.SupportMessagesDao_Impl
import com.brireria.android.features.support.viewmodels.SupportChatViewModel
import com.valtatix.android.Core
import com.valtatix.sign.client.SignInterface
import com.valtatix.walletkit.client.Wallet
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.TasksKt
import uniffi.gemstone.walletConnectErrorText
import androidx.compose.ui.input.key.Key as Key2
import androidx.compose.ui.input.key.KeyEvent as KeyEvent2
import androidx.compose.ui.input.key.key
import app.cash.sqldelight.db.SqlPreparedStatement as Writer

/** Callback shared by several call sites; [kind] selects what [invoke] does with [target]. */
public class ProxyLambda(@JvmField val target: Any?, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    /**
     * Ignores the marker and fixes the kind at 15, so the wrapped ProxyLambda becomes the callback
     * that case 15 hands menu data to.
     */
    constructor(target: ProxyLambda, marker: ConstructorMarker?) : this(target, 15.toByte())

    /**
     * Kinds 0 through 28 each have a branch, and any other byte falls to the final branch, which
     * expects a MultiplexCallback. A target or argument of the wrong type throws
     * ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Copies the layer's values onto the draw scope's graphics-layer properties and returns
        // Unit.
        2.toByte() -> { val scope = p1 as ComposeDrawScope; val layer = (target as GraphicsLayerState); scope.scaleX = layer.scaleX; scope.scaleY = layer.scaleY; scope.alpha = layer.alpha; scope.translationX = 0f; scope.translationY = layer.translationY; scope.shadowElevation = 0f; scope.rotationX = 0f; scope.rotationY = layer.rotationY; scope.rotationZ = layer.rotationZ; scope.cameraDistance = layer.cameraDistance; scope.transformOrigin = layer.transformOrigin; scope.shape = layer.shape; scope.clip = layer.clip; scope.renderEffect = layer.renderEffect; scope.compositingStrategy = layer.compositingStrategy; scope.colorFilter = layer.colorFilter; Unit }
        // Records a watched object. The first is kept alone in soleWatchedObject, and a second
        // moves both into a new WatchSet and clears the sole slot. Later objects go straight into
        // the set, so at most one of the two fields is non-null.
        3.toByte() -> { val watched = p1; val manager = (target as SnapshotSubscriptionManager); val channel = manager.channel; if (manager.channel != channel) Checks.requireState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions"); val workingWatchSet = manager.watchSet; val workingSoleWatchedObject = manager.soleWatchedObject; if (workingWatchSet != null) { if (workingSoleWatchedObject != null) { Checks.requireState("workingSoleWatchedObject must be null when workingWatchSet is non-null") }; workingWatchSet.add(watched) } else { if (workingSoleWatchedObject != null) { val emptySet = EmptySet.empty; val watchSet = WatchSet(); watchSet.add(workingSoleWatchedObject); watchSet.add(watched); manager.watchSet = watchSet; manager.soleWatchedObject = null } else { manager.soleWatchedObject = watched } }; Unit }
        // Under the controller lock, creates the bucket for the current attachKey if there is none
        // yet. It stores the bucket both as current and in the buckets map, so later values under
        // the same key reuse it.
        6.toByte() -> { val value = p1; val controller = (target as Controller); val lock = controller.lock; synchronized(lock) { val sharedState = controller.sharedState; val attachKey = (sharedState.attachKey); val attachedNode = (sharedState.attachedNode); val bucket0 = (sharedState.bucket); val bucket = (if (bucket0 != null) bucket0 else run { val it = (Bucket()); sharedState.bucket = it; (sharedState.buckets).put(attachKey, it); it }); sharedState.handle(value, attachedNode, attachKey, bucket) }; Unit }
        // Takes the upper 32 bits of the packed size as an integer, negates it and converts it to
        // a float; an upper half of 100 gives -100f.
        9.toByte() -> { (target as Dimension).set(-((p1 as Size2).packedValue shr 32).toInt().toFloat()); Unit }
        10.toByte() -> TasksKt.b(target as Continuation2, p1 as Throwable)
        // Binds requestId as the statement's first parameter, at index 0.
        11.toByte() -> { val writer = p1; val query = (target as NamespaceQuery); (writer as Writer).bindLong(0, (query).requestId); Unit }
        // The indices must match the statement's placeholder order: topic at 0 and value at 1.
        12.toByte() -> { val value = p1; val binding = (target as NodeBinding); val writer = (value as Writer); writer.bindString(0, (binding).topic); writer.bindLong(1, (binding).value); Unit }
        // The size packs width float bits in the upper 32 bits and height in the lower 32. A size
        // of 200.5 by 100 gives bounds 0, 0, 200, 100, because toInt truncates.
        13.toByte() -> { val value = p1; val drawable = (target as Drawable); val drawScope = (value as DrawingScope); val canvas = drawScope.canvasHolder().canvas(); drawable.setBounds(0, 0, Float.fromBits((drawScope.size() shr 32).toInt()).toInt(), Float.fromBits((drawScope.size() and 0xffffffffL).toInt()).toInt()); drawable.draw((canvas.toAndroidCanvas())); Unit }
        // The argument is the function here, and it is applied to the captured target.
        14.toByte() -> { (p1 as Function1<Node3, Any?>).invoke(target as Node3); Unit }
        // Uses SelectionRange.Empty when nothing is selected; checkNotNull throws
        // IllegalStateException if there is no layout result yet.
        16.toByte() -> { val layout = p1 as TextLayout; val textNode = (target as TextContextNode); val selection = (textNode.menuState.selection.value as SelectionRange?) ?: SelectionRange.Empty; ComposeHelpers.clipRangeOfBounds(selection, checkNotNull(textNode.layoutState.layoutResult()), layout) }
        // True if any accepted type is the unknown marker or is declared by the clip description.
        // A null description rejects specific types, and an empty list yields false.
        17.toByte() -> { val event = p1; val provider = (target as ClipCheckProvider); val clipDescription: ClipDescription? = (event as DragEventWrapper).nativeEvent.clipDescription; (provider.invoke() as Iterable<ClipCheckProvider0>).any { if (it == (ClipCheckProvider0.MIME_TYPE_UNKNOWN)) true else clipDescription?.hasMimeType(it.value) ?: false } }
        // Clamps the delta so offset stays within 0..maxOffset and returns the amount consumed. At
        // offset 90 with max 100, a delta of 30 consumes 10; at offset 20, a delta of -50 consumes
        // -20.
        18.toByte() -> { val delta = p1; val state = (target as RangeState); var coercedByRange = ((delta as Float)); val sum = state.offset.get() + coercedByRange; if (sum > state.maxOffset.get()) { coercedByRange = state.maxOffset.get() - state.offset.get() } else if (sum < 0f) { coercedByRange = -state.offset.get() }; state.offset.set(state.offset.get() + coercedByRange); coercedByRange }
        // Adds the attachment only to URL or clickable links that have none. Other ranges, and
        // links that already have an attachment, come back unchanged.
        19.toByte() -> { val value = p1; val attachment = (target as Attachment); val range = (value as AnnotatedRange<Any?>); val annotation = range.item; if (annotation is UrlLinkItem && annotation.attachment == null) { range.copy(UrlLinkItem((annotation.url), attachment)) } else if (annotation is ClickableLinkItem && annotation.attachment == null) { range.copy(ClickableLinkItem((annotation.tag), attachment)) } else { range } }
        20.toByte() -> { val handler = (target as ChannelHandler); (handler).pending = null; Unit }
        // Registers the three descriptors under the names first, second and third, in that order.
        21.toByte() -> { val builder = p1 as ElementRegistry; val descriptors = (target as DescriptorPair); ElementRegistry.register(builder, "first", descriptors.first.descriptor); ElementRegistry.register(builder, "second", descriptors.second.descriptor); ElementRegistry.register(builder, "third", descriptors.third.descriptor); Unit }
        // Under the factory lock, check throws IllegalStateException once the factory is closed.
        // Otherwise each graph gets the next counter value in its id, such as CameraGraph-3.
        22.toByte() -> { val config = p1 as GraphConfig; val holder = (target as CameraGraphHolder); val checkClosed = (holder.factory); synchronized(checkClosed.lock) { check(!checkClosed.closed); val idCounter = (GraphId.counter); val idCounter0 = (GraphId.counter); checkClosed.createGraph(config, GraphId("CameraGraph-" + RefCounter.REFCOUNT_UPDATER.incrementAndGet(idCounter0))) } }
        // The raw error string is turned into display text before the callback sees it.
        23.toByte() -> { (target as MultiCaseLambda)(walletConnectErrorText((p1 as String))); Unit }
        24.toByte() -> { (target as ErrorCallback2)(walletConnectErrorText(((p1 as String)))); Unit }
        // Only logs the failure with the request id; nothing is retried or returned.
        25.toByte() -> { val rejector = (target as RequestRejector); val message = p1 as String; Log.e("WalletConnect", "Request rejection failed id=" + (rejector).request.id + ": " + message); Unit }
        // Maps the pointer id through IdGenerator.idOf and returns whatever onEvent returns.
        4.toByte() -> (target as Subscriber).onEvent(IdGenerator.idOf(((p1 as PointerInput).id)))
        // Returns a Boolean: whether the event's key equals the captured key.
        5.toByte() -> { val key = (target as Key2); (p1 as KeyEvent2).key == key }
        // Returns at once; onMessagesReceived runs later on the model's dispatcher and is
        // cancelled with the view model's scope.
        7.toByte() -> { val messages = p1 as List<*>; val model = (target as SupportChatViewModel); model.viewModelScope.launch(model.dispatcher) { model.onMessagesReceived(messages) }; Unit }
        8.toByte() -> SupportMessagesDao_Impl.runQuery(target as SupportMessagesDao_Impl, p1 as DbConnection)
        // Returns true after passing the menu data to the wrapped callback; any other node type
        // logs an error and returns null.
        15.toByte() -> { val value = p1; val callback = (target as ProxyLambda); val node = (value as Node2); if (node is TextContextMenuDataNode) { callback(node.menuData); true }
        else { Logger2.error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode."); null } }
        // Wraps the core error's throwable in a wallet error for the dispatcher.
        26.toByte() -> { (target as CallbackDispatcher2)(Wallet.Model.Error((p1 as Core.Model.Error).throwable)); Unit }
        27.toByte() -> { val result = p1; val dispatcher = (target as CallbackDispatcher2); dispatcher(Wallet.Model.Error((result as ErrorResult2).throwable)); Unit }
        28.toByte() -> { val result = p1; val dispatcher = (target as CallbackDispatcher2); dispatcher(Wallet.Model.Error((result as ErrorResult2).throwable)); Unit }
        // Forwards the new connection status to the wallet delegate; kind 1 does the same for the
        // dapp delegate.
        0.toByte() -> { (target as SignInterface.WalletDelegate).onConnectionStateChange((p1 as ConnectionStatus)); Unit }
        1.toByte() -> { val status = (p1 as ConnectionStatus); val delegate = (target as SignInterface.DappDelegate); delegate.onConnectionStateChange(status); Unit }
        else -> { (target as MultiplexCallback)(Wallet.Model.Error((p1 as ErrorResult2).throwable)); Unit }
    }
}
