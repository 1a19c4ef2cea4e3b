/*
 * Wraps one untyped target object and a kind code, and exposes many unrelated operations, each of
 * which casts the target to the type it needs. Each constructor fixes both the kind and what the
 * target holds: a DAO, a sink, a lock, a vector, a content builder, a renderer or a curve table.
 * Callers must only invoke methods that match the target they constructed with; otherwise the cast
 * throws ClassCastException. The render methods branch on kind 23, and the curve helpers share a
 * MetaHolder's packed size and transform.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.BannersDao
import com.brireria.android.data.services.store.database.ContactsDao
import com.brireria.android.data.services.store.database.entities.DbContactWithAddresses
import com.brireria.android.data.services.store.database.entities.toModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.transformLatest
import java.util.Vector
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import androidx.compose.runtime.State

class MultiTypeHolder : ItemSelectionListener, ItemContainer, ShapeWriter, ProgressSink, ByteWriter, RectProvider, ConnectionListener {
    /**
     * Set once by every constructor; the render methods switch on it, treating 23 differently from
     * all other values.
     */
    @JvmField
    val kind: Byte

    /**
     * Holds whatever the constructor stored. Each method casts it to the one type that method
     * expects, so its runtime type decides which methods can be called.
     */
    @JvmField
    var target: Any? = null

    companion object {
        @JvmField
        val FALLBACK = FallbackFactory(1)

        /**
         * Clips to a rectangle from the origin; mask bit 4 replaces right with the holder's packed
         * width and bit 8 replaces bottom with its packed height, so mask 12 uses both and mask 0
         * uses the given values.
         */
        @JvmStatic
        fun fillCurveDefaults(holder: MultiTypeHolder, right: Float, bottom: Float, mask: Int) {
            // The packed size keeps the width's float bits in the upper 32 bits and the height's
            // in the lower 32 bits.
            val meta = holder.target as MetaHolder
            holder.addCurve(
                0.0f, 0.0f,
                if (mask and 4 != 0) Float.fromBits((meta.packedSize() shr 32).toInt()) else right,
                if (mask and 8 != 0) Float.fromBits((meta.packedSize() and 0xffffffffL).toInt()) else bottom,
                1
            )
        }

        /**
         * Walks the ContextWrapper chain starting at the target view's context, or at the request
         * context when there is no view, until it reaches a HolderOwner.
         */
        @JvmStatic
        fun findActivity(request: RequestContext): ActivityHolder? {
            val target = request.target
            var context: Context = if (target is ViewSource) target.view.context else request.context
            while (context !is HolderOwner) {
                // A context that is neither a HolderOwner nor a wrapper ends the walk with null.
                if (context !is ContextWrapper) return null
                context = context.baseContext
            }
            return context.ownerHolder()
        }

        /**
         * Any config other than HARDWARE is allowed. HARDWARE is refused when the hardware option
         * is off; with the option on, it is allowed when no view is targeted, when the view is
         * detached, or when the view is hardware accelerated. It is refused only for an attached
         * view that is not accelerated.
         */
        @JvmStatic
        fun isHardwareAllowed(request: RequestContext, config: Bitmap.Config?): Boolean {
            if (config == Bitmap.Config.HARDWARE) {
                if (FileLocator.getOption(request, RequestKeys.hardwareKey) as Boolean) {
                    val target = request.target
                    if (target !is ViewSource) return true
                    val view = target.view
                    if (!view.isAttachedToWindow || view.isHardwareAccelerated) return true
                }
                return false
            }
            return true
        }
    }

    /**
     * Generic form: the caller chooses both the kind and the target.
     */
    constructor(o: Any?, b: Byte) {
        this.kind = b
        this.target = o
    }

    constructor(s: ContactsDao) {
        this.kind = 20
        this.target = s
    }

    constructor(s: AssetsDao) {
        this.kind = 6
        this.target = s
    }

    constructor(s: BannersDao) {
        this.kind = 9
        this.target = s
    }

    /**
     * The sink gets this holder as its writer, so writeLengthDelimited can hand this object to the
     * schema for nested output.
     */
    constructor(s: ImageSink) {
        this.kind = 16
        this.target = s
        s.writer = this
    }

    /**
     * Same back-link as the ImageSink form, used by writeGroupField.
     */
    constructor(s: ByteSink) {
        this.kind = 17
        this.target = s
        s.writer = this
    }

    /**
     * The target is a fresh AtomicBoolean seeded with z.
     */
    constructor(z: Boolean) {
        this.kind = 7
        this.target = AtomicBoolean(z)
    }

    /**
     * Only the kind is set; target stays null until assigned from outside.
     */
    constructor(b: Byte, z: Boolean) {
        this.kind = b
    }

    /**
     * Kind 1 builds the Vector used by addItem, and kind 8 an empty AtomicReference; any other
     * kind builds a ChainHolder of two info factories.
     */
    constructor(b: Byte) {
        this.kind = b
        when (b.toInt()) {
            1 -> this.target = Vector<Any>()
            8 -> this.target = AtomicReference<Any?>(null)
            else -> {
                var factory: InfoFactory?
                try {
                    // Looks the factory up by reflection and calls its static getInstance; any
                    // exception, such as the class being absent, selects FALLBACK instead.
                    factory = Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance")
                        .invoke(null) as InfoFactory?
                } catch (e: Exception) {
                    factory = FALLBACK
                }
                // The default FallbackFactory instance always comes first, with the looked-up or
                // fallback factory second.
                val factories = arrayOf(FallbackFactory.instance, factory)
                val chain = ChainHolder()
                chain.factories = factories
                this.target = chain
            }
        }
    }

    /**
     * The target becomes a ContentInfo builder for the clip and int; build, setUri, setFlags and
     * setExtras all rely on it.
     */
    constructor(data: ClipData, i: Int) {
        this.kind = 21
        this.target = PlatformBuilders.createContentInfoBuilder(data, i)
    }

    constructor(s: BottomSheetBehavior<*>) {
        this.kind = 11
        this.target = s
        // The new callback receives this holder; its reference is not kept here.
        SheetCallback(this, 2)
    }

    /**
     * Builds a table with one row per interval between consecutive positions. Each row holds one
     * CurveSegment per value pair, joining values[i] at positions[i] to values[i+1] at
     * positions[i+1].
     */
    constructor(
        types: IntArray,
        positions: FloatArray,
        values: Array<FloatArray>
    ) {
        this.kind = 5
        // Segments lie between positions, so n positions give n-1 rows; types and values must have
        // entries for every index used.
        val count: Int = positions.size - 1
        val segments = arrayOfNulls<Array<CurveSegment?>>(count)
        // mode persists across iterations so that type 3 can flip it; a type that matches no
        // branch reuses the previous segmentType.
        var mode: Int = 1
        var segmentType: Int = 1
        var index = 0

        while (index < count) {
            when (types[index]) {
                // Type 0 sets segment type 3 without changing mode, so a later type 3 still
                // toggles from the last mode set by 1, 2 or 3.
                0 -> segmentType = 3
                1 -> {
                    mode = 1
                    segmentType = mode
                }
                2 -> {
                    mode = 2
                    segmentType = mode
                }
                3 -> {
                    // type 3 alternates between the two modes
                    mode = if (mode != 1) 1 else 2
                    segmentType = mode
                }
                4 -> segmentType = 4
                5 -> segmentType = 5
            }

            val startValues: FloatArray = values[index]
            val next = index + 1
            val endValues: FloatArray = values[next]
            val start = positions[index]
            val end = positions[next]
            val half: Int = startValues.size / 2
            // Number of pairs rounded up; for example, 4 values give 2 pairs and 5 give 3.
            val pairCount: Int = startValues.size % 2 + half
            val row = arrayOfNulls<CurveSegment>(pairCount)

            var pair = 0
            while (pair < pairCount) {
                // For example, positions [0,1,2] with three 4-float value arrays give 2 rows of 2
                // segments; pair 1 reads indices 2 and 3 from both arrays.
                val offset: Int = pair * 2
                row[pair] = CurveSegment(
                    segmentType,
                    start,
                    end,
                    startValues[offset],
                    startValues[offset + 1],
                    endValues[offset],
                    endValues[offset + 1]
                )
                pair++
            }
            segments[index] = row
            index = next
        }
        this.target = segments
    }

    /**
     * Collects every tree node under the query key, then asks each SourceNode's delegate in turn.
     * The first non-null handle wins; other node types are skipped, and null means no delegate
     * matched.
     */
    override fun findDescriptor(query: AccountQuery): ListenerHandle? {
        val paths = this.target as PathHolder
        val key = query.key()
        val nodes = ArrayList<TreeNode>()
        paths.collect(key, nodes)
        for (node in nodes) {
            if (node is SourceNode) {
                val handle = node.delegate.findDescriptor(query)
                if (handle != null) {
                    return handle
                }
            }
        }
        return null
    }

    /**
     * op is passed straight to clipRect on the holder's transform.
     */
    fun addCurve(left: Float, top: Float, right: Float, bottom: Float, op: Int) {
        (this.target as MetaHolder).transform().clipRect(left, top, right, bottom, op)
    }

    fun checkState() {
        // fails when the target is not a StateOwner
        this.target as StateOwner
    }

    /**
     * transformLatest cancels a still-running transform when a newer value arrives, so only the
     * latest value's transformation completes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun latestFlow(flow: StateFlow<*>): Flow<*> {
        return flow.transformLatest(FlowLambda(null, this, 6))
    }

    /**
     * When the current loader's state is 1, returns an already-true state. Otherwise returns a
     * false state that LoadingCallback, registered on the loader, can later update.
     */
    fun ensureReady(): State<Boolean> {
        val loader = Currency2.current()
        if (loader.loadState() == 1) {
            return ReadyFlow(true)
        }
        val state = NodeInvalidator.stateOf(java.lang.Boolean.FALSE)
        loader.register(LoadingCallback(state, this))
        return state
    }

    /**
     * Shrinks the packed size by the insets and moves the origin by left and top. For example,
     * size 100x50 with insets (10,5,20,15) becomes 70x30 with a translation of (10,5).
     */
    fun setRectSize(left: Float, top: Float, right: Float, bottom: Float) {
        val holder = this.target as MetaHolder
        val transform = holder.transform()
        val width: Float = Float.fromBits((holder.packedSize() shr 32).toInt()) - (right + left)
        val height: Float = Float.fromBits((holder.packedSize() and 0xffffffffL).toInt()) - (bottom + top)
        // Packs the new width into the upper 32 bits and the height into the lower 32, the same
        // layout the holder's packedSize uses.
        val size =
            (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
        // The negated >= also catches NaN. A negative or NaN side is only reported, and the size
        // is still stored.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f) || !(Float.fromBits((size and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            Logger2.report("Width and height must be greater than or equal to zero")
        }
        holder.setPackedSize(size)
        transform.translate(left, top)
    }

    /**
     * The id is passed as given; the entry supplies both its converted key and its raw value to
     * the DAO query.
     */
    fun getAssetInfoFlow(entry: AssetId, id: String): SuspendFlow {
        val assetInfo = (this.target as AssetsDao).getAssetInfo(id, Converters.keyOf(entry), entry.value)
        return SuspendFlow(assetInfo, 20)
    }

    /**
     * Null when the DAO finds no contact; otherwise the joined contact-with-addresses row is
     * mapped to its model.
     */
    suspend fun getContactModel(id: String): Any? {
        val contacts = this.target as ContactsDao
        val addresses: DbContactWithAddresses? = contacts.getContact(id)
        return addresses?.toModel()
    }

    /**
     * Copies the request's fields into DecodeSettings, correcting the config and compact options
     * where they cannot be honoured and rewriting only those extras that changed.
     */
    fun buildImageRequest(request: RequestContext, scope: RequestScope): DecodeSettings {
        val context = request.context
        val size = request.size
        val scale = request.scale
        val storage = request.storage
        val memoryPolicy = request.memoryPolicy
        val diskPolicy = request.diskPolicy
        val networkPolicy = request.networkPolicy
        val configKey = RequestKeys.configKey
        var config = FileLocator.getOption(request, configKey) as Bitmap.Config?
        val compactKey = RequestKeys.compactKey
        val compact = FileLocator.getOption(request, compactKey) as Boolean
        val transformationsKey = TransformKeys.transformations
        // The config is kept when no transformations are requested or when it is in
        // Formats.supported.
        val configSupported =
            (FileLocator.getOption(request, transformationsKey) as List<*>).isEmpty() || Bitmaps.contains(
                Formats.supported,
                FileLocator.getOption(request, configKey) as Bitmap.Config?
            )
        // A non-HARDWARE config always passes; HARDWARE defers to isHardwareAllowed.
        val hardwareAllowed =
            FileLocator.getOption(request, configKey) as Bitmap.Config? != Bitmap.Config.HARDWARE ||
                isHardwareAllowed(request, FileLocator.getOption(request, configKey) as Bitmap.Config?)

        // Either failure falls back to ARGB_8888.
        if (!configSupported || !hardwareAllowed) {
            config = Bitmap.Config.ARGB_8888
        }
        // Compact output is kept only when it was requested, no transformations are present and
        // the final config is not ALPHA_8.
        val allowCompact = compact && (FileLocator.getOption(request, transformationsKey) as List<*>).isEmpty() &&
            config != Bitmap.Config.ALPHA_8
        // Default extras and request extras are merged, then copied into a mutable map so that
        // individual keys can be overwritten.
        val map = FileLocator.merge(request.defaults.extras.entries, request.extras.entries)

        val mutableMap = LinkedHashMap(map)

        // A key is written only when its value differs from the current option, so unchanged
        // options keep their original entries.
        if (config != FileLocator.getOption(request, configKey) as Bitmap.Config?) {
            if (config != null) {
                mutableMap[configKey] = config
            } else {
                mutableMap.remove(configKey)
            }
        }
        if (allowCompact != (FileLocator.getOption(request, compactKey) as Boolean)) {
            mutableMap[compactKey] = allowCompact
        }

        val extras = ExtraValues(Converters.toImmutable(mutableMap))
        // The fifth argument is always null here.
        return DecodeSettings(context, scope, size, scale, null, storage, memoryPolicy, diskPolicy, networkPolicy, extras)
    }

    /**
     * Translates to the pivot, rotates, then translates back, so rotation happens about the pivot;
     * reversing the order would rotate about the origin. The pivot packs x in its upper 32 bits
     * and y in its lower 32.
     */
    fun rotateAround(pivot: Long, degrees: Float) {
        val transform = (this.target as MetaHolder).transform()
        transform.translate(
            Float.fromBits((pivot shr 32).toInt()),
            Float.fromBits((pivot and 0xffffffffL).toInt())
        )
        transform.rotate(degrees)
        transform.translate(
            -Float.fromBits((pivot shr 32).toInt()),
            -Float.fromBits((pivot and 0xffffffffL).toInt())
        )
    }

    /**
     * Uses the same translate, apply, translate-back sequence as rotateAround, so scaling is
     * centred on the pivot.
     */
    fun scaleAround(pivot: Long, scaleX: Float, scaleY: Float) {
        val transform = (this.target as MetaHolder).transform()
        transform.translate(
            Float.fromBits((pivot shr 32).toInt()),
            Float.fromBits((pivot and 0xffffffffL).toInt())
        )
        transform.scale(scaleX, scaleY)
        transform.translate(
            -Float.fromBits((pivot shr 32).toInt()),
            -Float.fromBits((pivot and 0xffffffffL).toInt())
        )
    }

    fun translate(dx: Float, dy: Float) {
        (this.target as MetaHolder).transform().translate(dx, dy)
    }

    /**
     * Kind 23 returns null without writing anything. Other kinds append a class declaration to the
     * StringBuilder in o: modifiers and keyword, name, type parameters, primary constructor,
     * supertypes and where clause. They return Unit, or null when the class kind has no keyword.
     */
    fun renderClass(descriptor: QueryResult2, o: Any?): Any? {
        var result: Unit? = null
        when (this.kind.toInt()) {
            23 -> {
            }
            else -> {
                val sb = o as StringBuilder
                val renderer = this.target as Renderer
                val options = renderer.options
                // kind 4 is an enum entry
                val isEntry = descriptor.kind() == 4
                // Annotations, visibility, modality, flags and the keyword are skipped when the
                // renderer starts from the name.
                if (!renderer.startsFromName()) {
                    renderer.appendAnnotations(sb, descriptor, null)
                    val receivers = descriptor.contextReceivers()
                    renderer.appendContextList(sb, receivers)
                    if (!isEntry) {
                        renderer.appendVisibility(descriptor.visibility, sb)
                    }
                    // Modality is omitted for kind 2 with modality 4 and for singleton kinds with
                    // modality 1; all other combinations print it.
                    if ((descriptor.kind() != 2 || descriptor.modality() != 4) &&
                        (!KindChecks.isSingleton(descriptor.kind()) || descriptor.modality() != 1)
                    ) {
                        renderer.appendModality(sb, descriptor.modality(), Renderer.defaultModality(descriptor))
                    }
                    renderer.appendMemberFlags(descriptor, sb)
                    renderer.appendKeywordIf(sb, renderer.modifiers().contains(RenderModifier.INNER) && descriptor.isInner(), "inner")
                    renderer.appendKeywordIf(sb, renderer.modifiers().contains(RenderModifier.DATA) && descriptor.isData(), "data")
                    renderer.appendKeywordIf(
                        sb,
                        renderer.modifiers().contains(RenderModifier.INLINE) && descriptor.isInline,
                        "inline"
                    )
                    renderer.appendKeywordIf(
                        sb,
                        renderer.modifiers().contains(RenderModifier.VALUE) && descriptor.isValue(),
                        "value"
                    )
                    renderer.appendKeywordIf(sb, renderer.modifiers().contains(RenderModifier.FUN) && descriptor.isFun(), "fun")
                    val keyword: String
                    if (descriptor.isCompanionObject()) {
                        keyword = "companion object"
                    } else {
                        when (Kinds.ordinalOf(descriptor.kind())) {
                            0 -> keyword = "class"
                            1 -> keyword = "interface"
                            2 -> keyword = "enum class"
                            3 -> keyword = "enum entry"
                            4 -> keyword = "annotation class"
                            5 -> keyword = "object"
                            else -> {
                                // An ordinal outside 0..5 reports through Fail.noBranch and ends
                                // rendering with null.
                                Fail.noBranch()
                                return result
                            }
                        }
                    }
                    sb.append(renderer.keyword(keyword))
                }
                // A non-companion prints its own name. A companion may print "of" with its owner's
                // name, and prints its own name only in verbose mode or when the name differs from
                // the default object name.
                if (!Kinds2.isCompanion(descriptor)) {
                    if (!renderer.startsFromName()) {
                        Renderer.appendSpace(sb)
                    }
                    renderer.appendName(descriptor, sb, true)
                } else {
                    if (options.companionName.value as Boolean) {
                        if (renderer.startsFromName()) {
                            sb.append("companion object")
                        }
                        Renderer.appendSpace(sb)
                        val owner = descriptor.companionOwner()
                        if (owner != null) {
                            sb.append("of ")
                            sb.append(renderer.renderName(owner.name, false))
                        }
                    }
                    if (renderer.isVerbose() || descriptor.name != Names.defaultObjectName) {
                        if (!renderer.startsFromName()) {
                            Renderer.appendSpace(sb)
                        }
                        sb.append(renderer.renderName(descriptor.name, true))
                    }
                }
                // Enum entries end after the name; everything below applies only to other kinds.
                if (!isEntry) {
                    val typeParameters = descriptor.declaredTypeParameters()
                    renderer.appendTypeParameters(sb, typeParameters, false)
                    renderer.appendClassHeader(descriptor, sb)
                    // Singletons never print a primary constructor.
                    if (!KindChecks.isSingleton(descriptor.kind())) {
                        if (options.primaryConstructor.value as Boolean) {
                            val constructor = descriptor.primaryConstructor()
                            if (constructor != null) {
                                sb.append(" ")
                                renderer.appendAnnotations(sb, constructor, null)
                                renderer.appendVisibility(constructor.visibility, sb)
                                sb.append(renderer.keyword("constructor"))
                                renderer.appendValueParameters(sb, constructor.valueParameters(), constructor.hasStableNames())
                            }
                        }
                    }
                    if (!(options.hideSupertypes.value as Boolean) && !TypeChecks.isBottom(descriptor.defaultType())) {
                        val supertypes = descriptor.typeConstructor().supertypes()
                        // Supertypes are printed unless the list is empty or holds only a root
                        // type.
                        if (!supertypes.isEmpty() &&
                            (supertypes.size != 1 || !TypeChecks.isRootType(supertypes.iterator().next() as TypeNode))
                        ) {
                            Renderer.appendSpace(sb)
                            sb.append(": ")
                            supertypes.joinTo(sb, ", ", transform = RendererLambda(renderer, 2))
                        }
                    }
                    renderer.appendWhereClause(sb, typeParameters)
                }
                result = Unit
            }
        }
        return result
    }

    /**
     * Kind 23 treats the constructor as a function and builds a TypeElementBuilder. Other kinds
     * append its signature to o and return Unit.
     */
    fun renderConstructor(constructor: ConstructorNode, o: Any?): Any? {
        when (this.kind.toInt()) {
            23 -> return renderFunctionBody(constructor, o)
            else -> {
                val primary = constructor.primary
                val sb = o as StringBuilder
                val renderer = this.target as Renderer
                renderer.appendAnnotations(sb, constructor, null)
                val options = renderer.options
                // Visibility is printed when the defaultVisibility option is on or the containing
                // class's modality is not 2; this value records whether appendVisibility reported
                // printing it.
                val visibilityShown: Boolean =
                    if ((options.defaultVisibility.value as Boolean) || constructor.containingClass().modality() != 2) {
                        renderer.appendVisibility(constructor.visibility, sb)
                    } else {
                        false
                    }
                renderer.appendMemberKind(constructor, sb)
                // Primary constructors omit the keyword unless the option forces it or visibility
                // was shown; secondary constructors always print it.
                val withKeyword = (options.constructorKeyword.value as Boolean) || !primary || visibilityShown
                if (withKeyword) {
                    sb.append(renderer.keyword("constructor"))
                }
                val owner = constructor.constructedClass()
                if (options.constructorTypeParameters.value as Boolean) {
                    if (withKeyword) {
                        sb.append(" ")
                    }
                    renderer.appendName(owner, sb, true)
                    renderer.appendTypeParameters(sb, constructor.typeParameters, false)
                }
                renderer.appendValueParameters(sb, constructor.valueParameters(), constructor.hasStableNames())
                // For secondary constructors, a " : this(...)" delegation lists the primary
                // constructor parameters that have no default and are not vararg. Nothing is added
                // when every parameter is optional.
                if ((options.constructorDelegation.value as Boolean) && !primary) {
                    val primaryConstructor = owner.primaryConstructor()
                    if (primaryConstructor != null) {
                        // parameters without default value and not vararg
                        val required = ArrayList<Any?>()
                        for (parameter in primaryConstructor.valueParameters()) {
                            val node = parameter as ParameterNode
                            if (!node.hasDefault() && node.varargType == null) {
                                required.add(parameter)
                            }
                        }
                        if (!required.isEmpty()) {
                            sb.append(" : ")
                            sb.append(renderer.keyword("this"))
                            sb.append(required.joinToString(", ", "(", ")", transform = Transforms.parameterName))
                        }
                    }
                }
                if (options.constructorTypeParameters.value as Boolean) {
                    renderer.appendWhereClause(sb, constructor.typeParameters)
                }
                return Unit
            }
        }
    }

    /**
     * Kind 23 returns a TypeElementBuilder bound to the Owner3 target; other kinds render the
     * function into o.
     */
    fun renderFunctionBody(function: FunctionNode, o: Any?): Any? {
        when (this.kind.toInt()) {
            23 -> {
                return TypeElementBuilder(this.target as Owner3, function)
            }
            else -> {
                renderFunction(function, o as StringBuilder)
                return Unit
            }
        }
    }

    /**
     * Appends a function signature. Modifiers are printed unless the renderer starts from the name
     * or nameOnly is set, and "fun", type parameters and the receiver are printed unless it starts
     * from the name. Name, parameters, suffix, return type and where clause are always considered.
     */
    fun renderFunction(function: FunctionNode, sb: StringBuilder) {
        val renderer = this.target as Renderer
        val options = renderer.options
        if (!renderer.startsFromName()) {
            if (!(options.nameOnly.value as Boolean)) {
                renderer.appendAnnotations(sb, function, null)
                renderer.appendContextList(sb, function.contextReceivers())
                renderer.appendVisibility(function.visibility, sb)
                renderer.appendFunctionModality(function, sb)
                if (options.modifierDetails.value as Boolean) {
                    renderer.appendMemberFlags(function, sb)
                }
                renderer.appendOverride(function, sb)
                if (options.modifierDetails.value as Boolean) {
                    // a modifier already declared by an overridden function is shown only when enabled
                    val operator = function.isOperator &&
                        (function.overridden().none { (it as FunctionNode).isOperator } ||
                            options.overriddenModifiers.value as Boolean)
                    val infix = function.isInfix &&
                        (function.overridden().none { (it as FunctionNode).isInfix } ||
                            options.overriddenModifiers.value as Boolean)
                    renderer.appendKeywordIf(sb, function.isTailrec(), "tailrec")
                    renderer.appendKeywordIf(sb, function.isSuspend, "suspend")
                    renderer.appendKeywordIf(sb, function.isInline, "inline")
                    renderer.appendKeywordIf(sb, infix, "infix")
                    renderer.appendKeywordIf(sb, operator, "operator")
                } else {
                    // Without modifier details, suspend is the only modifier kept.
                    renderer.appendKeywordIf(sb, function.isSuspend, "suspend")
                }
                renderer.appendMemberKind(function, sb)
                if (renderer.isVerbose()) {
                    if (function.isHiddenForSignatureClash()) {
                        sb.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    }
                    if (function.isHiddenForResolution()) {
                        sb.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                    }
                }
            }
            sb.append(renderer.keyword("fun"))
            sb.append(" ")
            renderer.appendTypeParameters(sb, function.typeParameters, true)
            val receiver = function.extensionReceiver()
            if (receiver != null) {
                renderer.appendAnnotations(sb, receiver, Usage.RECEIVER)
                val receiverType = receiver.type()
                sb.append(renderer.renderReceiverType(receiverType))
                sb.append(".")
            }
        }
        renderer.appendName(function, sb, true)
        renderer.appendValueParameters(sb, function.valueParameters(), function.hasStableNames())
        renderer.appendFunctionSuffix(function, sb)
        val returnType = function.returnType
        // With unitReturnType off, a non-null return type is printed unless it is the default
        // return class, and a null one prints nothing. With it on, ": " always appears, followed
        // by "[NULL]" when the type is missing.
        if (!(options.hideReturnType.value as Boolean)) {
            if (!(options.unitReturnType.value as Boolean) && returnType != null) {
                if (!TypeChecks.isOfClass(returnType, BuiltinNames.defaultReturn)) {
                    sb.append(": ")
                    sb.append(renderer.renderType(returnType))
                }
            } else {
                sb.append(": ")
                sb.append(if (returnType == null) "[NULL]" else renderer.renderType(returnType))
            }
        }
        renderer.appendWhereClause(sb, function.typeParameters)
    }

    fun renderProperty(
        accessor: AccessorNode,
        sb: StringBuilder,
        prefix: String
    ) {
        val renderer = this.target as Renderer
        // Accessor mode ordinal 0 prints flags and "<prefix> for <property>", ordinal 1 renders
        // the accessor as a full function, and any other ordinal appends nothing.
        val ordinal: Int = (renderer.options.accessorMode.value as Mode).ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                return
            }
            renderFunction(accessor, sb)
            return
        }
        renderer.appendMemberFlags(accessor, sb)
        sb.append(prefix + " for ")
        renderer.appendProperty(accessor.property, sb)
    }

    /**
     * Kind 23 picks a callable wrapper by mutability and by how many of the two receivers are
     * present, 0 to 2. Other kinds append the property to o and return Unit.
     */
    fun renderVariable(
        property: Descriptor,
        o: Any?
    ): Any? {
        when (this.kind.toInt()) {
            23 -> {
                val owner = this.target as Owner3
                // For example, a read-only property with only firstReceiver set counts 1 and gets
                // a BaseCallable.
                val receivers: Int =
                    (if (property.firstReceiver != null) 1 else 0) + (if (property.secondReceiver != null) 1 else 0)
                if (property.mutable) {
                    if (receivers == 0) {
                        return MutableVariable(owner, property)
                    }
                    if (receivers == 1) {
                        return LazyCallable(owner, property)
                    }
                    if (receivers == 2) {
                        return MutableDoubleVariable(owner, property)
                    }
                } else {
                    if (receivers == 0) {
                        return ReadOnlyVariable(owner, property)
                    }
                    if (receivers == 1) {
                        return BaseCallable(owner, property)
                    }
                    if (receivers == 2) {
                        return ReadOnlyDoubleVariable(owner, property)
                    }
                }
                Failures.unsupported("Unsupported property: ", property)
                return null
            }
            else -> {
                val sb = o as StringBuilder
                (this.target as Renderer).appendProperty(property, sb)
                return Unit
            }
        }
    }

    /**
     * Writes a length-delimited field: a tag with wire type 2, then the message size, then the
     * body through the schema. The size must be computed first because the length prefix precedes
     * the body. The schema receives this holder, so the target must be the ImageSink whose writer
     * is this.
     */
    fun writeLengthDelimited(field: Int, value: Any?, schema: WriteSchema) {
        val message = value as MessageHolder
        val sink = this.target as ImageSink
        sink.writeTag(field, 2)
        sink.writeLength(message.serializedSize(schema))
        schema.writeTo(this, message)
    }

    /**
     * Same tag, length and body sequence as writeLengthDelimited, but for the ByteSink target and
     * the lite schema.
     */
    fun writeGroupField(field: Int, value: Any?, schema: LiteWriteSchema) {
        val message = value as GroupHolder
        val sink = this.target as ByteSink
        sink.writeTag(field, 2)
        sink.writeLength(message.serializedSize(schema))
        schema.writeTo(this, message)
    }

    /**
     * Requires a target from the ClipData constructor; each call builds a new ContentInfo from the
     * builder's current state.
     */
    override fun build(): ResultFrame {
        return ResultFrame(ResultCore((target as ContentInfo.Builder).build()))
    }

    /**
     * Selecting a sub item first closes its root menu; the selection is then forwarded to the
     * callback when one is set.
     */
    override fun setItemSelected(item: ItemHolder, closing: Boolean) {
        if (item is SubItemHolder) {
            item.parent.root().close(false)
        }
        val callback = (this.target as ItemHolder3).callback
        if (callback != null) {
            callback.setItemSelected(item, closing)
        }
    }

    override fun getBottomSheetView(): ContainerView {
        return this.target as ContainerView
    }

    /**
     * Every lock must be matched by an unlock, since ReentrantLock counts holds per thread.
     */
    override fun lock() {
        (target as ReentrantLock).lock()
    }

    override fun setUri(uri: Uri) {
        PlatformBuilders.setLinkUri(target as ContentInfo.Builder, uri)
    }

    /**
     * The target is called on every invocation to get the current packed offset. x is placed using
     * the layout direction, while y always passes true. The result packs x in the upper 32 bits
     * and y in the lower 32, matching the inputs.
     */
    override fun calculatePosition(contentSize: Long, boundsSize: Long, offset: ScopeHolder2, direction: LayoutDir): Long {
        val size = ((target as Function0<*>).invoke() as SizeHolder).packedValue
        val x = Layouts.place(
            offset.left + (size shr 32).toInt(),
            (boundsSize shr 32).toInt(),
            (contentSize shr 32).toInt(),
            direction == LayoutDir.Ltr
        )
        val y = Layouts.place(
            offset.top + (size and 0xffffffffL).toInt(),
            (boundsSize and 0xffffffffL).toInt(),
            (contentSize and 0xffffffffL).toInt(),
            true
        )
        return (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
    }

    override fun setFlags(i: Int) {
        PlatformBuilders.setFlags(target as ContentInfo.Builder, i)
    }

    override fun setExtras(bundle: Bundle) {
        PlatformBuilders.setExtras(target as ContentInfo.Builder, bundle)
    }

    override fun unlock() {
        (target as ReentrantLock).unlock()
    }

    /**
     * Returns false for the current item or when no callback is set; any other item must be a
     * SubItemHolder, or the cast throws.
     */
    override fun removeItem(item: ItemHolder): Boolean {
        val holder = this.target as ItemHolder3
        if (item !== holder.current) {
            // only sub items are expected here
            (item as SubItemHolder).menuItem
            val callback = holder.callback
            if (callback != null) {
                return callback.removeItem(item)
            }
        }
        return false
    }

    /**
     * Needs the Vector target from kind 1; Vector synchronises addElement.
     */
    fun addItem(entry: QueueEntry) {
        (target as Vector<Any?>).addElement(entry)
    }
}
