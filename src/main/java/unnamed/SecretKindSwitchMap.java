/*
 * Maps each ordinal of the secret-kind enum to a switch case number: 1 for PHRASE, 2 for
 * PRIVATE_KEY and 0 for any other constant, so switches don't depend on the enum's order. Each
 * entry sits in its own try, so a constant that is missing at runtime leaves its slot at 0.
 */
package unnamed;

import uniffi.gemstone.BrireRiaSecretKind;

public abstract class SecretKindSwitchMap {
    public static final int[] $SwitchMap$uniffi$gemstone$BrireRiaSecretKind;

    static {
        int[] mappings = new int[BrireRiaSecretKind.values().length];
        try {
            mappings[BrireRiaSecretKind.PHRASE.ordinal()] = 1;
        }
        catch(NoSuchFieldError ignored) {
        }
        try {
            mappings[BrireRiaSecretKind.PRIVATE_KEY.ordinal()] = 2;
        }
        catch(NoSuchFieldError ignored) {
        }
        $SwitchMap$uniffi$gemstone$BrireRiaSecretKind = mappings;
    }
}
