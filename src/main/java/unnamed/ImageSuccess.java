/*
 * Coil async-image success state holding the painter to draw and the SuccessResult it came from,
 * with value equality over both.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import coil3.compose.AsyncImagePainter;
import coil3.request.SuccessResult;

public final class ImageSuccess implements AsyncImagePainter.State {
    public final Painter painter;
    public final SuccessResult result;

    public ImageSuccess(Painter imagePainter, SuccessResult loadResult) {
        this.painter = imagePainter;
        this.result = loadResult;
    }

    @Override // coil3.compose.AsyncImagePainter.State
    public final Painter getPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageSuccess)) {
            return false;
        }
        ImageSuccess imageSuccess = (ImageSuccess) obj;
        // Both fields are dereferenced, so neither may be null when equals or hashCode runs.
        return this.painter.equals(imageSuccess.painter) && this.result.equals(imageSuccess.result);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the painter hash plus the result hash.
        return this.result.hashCode() + (this.painter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The string form says Success rather than the class name.
        return "Success(painter=" + this.painter + ", result=" + this.result + ")";
    }
}
