/*
 * App-wide constants kept in one abstract holder. It holds durations produced by
 * Objects2.toDuration, numeric limits, a default currency, and an error code with its message for
 * a request the user rejected. It also holds fixed lists of banner events, perpetual transaction
 * types, lock periods and emoji strings. All of these initialise in textual order at class load,
 * interleaved with the static block.
 */
package unnamed;

import java.util.List;

import uniffi.gemstone.GemLockPeriod;
import uniffi.gemstone.TransactionType;
import kotlin.time.DurationUnit;

public abstract class AppConstants {

    /**
     * Each duration holds whatever long Objects2.toDuration returns for the amount and unit. It
     * follows that encoding, not a raw count, whatever Millis or Seconds the name suggests.
     */
    public static final long pollIntervalMillis = Objects2.toDuration(250, DurationUnit.MILLISECONDS);
    public static final long retryIntervalMillis = Objects2.toDuration(250, DurationUnit.MILLISECONDS);
    public static final long connectTimeoutMillis = Objects2.toDuration(250, DurationUnit.MILLISECONDS);
    public static final long sessionTimeoutSeconds = Objects2.toDuration(30, DurationUnit.SECONDS);
    public static final long requestTimeoutMillis = Objects2.toDuration(250, DurationUnit.MILLISECONDS);
    public static final long longTimeoutSeconds = Objects2.toDuration(300, DurationUnit.SECONDS);

    /**
     * Default values
     */
    public static final Currency defaultCurrency = Currency.USD;

    static {
        // Computes a ten-second duration and discards it. It runs after defaultCurrency and before
        // debounceMillis in initialisation order.
        Objects2.toDuration(10, DurationUnit.SECONDS);
    }

    public static final long debounceMillis = Objects2.toDuration(500, DurationUnit.MILLISECONDS);

    public static final long refreshIntervalSeconds = Objects2.toDuration(30, DurationUnit.SECONDS);
    public static final long shortTimeoutSeconds = Objects2.toDuration(3, DurationUnit.SECONDS);
    public static final long ttlSeconds = Objects2.toDuration(30, DurationUnit.SECONDS);
    /**
     * These limits are compile-time constants stored in narrow types: 1000 and 2048 need short,
     * and 100, 10 and 90 fit in byte.
     */
    public static final short maxLength = 1000;

    public static final byte pageSize = 100;

    public static final byte maxRetries = 10;


    public static final short maxPayloadBytes = 2048;

    public static final byte maxPercent = 90;

    /**
     * Error code and message kept side by side for a request the user rejected.
     */
    public static final short userRejectedErrorCode = 4001;
    public static final String userRejectedMessage = "User rejected the request";

    /**
     * Each list is built by ListFactory.listOf from a fixed array. This one holds two banner
     * events; the next two hold three perpetual transaction types and six lock periods, from
     * IMMEDIATE to SIX_HOURS.
     */
    public static final List blockedAccountTypes = ListFactory.listOf(new BannerEvent[]{
            BannerEvent.AccountBlockedMultiSignature,
            BannerEvent.Onboarding
    });

    /**
     * Perpetual trade types.
     */
    public static final List perpetualTradeTypes = ListFactory.listOf(new TransactionType[]{
            TransactionType.PERPETUAL_OPEN_POSITION,
            TransactionType.PERPETUAL_CLOSE_POSITION,
            TransactionType.PERPETUAL_MODIFY_POSITION
    });

    /**
     * Lock periods.
     */
    public static final List lockPeriods = ListFactory.listOf(new GemLockPeriod[]{
            GemLockPeriod.IMMEDIATE,
            GemLockPeriod.ONE_MINUTE,
            GemLockPeriod.FIVE_MINUTES,
            GemLockPeriod.FIFTEEN_MINUTES,
            GemLockPeriod.ONE_HOUR,
            GemLockPeriod.SIX_HOURS
    });

    /**
     * Seventy-six strings written as UTF-16 escape sequences. Entries vary in length, so one list
     * element can hold several chars.
     */
    public static final List emojis = ListFactory.listOf(new String[]{
            "\uD83D\uDC8E",
            "\uD83E\uDD84",
            "\uD83D\uDE80",
            "\u2764\uFE0F",
            "\uD83D\uDE0D",
            "\uD83D\uDD25",
            "\uD83D\uDCA9",
            "\uD83D\uDE2D",
            "\uD83C\uDFC6",
            "\uD83C\uDFF4\u200D\u2620\uFE0F",
            "\u2705",
            "\u26A0\uFE0F",
            "\uD83D\uDCB0",
            "\uD83C\uDF81",
            "\uD83C\uDF88",
            "\uD83C\uDF08",
            "\u2B50\uFE0F",
            "\uD83D\uDC51",
            "\uD83D\uDC94",
            "\uD83D\uDD12",
            "\uD83C\uDFE6",
            "\uD83E\uDD77",
            "\uD83D\uDC68\u200D\uD83D\uDCBB",
            "\uD83D\uDEE2",
            "\uD83D\uDD11",
            "\uD83D\uDEE1",
            "\uD83D\uDCC8",
            "\uD83D\uDCC9",
            "\uD83D\uDCA5",
            "\uD83D\uDC7D",
            "\uD83D\uDD2E",
            "\u26A1\uFE0F",
            "\uD83C\uDF0D",
            "\u23F3",
            "\uD83E\uDD16",
            "\uD83D\uDEF0",
            "\uD83D\uDC09",
            "\uD83D\uDC19",
            "\uD83E\uDD85",
            "\uD83D\uDC40",
            "\uD83D\uDCAA",
            "\uD83D\uDD37",
            "\uD83D\uDC7B",
            "\uD83C\uDF2A",
            "\uD83D\uDD76",
            "\uD83D\uDC7E",
            "\uD83D\uDD75\uFE0F\u200D\u2642\uFE0F",
            "\u231B\uFE0F",
            "\u2728",
            "\uD83C\uDF40",
            "\u2620\uFE0F",
            "\uD83D\uDC80",
            "\uD83D\uDD78",
            "\uD83D\uDD77",
            "\uD83C\uDFB0",
            "\u2604\uFE0F",
            "\uD83C\uDFD4",
            "\uD83C\uDFDC",
            "\uD83C\uDF0A",
            "\uD83C\uDF86",
            "\uD83C\uDF96",
            "\uD83D\uDD2D",
            "\u26FD\uFE0F",
            "\uD83C\uDFED",
            "\uD83C\uDF09",
            "\uD83C\uDFF0",
            "\uD83D\uDD28",
            "\uD83E\uDDF0",
            "\uD83D\uDCBC",
            "\uD83C\uDFF7",
            "\u265F",
            "\u2693\uFE0F",
            "\uD83C\uDFA1",
            "\uD83C\uDFA2",
            "\uD83C\uDF83",
            "\uD83D\uDCE6"
    });
}
