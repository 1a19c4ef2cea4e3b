/*
 * Packs many small single-argument callbacks into one Function1. The opcode byte given at
 * construction picks the behavior, and receiver supplies the captured object that each branch
 * casts to the type it needs. Calling invoke runs exactly one branch. Most branches change the
 * receiver or the argument and return Unit, while others return a string, a Boolean, a disposable,
 * a view model or a draw result. Branches share no state with one another; any state touched lives
 * in the receiver, such as the border node's bitmap and path caches or the chain settings view
 * model's state flow.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import com.brireria.android.features.assets.viewmodels.address.AddressDetailsViewModel
import com.brireria.android.features.nft.viewmodels.CollectibleViewModel
import com.brireria.android.features.settings.viewmodels.chain_settings.ChainSettingsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BroadcastKt
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uniffi.gemstone.GemAddressDetailsService
import uniffi.gemstone.GemAddressStore
import uniffi.gemstone.GemChainSettingsServiceInterface
import uniffi.gemstone.GemChartData
import uniffi.gemstone.GemDeviceApiClient
import uniffi.gemstone.GemExplorerService
import kotlin.math.ceil
import kotlin.math.min

/**
 * One instance serves one purpose for its whole life, since receiver and opcode are fixed at
 * construction; the caller must pair each opcode with the receiver type its branch casts to, or
 * the first cast throws a ClassCastException.
 */
