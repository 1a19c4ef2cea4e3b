package unnamed

import java.time.LocalDate
import uniffi.gemstone.GemDay

/**
 * Calendar days as the native core takes them: a [LocalDate] becomes a [GemDay] (year, month 1-12,
 * day of month), the form its day boundaries and date sections work on.
 */
object DayMapper {
    @JvmStatic
    fun toGemDay(date: LocalDate): GemDay = GemDay(date.year, date.monthValue.toUInt(), date.dayOfMonth.toUInt())
}
