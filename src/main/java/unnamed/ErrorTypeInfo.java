/*
 * Stands in for a type that could not be resolved: a TypeConstructor whose text is fixed at
 * construction from the error kind's debug message and the given arguments. It reports the shared
 * error class as its descriptor and the default built-ins, has no parameters and no supertypes,
 * and is not denotable.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

public final class ErrorTypeInfo implements TypeConstructor {
   public final String presentableName;
   public final ErrorTypeKind kind;
   public final String[] formatArgs;

    public ErrorTypeInfo(ErrorTypeKind kind, String... formatArgs) {
      super();
       // Rejects a null kind before any field is set.
       kind.getClass();
       this.kind = kind;
       this.formatArgs = formatArgs;
      // Formats in two steps: a kind whose message is "Unresolved %s", given the argument Foo,
      // yields "[Error type: Unresolved Foo]". Too few arguments for the message's placeholders
      // makes String.format throw.
      String presentableName = String.format("[Error type: %s]", Arrays.copyOf(new Object[]{String.format(this.kind.getDebugMessage(), Arrays.copyOf(this.formatArgs, this.formatArgs.length))}, 1));
       this.presentableName = presentableName;
   }

   @Override
   public final String toString() {
      return this.presentableName;
   }

   @Override
   public final ClassifierDescriptor getDeclarationDescriptor() {
      ErrorUtils.INSTANCE.getClass();
      return ErrorUtils.INSTANCE.getErrorClass();
   }

   @Override
   public final KotlinBuiltIns getBuiltIns() {
      DefaultBuiltIns instance = DefaultBuiltIns.Companion.getInstance();
      return DefaultBuiltIns.Companion.getInstance();
   }

   @Override
   public final List getParameters() {
      return CollectionsKt.emptyList();
   }

   @Override
   public final Collection getSupertypes() {
      return CollectionsKt.emptyList();
   }

   @Override
   public final boolean isDenotable() {
      return false;
   }

   /**
    * An error type has nothing to refine: the same constructor serves every module.
    */
   @Override
   public final TypeConstructor refine(KotlinTypeRefiner kotlinTypeRefiner) {
      kotlinTypeRefiner.getClass();
      return this;
   }
}
