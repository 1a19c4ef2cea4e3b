/*
 * Holds a camera graph factory, two adapters and a lazy config bundle. Equality and hashing look
 * only at the two adapters, and equality compares them by reference. Configs with different
 * factories or bundles but the same adapter instances are therefore equal.
 */
package unnamed;

import androidx.camera.camera2.adapter.GraphStateToCameraStateAdapter;
import androidx.camera.camera2.adapter.SessionConfigAdapter;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class UseCaseCameraConfig {
  public final Function1 cameraGraphFactory;
  public final GraphStateToCameraStateAdapter graphStateToCameraStateAdapter;
  public final SessionConfigAdapter sessionConfigAdapter;
  public final Lazy lazyGraphConfigBundle;

  public UseCaseCameraConfig(
      Function1 cameraGraphFactory,
      GraphStateToCameraStateAdapter graphStateToCameraStateAdapter,
      SessionConfigAdapter sessionConfigAdapter,
      Lazy lazyGraphConfigBundle) {
    this.cameraGraphFactory = cameraGraphFactory;
    this.graphStateToCameraStateAdapter = graphStateToCameraStateAdapter;
    this.sessionConfigAdapter = sessionConfigAdapter;
    this.lazyGraphConfigBundle = lazyGraphConfigBundle;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!UseCaseCameraConfig.class.equals(obj != null ? obj.getClass() : null)) {
      return false;
    }
    UseCaseCameraConfig other = (UseCaseCameraConfig) obj;
    // Reference checks: adapters that are equal in value but are distinct objects make the configs
    // unequal.
    if (this.sessionConfigAdapter != other.sessionConfigAdapter) {
      return false;
    }
    return this.graphStateToCameraStateAdapter == other.graphStateToCameraStateAdapter;
  }

  @Override
  public final int hashCode() {
    // Combined as (session * 31 + graph) * 31, so the factory and bundle never affect it.
    int iHashCode = this.sessionConfigAdapter.hashCode() * 31;
    return (this.graphStateToCameraStateAdapter.hashCode() + iHashCode) * 31;
  }

  @Override
  public final String toString() {
    // Prints all four fields plus a fixed sessionProcessor=null entry.
    return "UseCaseCameraConfig(cameraGraphFactory=" + this.cameraGraphFactory + ", graphStateToCameraStateAdapter=" + this.graphStateToCameraStateAdapter + ", sessionConfigAdapter=" + this.sessionConfigAdapter + ", sessionProcessor=null, lazyGraphConfigBundle=" + this.lazyGraphConfigBundle + ")";
  }
}
