package unnamed;

/**
 * Successful image state: its equality covers both the painter and the load result.
 */
public final class ImageSuccess implements ImageState {
    public final ImagePainter painter;
    public final LoadResult result;

    public ImageSuccess(ImagePainter imagePainter, LoadResult loadResult) {
        this.painter = imagePainter;
        this.result = loadResult;
    }

    @Override // unnamed.ImageState
    public final ImagePainter painter() {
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
        // Neither field may be null, because equals and hashCode call into both without checks.
        return this.painter.equals(imageSuccess.painter) && this.result.equals(imageSuccess.result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode() + (this.painter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ")";
    }
}
