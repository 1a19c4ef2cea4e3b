package unnamed;

import java.util.regex.Matcher;
import kotlin.ranges.IntRange;

/**
 * One match of a pattern in an input, read from the matcher that found it: the matched range and
 * the search for the next match after it.
 */
public final class PatternMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public PatternMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /**
     * The matched chars; the end is inclusive, so an empty match gives an empty range.
     */
    public IntRange range() {
        return new IntRange(this.matcher.start(), this.matcher.end() - 1);
    }

    /**
     * The next match after this one, or null when none is left. After an empty match the search
     * starts one char further on, so it always advances.
     */
    public PatternMatch next() {
        int end = this.matcher.end();
        int nextIndex = end + (end == this.matcher.start() ? 1 : 0);
        if (nextIndex > this.input.length()) {
            return null;
        }
        Matcher nextMatcher = this.matcher.pattern().matcher(this.input);
        if (!nextMatcher.find(nextIndex)) {
            return null;
        }
        return new PatternMatch(nextMatcher, this.input);
    }
}
