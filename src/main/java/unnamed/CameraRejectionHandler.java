/*
 * Handles tasks a thread pool refuses by only logging a warning under the CameraExecutor tag. The
 * task is neither run nor retried.
 */
package unnamed;

import androidx.camera.core.Logger;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectionHandler implements RejectedExecutionHandler {
    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        Logger.w("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
    }
}
