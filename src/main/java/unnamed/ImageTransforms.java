/*
 * Static helpers for image geometry. They build a matrix that maps one rectangle onto another
 * through a normalized square, with rotation and optional mirroring, and read rotation and flip
 * back out of a matrix. Others swap a size's sides for quarter turns, compare aspect ratios
 * allowing one-pixel rounding, and convert between Rect, RectF and Size. Rotations are kept in 0
 * to 359 through normalizeDegrees.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public abstract class ImageTransforms {
    public static final RectF UNIT_RECT = new RectF(-1.0F, -1.0F, 1.0F, 1.0F);

    public static Matrix createTransform(RectF sourceRect, RectF targetRect, int rotationDegrees, boolean mirrored) {
        Matrix transform = new Matrix();
        // Mapping into the square from -1 to 1 first puts the source centre at the origin, so the
        // rotation and mirror that follow turn about the image centre.
        transform.setRectToRect(sourceRect, UNIT_RECT, Matrix.ScaleToFit.FILL);
        transform.postRotate(rotationDegrees);
        if (mirrored) {
            // The mirror is applied after rotating, so it flips left-right in the rotated frame.
            transform.postScale(-1.0F, 1.0F);
        }

        Matrix postTransform = new Matrix();
        postTransform.setRectToRect(UNIT_RECT, targetRect, Matrix.ScaleToFit.FILL);
        transform.postConcat(postTransform);
        return transform;
    }

    public static int getRotationDegrees(Matrix matrix) {
        float[] element = new float[9];
        matrix.getValues(element);
        float z = element[0];
        float w = element[3];
        // atan2 of the skew-Y and scale-X entries gives the rotation angle, and 57.2957... is
        // 180/π. Example: a 90° rotation has scale-X 0 and skew-Y 1, so atan2 gives 90. A result
        // of -90 normalizes to 270.
        return normalizeDegrees((int) Math.round(Math.atan2(w, z) * 57.29577951308232));
    }

    /**
     * Only exact values in 0 to 359 are recognized; anything else logs a warning and counts as not
     * a quarter turn, so callers normalize first.
     */
    public static boolean isQuarterTurn(int rotationDegrees) {
        switch (rotationDegrees) {
            case 90:
            case 270:
                return true;
            case 0:
            case 180:
                return false;
            default:
                Logger3.warn("Invalid rotation degrees: " + rotationDegrees);
                return false;
        }
    }

    public static boolean fitsAspectRatio(Size other, boolean mayCenterCrop, Size fitFrame) {
        // With mayCenterCrop set, both bounds are the exact ratio of other. Otherwise width and
        // height are shifted one pixel in opposite directions, giving the upper and lower ratio
        // that rounding could produce.
        float min = mayCenterCrop ? (float) other.getWidth() / (float) other.getHeight() : ((float) other.getWidth() + 1.0F) / ((float) other.getHeight() - 1.0F);
        float max = mayCenterCrop ? (float) other.getWidth() / (float) other.getHeight() : ((float) other.getWidth() - 1.0F) / ((float) other.getHeight() + 1.0F);
        float min2 = ((float) fitFrame.getWidth() + 1.0F) / ((float) fitFrame.getHeight() - 1.0F);
        float min3 = ((float) fitFrame.getWidth() - 1.0F) / ((float) fitFrame.getHeight() + 1.0F);
        // True when the two ratio ranges overlap. Example: 1920x1080 and 1280x720 both have a
        // ratio of about 1.778, so they match.
        return min >= min3 && min2 >= max;
    }

    public static boolean hasFlip(Matrix matrix) {
        // Maps the unit vectors (0,1) and (1,0) and measures the signed angle from the mapped
        // y-axis to the mapped x-axis. The cross term gives the sine and the dot term the cosine.
        float[] point = new float[]{0.0F, 1.0F, 1.0F, 0.0F};
        matrix.mapVectors(point);
        float f1 = point[0];
        float f2 = point[1];
        float f3 = point[2];
        float f4 = point[3];
        double d = Math.sqrt(f1 * f1 + f2 * f2);
        double d2 = Math.sqrt(f3 * f3 + f4 * f4);
        double i = (f1 * f4 - f2 * f3) / (d * d2);
        double j = (f2 * f4 + f1 * f3) / (d * d2);
        float angle = (float) Math.toDegrees(Math.atan2(i, j));
        // Identity gives a cross of 0*0 - 1*1 = -1, so -90° and no flip. Mirroring x maps (1,0) to
        // (-1,0), giving +90° and a flip.
        return angle > 0.0F;
    }

    public static Size toSize(Rect $this$toSize) {
        return new Size($this$toSize.width(), $this$toSize.height());
    }

    public static Size rotateSize(int rotationDegrees, Size size) {
        // Only multiples of 90 pass the check below. Example: -90 normalizes to 270, a quarter
        // turn, so width and height swap.
        boolean valid = rotationDegrees % 90 == 0;
        Preconditions3.checkArgument("Invalid rotation degrees: " + rotationDegrees, valid);
        return isQuarterTurn(normalizeDegrees(rotationDegrees))
                ? new Size(size.getHeight(), size.getWidth())
                : size;
    }

    public static RectF toRectF(Size $this$toRectF) {
        return new RectF(0.0F, 0.0F, $this$toRectF.getWidth(), $this$toRectF.getHeight());
    }

    public static int normalizeDegrees(int degrees) {
        // Java's % keeps the sign of the dividend, so the added 360 and second % bring negatives
        // into range. Example: -90 becomes 270, and 450 becomes 90.
        return (degrees % 360 + 360) % 360;
    }
}
