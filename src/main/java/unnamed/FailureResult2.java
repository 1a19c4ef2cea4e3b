/*
 * Failure outcome of a unit of work whose output data is always Data.EMPTY. Equality requires
 * exactly this class and equal data.
 */
package unnamed;

public final class FailureResult2 extends WorkOutcome {
   public final Data outputData;

   public FailureResult2() {
      this.outputData = Data.EMPTY;
   }

   @Override
   public boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (var1 != null && FailureResult2.class == var1.getClass()) {
         FailureResult2 var2 = (FailureResult2)var1;
         return this.outputData.equals(var2.outputData);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // The hash multiplies the class name's hash by 31 and adds the data's hash, matching what
      // equals compares.
      return FailureResult2.class.getName().hashCode() * 31 + this.outputData.hashCode();
   }

   @Override
   public String toString() {
      return "Failure {mOutputData=" + this.outputData + '}';
   }
}
