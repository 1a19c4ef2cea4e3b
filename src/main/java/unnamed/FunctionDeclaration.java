/*
 * Contract for a function descriptor. It extends CallableMemberDescriptor with queries for
 * tailrec, infix, inline, operator, suspend, expect and actual, and narrows getOriginal, copy and
 * substitute to return this type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface FunctionDeclaration extends CallableMemberDescriptor {
    boolean isTailrec();

    FunctionDeclaration getOriginal();

    boolean isExpect();

    FunctionDeclaration copy();

    boolean isActual();

    CallableMemberDescriptor.Kind getKind();

    FunctionDeclaration substitute(TypeSubstitutor substitutor);

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
