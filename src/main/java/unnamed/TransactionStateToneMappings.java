package unnamed;

import uniffi.gemstone.GemTransactionStateTone;

/**
 * The switch map javac builds for the switch over a transaction's state tone in
 * TransactionRowComposablesKt.StatusPill: pending 1, success 2, error 3, refunded 4.
 */
public final class TransactionStateToneMappings {
    public static final int[] $SwitchMap$uniffi$gemstone$GemTransactionStateTone;

    static {
        int[] map = new int[GemTransactionStateTone.values().length];
        map[GemTransactionStateTone.PENDING.ordinal()] = 1;
        map[GemTransactionStateTone.SUCCESS.ordinal()] = 2;
        map[GemTransactionStateTone.ERROR.ordinal()] = 3;
        map[GemTransactionStateTone.REFUNDED.ordinal()] = 4;
        $SwitchMap$uniffi$gemstone$GemTransactionStateTone = map;
    }

    private TransactionStateToneMappings() {
    }
}
