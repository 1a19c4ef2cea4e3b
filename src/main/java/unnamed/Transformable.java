package unnamed;

import android.graphics.Matrix;

/**
 * An SVG element whose transform attribute the parser sets.
 */
public interface Transformable {
    void setTransform(Matrix matrix);
}
