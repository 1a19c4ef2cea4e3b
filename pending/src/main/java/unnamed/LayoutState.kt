/*
 * Packs many unrelated zero-argument actions into one function type: the kind byte chosen at
 * construction picks a branch of invoke, and that branch casts target to the type it needs. Each
 * branch either performs a side effect and returns Unit or true, or builds and returns a value.
 * Kinds 0 to 28 each have their own branch. Any other kind falls through to the quirk check at the
 * end. Nothing is cached between calls, so every invoke repeats its work.
 */
package unnamed

import android.app.RemoteAction
import android.graphics.RectF
import android.os.Handler
import android.os.HandlerThread
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk
import androidx.glance.session.SessionWorker
import androidx.lifecycle.viewModelScope
import com.duewallet.app.R
import com.brireria.android.MainActivity
import com.brireria.android.features.price_alerts.viewmodels.SetPriceAlertViewModel
import com.brireria.android.features.stake.viewmodels.StakeViewModel
import com.brireria.android.features.support.viewmodels.SupportChatViewModel
import com.valtatix.android.internal.common.di.AndroidCommonDITags
import com.squareup.moshi.Moshi
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope as DiScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.reflect.ParameterizedType
import java.util.concurrent.Executor
import kotlin.math.max
import kotlin.math.min

/** Runs one of several deferred actions on [target], selected by [kind]. */
class LayoutState : () -> Any? {

    /**
     * Values 0 to 28 have their own branch; any other value reaches the final quirk check.
     */
    val kind: Byte

