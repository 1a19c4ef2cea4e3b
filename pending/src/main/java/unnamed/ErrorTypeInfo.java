package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ErrorTypeInfo implements TypeModel {
   public final String presentableName;
   public final ErrorTemplate kind;
   public final String[] formatArgs;

    /**
     * kind must not be null. formatArgs fills the kind's format string, and the result is wrapped
     * as "[Error type: ...]".
     */
    public ErrorTypeInfo(ErrorTemplate kind, String... formatArgs) {
      super();
       kind.getClass();
       this.kind = kind;
       this.formatArgs = formatArgs;
      // The array is copied into the format call, so changes made later to formatArgs do not alter
      // the stored name.
      String presentableName = String.format("[Error type: %s]", Arrays.copyOf(new Object[]{String.format(this.kind.format, Arrays.copyOf(this.formatArgs, this.formatArgs.length))}, 1));
       this.presentableName = presentableName;
   }

   @Override
   public final String toString() {
      return this.presentableName;
   }

   @Override
   public final Classifier getReturnType() {
      ErrorEntities.INSTANCE.getClass();
      return ErrorEntities.ERROR_CLASS;
   }

   @Override
   public final TypeChecks getVisibility() {
      BuiltInTypes instance = BuiltInTypes.INSTANCE;
      return BuiltInTypes.INSTANCE;
   }

   @Override
   public final List getParameters() {
      return EmptyValues.LIST;
   }

   @Override
   public final Collection getOverridden() {
      return EmptyValues.LIST;
   }

   @Override
   public final boolean isSuspend() {
      return false;
   }
}
