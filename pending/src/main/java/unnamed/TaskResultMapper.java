/*
 * Turns a finished task into a result, with behaviour fixed by the constructor used: state 0 for
 * the one-argument form, state 1 for the other. State 0 requires a successful task whose string
 * result ends with the stored address, returns that address and throws ExecutionException
 * otherwise. State 1 passes either the task's failure or a Pair of result and address through rd3.
 * Anything thrown is rethrown as is by rethrow$.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import java.util.concurrent.ExecutionException;

public final class TaskResultMapper implements i82 {
   public final byte state;

   public final String userFriendlyAddress;

   public TaskResultMapper(String userFriendlyAddress) {
      this.state = 0;
      this.userFriendlyAddress = userFriendlyAddress;
   }

   public TaskResultMapper(uh0 source, String userFriendlyAddress) {
      this.state = 1;
      this.userFriendlyAddress = userFriendlyAddress;
   }

   @Override
   public final Object f(hs9 task) {
      try {
         byte state = this.state;
         String expected = this.userFriendlyAddress;
         switch (state) {
            case 0: {
               if (!task.f()) {
                  throw new ExecutionException(task.c());
               }
               String result = (String) task.d();
               // A null or empty result counts as a mismatch; with expected "abc", the result
               // "xyzabc" passes and "abx" fails.
               if (TextUtils.isEmpty(result) || !result.endsWith(expected)) {
                  throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
               }
               return expected;
            }
            default: {
               vfb mapped;
               if (!task.f()) {
                  mapped = rd3.v(uh0.B(task));
               } else {
                  String result = (String) task.d();
                  mapped = rd3.w(new Pair<>(result, expected));
               }
               return mapped;
            }
         }
      } catch (Throwable undeclared$) {
         // Checked exceptions such as ExecutionException leave f unwrapped, despite f declaring
         // none.
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