    /**
     * Held strongly and cast inside invoke, so a target whose type does not match its kind throws
     * ClassCastException only when invoked.
     */
    val target: Any?

    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    /**
     * counter is not kept; kind 25 makes invoke start a handler thread tied to resources.
     */
    constructor(counter: LruCounter, resources: CameraResources) {
        target = resources
        kind = 25
    }

    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val runner = target as TaskRunner
                // Kind 0 does not run the work here; it hands a PendingTask wrapping the runner to
                // the runner's own executor.
                runner.getTaskExecutor().execute(PendingTask(runner, 0))
                return Unit
            }
            1 -> {
                val state = (target as BoundsNode)
                // A null bounds value clears both rect and image, so stale bounds are not kept.
                val rect = NodeLocals.currentValueOf(state, BoundsLocal.key) as Bounds?
                state.rect = rect
                state.image = if (rect != null) ImageBounds(rect.left, rect.top, rect.right, rect.bottom) else null
                return Unit
            }
            2 -> {
                val node = target as TimedNode
                val timer = node.timer
                // The timer value is read as any Number and narrowed to Long, so 12.9 becomes 12;
                // with no timer the elapsed time is 0.
                node.elapsedMillis = if (timer != null) (timer.elapsed.value as Number).toLong() else 0L
                return Unit
            }
            3 -> {
                // Kind 3 returns target unchanged, acting as a constant supplier.
                return target
            }

            4 -> {
                val playlist = target as PlaylistSource
                return MediaSourcePropertiesKt.GCPPlaylistItem(playlist, playlist.items)
            }
            5 -> {
                val arr = (target as ArrayList<*>)
                // Only the first entry is resolved; an empty list throws
                // IndexOutOfBoundsException.
                return (arr[0] as ListEntry).resolve()
            }
            6 -> {
                val w = (target as SessionWorker)
                // Kind 6 creates a new Job on every call and overwrites the worker's l field with
                // it before returning it.
                val job = Job()
                w.l = job
                return job
            }
            7 -> {
                val priceAlerts = (target as SetPriceAlertViewModel)

                // Kind 7 reads the wallet from the current session on each call.
                return priceAlerts.sessionRepository.getSession().wallet
            }
            8 -> {
                val u = target as SizedContent
                val sizeState = u.size
                // Returns null when the packed size equals a fixed constant or is reported empty,
                // so the factory only runs for a usable size.
                return if ((sizeState.value as PackedSize).packed == 9205357640488583168L ||
                    PackedSize.isEmpty((sizeState.value as PackedSize).packed)
                ) {
                    null
                } else {
                    u.factory.create((sizeState.value as PackedSize).packed)
                }
            }
            9 -> {
                val t = (target as SignMessageModel)
                val bl = t.symbol
                // Kind 9 prefers the stored symbol; only when it is null does the signer compute a
                // preview from the request data, and that preview is not stored.
                if (bl == null) {
                    return t.signer.preview(t.request.data)
                }
                return bl
            }
            10 -> {
                val z = (target as ChangeNotifier)

                // The outer loop repeats while hasPendingChanges reports more, so changes queued
                // during delivery go out on a later pass. Other threads wait on lock. A nested
                // call on the same thread finds isNotifying already set and skips delivery. The
                // finally block clears the flag even when a callback throws.
                do {
                    synchronized(z.lock) {
                        if (!z.isNotifying) {
                            z.isNotifying = true
                            try {
                                val pending = z.pendingEntries
                                val entries = pending.content
                                val count = pending.size
                                for (index in 0 until count) {
                                    val entry = entries[index] as ChangeEntry
                                    val changed = entry.changedValues
                                    val callback = entry.callback
                                    val elements = changed.elements
                                    val metadata = changed.metadata
                                    // lastIndex is the metadata size minus two, so the final
                                    // metadata word is never read, and an array of size one or
                                    // less walks nothing.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var i = 0
                                        // Walks every occupied slot of the set's metadata groups.
                                        while (true) {
                                            var slot = metadata[i]
                                            // Tests the whole 64-bit group at once; only when the
                                            // masked word differs from the fixed constant are its
                                            // bytes examined one by one.
                                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                                // For i below lastIndex, i - lastIndex is negative,
                                                // its inverse is non-negative and ushr 31 gives 0,
                                                // so slotCount is 8; at i == lastIndex the
                                                // difference is 0, its inverse is -1, ushr 31 gives
                                                // 1 and slotCount is 7.
                                                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                                                for (j in 0 until slotCount) {
                                                    if ((slot and 0xffL) < 128L) {
                                                        // A byte below 128 counts as occupied, and (i shl 3)
                                                        // + j maps group i, byte j to its element; group 2,
                                                        // byte 3 gives element 19.
                                                        callback.invoke(elements[(i shl 3) + j])
                                                    }
                                                    // Shifting by 8 brings the next slot's byte into the
                                                    // low position.
                                                    slot = slot shr 8
                                                }
                                                // Only the last group has fewer than eight slots, so
                                                // a short group ends the walk.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (i == lastIndex) {
                                                break
                                            }
                                            i++
                                        }
                                    }
                                    // Clearing after the callbacks keeps the same values from
                                    // being delivered again on the next pass.
                                    changed.clear()
                                }
                            } finally {
                                z.isNotifying = false
                            }
                        }
                    }
                } while (z.hasPendingChanges())
                return Unit
            }
            11 -> {
                // The boxed value must be the MainActivity used as inflation context; no parent is
                // passed, so the view is returned detached.
                val view = View.inflate((target as ValueBox).value as MainActivity, R.layout.splash_screen_view, null)
                return view as ViewGroup
            }
            12 -> {
                val viewModel = (target as StakeViewModel)
                // Kind 12 clears the action state to null.
                viewModel.actionState.value = null
                return Unit
            }
            13 -> {
                val api = (target as DiScope)
                val moshiBuilder = named(AndroidCommonDITags.MOSHI)
                // Kind 13 looks up the builder registered under the MOSHI qualifier and builds a
                // new Moshi on every call.
                val injector = api.get(Moshi.Builder::class, moshiBuilder) as Moshi.Builder
                return injector.build()
            }
            14 -> {
                val deferredJsonAdapter = target as LazyAdapterFactory
                val moshi: Moshi = deferredJsonAdapter.moshi.value as Moshi
                // Both lazy holders are read at invoke time, so the adapter matches whatever type
                // they hold then.
                return moshi.adapter<Any>(deferredJsonAdapter.type.value as ParameterizedType)
            }
            15 -> {
                val api = (target as SubcomposeHost)

                val chatWelcomeNoteState = api.getState()
                val message = chatWelcomeNoteState.root
                val chatId = ((message.getChildren() as ChildList).vector as ObjectVector).size
                // Kind 15 invalidates only when the root's child count differs from currentIndex;
                // when they match it does nothing.
                if (chatWelcomeNoteState.currentIndex != chatId) {
                    val nodeStates = chatWelcomeNoteState.nodeStates
                    val values = nodeStates.values
                    val metadata = nodeStates.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        // Walks every occupied slot of the map's metadata groups.
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until slotCount) {
                                    // Every occupied node state is flagged for forced
                                    // recomposition, using the same slot walk as kind 10.
                                    if ((slot and 0xffL) < 128L) {
                                        (values[(i shl 3) + j] as NodeState).forceRecompose = true
                                    }
                                    slot = slot shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // A root with a lookahead root gets a lookahead remeasure and any other root a
                    // plain one. Each request is skipped when one is already pending.
                    if (message.lookaheadRoot != null) {
                        if (!message.layoutDelegate.lookaheadMeasurePending) {
                            TreeNode.requestLookaheadRemeasure(message, false, 7)
                        }
                    } else if (!message.isMeasurePending()) {
                        TreeNode.requestRemeasure(message, false, 7)
                    }
                }
                return Unit
            }
            16 -> {
                val support = target as SupportChatViewModel
                // Kind 16 launches refresh on the view model's dispatcher and returns at once,
                // without waiting for it.
                support.viewModelScope.launch(support.dispatcher) {
                    support.refresh()
                }
                return Unit
            }
            17 -> {
                val decoder = target as SvgImageDecoder
                val options = decoder.options

                val source = decoder.source.source()
                // use closes the source after parsing, even when parse throws.
                val holder = source.use {
                    SvgParser.DEFAULT.parse(it)
                }

                val document = holder.value as SvgDocument
                val root = document.root as SvgRoot?
                if (root != null) {
                    // Intrinsic size comes from the viewBox when one exists, otherwise from the
                    // document's own size.
                    val viewBox = root.viewBox
                    val canvasSize = if (viewBox == null) {
                        null
                    } else {
                        RectF(viewBox.minX, viewBox.minY, viewBox.maxX(), viewBox.maxY())
                    }
                    val bounds = if (canvasSize != null) {
                        SvgBounds(canvasSize.left, canvasSize.top, canvasSize.right, canvasSize.bottom)
                    } else {
                        null
                    }
                    var width: Float
                    var height: Float
                    if (bounds != null) {
                        width = bounds.right - bounds.left
                        height = bounds.bottom - bounds.top
                    } else {
                        if (document.root as SvgRoot? == null) {
                            Failures.raise("SVG document is empty")
                            return null
                        }
                        width = document.documentSize().width
                        if (document.root as SvgRoot? == null) {
                            Failures.raise("SVG document is empty")
                            return null
                        }
                        height = document.documentSize().height
                    }
                    val size = options.size
                    val scale = options.scale
                    // Only an ORIGINAL target size scales by density, and only positive
                    // dimensions. A zero or negative one stays as is and later falls back to 512.
                    if (size == TargetSize.ORIGINAL) {
                        val density = (decoder.densityProvider.invoke(options.context) as Number).toFloat()
                        if (width > 0f) {
                            width *= density
                        }
                        if (height > 0f) {
                            height *= density
                        }
                    }
                    // A dimension that is not positive becomes 512 pixels, so a width of 0 gives a
                    // 512-pixel-wide request.
                    val widthPx = if (width > 0f) ComposableLambdaFactory.roundToInt(width) else 512
                    val heightPx = if (height > 0f) ComposableLambdaFactory.roundToInt(height) else 512
                    val maxSizeKey = DecodeKeys.maxSize
                    val pixelSize = SizeResolver.computeDstSize(
                        widthPx,
                        heightPx,
                        options.size,
                        scale,
                        OptionsExtras.get(options, maxSizeKey) as TargetSize
                    )
                    // The result packs width in the high 32 bits and height in the low 32, so (100
                    // shl 32) or 50 unpacks to 100 by 50.
                    var dstWidth = (pixelSize shr 32).toInt()
                    var dstHeight = (pixelSize and 0xffffffffL).toInt()
                    if (width > 0f && height > 0f) {
                        val maxSize = OptionsExtras.get(options, maxSizeKey) as TargetSize
                        val scaleX = dstWidth / width
                        val scaleY = dstHeight / height
                        // Ordinal 0 takes the larger ratio and ordinal 1 the smaller. For
                        // intrinsic 100x50 and a 200x200 destination, scaleX is 2 and scaleY is 4,
                        // so ordinal 0 uses 4 and ordinal 1 uses 2.
                        var multiplier = when (scale.ordinal) {
                            0 -> max(scaleX, scaleY)
                            1 -> min(scaleX, scaleY)
                            else -> {
                                Checks.noWhenBranch()
                                return null
                            }
                        }
                        // Only pixel limits cap the multiplier. With a max width of 300 and an
                        // intrinsic width of 100 the limit is 3, so a multiplier of 4 drops to 3
                        // and 100x50 renders at 300x150.
                        val maxWidth = maxSize.width
                        if (maxWidth is PixelDimension) {
                            val limit = maxWidth.px / width
                            if (multiplier > limit) {
                                multiplier = limit
                            }
                        }
                        val maxHeight = maxSize.height
                        if (maxHeight is PixelDimension) {
                            val limit = maxHeight.px / height
                            if (multiplier > limit) {
                                multiplier = limit
                            }
                        }
                        // toInt truncates, so 2.9 times 100 gives 289 or 290 depending on float
                        // rounding, never rounded up.
                        dstWidth = (multiplier * width).toInt()
                        dstHeight = (multiplier * height).toInt()
                        // A document without a viewBox gets one spanning its intrinsic size, so it
                        // can be scaled to the destination size.
                        if (bounds == null) {
                            val docRoot = document.root as SvgRoot?
                            if (docRoot == null) {
                                Failures.raise("SVG document is empty")
                                return null
                            }
                            docRoot.viewBox = ViewBox(0f, 0f, width - 0f, height - 0f)
                        }
                    }

                    val canvas = document.root as SvgRoot?
                    if (canvas != null) {
                        // Width and height of 100% make the document fill the dstWidth by
                        // dstHeight picture.
                        canvas.width = SvgLength.parse("100%")
                        val canvas2 = document.root as SvgRoot?
                        if (canvas2 != null) {
                            canvas2.height = SvgLength.parse("100%")
                            // Optional CSS from the options is parsed and stored on holder.extra,
                            // which is then passed into the picture.
                            val css = OptionsExtras.get(options, SvgKeys.css) as String?
                            if (css != null) {
                                val renderOptions = ValueBox(5)
                                val parser = CssParser(2, 2)
                                val scanner = CssScanner(css)
                                scanner.skipWhitespace()
                                renderOptions.value = parser.parse(scanner)
                                holder.extra = renderOptions
                            }
                            val bitmap = BitmapRenderer.render(
                                SvgPicture(document, holder.extra as ValueBox?, dstWidth, dstHeight)
                            )
                            return DecodeResult(BitmapImage(bitmap), true)
                        }
                        Failures.raise("SVG document is empty")
                    } else {
                        Failures.raise("SVG document is empty")
                    }
                } else {
                    Failures.raise("SVG document is empty")
                }
                return null
            }
            18 -> {
                val selectKingdomsViewModel = (target as SelectionNode)
                // Kind 18 drops the cached layout and then invalidates draw, semantics and
                // measurement, returning true; kind 24 does the same for its cached result.
                selectKingdomsViewModel.cachedLayout = null
                NodeUtils.invalidateDraw(selectKingdomsViewModel)
                SemanticsNodes.invalidate(selectKingdomsViewModel)
                LayoutNodes.invalidateMeasurement(selectKingdomsViewModel)
                return true
            }
            19 -> {
                val remote = (target as RemoteAction)
                // Kind 19 sends the remote action's intent.
                PendingIntents.send(remote.actionIntent)
                return Unit

            }
            20 -> {
                val viewModel = target as ToggleableNode
                val result: Any?
                if (viewModel.enabled) {
                    result = NodeStates.stateOf(viewModel)
                } else {
                    result = ToggleDefaults.DISABLED
                }
                return result
            }
            21 -> {
                val viewModel = (target as MeasuredNode)
                val state1 = viewModel.sizeState
                // The packed size is read at invoke time, so the result follows the current size
                // state.
                val createInfo = LayoutMath.compute(
                    viewModel.origin,
                    viewModel.anchor,
                    viewModel.alignment,
                    (state1.value as PackedValue).packed
                )
                return PackedResult(createInfo)
            }
            22 -> {
                val c = (target as InputTarget)
                // Kind 22 returns a new connection on every call, with fullEditor set to false.
                return BaseInputConnection(c.view, false)
            }
            23 -> {
                val anim = (target as PositionSource)
                // Kind 23 samples the current position once and wraps it.
                return PackedOffset(anim.currentPosition())
            }
            24 -> {
                val smartGroupViewModel = (target as CachedResultNode)
                smartGroupViewModel.cachedResult = null
                NodeUtils.invalidateDraw(smartGroupViewModel)
                SemanticsNodes.invalidate(smartGroupViewModel)
                LayoutNodes.invalidateMeasurement(smartGroupViewModel)
                return true
            }
            25 -> {
                val injection = target as CameraResources
                // Kind 25 starts a new thread on each call and registers it with the resources as
                // a THREAD entry. start must come before looper is read, because an unstarted
                // HandlerThread has no looper.
                val ht = HandlerThread("CXCP-Camera-H", -3)
                ht.start()
                injection.register(ResourceType.THREAD, CleanupAction(ht, 5))
                return Handler(ht.looper)
            }
            26 -> {
                val ith = (target as ExecutorProvider)
                // Kind 26 calls the provider and casts the result to Executor.
                return ith.invoke() as Executor
            }
            27 -> {
                val keyRef = (target as KeystoreKeyRef)
                // Kind 27 prefixes the alias with the keystore scheme and parses the resulting
                // string.
                val keyUri = "android-keystore://".plus(keyRef.alias)
                return KeyUris.parse(keyUri)
            }
            28 -> {
                val it = target as SwitchNode
                // Kind 28 passes the negated current value to the change callback and does not
                // change value itself.
                it.onValueChange.invoke(!it.value)
                return Unit
            }
        }

        // Any kind outside 0 to 28 reports whether the camera quirks include the ultra-wide flash
        // underexposure quirk.
        return ((target as QuirkCheck).source as CameraQuirksSource).getQuirks()
            .contains(UltraWideFlashCaptureUnderexposureQuirk::class.java)
    }
}
