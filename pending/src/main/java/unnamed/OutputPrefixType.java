/*
 * Named constants that pair a kind byte with a text label and also serve as a logger and as a text
 * matcher. getLabel returns the label, and toString returns it for kinds 0 to 9. The log methods
 * prefix each message with the label, and handleMatch compares a slice of text against it. The
 * second constructor builds further instances, adding the process UID and PID to the label for
 * kind 13.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class OutputPrefixType implements LabeledItem, KeyedEnum {
    /**
     * Many constants share a label and differ only in kind, e.g. TINK_V0 and TINK_V1; the class
     * has no equals, so instances compare by identity, not by kind and label.
     */
    public static final OutputPrefixType TINK_V0 = new OutputPrefixType((byte) 0, "TINK", false);
    public static final OutputPrefixType CRUNCHY_V0 = new OutputPrefixType((byte) 0, "CRUNCHY", false);
    public static final OutputPrefixType LEGACY_V0 = new OutputPrefixType((byte) 0, "LEGACY", false);
    public static final OutputPrefixType NO_PREFIX_V0 = new OutputPrefixType((byte) 0, "NO_PREFIX", false);
    public static final OutputPrefixType TINK_V1 = new OutputPrefixType((byte) 1, "TINK", false);
    public static final OutputPrefixType CRUNCHY_V1 = new OutputPrefixType((byte) 1, "CRUNCHY", false);
    public static final OutputPrefixType NO_PREFIX_V1 = new OutputPrefixType((byte) 1, "NO_PREFIX", false);
    public static final OutputPrefixType TINK_V2 = new OutputPrefixType((byte) 2, "TINK", false);
    public static final OutputPrefixType CRUNCHY_V2 = new OutputPrefixType((byte) 2, "CRUNCHY", false);
    public static final OutputPrefixType NO_PREFIX_V2 = new OutputPrefixType((byte) 2, "NO_PREFIX", false);
    public static final OutputPrefixType TINK_V3 = new OutputPrefixType((byte) 3, "TINK", false);
    public static final OutputPrefixType CRUNCHY_V3 = new OutputPrefixType((byte) 3, "CRUNCHY", false);
    public static final OutputPrefixType NO_PREFIX_V3 = new OutputPrefixType((byte) 3, "NO_PREFIX", false);
    public static final OutputPrefixType TINK_V4 = new OutputPrefixType((byte) 4, "TINK", false);
    public static final OutputPrefixType CRUNCHY_V4 = new OutputPrefixType((byte) 4, "CRUNCHY", false);
    public static final OutputPrefixType NO_PREFIX_V4 = new OutputPrefixType((byte) 4, "NO_PREFIX", false);
    public static final OutputPrefixType TINK_V5 = new OutputPrefixType((byte) 5, "TINK", false);
    public static final OutputPrefixType CRUNCHY_V5 = new OutputPrefixType((byte) 5, "CRUNCHY", false);
    public static final OutputPrefixType LEGACY_V5 = new OutputPrefixType((byte) 5, "LEGACY", false);
    public static final OutputPrefixType NO_PREFIX_V5 = new OutputPrefixType((byte) 5, "NO_PREFIX", false);
    public static final OutputPrefixType TINK_V6 = new OutputPrefixType((byte) 6, "TINK", false);
    public static final OutputPrefixType NO_PREFIX_V6 = new OutputPrefixType((byte) 6, "NO_PREFIX", false);
    public static final OutputPrefixType TINK_V7 = new OutputPrefixType((byte) 7, "TINK", false);
    public static final OutputPrefixType NO_PREFIX_V7 = new OutputPrefixType((byte) 7, "NO_PREFIX", false);
    public static final OutputPrefixType UNKNOWN_KEYMATERIAL = new OutputPrefixType((byte) 8, "UNKNOWN_KEYMATERIAL", false);
    public static final OutputPrefixType SYMMETRIC = new OutputPrefixType((byte) 8, "SYMMETRIC", false);
    public static final OutputPrefixType ASYMMETRIC_PRIVATE = new OutputPrefixType((byte) 8, "ASYMMETRIC_PRIVATE", false);
    public static final OutputPrefixType ASYMMETRIC_PUBLIC = new OutputPrefixType((byte) 8, "ASYMMETRIC_PUBLIC", false);
    public static final OutputPrefixType REMOTE = new OutputPrefixType((byte) 8, "REMOTE", false);
    public static final OutputPrefixType TINK_V9 = new OutputPrefixType((byte) 9, "TINK", false);
    public static final OutputPrefixType NO_PREFIX_V9 = new OutputPrefixType((byte) 9, "NO_PREFIX", false);
    public final byte kind;
    public final String label;

    public OutputPrefixType(byte b, String str, boolean z) {
        this.kind = b;
        this.label = str;
    }

    /**
     * Kind 13 puts the UID and PID of the current process in front of str; every other kind stores
     * str unchanged.
     */
    public OutputPrefixType(String str, byte b) {
        this.kind = b;
        switch (b) {
            case 13:
                this.label = StringConcat.concatWithIds("UID: [", android.os.Process.myUid(), "]  PID: [", android.os.Process.myPid(), "] ")
                        .concat(str);
                return;
            default:
                // Rejects a null str with NullPointerException before storing it.
                str.getClass();
                this.label = str;
                return;
        }
    }

    /**
     * With no arguments, str follows the prefix unformatted, so a lone % in it is kept; with
     * arguments it is formatted under Locale.US, e.g. "n=%d" with 3 gives "n=3".
     */
    public static String format(String prefix, String str, Object... objArr) {
        if (objArr.length > 0) {
            try {
                str = String.format(Locale.US, str, objArr);
            } catch (IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format ".concat(str), e);
                str = TextJoiner.concat4(str, " [", TextUtils.join(", ", objArr), "]");
            }
        }
        return StringConcat.concat3(prefix, " : ", str);
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public void logInfo(String str, Object... objArr) {
        // Level 4 is Log.INFO; when that level is off, the message is never formatted.
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", format(this.label, str, objArr));
        }
    }

    public void logWarning(String str, Object... objArr) {
        // Level 5 is Log.WARN, checked the same way before any formatting.
        if (Log.isLoggable("PlayCore", 5)) {
            Log.w("PlayCore", format(this.label, str, objArr));
        }
    }

    @Override
    public Object getSelf() {
        return this;
    }

    /**
     * Returns false when the span from start to end equals the label, and true otherwise.
     */
    @Override
    public boolean handleMatch(CharSequence sequence, int start, int end, MatchState state) {
        if (TextUtils.equals(sequence.subSequence(start, end), this.label)) {
            // On a match this keeps the two low bits of flags, sets 4 and clears the rest, so 9
            // becomes 5 and 3 becomes 7.
            state.flags = state.flags & 3 | 4;
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Kinds outside 0 to 9, such as 13 from the second constructor, fall back to Object's
        // default text.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return this.label;
            default:
                return super.toString();
        }
    }
}
