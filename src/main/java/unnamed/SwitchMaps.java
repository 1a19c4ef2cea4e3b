/*
 * Translates constants of three enums into small case numbers through arrays indexed by ordinal,
 * built once when the class initializes. Each array is as long as its enum's values(), and slots
 * for constants not listed stay 0, which matches no case.
 */
package unnamed;

import uniffi.gemstone.GemEmptyStateAction;
import uniffi.gemstone.GemSelectAssetState;
import uniffi.gemstone.GemSelectRowAction;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$uniffi$gemstone$GemSelectRowAction;
    public static final int[] $SwitchMap$uniffi$gemstone$GemEmptyStateAction;
    public static final int[] $SwitchMap$uniffi$gemstone$GemSelectAssetState;

    static {
        int[] rowActions = new int[GemSelectRowAction.values().length];
        try {
            // Each assignment catches NoSuchFieldError by itself, so a constant missing at run
            // time leaves its slot at 0 while the other assignments still run.
            rowActions[GemSelectRowAction.NAVIGATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rowActions[GemSelectRowAction.SELECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            rowActions[GemSelectRowAction.TOGGLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemSelectRowAction = rowActions;
        // The case numbers follow the listing order, so ADD_CUSTOM_TOKEN maps to 1, BUY to 2 and
        // CLEAR_FILTERS to 6.
        int[] emptyStateActions = new int[GemEmptyStateAction.values().length];
        try {
            emptyStateActions[GemEmptyStateAction.ADD_CUSTOM_TOKEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateActions[GemEmptyStateAction.BUY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateActions[GemEmptyStateAction.SWAP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateActions[GemEmptyStateAction.RECEIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateActions[GemEmptyStateAction.MANAGE_TOKEN_LIST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateActions[GemEmptyStateAction.CLEAR_FILTERS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemEmptyStateAction = emptyStateActions;
        int[] assetStates = new int[GemSelectAssetState.values().length];
        try {
            assetStates[GemSelectAssetState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            assetStates[GemSelectAssetState.EMPTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            assetStates[GemSelectAssetState.IDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemSelectAssetState = assetStates;
    }
}
