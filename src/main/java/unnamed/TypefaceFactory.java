/*
 * Derives a typeface from a base typeface with an exact weight and an italic flag.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceFactory {

    public static Typeface createWeighted(Typeface typeface, int weight, boolean italic) {
        return Typeface.create(typeface, weight, italic);
    }
}
