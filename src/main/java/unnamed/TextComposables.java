/*
 * Forwards the compiled code's text calls to material3's Text and foundation's BasicText through
 * method handles that the static initializer binds once. Each wrapper puts null in the slots of
 * the parameters its callers never pass, hands the $changed and $default ints on untouched, and
 * turns any checked throwable from the call into an IllegalStateException. `text` and `Text` are
 * the same call under two names; `weightedText` swaps fontStyle for fontWeight; `annotatedText`
 * covers the AnnotatedString overload; `basicText` forwards every argument as given.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The material3 Text calls of the compiled code. R8 dropped the parameters that every call leaves
 * at their default (fontWeight, fontFamily, textDecoration), so the calls carry 15 arguments while
 * their $changed/$default masks still number the parameters of material3's Text: the dropped ones
 * are passed back as null here and the masks are handed on unchanged. material3's Text takes value
 * classes, so its JVM name is mangled (Text-Nvy7gAk / Text-Z58ophY) and cannot be written in Java
 * source; it is bound once through a method handle.
 */
public final class TextComposables {
    /**
     * Bound to the String overload, which takes 22 parameters. Both `text` and `weightedText` call
     * through it.
     */
    private static final MethodHandle TEXT;
    /**
     * Bound to the AnnotatedString overload. Its type list adds the Map of inline content between
     * minLines and onTextLayout.
     */
    private static final MethodHandle ANNOTATED_TEXT;
    /**
     * Bound to foundation's BasicText, whose twelve parameters all arrive from the caller.
     */
    private static final MethodHandle BASIC_TEXT;

    static {
        // The three lookups run together, so a single missing member stops the whole class from
        // loading.
        try {
            // The public lookup only finds public members of public classes. The mangled Text and
            // BasicText functions are public statics of their file classes, so it is enough here.
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            // The Class array must list the exact JVM parameter types, including the primitive
            // long and int slots that stand for Color, TextUnit and the value-class enums. If any
            // type differs, findStatic throws NoSuchMethodException.
            TEXT = lookup.findStatic(TextKt.class, "Text-Nvy7gAk", MethodType.methodType(void.class, new Class[] {
                    String.class, Modifier.class, long.class, TextAutoSize.class, long.class, FontStyle.class,
                    FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class,
                    int.class, boolean.class, int.class, int.class, Function1.class, TextStyle.class,
                    Composer.class, int.class, int.class, int.class}));
            ANNOTATED_TEXT = lookup.findStatic(TextKt.class, "Text-Z58ophY", MethodType.methodType(void.class, new Class[] {
                    AnnotatedString.class, Modifier.class, long.class, TextAutoSize.class, long.class, FontStyle.class,
                    FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class,
                    int.class, boolean.class, int.class, int.class, Map.class, Function1.class, TextStyle.class,
                    Composer.class, int.class, int.class, int.class}));
            BASIC_TEXT = lookup.findStatic(BasicTextKt.class, "BasicText-VhcvRP8", MethodType.methodType(void.class, new Class[] {
                    String.class, Modifier.class, TextStyle.class, Function1.class, int.class, boolean.class, int.class, int.class,
                    ColorProducer.class, Composer.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            // The initializer failure is rethrown as ExceptionInInitializerError. Any later use of
            // the class then fails with NoClassDefFoundError instead of retrying the lookup.
            throw new ExceptionInInitializerError(e);
        }
    }

    private TextComposables() {
    }

    /** material3 Text(String, ...) without fontWeight, fontFamily and textDecoration. */
    public static void text(String text, Modifier modifier, long color, TextAutoSize autoSize, long fontSize, FontStyle fontStyle,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        try {
            // invokeExact needs the call's static types to match the handle's type exactly. A bare
            // null would be typed as Void and would cause a WrongMethodTypeException, so each null
            // is cast to its slot's type. The result is also discarded as a statement so that the
            // return type matches void.
            TEXT.invokeExact(text, modifier, color, autoSize, fontSize, fontStyle, (FontWeight) null, (FontFamily) null,
                    letterSpacing, (TextDecoration) null, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                    onTextLayout, style, composer, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions from inside Text pass through unchanged, so callers see the
            // original type.
            throw e;
        } catch (Throwable e) {
            // invokeExact is declared to throw Throwable, so any remaining checked throwable is
            // wrapped here.
            throw new IllegalStateException(e);
        }
    }

    public static void Text(String text, Modifier modifier, long color, TextAutoSize autoSize, long fontSize, FontStyle fontStyle,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // All nineteen arguments are passed on in the same order, so this method behaves exactly
        // like `text`.
        text(text, modifier, color, autoSize, fontSize, fontStyle, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * material3 Text(String, ...) with a fontWeight, without fontStyle, fontFamily and textDecoration
     * (AssetRowComponents.SectionHeader; the masks number Text's 18 parameters).
     */
    public static void weightedText(String text, Modifier modifier, long color, TextAutoSize autoSize, long fontSize,
            FontWeight fontWeight, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        try {
            // Here the sixth slot (fontStyle) gets null and the caller's fontWeight goes into the
            // seventh. The mask bits still refer to Text's own parameter positions, not to this
            // method's.
            TEXT.invokeExact(text, modifier, color, autoSize, fontSize, (FontStyle) null, fontWeight, (FontFamily) null,
                    letterSpacing, (TextDecoration) null, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                    onTextLayout, style, composer, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * material3 Text(AnnotatedString, ...) without autoSize, fontWeight, fontFamily and
     * textDecoration (the masks number its 19 parameters).
     */
    public static void annotatedText(AnnotatedString text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Map inlineContent, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        try {
            // autoSize is not a parameter of this method, so the fourth slot gets a typed null,
            // alongside fontWeight, fontFamily and textDecoration.
            ANNOTATED_TEXT.invokeExact(text, modifier, color, (TextAutoSize) null, fontSize, fontStyle, (FontWeight) null,
                    (FontFamily) null, letterSpacing, (TextDecoration) null, textAlign, lineHeight, overflow, softWrap, maxLines,
                    minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * foundation BasicText(String, modifier, style, onTextLayout, overflow, softWrap, maxLines,
     * minLines, color) (mangled: value-class overflow); TextLambda restarts it with the same masks.
     */
    public static void basicText(String text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, ColorProducer color, Composer composer, int changed, int defaults) {
        try {
            // Nothing is filled in or reordered. The call matches the BasicText handle argument
            // for argument, with changed and defaults last.
            BASIC_TEXT.invokeExact(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
