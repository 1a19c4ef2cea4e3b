/*
 * Maps CSS font-size keywords to SvgLength values. The seven absolute sizes share one unit code
 * and step by about 1.2 each, for example 12.0 × 1.2 = 14.4, while smaller and larger use another
 * code.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontSizes {
    public static final HashMap fontSizeTable;

    static {
        HashMap table = new HashMap(9);
        table.put("xx-small", new SvgLength(7, 6.94F));
        table.put("x-small", new SvgLength(7, 8.33F));
        table.put("small", new SvgLength(7, 10.0F));
        table.put("medium", new SvgLength(7, 12.0F));
        table.put("large", new SvgLength(7, 14.4F));
        table.put("x-large", new SvgLength(7, 17.3F));
        table.put("xx-large", new SvgLength(7, 20.7F));
        table.put("smaller", new SvgLength(9, 83.33F));
        table.put("larger", new SvgLength(9, 120.0F));
        fontSizeTable = table;
    }
}
