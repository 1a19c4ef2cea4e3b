/*
 * Kotlin function reference to ViewParent.getParent as a shared one-argument function, returning
 * the given parent's own parent.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

import android.view.ViewParent;

public final class ViewParentGetter extends FunctionReferenceImpl implements Function1 {
    public static final ViewParentGetter INSTANCE = new ViewParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ViewParentGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        // A non-ViewParent argument fails the cast with ClassCastException, and null makes the
        // getParent call throw NullPointerException.
        ViewParent parent = (ViewParent) p0;
        return parent.getParent();
    }
}
