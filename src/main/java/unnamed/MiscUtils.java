/*
 * Static helpers for integer and long arithmetic, string and StringBuilder assembly, a Compose
 * painter lookup inside a replace group, Room placeholder statements, camera surface combinations,
 * Moshi error-message sets and SVG unit name parsing. Each helper stands alone and keeps no shared
 * state.
 */
package unnamed;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;

import org.xml.sax.Attributes;

public abstract class MiscUtils {
    /**
     * Integer division truncates before the offset is added. For example, value 10, numerator 3,
     * denominator 4 and offset 1 give 30/4=7, then 8, and max(8, 5) returns 8.
     */
    public static int scaleWithMinimum(int value, int numerator, int denominator, int offset, int minimum) {
        int scaled = value * numerator / denominator + offset;
        return Math.max(scaled, minimum);
    }

    /**
     * The multiplication and additions wrap silently on long overflow.
     */
    public static long combineLongs(long base, long multiplier, long a, long b) {
        return base * multiplier + a + b;
    }

    /**
     * The separator is appended after both strings, so ('/', "a", "b") yields "ab/".
     */
    public static String joinWithChar(char sep, String left, String right) {
        return new StringBuilder(left).append(right).append(sep).toString();
    }

    public static String concatIntAndString(int number, String text) {
        return number + text;
    }

    public static String joinIntBetween(int number, String left, String right) {
        return new StringBuilder(left).append(number).append(right).toString();
    }

    public static String concatStringAndInt(String text, int number) {
        return new StringBuilder(text).append(number).toString();
    }

    public static StringBuilder buildIntStringBuilder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder buildLongStringBuilder(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * The group is opened before the painter is loaded and closed before returning, which keeps
     * the composer's start and end calls balanced.
     */
    public static Painter setupAndCreate(Composer composer, int key, int version, Composer other, boolean state) {
        composer.startReplaceGroup(key);
        Painter entry = PainterResources.painterResource(version, other);
        composer.endReplaceGroup();
        return entry;
    }

    public static SQLiteStatement appendAndConvert(StringBuilder target, int length, String prefix, SQLiteConnection converter) {
        // Room's appendPlaceholders writes length comma-separated "?" marks; the prefix text goes
        // after them, and the whole buffer is then prepared as one statement.
        StringUtil.appendPlaceholders(target, length);
        target.append(prefix);
        return converter.prepare(target.toString());
    }

    public static SurfaceCombination addToListAndReturnNew(SurfaceConfig.ConfigType a, SurfaceConfig.ConfigSize b, SurfaceCombination list, ArrayList item, SurfaceCombination checkRef) {
        // The new config uses the default stream use case. checkRef is collected into item, and a
        // fresh empty combination is returned for the caller to fill next.
        list.addSurfaceConfig(SurfaceConfig.create(a, b, SurfaceConfig.DEFAULT_STREAM_USE_CASE));
        item.add(checkRef);
        return new SurfaceCombination();
    }

    public static StringBuilder newBuilderWith(String text) {
        return new StringBuilder().append(text);
    }

    public static void appendLabeledLong(StringBuilder builder, String label, long value, String suffix) {
        builder.append(label);
        builder.append(value);
        builder.append(suffix);
    }

    public static void putIntPair(int value, HashMap map, String key1, int mappedValue, String key2) {
        // Both values are boxed; if key1 equals key2, the second put replaces the first.
        map.put(key1, value);
        map.put(key2, mappedValue);
    }

    public static void throwClassCastException(Object obj) {
        throw new ClassCastException();
    }

    public static <T> LinkedHashSet<T> toSetWithUnexpectedNull(String fieldName, String label, JsonReader reader, Object obj) {
        // Only the message of Moshi's exception is kept. plus returns a new set, and the cast
        // relies on that set being a LinkedHashSet.
        String message = Util.unexpectedNull(fieldName, label, reader).getMessage();
        return (LinkedHashSet<T>) SetsKt.plus((Set) obj, message);
    }

    public static <T> LinkedHashSet<T> toSetWithMissingProperty(String fieldName, String label, JsonReader reader, Object obj) {
        String message = Util.missingProperty(fieldName, label, reader).getMessage();
        return (LinkedHashSet<T>) SetsKt.plus((Set) obj, message);
    }

    /**
     * Adds the message of a null value met for a property that does not accept null to the
     * collected errors, and returns the new set; nothing is thrown here.
     */
    public static Set<String> unexpectedNull(String propertyName, String jsonName, JsonReader reader, Set<String> errors) {
        // Copying into a LinkedHashSet keeps the input set unchanged and keeps insertion order,
        // and an identical message is stored once.
        LinkedHashSet<String> result = new LinkedHashSet<>(errors);
        result.add(Util.unexpectedNull(propertyName, jsonName, reader).getMessage());
        return result;
    }

    /** Adds the message of a required property that was absent to the collected errors. */
    public static Set<String> missingProperty(String propertyName, String jsonName, JsonReader reader, Set<String> errors) {
        LinkedHashSet<String> result = new LinkedHashSet<>(errors);
        result.add(Util.missingProperty(propertyName, jsonName, reader).getMessage());
        return result;
    }

    /** Appends the last value and the closing text to a description and returns its text. */
    public static String appendClosing(String suffix, StringBuilder builder, Object value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static int hashMixWithMultiplier(LinkedHashMap map, int numerator, int denominator) {
        // Example: a map hash of 0 with 5 and 31 gives (0+5)*31 = 155; overflow wraps.
        return (map.hashCode() + numerator) * denominator;
    }

    public static String appendListThenString(String s, StringBuilder builder, List list) {
        builder.append(list);
        builder.append(s);
        return builder.toString();
    }

    /**
     * Matching is exact and case-sensitive, and the known names map to 1 through 9 in the order
     * listed. A null or unknown name is reported and yields 0.
     */
    public static int parseSvgUnit(String name) {
        if (name != null) {
            if (name.equals("px")) return 1;
            if (name.equals("em")) return 2;
            if (name.equals("ex")) return 3;
            if (name.equals("in")) return 4;
            if (name.equals("cm")) return 5;
            if (name.equals("mm")) return 6;
            if (name.equals("pt")) return 7;
            if (name.equals("pc")) return 8;
            if (name.equals("percent")) return 9;
            Logger3.error("No enum constant com.caverock.androidsvg.SVG.Unit.".concat(name));
        } else {
            Checks.failNull("Name is null");
        }
        return 0;
    }
}
