/*
 * Callback that receives each ImageProxy change.
 */
package unnamed;

import androidx.camera.core.ImageProxy;

public interface ChangeListener {
    void onChanged( ImageProxy change);
}
