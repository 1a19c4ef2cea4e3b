/*
 * Wraps an input stream, passing reads, skip and close to it, and reports a fixed large available
 * count until a read reaches end of stream, after which available returns 0.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream2 extends InputStream {
   public final InputStream source;
   /**
    * 1073741824 is 2^30; reads never subtract from it, so available stays at this value until end
    * of stream.
    */
   public int remaining = 1073741824;

   public LimitedInputStream2(InputStream source) {
      this.source = source;
   }

   @Override
   public final int available() {
      return this.remaining;
   }

   @Override
   public final void close() throws IOException {
      this.source.close();
   }

   @Override
   public final int read() throws IOException {
      int value = this.source.read();
      // A -1 result marks end of stream, and zeroing remaining makes available report 0 from then
      // on.
      if (value == -1) {
         this.remaining = 0;
      }

      return value;
   }

   @Override
   public final int read(byte[] buffer) throws IOException {
      int count = this.source.read(buffer);
      if (count == -1) {
         this.remaining = 0;
      }

      return count;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      int count = this.source.read(buffer, offset, length);
      if (count == -1) {
         this.remaining = 0;
      }

      return count;
   }

   /**
    * Skipping leaves remaining untouched, so available keeps the large value until a read returns
    * -1.
    */
   @Override
   public final long skip(long count) throws IOException {
      return this.source.skip(count);
   }
}
