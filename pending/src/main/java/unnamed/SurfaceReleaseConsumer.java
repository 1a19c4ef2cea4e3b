/*
 * Releases surface resources when a result arrives and ignores the result itself; kind decides
 * what owner and resource hold. Kind 0 releases a Surface and its SurfaceTexture. Kind 1 and every
 * other kind close a task handle, remove that handle's surface from the session's output map, and,
 * if one was mapped, release it through the session's renderer after thread and released-state
 * checks.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaseConsumer implements ResultConsumer {
    public final byte kind;
    public final Object owner;
    public final Object resource;

    public SurfaceReleaseConsumer(Object owner, Object resource, byte by) {
        this.kind = by;
        this.owner = owner;
        this.resource = resource;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                Surface surface = (Surface) this.owner;
                SurfaceTexture texture = (SurfaceTexture) this.resource;
                // The surface is released before the texture it was created on.
                surface.release();
                texture.release();
                return;
            }
            case 1: {
                SurfaceSession session = (SurfaceSession) this.owner;
                TaskHandle handle = (TaskHandle) this.resource;
                // The handle is closed first; if no surface is mapped to it, for example on a
                // second call with the same handle, nothing more happens.
                handle.close();
                Surface surface = (Surface) session.outputSurfaces.remove(handle);
                if (surface != null) {
                    SurfaceRenderer renderer = session.renderer;
                    // The renderer call runs only on the renderer's thread and only while its
                    // handle is not released, and these checks come first.
                    Checks.checkThread(renderer.thread, true);
                    Checks.checkNotReleased(renderer.handle);
                    renderer.releaseSurface(surface, true);
                }
                return;
            }
            // Same steps as kind 1, but the owner is a SurfaceSessionAlt.
            default: {
                SurfaceSessionAlt session = (SurfaceSessionAlt) this.owner;
                TaskHandle handle = (TaskHandle) this.resource;
                handle.close();
                Surface surface = (Surface) session.outputSurfaces.remove(handle);
                if (surface != null) {
                    SurfaceRenderer renderer = session.renderer;
                    Checks.checkThread(renderer.thread, true);
                    Checks.checkNotReleased(renderer.handle);
                    renderer.releaseSurface(surface, true);
                }
                return;
            }
        }
    }
}
