/*
 * Picks the scroll helper once, at construction: PlatformScrollHelper on API level 35 and above,
 * otherwise a MediaHelper built with byte 11.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollHelperSelector {

  public final ScrollHelper helper;

  public ScrollHelperSelector(NestedScrollView nestedScrollView) {
    if (Build.VERSION.SDK_INT >= 35) {
      this.helper = new PlatformScrollHelper(nestedScrollView);
    } else {
      this.helper = new MediaHelper((byte) 11);
    }
  }
}
