/*
 * Static one-line wrappers around Android platform builders. Each one either creates a
 * ContentInfo.Builder or RemoteViews, or applies a single setter to a builder it is given.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.textclassifier.TextSelection;
import android.widget.RemoteViews;

import java.util.LinkedHashMap;

public abstract class PlatformBuilders {
    public static ContentInfo.Builder createContentInfoBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    /**
     * The map goes to the size-mapped RemoteViews constructor, which picks a layout for each
     * available size.
     */
    public static RemoteViews createRemoteViews(LinkedHashMap linkedHashMap) {
        return new RemoteViews(linkedHashMap);
    }

    /**
     * Always passes true, so no helper here turns expedited mode off.
     */
    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    /**
     * Always passes true, so no helper here turns text classification off.
     */
    public static void setIncludeTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }
}
