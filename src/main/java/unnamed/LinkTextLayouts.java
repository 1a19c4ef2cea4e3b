package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.jvm.functions.Function1;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * foundation's LayoutWithLinksAndInlineContent(modifier, text, onTextLayout, hasInlineContent, inlineContent,
 * style, overflow, softWrap, maxLines, minLines, fontFamilyResolver, selectionController, color,
 * onShowTranslation, autoSize) as its restart lambda (CategoryContent) calls it. The composable is private to
 * BasicTextKt (no synthetic accessor), so it is looked up once by reflection. R8 had dropped the selection
 * controller, the colour producer and the auto size from the copy, and the constant default mask: they go
 * back as null and 0; the $changed/$changed1 masks are handed on as they are (they number the 15 parameters).
 */
public final class LinkTextLayouts {
    private static Method layout;

    private LinkTextLayouts() {
    }

    public static void categoryContent(Modifier modifier, AnnotatedString text, Function1 onTextLayout, boolean hasInlineContent,
            Map inlineContent, TextStyle style, int overflow, boolean softWrap, int maxLines, int minLines,
            FontFamily.Resolver fontFamilyResolver, Function1 onShowTranslation, Composer composer, int changed, int changed1) {
        try {
            if (layout == null) {
                Method method = BasicTextKt.class.getDeclaredMethod("LayoutWithLinksAndInlineContent-11Od_4g", Modifier.class,
                        AnnotatedString.class, Function1.class, boolean.class, Map.class, TextStyle.class, int.class, boolean.class,
                        int.class, int.class, FontFamily.Resolver.class, SelectionController.class, ColorProducer.class,
                        Function1.class, TextAutoSize.class, Composer.class, int.class, int.class, int.class);
                method.setAccessible(true);
                layout = method;
            }
            layout.invoke(null, modifier, text, onTextLayout, hasInlineContent, inlineContent, style, overflow, softWrap, maxLines,
                    minLines, fontFamilyResolver, null, null, onShowTranslation, null, composer, changed, changed1, 0);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
