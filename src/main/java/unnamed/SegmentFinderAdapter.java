/*
 * Exposes a Compose SegmentFinder as the platform android.text.SegmentFinder. Each of the four
 * boundary queries passes the offset to the delegate and returns its answer unchanged.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
   public final androidx.compose.ui.text.android.selection.SegmentFinder delegate;

   public SegmentFinderAdapter(androidx.compose.ui.text.android.selection.SegmentFinder delegate) {
      this.delegate = delegate;
   }

   public final int previousStartBoundary(int offset) {
      return this.delegate.previousStartBoundary(offset);
   }

   public final int previousEndBoundary(int offset) {
      return this.delegate.previousEndBoundary(offset);
   }

   public final int nextStartBoundary(int offset) {
      return this.delegate.nextStartBoundary(offset);
   }

   public final int nextEndBoundary(int offset) {
      return this.delegate.nextEndBoundary(offset);
   }
}
