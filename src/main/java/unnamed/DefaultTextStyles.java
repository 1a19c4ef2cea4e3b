package unnamed;

import androidx.compose.material3.tokens.TypographyTokensKt;
import androidx.compose.ui.text.TextStyle;

public abstract class DefaultTextStyles {
    public static final TextStyle Default;

    static {
        // Vertically centred line alignment with both trailing values at zero.
        // The last argument is a bitmask of which defaults are kept; only the line spec is
        // overridden.
        // This is material3's TypographyTokens DefaultTextStyle (TextStyle.Default with
        // LineHeightStyle(Alignment.Center, Trim.None), copy mask 15204351), read from the library.
        Default = TypographyTokensKt.getDefaultTextStyle();
    }
}
