package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Declaration with a return type, parameters, visibility, suspend flag and the declarations it
 * overrides.
 */
public interface ParameterizedDeclaration extends DeclarationBase {
    DeclaredClassInfo getReturnType();

    Collection getOverridden();

    boolean isSuspend();

    TypeChecks getVisibility();

    List getParameters();
}
