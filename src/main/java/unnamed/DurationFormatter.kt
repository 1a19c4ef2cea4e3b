package unnamed

import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import java.util.Locale
import uniffi.gemstone.GemDurationPart
import uniffi.gemstone.GemDurationUnit

/**
 * A duration the native core gives in parts (days, hours, minutes, seconds), as a list row shows
 * it: "2 days, 4 hr" (exact, short unit names) or "≈ 14 days" (an estimate, full unit names).
 */
object DurationFormatter {
    /** The parts in the device's language, short unit names. */
    @JvmStatic
    fun format(parts: List<GemDurationPart>): String =
        MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.SHORT).formatMeasures(*measures(parts))

    /** An estimated duration in [locale], full unit names, marked as approximate. */
    @JvmStatic
    fun formatEstimate(parts: List<GemDurationPart>, locale: Locale): String =
        "≈ " + MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.WIDE).formatMeasures(*measures(parts))

    private fun measures(parts: List<GemDurationPart>): Array<Measure> = parts.map { part ->
        Measure(
            part.value,
            when (part.unit) {
                GemDurationUnit.DAY -> MeasureUnit.DAY
                GemDurationUnit.HOUR -> MeasureUnit.HOUR
                GemDurationUnit.MINUTE -> MeasureUnit.MINUTE
                GemDurationUnit.SECOND -> MeasureUnit.SECOND
            },
        )
    }.toTypedArray()
}
