/*
 * A serializable function reference whose identity is its receiver, owner class, name, JVM
 * signature, arity, flags and top-level marker. equals compares exactly these fields, and hashCode
 * combines them in a fixed order with factor 31. toString defers to Reflection's lambda rendering.
 * The no-argument constructor describes Pair's constructor with no bound receiver and arity 3.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import java.io.Serializable;

public class FunctionReferenceImpl implements FunctionBase, Serializable {
   public final byte arity;

   public final int flags;

   public final boolean isTopLevel;

   public final String name;

   public final Class owner;

   public final Object receiver;

   public final String signature;

   public FunctionReferenceImpl() {
      // Passes flags 4, which the main constructor stores as 2.
      this(3, CallableReference.NO_RECEIVER, Pair.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);
   }

   public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      this.receiver = receiver;
      this.owner = owner;
      this.name = name;
      this.signature = signature;
      this.isTopLevel = false;
      // Arity is narrowed to a byte, so values outside -128 to 127 wrap; for example, 200 becomes
      // -56.
      this.arity = (byte)arity;
      // The lowest bit of the argument is dropped, so 5 and 4 both store 2, and references
      // differing only in that bit compare equal.
      this.flags = flags >> 1;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof FunctionReferenceImpl) {
         FunctionReferenceImpl other = (FunctionReferenceImpl)obj;
         // Receiver and owner go through areEqual, which accepts null; name and signature use
         // equals directly, so they must be non-null.
         return this.isTopLevel == other.isTopLevel
            && this.arity == other.arity
            && this.flags == other.flags
            && Intrinsics.areEqual(this.receiver, other.receiver)
            && Intrinsics.areEqual(this.owner, other.owner)
            && this.name.equals(other.name)
            && this.signature.equals(other.signature);
      } else {
         return false;
      }
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   public final int hashCode() {
      Object receiver = this.receiver;
      int result = (receiver != null ? receiver.hashCode() : 0) * 31;
      Class owner = this.owner;
      result = (result + (owner != null ? owner.hashCode() : 0)) * 31;
      int nameHash = HashUtils.combine(this.name, result, 31);
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      return ((HashUtils.combine(this.signature, nameHash, 31) + (this.isTopLevel ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
   }

   @Override
   public final String toString() {
      return Reflection.renderLambdaToString(this);
   }
}
