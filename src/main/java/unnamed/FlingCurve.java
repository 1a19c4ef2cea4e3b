/*
 * Computes how a polygon corner at p1, between neighbours p0 and p2, is rounded. The constructor
 * derives directions toward both neighbours, the radius and smoothing, and stopDistance, the
 * distance from the corner where the rounding begins. displacementAt and totalDistance turn a
 * distance along a side into a smoothing amount, and solveCurve builds one cubic segment of the
 * rounded outline. Points are packed as two floats in a long through FloatPair and PointMath.
 * center starts at the origin and is the only mutable field.
 */
package unnamed;

import androidx.graphics.shapes.CornerRounding;
import androidx.graphics.shapes.Cubic;

public final class FlingCurve {
    public final long p0;
    public final long p1;
    public final long p2;
    public final long startDirection;
    public final long endDirection;
    public final float radius;
    public final float smoothing;
    public final float stopDistance;
    public long center;

    public FlingCurve(long p0, long p1, long p2, CornerRounding rounding) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        // Direction of p0 minus p1, pointing from the corner toward the previous point;
        // endDirection likewise points toward p2.
        this.startDirection = PointMath.direction(PointMath.subtract(p0, p1));
        this.endDirection = PointMath.direction(PointMath.subtract(p2, p1));
        this.radius = rounding.getRadius();
        this.smoothing = rounding.getSmoothing();
        // For unit-length directions, the dot product is the cosine of the corner angle.
        float cosAngle = PointMath.dot(startDirection, endDirection);
        float unusedValue = GeometryMath.PI;
        // Sine recovered as sqrt(1 - cos²). It is 0 when the sides are collinear, whether they run
        // straight on or fold back.
        float sinAngle = (float) Math.sqrt(1.0F - cosAngle * cosAngle);
        // Distance from the corner to where the rounding starts on each side
        this.stopDistance = sinAngle > 0.001 ? (cosAngle + 1.0F) * radius / sinAngle : 0.0F;
        this.center = FloatPair.pack(0.0F, 0.0F);
    }

    /**
     * Builds one cubic of the rounded outline. curveStart lies on the side from yRatio toward
     * anchorY. curveEnd lies xScale away from anchorX, toward a point blended from yScale to the
     * midpoint of yScale and yOffset by xRatio. The inner control point is moved to where the side
     * line meets the tangent line at curveEnd, when that meeting point is usable.
     */
    public static Cubic solveCurve(float s, float xRatio, long yRatio, long anchorY, long yScale, long yOffset, long anchorX, float xScale) {
        long sideDirection = PointMath.direction(PointMath.subtract(anchorY, yRatio));
        // Moves from yRatio along the side by s scaled by 1+xRatio. Example: s 10 and xRatio 0.5
        // give a point 15 units along.
        long curveStart = PointMath.plus(yRatio, PointMath.times(PointMath.times(sideDirection, s), 1.0F + xRatio));
        long midpoint = PointMath.divide(PointMath.plus(yScale, yOffset), 2.0F);
        long blended = FloatPair.pack(
            GeometryMath.lerp(PointMath.x(yScale), PointMath.x(midpoint), xRatio),
            GeometryMath.lerp(PointMath.y(yScale), PointMath.y(midpoint), xRatio)
        );
        long curveEnd = PointMath.plus(
            anchorX, PointMath.times(
                GeometryMath.unitVector(
                    PointMath.x(blended) - PointMath.x(anchorX),
                    PointMath.y(blended) - PointMath.y(anchorX)
                ), xScale
            )
        );
        long radial = PointMath.subtract(curveEnd, anchorX);
        long tangent = FloatPair.pack(-PointMath.y(radial), PointMath.x(radial));
        long normal = FloatPair.pack(-PointMath.y(tangent), PointMath.x(tangent));
        // normal is radial turned by 180°, so it is perpendicular to the tangent at curveEnd.
        // Solving dot(anchorY + t*sideDirection - curveEnd, normal) = 0 gives t = numerator /
        // denominator.
        float denominator = PointMath.dot(sideDirection, normal);
        // Intersection of the side line with the tangent line at the curve end
        FloatPair intersection;
        // The side is nearly parallel to the tangent line, so they have no usable intersection.
        if (Math.abs(denominator) < 1.0E-4F) {
            intersection = null;
        } else {
            float numerator = PointMath.dot(PointMath.subtract(curveEnd, anchorY), normal);
            // Rejects intersections where |t| would exceed 10^4, i.e. points far off along the
            // side.
            if (Math.abs(denominator) < Math.abs(numerator) * 1.0E-4F) {
                intersection = null;
            } else {
                long point = PointMath.plus(anchorY, PointMath.times(sideDirection, numerator / denominator));
                intersection = new FloatPair(point);
            }
        }

        // Without an intersection, yScale keeps the value passed in and serves directly as the
        // second inner control point.
        if (intersection != null) {
            yScale = intersection.packed;
        }

        // First inner control point, two thirds of the way from curveStart toward yScale:
        // (curveStart + 2*yScale) / 3.
        long controlPoint = PointMath.divide(PointMath.plus(curveStart, PointMath.times(yScale, 2.0F)), 3.0F);
        // Laid out as x,y pairs in the order start anchor, first control, second control, end
        // anchor, the order Cubic expects.
        float[] points = new float[8];
        points[0] = PointMath.x(curveStart);
        points[1] = PointMath.y(curveStart);
        points[2] = PointMath.x(controlPoint);
        points[3] = PointMath.y(controlPoint);
        points[4] = PointMath.x(yScale);
        points[5] = PointMath.y(yScale);
        points[6] = PointMath.x(curveEnd);
        points[7] = PointMath.y(curveEnd);
        return new Cubic(points);
    }

    /**
     * Zero up to stopDistance, then rising linearly to smoothing at totalDistance, and held at
     * smoothing beyond. Example: stopDistance 10 and smoothing 0.5 give a total of 15, and
     * distance 12.5 yields 2.5*0.5/5 = 0.25.
     */
    public final float displacementAt(float distance) {
        float total = totalDistance();
        float smoothing = this.smoothing;
        // Checked first, so when smoothing is 0 (total equals stopDistance) any distance past
        // stopDistance returns here and never reaches the division by zero below.
        if (distance > total) {
            return smoothing;
        }
        float stopDistance = this.stopDistance;
        if (distance > stopDistance) {
            return (distance - stopDistance) * smoothing / (totalDistance() - stopDistance);
        }

        return 0.0F;
    }

    public final float totalDistance() {
        // Example: stopDistance 10 with smoothing 0.5 gives 15.
        return (1.0F + smoothing) * stopDistance;
    }
}
