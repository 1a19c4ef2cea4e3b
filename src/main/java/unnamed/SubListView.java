/*
 * A read-only window over an ImmutableList that runs from offset (inclusive) to an end index
 * (exclusive). It reads through to the source on every access, so no elements are copied.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;
import kotlin.collections.AbstractList;

import java.util.List;

public final class SubListView extends AbstractList {
        public final ImmutableList source;
        public final int offset;
        public final int size;

        public SubListView(final ImmutableList source, final int offset, final int n) {
                super();
                this.source = source;
                this.offset = offset;
                // The range is checked against the source size before size is stored; for example,
                // offset 2 and end 5 give size 3.
                ComposeRuntime.checkRange(offset, n, this.source.size());
                this.size = n - offset;
        }

        @Override
        public final int getSize() {
                return this.size;
        }

        @Override
        public final Object get(final int n) {
                // The index is checked against the window's size, then shifted by offset into the
                // source.
                ComposeRuntime.checkIndex(n, this.size);
                return this.source.get(this.offset + n);
        }

        @Override
        public final List subList(final int n, final int n2) {
                ComposeRuntime.checkRange(n, n2, this.size);
                final int offset = this.offset;
                // Nested views are built on the original source with both bounds shifted by
                // offset, so they never wrap one another; for example, offset 2 with subList(1, 3)
                // covers source indices 3 and 4.
                return new SubListView(this.source, n + offset, offset + n2);
        }
}
