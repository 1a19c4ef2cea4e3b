/*
 * Kotlin function reference of arity one to Member.isSynthetic. It exposes the function's name,
 * owning class and JVM signature for reflection.
 */
package unnamed;

import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function1;
import java.lang.reflect.Member;

public final class IsSyntheticFunction extends FunctionReference implements Function1 {
    public static final IsSyntheticFunction INSTANCE = new IsSyntheticFunction(1);

    public IsSyntheticFunction(int i) {
        super(i);
    }

    @Override
    public final String getName() {
        return "isSynthetic";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return TypeHelper.factory.classOf(Member.class);
    }

    @Override
    public final String getSignature() {
        return "isSynthetic()Z";
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a java.lang.reflect.Member fails the cast with
        // ClassCastException. Otherwise the boolean result is boxed.
        Member member = (Member) obj;
        return Boolean.valueOf(member.isSynthetic());
    }
}
