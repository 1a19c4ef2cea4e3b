/*
 * Holds a CameraStream.Config together with an int index in two final fields.
 */
package unnamed;

import androidx.camera.camera2.pipe.CameraStream;

public final class PrimitiveIndexPair {
  public final CameraStream.Config primitive;
  public final int index;

  public PrimitiveIndexPair(CameraStream.Config primitive, int index) {
    this.primitive = primitive;
    this.index = index;
  }
}
