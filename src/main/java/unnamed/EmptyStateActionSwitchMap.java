/*
 * Maps each GemEmptyStateAction ordinal to a case number from 1 to 6 for switch statements, and
 * ordinals not listed stay 0. Each assignment has its own try, so a constant missing at runtime
 * raises NoSuchFieldError, leaves only that entry at 0 and still lets the rest be filled.
 */
package unnamed;

import uniffi.gemstone.GemEmptyStateAction;

public abstract class EmptyStateActionSwitchMap {
    public static final int[] $SwitchMap$uniffi$gemstone$GemEmptyStateAction;

    static {
        // Sized from values(), so every ordinal of the loaded enum is a valid index.
        int[] map = new int[GemEmptyStateAction.values().length];
        try {
            map[GemEmptyStateAction.MANAGE_TOKEN_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[GemEmptyStateAction.BUY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[GemEmptyStateAction.SWAP.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[GemEmptyStateAction.RECEIVE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[GemEmptyStateAction.ADD_CUSTOM_TOKEN.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[GemEmptyStateAction.CLEAR_FILTERS.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$uniffi$gemstone$GemEmptyStateAction = map;
    }
}
