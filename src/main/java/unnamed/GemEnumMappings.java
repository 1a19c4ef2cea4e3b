/*
 * Builds two static tables that turn an enum constant's ordinal into a fixed number starting at 1:
 * five numbers for tone constants and twenty-one for icon constants. Each table is sized from the
 * enum's values at class load. Any slot that is not assigned keeps the default 0, a number no
 * listed constant uses.
 */
package unnamed;

import uniffi.gemstone.GemListRowIcon;
import uniffi.gemstone.GemValueTone;

public abstract class GemEnumMappings {
    /**
     * Indexed by GemValueTone ordinal. For example, NEUTRAL's slot holds 2 whatever its ordinal
     * is.
     */
    public static final int[] $SwitchMap$uniffi$gemstone$GemValueTone;
    /**
     * Indexed by GemListRowIcon ordinal. For example, PIN maps to 19 and ADD_TO_WALLET maps to 21.
     */
    public static final int[] $SwitchMap$uniffi$gemstone$GemListRowIcon;

    static {
        int[] toneMap = new int[GemValueTone.values().length];
        // Each assignment sits in its own try block. If a constant is missing from the loaded enum
        // class, its NoSuchFieldError is caught, only that slot stays 0, and the rest of the table
        // is still filled.
        try {
            toneMap[GemValueTone.PLAIN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            toneMap[GemValueTone.NEUTRAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            toneMap[GemValueTone.POSITIVE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            toneMap[GemValueTone.WARNING.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            toneMap[GemValueTone.NEGATIVE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        // The field is assigned only after every slot has been tried, so the table is complete
        // once class initialization finishes.
        $SwitchMap$uniffi$gemstone$GemValueTone = toneMap;
        // Any icon constant not listed below keeps 0 in this table.
        int[] iconMap = new int[GemListRowIcon.values().length];
        try {
            iconMap[GemListRowIcon.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            iconMap[GemListRowIcon.APP_LOGO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            iconMap[GemListRowIcon.WALLETS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            iconMap[GemListRowIcon.SECURITY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            iconMap[GemListRowIcon.NOTIFICATIONS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            iconMap[GemListRowIcon.PRICE_ALERTS.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            iconMap[GemListRowIcon.PREFERENCES.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            iconMap[GemListRowIcon.WALLET_CONNECT.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            iconMap[GemListRowIcon.SUPPORT.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            iconMap[GemListRowIcon.REWARDS.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            iconMap[GemListRowIcon.ABOUT_US.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            iconMap[GemListRowIcon.DEVELOPER.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            iconMap[GemListRowIcon.CURRENCY.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            iconMap[GemListRowIcon.LANGUAGE.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            iconMap[GemListRowIcon.APPEARANCE.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            iconMap[GemListRowIcon.NETWORKS.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            iconMap[GemListRowIcon.CONTACTS.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            iconMap[GemListRowIcon.PERPETUALS.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            iconMap[GemListRowIcon.PIN.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {}
        try {
            iconMap[GemListRowIcon.UNPIN.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {}
        try {
            iconMap[GemListRowIcon.ADD_TO_WALLET.ordinal()] = 21;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$uniffi$gemstone$GemListRowIcon = iconMap;
    }
}
