package unnamed

import android.content.Context
import android.icu.text.DisplayContext
import android.icu.text.RelativeDateTimeFormatter
import android.icu.util.ULocale
import java.time.LocalDate
import uniffi.gemstone.GemDay

/**
 * Calendar days as the native core takes them: a [LocalDate] becomes a [GemDay] (year, month 1-12,
 * day of month), the form its day boundaries and date sections work on.
 */
object DayMapper {
    @JvmStatic
    fun toGemDay(date: LocalDate): GemDay = GemDay(date.year, date.monthValue.toUInt(), date.dayOfMonth.toUInt())

    /**
     * The date formatter of list rows in the language of [context]: "Today" and "Yesterday" and the
     * way a day and a time are joined ("Today, 10:15") as the platform's ICU words them.
     */
    @JvmStatic
    fun formatter(context: Context): DateFormatter {
        val locale = ULocale.forLocale(context.resources.configuration.locales[0])
        val relative = RelativeDateTimeFormatter.getInstance(
            locale, null, RelativeDateTimeFormatter.Style.LONG, DisplayContext.CAPITALIZATION_FOR_BEGINNING_OF_SENTENCE,
        )
        return DateFormatter(
            relative.format(RelativeDateTimeFormatter.Direction.THIS, RelativeDateTimeFormatter.AbsoluteUnit.DAY),
            relative.format(RelativeDateTimeFormatter.Direction.LAST, RelativeDateTimeFormatter.AbsoluteUnit.DAY),
            relative.combineDateAndTime("%1${'$'}s", "%2${'$'}s"),
        )
    }
}
