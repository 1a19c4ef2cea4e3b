/*
 * Eager Lazy value with regex helpers: anchored matching from an offset, whole-input matching and
 * replacement through a callback. Both kinds are ready at construction, so isInitialized is always
 * true and getValue returns the stored object. The helpers cast the value to Pattern, so on kind 0
 * they throw ClassCastException.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// kind 0 holds a plain value, kind 1 holds a compiled Pattern.
public final
class PatternHolder
implements Lazy,
Serializable {
    public final byte kind;
    public final Object value;

    public PatternHolder(Object initialValue) {
        this.kind = 0;
        this.value = initialValue;
    }

    public PatternHolder(String regex) {
        this.kind = 1;
        Pattern pattern = Pattern.compile(regex);
        pattern.getClass();
        this.value = pattern;
    }

    public PatternHolder(String regex, int options) {
        this.kind = 1;
        Pattern pattern = Pattern.compile(regex, 8);
        pattern.getClass();
        this.value = pattern;
    }

    public PatternMatch match(int start, String input) {
        // Transparent, non-anchoring bounds let lookarounds and boundaries see the text before
        // start, while the match must still begin exactly at start. Returns null otherwise.
        Matcher matcher = ((Pattern) this.value).matcher(input).useAnchoringBounds(false).useTransparentBounds(true)
                .region(start, input.length());
        if (matcher.lookingAt()) {
            return new PatternMatch(matcher, input);
        }
        return null;
    }

    public boolean matches2(CharSequence charSequence) {
        charSequence.getClass();
        return ((Pattern) this.value).matcher(charSequence).matches();
    }

    public String replace(String input, Function1 transform) {
        input.getClass();
        Matcher matcher = ((Pattern) this.value).matcher(input);
        matcher.getClass();
        int position = 0;
        PatternMatch patternMatch;
        // With no match at all, the input is returned unchanged.
        if (!matcher.find(0)) {
            patternMatch = null;
        } else {
            patternMatch = new PatternMatch(matcher, input);
        }
        if (patternMatch == null) {
            return input.toString();
        }
        int length = input.length();
        StringBuilder stringBuilder = new StringBuilder(length);
        do {
            // For example, input "a1b2" with pattern \d and a transform giving "#" appends "a",
            // "#", "b", "#". Position ends at 4, so no tail is left to append.
            stringBuilder.append(input, position, patternMatch.range().getFirst());
            stringBuilder.append((CharSequence) transform.invoke(patternMatch));
            // range end is inclusive
            position = patternMatch.range().getLast() + 1;
            patternMatch = patternMatch.next();
        } while (position < length && patternMatch != null);
        // Copies the text after the last match. The loop also stops once position reaches the end
        // of the input.
        if (position < length) {
            stringBuilder.append(input, position, length);
        }
        return stringBuilder.toString();
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    /**
     * Both kinds hold their value from construction on.
     */
    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return String.valueOf(this.value);
            default: {
                String text = ((Pattern) this.value).toString();
                text.getClass();
                return text;
            }
        }
    }
}
