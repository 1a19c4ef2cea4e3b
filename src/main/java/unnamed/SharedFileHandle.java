/*
 * Shares one RandomAccessFile between several readers. openAt counts each FileHandleSource it
 * hands out, and close marks the handle closed but closes the file only when that count is zero at
 * that moment. The ReentrantLock guards closed and openCount, while calls on the file itself are
 * serialized on the object's monitor.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class SharedFileHandle implements Closeable {
   public final RandomAccessFile file;
   public final ReentrantLock lock = new ReentrantLock();
   public int openCount;
   public boolean closed;

   public SharedFileHandle(RandomAccessFile file) {
      this.file = file;
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public final FileHandleSource openAt(long position) {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }

         // The count is raised under the lock before the source exists, so a concurrent close sees
         // a nonzero count and leaves the file open.
         ++this.openCount;
      } finally {
         lock.unlock();
      }

      return new FileHandleSource(this, position);
   }

   public final long size() throws IOException {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }
      } finally {
         lock.unlock();
      }

      long length;
      synchronized (this) {
         length = this.file.length();
      }

      return length;
   }

   @Override
   public final void close() {
      try {
         ReentrantLock lock = this.lock;
         lock.lock();

         try {
            if (this.closed) {
               return;
            }

            this.closed = true;
            // The file stays open while opened sources still use it
            if (this.openCount != 0) {
               return;
            }
         } finally {
            lock.unlock();
         }

         synchronized (this) {
            this.file.close();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
