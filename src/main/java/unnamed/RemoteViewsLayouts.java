/*
 * Applies a size spec to one view of a RemoteViews, for its corner radius, height or width. Height
 * and width use the same mapping: wrap-content becomes -2 and match-constraint becomes -1, which
 * are the platform's WRAP_CONTENT and MATCH_PARENT, the default instance becomes 0, and a fixed
 * size is passed in dp.
 */
package unnamed;

import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.widget.RemoteViews;

public final class RemoteViewsLayouts {
    public static void applyRoundedCorners(RemoteViews remoteViews, int viewId, SizeSpec sizeSpec) {
        // Clipping to the outline and setting its radius both need SDK 31, so on older devices the
        // view is left unchanged and only a warning is logged.
        if (Build.VERSION.SDK_INT < 31) {
            Log.w("GlanceAppWidget", "setClipToOutline is only available on SDK 31 and higher");
            return;
        }
        remoteViews.setBoolean(viewId, "setClipToOutline", true);
        if (sizeSpec instanceof FixedSize) {
            // Example: a FixedSize of 12 gives a 12 dp radius on a view already clipped to its
            // outline.
            remoteViews.setViewOutlinePreferredRadius(viewId, ((FixedSize) sizeSpec).size, TypedValue.COMPLEX_UNIT_DIP);
        } else if (sizeSpec instanceof PercentSize) {
            // Percent sizes are rejected here
            throw null;
        } else {
            Log.w("GlanceAppWidget", "Rounded corners should not be " + sizeSpec.getClass().getCanonicalName());
        }
    }

    public static void applyLayoutHeight(RemoteViews remoteViews, int viewId, SizeSpec sizeSpec) {
        if (sizeSpec instanceof WrapContentSize) {
            // The pixel unit keeps -2 and -1 as layout flags, so no dp conversion changes their
            // values.
            remoteViews.setViewLayoutHeight(viewId, -2.0f, TypedValue.COMPLEX_UNIT_PX);
        } else if (sizeSpec instanceof DefaultInstance) {
            remoteViews.setViewLayoutHeight(viewId, 0.0f, TypedValue.COMPLEX_UNIT_PX);
        } else if (sizeSpec instanceof FixedSize) {
            remoteViews.setViewLayoutHeight(viewId, ((FixedSize) sizeSpec).size, TypedValue.COMPLEX_UNIT_DIP);
        } else if (sizeSpec instanceof PercentSize) {
            // Percent sizes are rejected here
            throw null;
        } else if (sizeSpec.equals(MatchConstraintSize.INSTANCE)) {
            remoteViews.setViewLayoutHeight(viewId, -1.0f, TypedValue.COMPLEX_UNIT_PX);
        } else {
            Fail.fail();
        }
    }

    public static void applyLayoutWidth(RemoteViews remoteViews, int viewId, SizeSpec sizeSpec) {
        if (sizeSpec instanceof WrapContentSize) {
            remoteViews.setViewLayoutWidth(viewId, -2.0f, TypedValue.COMPLEX_UNIT_PX);
        } else if (sizeSpec instanceof DefaultInstance) {
            remoteViews.setViewLayoutWidth(viewId, 0.0f, TypedValue.COMPLEX_UNIT_PX);
        } else if (sizeSpec instanceof FixedSize) {
            remoteViews.setViewLayoutWidth(viewId, ((FixedSize) sizeSpec).size, TypedValue.COMPLEX_UNIT_DIP);
        } else if (sizeSpec instanceof PercentSize) {
            // Percent sizes are rejected here
            throw null;
        } else if (sizeSpec.equals(MatchConstraintSize.INSTANCE)) {
            remoteViews.setViewLayoutWidth(viewId, -1.0f, TypedValue.COMPLEX_UNIT_PX);
        } else {
            Fail.fail();
        }
    }
}
