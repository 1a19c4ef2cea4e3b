/*
 * Logs the outcome of a PixelCopy request and then releases a semaphore, so a thread waiting on
 * that copy can continue.
 */
package unnamed;

import androidx.camera.core.Logger;

import android.view.PixelCopy;

import java.util.concurrent.Semaphore;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Semaphore semaphore;

    public PixelCopyListener(Semaphore semaphore) {
        this.semaphore = semaphore;
    }

    @Override
    public final void onPixelCopyFinished(int result) {
        // 0 is PixelCopy.SUCCESS; any other code is logged as a warning with its number.
        if (result == 0) {
            Logger.d("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() succeeded");
        } else {
            Logger.w("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + result);
        }
        // Released on both success and failure, so the waiting thread is not left blocked.
        this.semaphore.release();
    }
}
