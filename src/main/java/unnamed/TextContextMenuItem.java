/*
 * A text context menu entry holding a label, an int leading icon and a click callback, with its
 * key passed to TextContextMenuComponent. toString lists the key, the quoted label and the icon.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;

import kotlin.jvm.functions.Function1;

public final class TextContextMenuItem extends TextContextMenuComponent {
    public final String label;
    public final int leadingIcon;
    public final Function1 onClick;

    public TextContextMenuItem(Object key, final String str, final int i, Function1 onClick) {
        super(key);
        this.label = str;
        this.leadingIcon = i;
        this.onClick = onClick;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.finish(new StringBuilder("TextContextMenuItem(key=").append(this.getKey()).append(", label=\"").append(this.label)
                .append("\", leadingIcon="), this.leadingIcon, ")");
    }
}
