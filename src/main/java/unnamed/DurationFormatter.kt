package unnamed

import java.util.Locale
import uniffi.gemstone.GemDurationPart

/**
 * A duration the native core gives in parts (days, hours, minutes, seconds), as a list row shows
 * it: in the app's one wording of a duration (PromptMapper.duration, "2d 4h").
 */
object DurationFormatter {
    @JvmStatic
    fun format(parts: List<GemDurationPart>): String = PromptMapper.duration(parts)

    /** An estimated duration: worded as an exact one (its numbers are plain digits in any [locale]). */
    @JvmStatic
    fun formatEstimate(parts: List<GemDurationPart>, locale: Locale): String = PromptMapper.duration(parts)
}
