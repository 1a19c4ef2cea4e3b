/*
 * Turns dates and epoch-millisecond timestamps into labels for day lists and charts. The
 * constructor takes today's date in the system default zone once and stores its day boundaries, so
 * relative labels are judged against the day the formatter was created, even after midnight.
 * formatDayLabel maps a precomputed label to text. formatChartDate picks a localized style and
 * sends the relative style to formatRelative, which labels the timestamp's day through the stored
 * boundaries.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

import uniffi.gemstone.GemChartDateStyle;
import uniffi.gemstone.GemDay;
import uniffi.gemstone.GemDayBoundaries;
import uniffi.gemstone.GemDayLabel;

public final class DateFormatter {
    public final String todayLabel;
    public final String yesterdayLabel;
    public final String pattern;
    public final GemDayBoundaries boundaries;

    /**
     * aDayAgoPattern is a format string that receives the day label and the short time, in that
     * order.
     */
    public DateFormatter(String todayLabel, String yesterdayLabel, String aDayAgoPattern) {
        LocalDate today = LocalDate.now();

        GemDay day = DayMapper.toGemDay(today);
        GemDayBoundaries boundaries = day.boundaries();

        this.todayLabel = todayLabel;
        this.yesterdayLabel = yesterdayLabel;
        this.pattern = aDayAgoPattern;
        this.boundaries = boundaries;
    }

    /**
     * Returns the today or yesterday label, otherwise the localized long date.
     */
    public final String formatDayLabel(GemDayLabel label, LocalDate date, Locale locale) {
        if (label == GemDayLabel.TODAY) {
            return this.todayLabel;
        }
        if (label == GemDayLabel.YESTERDAY) {
            return this.yesterdayLabel;
        }
        if (label == GemDayLabel.DATE) {
            String format = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
                    .withLocale(locale)
                    .format(date);

            return format;
        }

        // Reached for a label matching none of the three constants, such as null.
        Fail.noWhenBranchMatched();
        return null;
    }

    /**
     * Formats an epoch-millisecond timestamp in the given chart style; 0 gives an empty string.
     */
    public final String formatChartDate(long millis, GemChartDateStyle style, ZoneId zoneId, Locale locale) {
        // Zero stands for no timestamp and gives an empty string, while negative values are
        // formatted as times before 1970.
        if (millis == 0L) {
            return "";
        }

        // The zoned time is built before the style check, but the relative style rebuilds it
        // inside formatRelative.
        Instant instant = Instant.ofEpochMilli(millis);
        ZonedDateTime zoned = instant.atZone(zoneId);

        if (style == GemChartDateStyle.RELATIVE) {
            return formatRelative(millis, zoneId, locale);
        }
        if (style == GemChartDateStyle.DAY_TIME) {
            String result = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
                    .withLocale(locale)
                    .format(zoned);
            return result;
        }
        if (style == GemChartDateStyle.DAY) {
            String format = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale).format(zoned);
            return format;
        }

        Fail.noWhenBranchMatched();
        return null;
    }

    /**
     * Relative timestamp: the today or yesterday label with the time, otherwise the long date-time.
     */
    public final String formatRelative(long millis, ZoneId zone, Locale locale) {
        if (millis == 0L) {
            return "";
        }

        Instant instant = Instant.ofEpochMilli(millis);
        ZonedDateTime dateTime = instant.atZone(zone);

        String timeStr = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                .withLocale(locale)
                .format(dateTime);

        LocalDate zonedLocalDate = dateTime.toLocalDate();
        GemDay gemDay = DayMapper.toGemDay(zonedLocalDate);

        GemDayLabel label = this.boundaries.label(gemDay);

        // Branches on the label's ordinal: the first constant gets todayLabel, the second
        // yesterdayLabel and the third a long date with short time, so reordering the enum would
        // change the output.
        int i = label.ordinal();

        String pattern = this.pattern;

        String today = this.todayLabel;
        String yesterday = this.yesterdayLabel;

        ZonedDateTime zonedDateTime = dateTime;
        if (i == 0) {
            // With a pattern such as "%1$s, %2$s", label "Today" and time "14:05", the result is
            // "Today, 14:05".
            return String.format(locale, pattern, today, timeStr);
        } else if (i == 1) {
            return String.format(locale, pattern, yesterday, timeStr);
        } else if (i == 2) {
            String result = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.LONG, FormatStyle.SHORT)
                    .withLocale(locale)
                    .format(zonedDateTime);

            return result;
        } else {
            Fail.noWhenBranchMatched();
            return null;
        }
    }
}
