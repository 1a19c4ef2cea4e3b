/*
 * Gathers unrelated helpers behind one class, with kind set by the constructor and read only by
 * toString. The b and e overrides are inverse codecs: e flattens a tda into a list of its first
 * value, the two list sizes and then every encoded element, and b reads that same layout back. The
 * other instance members log install result codes, read the elapsed-time clock and ask WorkManager
 * whether named work is still pending. The companion holds static builders that choose camera
 * quality classes by pixel count, resolve camera feature groups, build image configs from a
 * default mask and create typefaces.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.util.Size
import android.view.GestureDetector
import android.view.ViewConfiguration
import androidx.work.impl.WorkDatabase

class MediaHelper : if7, ai8, bf8, ra2, en1 {
    /**
     * Only toString reads kind: 10 gives the key-style string and every other value falls back to
     * the default Object form.
     */
    val kind: Byte

    constructor(kind: Byte) {
        this.kind = kind
    }

    constructor(context: Context, layoutManager: w46) {
        // This constructor always sets kind to 22, so toString on such an instance takes the
        // default branch.
        kind = 22
        ViewConfiguration.get(context).scaledTouchSlop
        GestureDetector(context, bbb(this))
    }

    /**
     * Expects the layout written by e, at index 0 the salt, at 1 the blob count, at 2 the hash
     * count, then the items; for example [7, 2, 1, x, y, z] gives salt 7, blobs from x and y and
     * hashes from z. A list shorter than 3 plus both counts throws from list[i], and extra
     * trailing elements are ignored.
     */
    override fun b(o: Any?): Any {
        val list = o as List<*>
        val salt = list[0] as Int
        val blobSize = list[1] as Int
        val hashSize = list[2] as Int
        // i is shared by both loops, so the hash loop continues at the index where the blob loop
        // stopped.
        var i = 3
        val blobs = buildList {
            while (i < blobSize + 3) {
                add(cz9.i.b(list[i]))
                i++
            }
        }
        val hashes = buildList {
            while (i < blobSize + hashSize + 3) {
                add(cz9.i.b(list[i]))
                i++
            }
        }
        // The arguments go in the same order that e reads back as a, b and c.
        return tda(salt, blobs, hashes)
    }

    /**
     * elapsedRealtime counts milliseconds since boot, including deep sleep, and does not jump when
     * the wall clock is changed.
     */
    override fun c(): Long = SystemClock.elapsedRealtime()

    override fun d() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Writes value.a, then the sizes of b and c, then each element of b followed by each element
     * of c through cz9.i.e, which is the layout b decodes; a value that is not a tda throws
     * ClassCastException.
     */
    override fun e(scope: yd8, o: Any?): Any {
        val value = o as tda
        return buildList {
            add(value.a)
            val first = value.b
            add(first.size)
            val second = value.c
            add(second.size)
            for (i in 0 until first.size) {
                add(cz9.i.e(scope, first[i]))
            }
            for (i in 0 until second.size) {
                add(cz9.i.e(scope, second[i]))
            }
        }
    }

    /**
     * When the entry rp1.J0 returns from parameters is non-null and its O() is true, every
     * parameter's n() key is combined with arguments through rp1.l1 and eu5.X and wrapped in lc9.
     * Otherwise both lists are cast and handed to to4 as arrays.
     */
    fun mapParametersToArguments(owner: kaa, arguments: List<*>): qba {
        val parameters = owner.parameters
        val parameter = rp1.J0(parameters) as fba?
        if (parameter != null && parameter.O()) {
            val keys = owner.parameters.map { (it as fba).n() }
            val map = eu5.X(rp1.l1(keys, arguments))
            return lc9(map, 1)
        }
        return to4((parameters as List<fba>).toTypedArray(), (arguments as List<mba>).toTypedArray(), false)
    }

    /**
     * Codes 1 to 8, 10 and 11 have names; any other code, such as 9, is logged as an empty string.
     */
    override fun h(code: Int, data: Any?) {
        val s = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 go to the error log with data as the throwable, so for those codes
        // data must be a Throwable or null or the cast throws; every other code is logged at debug
        // level and data is ignored.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", s)
            return
        }
        Log.e("ProfileInstaller", s, data as Throwable?)
    }

    // True if any work with the given unique name is running or enqueued.
    suspend fun hasActiveWork(context: Context, workName: String): Boolean {
        val workManager = t6b.b(context)
        val database: WorkDatabase = workManager.c
        val taskExecutor = workManager.d
        val spec = dd7(workName, 13)
        val executor = taskExecutor.a
        val loader = f49(spec, database, 3)
        val future = or6.z(tk2(executor, "loadStatusFuture", loader, 3))
        val workInfos = uw8.h(future) as List<*>
        // The loop returns on the first RUNNING or ENQUEUED entry, and an empty status list gives
        // false.
        for (i in 0 until workInfos.size) {
            val workInfo = workInfos[i] as r6b
            if (listOf(q6b.RUNNING, q6b.ENQUEUED).contains(workInfo.b)) {
                return true
            }
        }
        return false
    }

    override fun onScrollLimit(i: Int, i2: Int, i3: Int, i4: Boolean) {}

    override fun onScrollProgress(i: Int, i2: Int, i3: Int, i4: Int) {}

    override fun toString(): String = when (kind.toInt()) {
        // The key form is the hash code in hexadecimal followed by the class name from rv7 in
        // angle brackets.
        10 -> "CreationExtras.Key@" + hashCode().toString(16) + "<" + rv7.a.b(xe8::class.java).g() + ">"
        else -> super.toString()
    }

    companion object {
        @JvmField
        var instance: MediaHelper? = null

        @JvmStatic
        fun resolveArgument(parameter: fba, attributes: dx4, codeAttributes: lba, data: g85): mba {
            var attr = attributes
            // When attr.c is false, attr is replaced by the copy dx4.a returns before its b value
            // is checked.
            if (!attr.c) {
                attr = dx4.a(attr, 1, false, null, null, 61)
            }
            // Ordinal 2 returns data wrapped in nba straight away, so parameter.y() is only
            // consulted for ordinals 0 and 1; any other ordinal throws.
            when (EnumSupport.ordinalOf(attr.b)) {
                0, 1 -> {}
                2 -> return nba(1, data)
                else -> throw NoWhenBranchMatchedException()
            }
            // y() results of 1 and 3 go on to the checks below, 2 returns early with the value
            // from mp2.e(parameter).m(), and any other result throws NullPointerException.
            val allowsParameters = when (parameter.y()) {
                1 -> true
                2 -> false
                3 -> true
                else -> throw NullPointerException()
            }
            if (!allowsParameters) {
                return nba(1, mp2.e(parameter).m())
            }
            val parameters = data.i0().parameters
            // A non-empty parameter list on data.i0() returns data as nba with 3; only an empty
            // list reaches uba.l.
            if (parameters.isNotEmpty()) {
                return nba(3, data)
            }
            return uba.l(parameter, attr)
        }

        @JvmStatic
        fun createSettings(type: ol9, sizeClass: ml9, option: ag9): pl9 = pl9(type, sizeClass, option)

        @JvmStatic
        fun createDefaultSettings(type: ol9, sizeClass: ml9): pl9 {
            // Same as createSettings with pl9.e passed as the option.
            return createSettings(type, sizeClass, pl9.e)
        }

        // Set bits in mask replace the matching arguments with their defaults.
        @JvmStatic
        fun createImageConfig(
            i: Int,
            mask: Int,
            yScale: yc4,
            imageOptions2: jn6?,
            image: kn6,
            imageConfig: ln6?,
            imageOptions: mn6?,
            imageOptions1: nn6?,
            size: Size,
            name: String?
        ): in6 {
            // The mask bits read are 0x8 for the scale and 0x20, 0x40, 0x80 and 0x100 for the
            // option and config arguments; a mask of 0x28, for example, resets the scale to p1 and
            // imageOptions1 to null while the other arguments pass through unchanged. Bits 0x1,
            // 0x2, 0x4 and 0x10 are not read.
            val defaultScale = yc4.p1
            val scale = if ((mask and 8) != 0) defaultScale else yScale
            val options1 = if ((mask and 0x20) != 0) null else imageOptions1
            val options2 = if ((mask and 0x40) != 0) null else imageOptions2
            val config = if ((mask and 0x80) != 0) null else imageConfig
            val options = if ((mask and 0x100) != 0) null else imageOptions
            val e = w43.e
            // gn6 is built when the scale is r1 or q1, or t1 or u1 with SDK_INT at least 35; every
            // other scale, including t1 on SDK 34, goes to hn6 and must equal p1 or check throws
            // IllegalStateException.
            if (scale != yc4.r1 && scale != yc4.q1 &&
                (scale != yc4.t1 && scale != yc4.u1 || Build.VERSION.SDK_INT < 35)
            ) {
                check(scale == defaultScale)
                return hn6(size, i, name, image, options1, options2, config, options, e)
            }
            return gn6(size, i, name, scale, image, options1, options2, config, options, e)
        }

        @JvmStatic
        fun createTypeface(familyName: String?, fontWeight: ks3, style: Int): Typeface {
            // Only style 0 with a null or empty family name takes these shortcuts, weight Z
            // returning DEFAULT and weight X0 returning DEFAULT_BOLD.
            if (style == 0 && fontWeight == ks3.Z && (familyName == null || familyName.isEmpty())) {
                return Typeface.DEFAULT
            }
            if (style == 0 && fontWeight == ks3.X0 && (familyName == null || familyName.isEmpty())) {
                return Typeface.DEFAULT_BOLD
            }
            // A null family falls back to DEFAULT, but an empty non-null name is still passed to
            // Typeface.create; style 1 selects italic in the weight-and-italic overload.
            val familyTypeface = if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0)
            return Typeface.create(familyTypeface, fontWeight.e, style == 1)
        }

        @JvmStatic
        fun resolveFeatureGroup(cameraInfo: x91, sessionConfig: th5): m78? {
            val resolver = m78(cameraInfo, 25)
            val preferredFeatures = sessionConfig.d
            val lensFacing = cameraInfo.o()
            ok3.x("ResolvedFeatureGroup", "resolveFeatureGroup: sessionConfig = $sessionConfig, lensFacing = $lensFacing")
            val requiredFeatures = sessionConfig.c
            // Having neither required nor preferred features means no group is resolved, and null
            // is returned instead of throwing.
            if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
                return null
            }
            val targets = sessionConfig.g
            if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
                throw IllegalArgumentException("Must have at least one required or preferred feature")
            }

            // The block returns the first failure it finds: a target whose yn5.d value is
            // UNDEFINED becomes df3, and then the first required feature for which m78.u reports
            // something returns that result. Preferred features that report something are only
            // logged and dropped, and the rest go to resolver.r.
            val result: Any? = run {
                for (target in targets) {
                    if (yn5.d(target as zfa) == hha.UNDEFINED) {
                        return@run df3(target)
                    }
                }
                for (feature in requiredFeatures) {
                    val missing = m78.u(feature as lb4, targets)
                    if (missing != null) {
                        return@run missing
                    }
                }
                val filteredPreferredFeatures = ArrayList<Any?>()
                for (feature in preferredFeatures) {
                    val missing = m78.u(feature as lb4, targets)
                    if (missing != null) {
                        ok3.x(
                            "DefaultFeatureGroupResolver",
                            "resolveFeatureGroup: filtered out preferred feature due to $missing"
                        )
                    }
                    if (missing == null) {
                        filteredPreferredFeatures.add(feature)
                    }
                }
                ok3.x(
                    "DefaultFeatureGroupResolver",
                    "resolveFeatureGroup: filteredPreferredFeatures = $filteredPreferredFeatures"
                )
                resolver.r(sessionConfig, filteredPreferredFeatures, 0, w43.e)
            }

            // Only bf3 returns a group; cf3, df3 and ef3 throw IllegalArgumentException with their
            // own messages, and any other result throws NoWhenBranchMatchedException.
            when (result) {
                is bf3 -> {
                    val group = result.a
                    ok3.x("ResolvedFeatureGroup", "resolvedFeatureGroup = $group")
                    return group
                }
                is cf3 -> throw IllegalArgumentException("Feature group is not supported")
                is df3 -> throw IllegalArgumentException("${result.a} is not supported")
                is ef3 -> {
                    // A missing dependency is reported as an error naming both features.
                    throw IllegalArgumentException("${result.a} must be added for ${result.b}")
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun selectResolution(
            format: Int,
            size: Size,
            imageQuality: di0,
            singleCapture: Int,
            heightPixels: nl9,
            rotation: ag9
        ): pl9 {
            val f = imageQuality.f
            // A format that has no entry in pl9.h uses PRIV as its quality.
            val mostMatchedQuality = pl9.h.get(format) as ol9? ?: ol9.PRIV
            var qualityFound = ml9.NOT_SUPPORT
            val pixelCount = size.width * size.height

            // With singleCapture 1, the size is compared by pixel count to h69.a of the b and then
            // the d size for the format; a size above both keeps NOT_SUPPORT, and a format missing
            // from b fails the non-null cast.
            if (singleCapture == 1) {
                if (pixelCount <= h69.a(imageQuality.b.get(format) as Size)) {
                    qualityFound = ml9.S720P_16_9
                } else if (pixelCount <= h69.a(imageQuality.d.get(format) as Size)) {
                    qualityFound = ml9.S1440P_4_3
                }
            } else if (heightPixels == nl9.FEATURE_COMBINATION_TABLE) {
                val finalResultSize = f[format] as Size?
                for (candidate in pl9.f) {
                    if (size == candidate.s) {
                        qualityFound = candidate
                        break
                    }
                }
                if (qualityFound == ml9.NOT_SUPPORT && size == finalResultSize) {
                    qualityFound = ml9.MAXIMUM
                }
            } else {
                val vgaSize = imageQuality.a
                val previewSize = imageQuality.c
                val recordSize = imageQuality.e
                // Thresholds are checked in rising order, so the smallest class whose area holds
                // pixelCount wins; for example, 1280x720 is 921600 pixels, which is above a
                // 640x480 area of 307200 but within a 1920x1080 area of 2073600, so it becomes
                // PREVIEW.
                if (pixelCount <= vgaSize.width * vgaSize.height) {
                    qualityFound = ml9.VGA
                } else if (pixelCount <= previewSize.width * previewSize.height) {
                    qualityFound = ml9.PREVIEW
                } else if (pixelCount <= recordSize.width * recordSize.height) {
                    qualityFound = ml9.RECORD
                } else {
                    val maxResolutionSize = f[format] as Size?
                    val maxHighResolutionSize = imageQuality.i.get(format) as Size?

                    if ((maxResolutionSize == null ||
                                pixelCount <= maxResolutionSize.width * maxResolutionSize.height) &&
                        singleCapture != 2
                    ) {
                        return createSettings(mostMatchedQuality, ml9.MAXIMUM, rotation)
                    }
                    if (maxHighResolutionSize != null &&
                        pixelCount <= maxHighResolutionSize.width * maxHighResolutionSize.height
                    ) {
                        qualityFound = ml9.ULTRA_MAXIMUM
                    }
                }
            }
            return createSettings(mostMatchedQuality, qualityFound, rotation)
        }
    }
}