class SwitchLambda2(
    val receiver: Any?,
    val opcode: Byte,
) : Function1<Any?, Any?> {

    /**
     * Dispatches on opcode widened to Int, which keeps the byte's sign; each value from 0 to 28
     * has its own branch, and every other value, negative ones included, falls to the collectible
     * action branch at the end.
     */
    override fun invoke(o: Any?): Any? {
        when (opcode.toInt()) {
            0 -> {
                val collection = receiver as BaseCollection<*>
                // Printing a placeholder for the collection itself stops endless recursion when a
                // collection holds a reference to itself; calling toString on a null element gives
                // "null" through Kotlin's Any? extension.
                return if (o === collection) "(this Collection)" else o.toString()
            }
            1 -> {
                val encoder = receiver as TreeEncoder
                val element = o as TreeElement
                // The tag is the last item of the encoder's tag stack, cast to String, so a tag
                // must have been pushed before this branch runs.
                encoder.putElement(element, ListHelpers.lastItem(encoder.tagStack) as String)
                return Unit
            }
            2 -> {
                val map = receiver as BaseMap<*, *>
                val entry = o as Map.Entry<*, *>
                // Key and value each get their own self-check, so a map stored as its own value
                // prints as k=(this Map) rather than recursing.
                val key = if (entry.key === map) "(this Map)" else entry.key.toString()
                val value = if (entry.value !== map) entry.value.toString() else "(this Map)"
                return "$key=$value"
            }
            3 -> {
                val node = receiver as CallbackNode
                val event = o as CallbackEvent
                // The node's context local is read when the event arrives and passed along with
                // it, so the callback sees the current value rather than one captured earlier.
                node.onEvent.invoke(event, NodeLocals.read(node, LocalKeys.contextKey))
                return Unit
            }
            4 -> {
                val handle = receiver as StateHandle
                val context = o as ComponentContext
                // Dependencies come from the singleton component reached through the context
                // holder; the address details service is built fresh here from the device API
                // client and explorer service, while the store and dispatcher come straight from
                // their providers.
                val component = context.holder.component as SingletonComponent
                val deviceApiClient = component.deviceApiClientProvider.get() as GemDeviceApiClient
                val explorerService = component.explorerServiceProvider.get() as GemExplorerService
                val addressDetailsService = GemAddressDetailsService(deviceApiClient, explorerService)
                val addressStore = component.addressStoreProvider.get() as GemAddressStore
                val dispatcher = component.dispatcherProvider.get() as CoroutineDispatcher
                // Every call yields a new view model bound to the given saved state handle.
                return AddressDetailsViewModel(handle, addressDetailsService, addressStore, dispatcher)
            }
            5 -> {
                val collector = receiver as AlignmentCollector
                val owner = o as AlignmentOwner
                // Owners whose placeOrder is Int.MAX_VALUE are skipped entirely and contribute no
                // alignment lines.
                if (owner.placeOrder() != Int.MAX_VALUE) {
                    // Dirty lines are refreshed first so the positions read below are current.
                    if (owner.alignmentLines().dirty) {
                        owner.refreshLines()
                    }
                    // Positions are first recorded against the owner's inner coordinator; the walk
                    // below then adds each line again at every wrapping coordinator in turn.
                    for (entry in (owner.alignmentLines().positions as Map<*, *>).entries) {
                        collector.addAlignment(
                            entry.key as AlignmentLine,
                            (entry.value as Number).toInt(),
                            owner.innerCoordinator()
                        )
                    }
                    // Walk up the coordinator chain until the collector's own inner coordinator is reached
                    var coordinator = owner.innerCoordinator().wrappedBy!!
                    // Each wrappedBy must be non-null until the collector's inner coordinator is
                    // met; if the chain ends earlier, the !! throws.
                    while (coordinator != collector.owner.innerCoordinator()) {
                        for (line in collector.linesOf(coordinator).keys) {
                            val alignmentLine = line as AlignmentLine
                            collector.addAlignment(alignmentLine, collector.positionOf(coordinator, alignmentLine), coordinator)
                        }
                        coordinator = coordinator.wrappedBy!!
                    }
                }
                return Unit
            }
            6 -> {
                val holder = receiver as ValueHolder
                return (o as ValueConsumer).accept(holder.value)
            }
            7 -> {
                val node = receiver as InsetsRulesNode
                val scope = o as RuleScope
                val view = node.view
                // Nothing is written when the listener tracks no inset types.
                if (view.getInsetsListener().trackedTypes.size() > 0) {
                    InsetsRules.defaults
                    // Example: a 1080 by 2340 size packs as (1080 shl 32) or 2340, which the two
                    // lines below split back into width 1080 and height 2340.
                    val packedSize = scope.bounds().packedSize()
                    val states = view.getInsetsListener().insetStates
                    // Width is stored in the high 32 bits, height in the low 32 bits
                    val width = (packedSize shr 32).toInt()
                    val height = (packedSize and 0xffffffffL).toInt()
                    // For each type the current rule is applied first, the source and target rules
                    // only while an animation runs, and the maximum rule last, all with the same
                    // width and height.
                    for (type in InsetsRules.types) {
                        // Every type iterated here must have a state in the listener's map, or the
                        // !! throws.
                        val state = states.get(type)!! as InsetState
                        InsetsRules.applyRule(scope, (type as InsetTypeImpl).currentRule, state.currentInsets, width, height)
                        if (state.animating.getValue() as Boolean) {
                            InsetsRules.applyRule(scope, state.sourceRule, state.sourceInsets, width, height)
                            InsetsRules.applyRule(scope, state.targetRule, state.targetInsets, width, height)
                        }
                        InsetsRules.applyRule(scope, (type as InsetTypeImpl).maximumRule, state.maximumInsets, width, height)
                    }
                    val rectStates = view.getInsetsListener().rectStates
                    if (rectStates.isNotEmpty()) {
                        val rules = view.getInsetsListener().rectRules
                        // Rect states and rect rules are matched by index, so the rules at
                        // position i receive the four edges of rectangle i; the rules list must
                        // hold at least count entries.
                        val items = rectStates.items
                        val count = rectStates.count
                        for (index in 0 until count) {
                            val rectState: ValueState = items[index] as MutableValueState
                            val rectRules = rules.get(index) as RectRules
                            val value = rectState.getValue() as Rect
                            scope.setRuleValue(rectRules.left(), value.left)
                            scope.setRuleValue(rectRules.top(), value.top)
                            scope.setRuleValue(rectRules.right(), value.right)
                            scope.setRuleValue(rectRules.bottom(), value.bottom)
                        }
                    }
                }
                return Unit
            }
            8 -> {
                // Only the resource's value is handed to the resolver, not the resource wrapper
                // itself.
                return (receiver as TextResolver).resolve((o as TextResource).value)
            }
            9 -> {
                val resources = receiver as Resources
                // Here resolution uses the Android Resources held as receiver, unlike the
                // resolver-based branch just above.
                return TextResources.resolve(o as TextResource, resources)
            }
            10 -> {
                val cursor = receiver as CursorState
                val semantics = o as SemanticsReceiver
                val key = HandleSemantics.handleInfoKey
                // The cursor handle is published through semantics at its current position,
                // anchored in the middle, with kind Cursor.
                val position = cursor.handlePosition()
                val anchor = HandleAnchor.Middle
                val kind = HandleKind.Cursor
                semantics.set(key, HandleInfo(kind, position, anchor, true))
                return Unit
            }
            11 -> {
                (receiver as DensityConsumer).updateDensity(o as DensityProvider)
                return Unit
            }
            12 -> {
                val source = receiver as ValueSource
                val sink = o as ValueSink
                // The source's value always goes into slot 0 of the sink.
                sink.put(0, source.value)
                return Unit
            }
            13 -> {
                val list = receiver as StateList<Any?>
                val handle = o as StateHandle
                // A new wrapper is made around the handle on each call and compared with the
                // list's last entry by equals, so repeated calls with an equal handle leave one
                // entry; a handle equal to an earlier, non-last entry is still appended.
                val entry = StateHandleEntry(handle)
                // Skip adding when the same entry is already at the end
                if (ListHelpers.lastItemOrNull(list) != entry) {
                    list.add(entry)
                }
                return Unit
            }
            14 -> {
                val target = receiver as DisposeTarget
                // Returns a new SwitchDisposable over the target; the argument o is not used in
                // this branch.
                return SwitchDisposable(target, 4)
            }
            15 -> {
                val item = receiver as KeyedItem
                // Keys are compared with ==, so two items with null keys count as equal.
                return (o as KeyedItem).key == item.key
            }
            16 -> {
                val node = receiver as ProgressNode
                val animated = o as AnimatedValue
                // Taking the remainder by 1 keeps only the fractional part, so 2.75 becomes 0.75;
                // Kotlin's remainder keeps the dividend's sign, so -1.25 becomes -0.25.
                node.progress.setFloat((animated.currentValue() as Number).toFloat() % 1.0f)
                return Unit
            }
            17 -> {
                val collector = receiver as StringCollector
                val value = o as String
                collector.values.add(value)
                return Unit
            }
            18 -> {
                val set: MutableSet<String> = receiver as LinkedHashSet<String>
                val value = o as String
                // Adding to a LinkedHashSet keeps first-insertion order and ignores a string
                // already present.
                set.add(value)
                return Unit
            }
            19 -> {
                val host = receiver as ListenerHost
                // As in the dispose target branch, o is ignored and only the receiver is wrapped.
                return SwitchDisposable(host, 5)
            }
            20 -> {
                val host = receiver as CallbackHost
                return SwitchDisposable(host, 7)
            }
            21 -> {
                val node = receiver as BorderNode
                val scope = o as DrawCacheScope
                val borderWidth = node.borderWidth
                // Work proceeds only when the scaled border width is not negative and the cached
                // size is positive in both directions; otherwise only the content is drawn, with
                // no border.
                val result: DrawOperation?
                if (scope.density() * borderWidth >= 0.0f && SizeUtils.minDimension(scope.cacheParams.size()) > 0.0f) {
                    val requestedWidth: Float
                    // A zero width means a hairline of 1 pixel; other widths are scaled by density
                    // and rounded up, so 1.5 at density 2 gives ceil(3.0) = 3.
                    if (DpUtils.equal(node.borderWidth, 0.0f)) {
                        requestedWidth = 1.0f
                    } else {
                        val width = node.borderWidth
                        requestedWidth = ceil(scope.density() * width)
                    }
                    // The stroke is capped at half the smaller side, rounded up; with stroke 3 on
                    // a 100 by 40 area the cap is 20, so the stroke stays 3.
                    val strokeWidth = min(requestedWidth, ceil(SizeUtils.minDimension(scope.cacheParams.size()) / 2.0f))
                    // Half the stroke is the inset where a centered stroke must sit so its outer
                    // edge touches the bounds; for stroke 3 that is 1.5.
                    val halfStroke = strokeWidth / 2.0f
                    // Two floats packed into one long: x in the high 32 bits, y in the low 32 bits
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // Both sides shrink by one full stroke width, half at each edge, so 100 by 40
                    // becomes 97 by 37.
                    val insetWidth = Float.fromBits((scope.cacheParams.size() shr 32).toInt()) - strokeWidth
                    val insetHeight = Float.fromBits((scope.cacheParams.size() and 0xffffffffL).toInt()) - strokeWidth
                    val borderSize = (insetWidth.toRawBits().toLong() shl 32) or (insetHeight.toRawBits().toLong() and 0xffffffffL)
                    val doubleStroke = strokeWidth * 2.0f
                    val fillArea: Boolean
                    // When two strokes are wider than the smaller side, the border would cover the
                    // whole shape, so it is filled instead of stroked; for stroke 3 on 100 by 40,
                    // 6 > 40 is false and stroking is used.
                    if (doubleStroke > SizeUtils.minDimension(scope.cacheParams.size())) {
                        fillArea = true
                    } else {
                        fillArea = false
                    }
                    // The outline kind picks the drawing route: generic paths go through a cached
                    // bitmap, rounded rectangles through a round rect draw or a built path, and
                    // plain rectangles through a rect draw.
                    val outline = node.shape.createOutline(scope.cacheParams.size(), scope.cacheParams.getLayoutDirection(), scope)
                    if (outline is GenericOutline) {
                        val brush = node.brush
                        val outlinePath = outline.path
                        if (fillArea) {
                            // For a filled area the outline path itself is drawn with the brush,
                            // with no bitmap.
                            result = scope.drawWith(PathDrawLambda(outline, brush, 5))
                        } else {
                            val filter: TintFilter?
                            val config: Int
                            // A solid brush gets config 1 and a tint filter of its color at full
                            // alpha; any other brush gets config 0 and no filter.
                            if (brush is SolidBrush) {
                                val color = ColorUtils.copyWithAlpha(brush.color, 1.0f)
                                filter = TintFilter(5, color)
                                config = 1
                            } else {
                                config = 0
                                filter = null
                            }
                            val bounds = outlinePath.bounds()
                            val top = bounds.top
                            val left = bounds.left
                            // The border cache and its path are created lazily and kept on the
                            // node, so later draws reuse the same objects after a reset.
                            var cache = node.borderCache
                            if (cache == null) {
                                cache = BorderCache()
                                node.borderCache = cache
                            }
                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = PathFactory.newPath()
                                cache.borderPath = borderPath
                            }
                            borderPath.reset()
                            val rectLeft = bounds.left
                            val rectBottom = bounds.bottom
                            val rectRight = bounds.right
                            val rectTop = bounds.top
                            // Invalid bounds are reported before the rectangle is set on the path.
                            if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                                PathFactory.reportInvalid("Invalid rectangle, make sure no value is NaN")
                            }
                            var rect = borderPath.rect
                            if (rect == null) {
                                rect = RectF()
                                borderPath.rect = rect
                            }
                            rect.set(rectLeft, rectTop, rectRight, rectBottom)
                            val nativePath = borderPath.nativePath
                            val pathRect = borderPath.rect!!
                            // The path receives the outline's bounding rectangle, which the next
                            // line combines with the outline path using combine mode 0.
                            nativePath.addRect(pathRect, Path.Direction.CCW)
                            borderPath.combine(borderPath, outlinePath, 0)
                            val bitmapRef = ValueRef()
                            // The bitmap size rounds the bounds' width and height up to whole
                            // pixels, packed width-high and height-low like the other sizes;
                            // bounds of 10.2 by 5.5 give 11 by 6.
                            val bitmapSize = (ceil(bounds.right - left).toInt().toLong() shl 32) or
                                (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL)
                            val borderCache = node.borderCache!!
                            var image = borderCache.imageBitmap
                            var canvas = borderCache.canvas
                            val currentConfig: ImageConfig?
                            if (image != null) {
                                val value = image.config()
                                currentConfig = ImageConfig(value)
                            } else {
                                currentConfig = null
                            }
                            val sameConfig: Int
                            // A cached bitmap with config 0 always counts as fitting; otherwise
                            // its config must equal the requested one, so cached 1 with requested
                            // 1 fits, but cached 1 with requested 0 does not.
                            if (currentConfig == null || currentConfig.value != 0) {
                                val otherConfig: ImageConfig?
                                if (image != null) {
                                    val value = image.config()
                                    otherConfig = ImageConfig(value)
                                } else {
                                    otherConfig = null
                                }
                                if (otherConfig == null || config != otherConfig.value) {
                                    sameConfig = 0
                                } else {
                                    sameConfig = 1
                                }
                            } else {
                                sameConfig = 1
                            }
                            // Reuse the cached bitmap only while it is large enough and has a fitting config
                            if (image == null || canvas == null ||
                                Float.fromBits((scope.cacheParams.size() shr 32).toInt()) > image.bitmap.width ||
                                Float.fromBits((scope.cacheParams.size() and 0xffffffffL).toInt()) > image.bitmap.height ||
                                sameConfig == 0
                            ) {
                                // A new bitmap, canvas wrapper and native Canvas replace the
                                // cached ones together, so the cached canvas always draws into the
                                // cached bitmap.
                                image = ImageBitmaps.create((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), config)
                                borderCache.imageBitmap = image
                                CanvasHolder.emptyCanvas
                                canvas = CanvasWrapper()
                                val bitmap = BitmapConverter.asBitmap(image)
                                canvas.nativeCanvas = Canvas(bitmap)
                                borderCache.canvas = canvas
                            }
                            var drawScope = borderCache.drawScope
                            if (drawScope == null) {
                                drawScope = CanvasDrawScope()
                                borderCache.drawScope = drawScope
                            }
                            val drawContext = drawScope.drawContext
                            val params = drawScope.drawParams
                            val targetSize = IntSizes.toSize(bitmapSize)
                            val layoutDirection = scope.cacheParams.getLayoutDirection()
                            val previousDensity = params.density
                            val drawApi: DrawScopeApi = drawScope
                            val previousDirection = params.layoutDirection
                            val previousCanvas = params.canvas
                            // The draw scope's density, layout direction, canvas and size are
                            // saved here and put back after drawing, since the scope is cached on
                            // the node and reused by later calls.
                            val previousSize = params.size
                            params.density = scope
                            params.layoutDirection = layoutDirection
                            params.canvas = canvas
                            params.size = targetSize
                            canvas.save()
                            // The whole target area is first covered by a black rectangle before
                            // any path is drawn.
                            DrawScopeApi.drawRectDefault(drawApi, ColorUtils.black, 0L, targetSize, 0.0f, 58)
                            // Translating by minus the bounds' top-left moves the outline so its
                            // bounding box starts at the bitmap's origin; the outer finally block
                            // undoes exactly this translation even if drawing throws.
                            val dx = -left
                            val dy = -top
                            (drawContext.transform as DrawOperation).translate(dx, dy)
                            try {
                                // The outline is stroked at twice the border width; because a
                                // stroke is centered on its path, half of that width lies on each
                                // side.
                                DrawScopeApi.drawPathDefault(drawApi, outline.path, brush, 0.0f, StrokeStyle(doubleStroke, 0.0f, 0, 0, 30), 52)
                                // Scaling by (w + 1) / w around the center grows the drawn path by
                                // one pixel in each dimension; a 100-pixel-wide area scales by
                                // 1.01.
                                val scaleX = (Float.fromBits((drawApi.size() shr 32).toInt()) + 1.0f) /
                                    Float.fromBits((drawApi.size() shr 32).toInt())
                                val scaleY = (Float.fromBits((drawApi.size() and 0xffffffffL).toInt()) + 1.0f) /
                                    Float.fromBits((drawApi.size() and 0xffffffffL).toInt())
                                val pivot = drawApi.center()
                                val savedSize = drawContext.getSizeValue()
                                // The canvas is saved and its size remembered, so the scale
                                // applies only to the draw below and is undone even if that draw
                                // throws.
                                drawContext.canvas().save()
                                try {
                                    (drawContext.transform as DrawOperation).scale(pivot, scaleX, scaleY)
                                    DrawScopeApi.drawPathDefault(drawApi, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    drawContext.canvas().restore()
                                    drawContext.setSizeValue(savedSize)
                                }
                            } finally {
                                (drawContext.transform as DrawOperation).translate(-dx, -dy)
                            }
                            // Restoring the canvas and the saved parameters returns the cached
                            // scope to its state from before this draw.
                            canvas.restore()
                            params.density = previousDensity
                            params.layoutDirection = previousDirection
                            params.canvas = previousCanvas
                            params.size = previousSize
                            // prepareToDraw lets Android begin preparing the bitmap before its
                            // first draw.
                            image.bitmap.prepareToDraw()
                            bitmapRef.value = image
                            // The reference is filled before the draw result is built, so the
                            // result gets the finished bitmap along with its bounds, size and
                            // optional tint filter.
                            result = scope.drawWith(CachedBitmapBorderDraw(bounds, bitmapRef, bitmapSize, filter, 0))
                        }
                    } else if (outline is RoundedOutline) {
                        val brush = node.brush
                        val roundRect = outline.roundRect
                        // A simple round rect uses its top-left radius for every corner, with a
                        // stroke offset by half the stroke and the inset size.
                        if (RoundRects.isSimple(roundRect)) {
                            val cornerRadius = roundRect.topLeftRadius
                            val stroke = StrokeStyle(strokeWidth, 0.0f, 0, 0, 30)
                            result = scope.drawWith(
                                RoundRectBorderDraw(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke)
                            )
                        } else {
                            var cache = node.borderCache
                            if (cache == null) {
                                cache = BorderCache()
                                node.borderCache = cache
                            }
                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = PathFactory.newPath()
                                cache.borderPath = borderPath
                            }
                            // The outer path is rebuilt from scratch on every draw, since the
                            // cached path is reset first.
                            borderPath.reset()
                            PathWrapper.addRoundRect(borderPath, roundRect)
                            // When stroking, an inner round rect inset by the stroke width, with
                            // each corner radius shrunk by it, is combined with the outer one, and
                            // the resulting path is what gets drawn.
                            if (!fillArea) {
                                val innerPath = PathFactory.newPath()
                                val innerWidth = roundRect.width() - strokeWidth
                                val innerHeight = roundRect.height() - strokeWidth
                                val topLeftRadius = CornerRadii.shrink(roundRect.topLeftRadius, strokeWidth)
                                val topRightRadius = CornerRadii.shrink(roundRect.topRightRadius, strokeWidth)
                                val bottomLeftRadius = CornerRadii.shrink(roundRect.bottomLeftRadius, strokeWidth)
                                val bottomRightRadius = CornerRadii.shrink(roundRect.bottomRightRadius, strokeWidth)
                                PathWrapper.addRoundRect(
                                    innerPath,
                                    RoundRectShape(
                                        strokeWidth, strokeWidth, innerWidth, innerHeight,
                                        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius
                                    )
                                )
                                borderPath.combine(borderPath, innerPath, 0)
                            }
                            result = scope.drawWith(PathDrawLambda(borderPath, brush, 4))
                        }
                    } else if (outline is RectOutline) {
                        val brush = node.brush
                        // Filling covers the full size from the origin; stroking starts at half
                        // the stroke and uses the inset size, so stroke 3 on 100 by 40 sits at 1.5
                        // spanning 97 by 37, which puts its outer edges at 0 and 100.
                        val offset = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) scope.cacheParams.size() else borderSize
                        val style: DrawStyle = if (fillArea) DrawStyles.fill else StrokeStyle(strokeWidth, 0.0f, 0, 0, 30)
                        result = scope.drawWith(RectBorderDraw(brush, offset, rectSize, style))
                    } else {
                        // An outline of any other kind goes to the no-branch handler and yields a
                        // null result.
                        WhenErrors.noBranch()
                        result = null
                    }
                } else {
                    result = scope.drawWith(ContentDrawLambda(25))
                }
                return result
            }
            22 -> {
                val node: LaunchingNode = receiver as ScrollRequestNode
                val bounds = o as BoundsRect?
                if (node.isAttached) {
                    node.nodeScope().launch(block = ScopedSuspendLambda(node, bounds, null, 23))
                }
                return Unit
            }
            23 -> {
                return BroadcastKt.a(receiver as ReceiveChannel<*>, o as Throwable?)
            }
            24 -> {
                val holder = receiver as CompletionHolder
                // The holder's done value is completed with Unit each time this runs.
                holder.done.complete(Unit)
                return Unit
            }
            25 -> {
                val source = receiver as EventSource
                val action = o as ActionEvent
                val queue = source.events
                // trySend never suspends; when the channel cannot take the wrapped event, its
                // failure result is read and dropped, and the branch still returns Unit.
                val wrapped = WrappedEvent(action)
                (queue.channel as Channel<Any?>).trySend(wrapped).isSuccess
                return Unit
            }
            26 -> {
                val owner = receiver as ItemOwner
                // Ownership is tested by identity, so an equal but distinct owner does not match.
                return (o as OwnedItem).owner === owner
            }
            27 -> {
                val model = receiver as ChainSettingsViewModel
                val state = model._state
                val event = o as ChainSettingsEvent
                // Reload, node and explorer events all need a chain entry in the current state and
                // are ignored while it is null; only reset runs without one.
                if (event == ReloadEvent) {
                    val entry = state.value.chainEntry
                    if (entry != null) {
                        // The previous load job is cancelled before the new one is stored in
                        // ioJob, so repeated reloads do not run side by side.
                        model.ioJob?.cancel()
                        model.ioJob = ViewModelScopes.of(model).launch(block = ChainLoadLambda(model, entry, null, 0))
                    }
                } else if (event == ResetEvent) {
                    model.reset()
                } else if (event is SelectNode) {
                    // Selecting a node and typing node text both launch the node lambda with the
                    // chosen value; the two differ only in the final argument, 1 for a selection
                    // and 0 for typed text.
                    val value = event.url
                    val entry = state.value.chainEntry
                    if (entry != null) {
                        ViewModelScopes.of(model).launch(block = ChainNodeLambda(model, entry, value, null, 1))
                    }
                } else if (event is NodeTextEvent) {
                    val value = event.value
                    val entry = state.value.chainEntry
                    if (entry != null) {
                        ViewModelScopes.of(model).launch(block = ChainNodeLambda(model, entry, value, null, 0))
                    }
                } else {
                    // An event of no known kind goes to the no-branch handler, and this branch
                    // returns null instead of Unit.
                    if (event !is SelectExplorerEvent) {
                        WhenErrors.noBranch()
                        return null
                    }
                    val explorerName = event.explorerName
                    val service: GemChainSettingsServiceInterface = model.chainSettingsService
                    val entry = state.value.chainEntry
                    if (entry != null) {
                        // Setting the explorer runs synchronously on the calling thread, and
                        // runCatching turns any thrown error into a failed result instead of
                        // letting it escape.
                        val result = runCatching {
                            service.setExplorerName(entry.chain, explorerName)
                        }
                        // On success the explorer rows are reloaded from the service for the
                        // chain; on failure the error is mapped, formatted with the model's
                        // context and stored in state, so exactly one of the two updates runs.
                        if (result.isSuccess) {
                            state.update { it.copy(explorers = service.explorerRows(entry.chain)) }
                        }
                        val error = result.exceptionOrNull()
                        if (error != null) {
                            state.update {
                                it.copy(error = ErrorTexts.format(ErrorMapping.toError(error), model.context))
                            }
                        }
                    }
                }
                return Unit
            }
            28 -> {
                // A null index from the chart data stays null; otherwise it is converted to Int.
                return (receiver as GemChartData).indexAt(o as Float)?.toInt()
            }
            else -> {
                val model = receiver as CollectibleViewModel
                val action = o as CollectibleAction
                // The action runs in a coroutine on the model's scope with its work context, so
                // invoke returns Unit before the action finishes.
                ViewModelScopes.of(model).launch(model.workContext, block = ModelSuspendLambda(model, action, null, 22))
                return Unit
            }
        }
    }
}
