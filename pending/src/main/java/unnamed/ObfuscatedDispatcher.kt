/*
 * Packs many small callbacks into one function object: the byte code fixed at construction picks a
 * branch, and that branch casts the two captured values and the call's argument to the types it
 * needs before acting. Branches forward to DAO and query helpers, place a Placeable in a placement
 * scope, map a SQL cursor row through a caller-supplied mapper, log errors, notify listeners or
 * update UI state. Delegating and row-mapping branches return the callee's result, branch 14
 * returns a DisposeAction, and the rest return Unit. Values of the wrong type for a code fail with
 * ClassCastException only when invoke runs, not at construction.
 */
package unnamed

import android.os.SystemClock
import android.view.MotionEvent

import androidx.work.impl.model.Preference

import com.brireria.android.data.services.store.database.NodesDao_Impl
import com.brireria.android.data.services.store.database.PerpetualDao_Impl
import com.brireria.android.data.services.store.database.PerpetualPositionDao_Impl
import com.brireria.android.data.services.store.database.PriceAlertsDao_Impl
import com.brireria.android.data.services.store.database.PricesDao_Impl
import com.brireria.android.data.services.store.database.entities.DbPrice
import com.brireria.android.features.assets.viewmodels.select.RecentsViewModel
import com.brireria.android.features.price_alerts.viewmodels.PriceAlertsViewModel
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.pairing.engine.domain.PairingEngine
import com.valtatix.android.sdk.storage.data.dao.PairingQueries

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.cash.sqldelight.db.SqlCursor as RowCursor
import app.cash.sqldelight.db.SqlPreparedStatement as Writer

/**
 * subject and other are captured once and input arrives on each call; their roles change per
 * branch, for example in 12 and 20 subject is a String key and other the DAO, and in 10 the
 * continuation is other rather than input.
 */
