/*
 * Read-only view of a clip, its source and its flags, which can be turned into a platform
 * ContentInfo.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ClipContentPayload {
    
    ClipData getClip();
    
    int getSource();
    
    int getFlags();
    
    ContentInfo toPlatformContentInfo();
}
