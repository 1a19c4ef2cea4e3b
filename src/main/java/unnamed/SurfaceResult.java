/*
 * Pairs a result code with a required Surface; equality and hashing use both.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResult {

  public final byte resultCode;
  public final Surface surface;

  public SurfaceResult(int resultCode, Surface surface) {

    // The code is cast to a byte, so 300 is stored, compared and printed as 44.
    this.resultCode = (byte) resultCode;
    if (surface == null) {
      // A null surface is reported through nullArgument; if that returns, throw null raises a
      // NullPointerException.
      ErrorHelper.nullArgument("Null surface");
      throw null;
    }
    this.surface = surface;
  }

  @Override
  public final boolean equals(Object another) {
    if (another == this) {
      return true;
    }
    if (another instanceof SurfaceResult) {
      SurfaceResult other = (SurfaceResult) another;
      return (this.resultCode == other.resultCode) && this.surface.equals(other.surface);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return ((this.resultCode ^ 1000003) * 1000003) ^ this.surface.hashCode();
  }

  @Override
  public final String toString() {
    return "Result{resultCode=" + ((int) this.resultCode) + ", surface=" + this.surface + "}";
  }
}