class ObfuscatedDispatcher(private val subject: Any?, private val other: Any?, private val code: Byte) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        // Codes 0 through 28 have their own branches; any other value, including negative bytes,
        // reaches the final sink branch.
        when (code.toInt()) {
            0 -> return NodesDao_Impl.getNodesBody(subject as NodesDao_Impl, other as Chain, input as Continuation2)
            1 -> return NodesDao_Impl.addNodesBody(subject as NodesDao_Impl, other as List<*>, input as Continuation2)
            2 -> {
                val r = subject as LayoutRenderer
                val s = other as CoroutineScope
                val l = input as GlyphLayout
                // The new layout is stored before the comparison, so lastLayout tracks every
                // layout even when its text is unchanged.
                val prev = r.lastLayout
                r.lastLayout = l
                // With no previous layout the left side is null, so a first layout with non-null
                // text counts as a change.
                if (prev?.source?.text != l.source.text) {
                    val now = SystemClock.uptimeMillis()
                    // only changes more than 500 ms apart start a transition from the previous layout
                    val long = now - r.startTime > 500L
                    // startTime moves on every text change, so the 500 ms gap is measured from the
                    // last change: changes at 0, 300 and 700 ms give gaps of 300 and 400, so the
                    // last two never start a transition.
                    r.startTime = now
                    // Cancelling first means a new change replaces the running transition instead
                    // of leaving it to run.
                    r.job?.cancel()
                    // A transition source is kept only when the gap is long and both the old and
                    // new layouts pass hasTrailingDigit; otherwise firstLayout is cleared to null.
                    r.firstLayout = prev?.takeIf { long && LayoutRenderer.hasTrailingDigit(it) && LayoutRenderer.hasTrailingDigit(l) }
                    // velocity becomes 1 when no transition will run and 0 just before one is
                    // launched.
                    r.velocity.update(if (r.firstLayout == null) 1F else 0F)
                    if (r.firstLayout != null) r.job = s.launch { r.runTransition() }
                }
                return Unit
            }
            3 -> {
                val c = subject as PaddingModifier
                val pl = other as Placeable
                val sc = input as PlacementScope
                val l = c.paddingLeft
                val t = c.paddingTop
                // Padding is turned into pixels by the scope's toPx; RTL goes through placeRtl and
                // LTR through place, both at the same left and top offsets.
                if (c.isRtl) PlacementScope.placeRtl(sc, pl, sc.toPx(l), sc.toPx(t))
                else sc.place(pl, sc.toPx(l), sc.toPx(t), 0F)
                return Unit
            }
            4 -> {
                val c = subject as OffsetLambdaNode
                val pl = other as Placeable
                val s = input as PlacementScope
                // x is packed in the high 32 bits, y in the low 32 bits
                val packed = (c.offset(s) as IntOffset).packedValue
                // shr 32 keeps the sign of x, and masking then toInt restores the sign of y:
                // packed 0x00000005FFFFFFFE gives x 5 and y -2. rtl picks the relative variant.
                if (c.rtl) PlacementScope.placeRelativeWithLayer(s, pl, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
                else PlacementScope.placeWithLayer(s, pl, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt(), null, 12)
                return Unit
            }
            5 -> {
                val c = subject as SessionDeleteHandler
                val r = other as WCRequest
                val t = input as Throwable
                // The error is only logged with the request topic and is neither rethrown nor
                // passed on, so the caller just gets Unit.
                c.logger.error("Session delete received on topic: ${r.topic} - unsubscribe error $t")
                return Unit
            }
            6 -> {
                val mapper = subject as Function4<Any?, Any?, Any?, Any?, Any?>
                val codecs = (other as CodecHolder).adapter
                val cursor = input as RowCursor
                // Columns map in order: 0 is required, 1 is decoded as a list only when present,
                // and 2 and 3 are required and decoded; a null in 0, 2 or 3 throws
                // NullPointerException through !!.
                return mapper(
                    cursor.getString(0)!!,
                    cursor.getString(1)?.let { codecs.listCodec.decode(it) as List<*> },
                    codecs.valueCodec.decode(cursor.getString(2)!!),
                    codecs.extraCodec.decode(cursor.getString(3)!!)
                )
            }
            // Same placement as branch 3, reading padding and direction from an
            // OffsetModifierNode.
            7 -> {
                val bp = subject as OffsetModifierNode
                val pl = other as Placeable
                val sc = input as PlacementScope
                if (bp.isRtl) PlacementScope.placeRtl(sc, pl, sc.toPx(bp.paddingLeft), sc.toPx(bp.paddingTop))
                else sc.place(pl, sc.toPx(bp.paddingLeft), sc.toPx(bp.paddingTop), 0F)
                return Unit
            }
            8 -> {
                return PairingEngine.b(subject as PairingEngine, other as (Any?) -> Any?, input as Throwable)
            }
            9 -> {
                // Both flag and value may be null; they go straight to PairingQueries.d along with
                // the prepared statement from input.
                val flag = subject as Boolean?
                val value = other as String?
                return PairingQueries.d(flag, value, input as Writer)
            }
            10 -> return PerpetualDao_Impl.perpetualsBody(subject as PerpetualDao_Impl, other as Continuation2, input as PerpetualParams)
            11 -> return PerpetualPositionDao_Impl.runUpsertPositions(subject as PerpetualPositionDao_Impl, other as List<*>, input as Continuation2)
            12 -> return PerpetualPositionDao_Impl.runGetPositionsData(subject as String, other as PerpetualPositionDao_Impl, input as Continuation2)
            13 -> {
                val ss = subject as ValueHolder
                val k = other as DispatchHolder
                val ev = input as MotionEvent
                // Only ACTION_DOWN decides dispatching: the handler's Boolean result sets
                // ss.second, while later events still reach the handler but their results are
                // ignored.
                if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    ss.second = if ((k.handler() as MotionEventHandler).invoke(ev) as Boolean) TouchDispatch.Dispatching else TouchDispatch.NotDispatching
                } else {
                    (k.handler() as MotionEventHandler).invoke(ev)
                }
                return Unit
            }
            14 -> {
                val rr = subject as EventRegistry
                val k = other as Listener2
                rr.register(k)
                // The listener is registered at once; the returned DisposeAction is built from the
                // same registry and listener for the caller to keep.
                return DisposeAction(rr, k, 6)
            }
            15 -> {
                val store = subject as PreferenceStore
                val p = other as Preference
                val p2 = input as Continuation2
                // Here the continuation comes before the preference, and the insert result is
                // dropped in favour of Unit.
                store.dao.insert(p2, p)
                return Unit
            }
            16 -> return PriceAlertsDao_Impl.putAlerts(subject as PriceAlertsDao_Impl, other as List<*>, input as Continuation2)
            17 -> {
                val v = subject as PriceAlertsViewModel
                val v2 = other as State<*>
                val s = input as ListScope
                // The State is read at call time, so the toggle gets its current Boolean; a
                // non-Boolean value throws ClassCastException.
                val l = v2.value as Boolean
                ListScope.item(s, null, ComposableBlock(2103375236, true, ToggleContent(l, v::togglePriceAlerts, 4)), 3)
                return Unit
            }
            18 -> return PricesDao_Impl.priceEntityBody(subject as PricesDao_Impl, other as DbPrice, input as Continuation2)
            19 -> return PricesDao_Impl.pricesQueryBody(subject as PricesDao_Impl, other as PriceQuery, input as Continuation2)
            20 -> return PricesDao_Impl.priceByKeyBody(subject as String, other as PricesDao_Impl, input as Continuation2)
            21 -> {
                val mapper = subject as Function14<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
                val codecs = (other as CodecSet).holder
                val v = input as RowCursor
                // Fourteen columns feed the mapper by position: 0 and 11 are Longs with only 11
                // nullable, 7 is a nullable String, 5 is always decoded, 9, 12 and 13 are decoded
                // only when non-null, and a null in any other column throws through !!.
                return mapper(
                    v.getLong(0)!!,
                    v.getString(1)!!,
                    v.getString(2)!!,
                    v.getString(3)!!,
                    v.getString(4)!!,
                    (codecs.first as ColumnCodec).decode(v.getString(5)!!),
                    v.getString(6)!!,
                    v.getString(7),
                    v.getString(8)!!,
                    v.getString(9)?.let { (codecs.second as ColumnCodec).decode(it) as Map<*, *> },
                    v.getString(10)!!,
                    v.getLong(11),
                    v.getString(12)?.let { (codecs.third as ColumnCodec).decode(it) as Map<*, *> },
                    v.getString(13)?.let { (codecs.fourth as ListColumnCodec).decode(it) as List<*> }
                )
            }
            // Same row mapping as branch 21.
            22 -> {
                val mapper = subject as Function14<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
                val codecs = (other as CodecSet).holder
                val v = input as RowCursor
                return mapper(
                    v.getLong(0)!!,
                    v.getString(1)!!,
                    v.getString(2)!!,
                    v.getString(3)!!,
                    v.getString(4)!!,
                    (codecs.first as ColumnCodec).decode(v.getString(5)!!),
                    v.getString(6)!!,
                    v.getString(7),
                    v.getString(8)!!,
                    v.getString(9)?.let { (codecs.second as ColumnCodec).decode(it) as Map<*, *> },
                    v.getString(10)!!,
                    v.getLong(11),
                    v.getString(12)?.let { (codecs.third as ColumnCodec).decode(it) as Map<*, *> },
                    v.getString(13)?.let { (codecs.fourth as ListColumnCodec).decode(it) as List<*> }
                )
            }
            // Identical to branches 21 and 22, with the same column rules.
            23 -> {
                val mapper = subject as Function14<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
                val codecs = (other as CodecSet).holder
                val v = input as RowCursor
                return mapper(
                    v.getLong(0)!!,
                    v.getString(1)!!,
                    v.getString(2)!!,
                    v.getString(3)!!,
                    v.getString(4)!!,
                    (codecs.first as ColumnCodec).decode(v.getString(5)!!),
                    v.getString(6)!!,
                    v.getString(7),
                    v.getString(8)!!,
                    v.getString(9)?.let { (codecs.second as ColumnCodec).decode(it) as Map<*, *> },
                    v.getString(10)!!,
                    v.getLong(11),
                    v.getString(12)?.let { (codecs.third as ColumnCodec).decode(it) as Map<*, *> },
                    v.getString(13)?.let { (codecs.fourth as ListColumnCodec).decode(it) as List<*> }
                )
            }
            // Identical row mapping to branch 6, with codecs taken from a SecondaryCodecHolder
            // instead.
            24 -> {
                val mapper = subject as Function4<Any?, Any?, Any?, Any?, Any?>
                val codecs = (other as SecondaryCodecHolder).adapter
                val cursor = input as RowCursor
                return mapper(
                    cursor.getString(0)!!,
                    cursor.getString(1)?.let { codecs.listCodec.decode(it) as List<*> },
                    codecs.valueCodec.decode(cursor.getString(2)!!),
                    codecs.extraCodec.decode(cursor.getString(3)!!)
                )
            }
            25 -> {
                val eh = subject as ProposeSessionUseCase
                val onError = other as (Throwable) -> Unit
                val t = input as Throwable
                // Unlike branch 5, the error is logged and then handed to onError, so the caller
                // still learns of it.
                eh.logger.error("Failed to send a session proposal: $t")
                onError(t)
                return Unit
            }
            26 -> {
                val po = subject as Dispatcher2
                val pus = other as Event
                // Listeners are called in iteration order on the calling thread; an exception from
                // one skips the rest.
                for (l in po.listeners) l.onEvent(pus)
                return Unit
            }
            // Same listener fan-out as branch 26.
            27 -> {
                val po = subject as Dispatcher2
                val up = other as Event
                for (l in po.listeners) l.onEvent(up)
                return Unit
            }
            28 -> {
                val r = subject as RecentsViewModel
                val l1 = other as MutableState<Any?>
                val l2 = input as AssetIdValue
                // The chosen asset goes into the local state first, then selectedAsset is cleared
                // to null.
                l1.value = l2
                r.selectedAsset.setValue(null)
                return Unit
            }
            else -> {
                // input goes to the sink and then to the callback, which is skipped when other is
                // null.
                val sink = subject as ValueSink
                val callback = other as ValueCallback?
                sink.accept(input)
                callback?.onValue(input)
                return Unit
            }
        }
    }
}
