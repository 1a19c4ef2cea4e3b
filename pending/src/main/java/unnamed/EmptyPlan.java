/*
 * Plan whose copying and substitution methods hand back the same instance, reports no suspension,
 * yields null for every value key and wraps itself with tag 4 when a lazy form is asked for.
 */
package unnamed;

import java.util.Collection;

public final class EmptyPlan extends Plan {
    public EmptyPlan(Container container, Plan plan, Attributes attributes, SourceInfo sourceInfo, int i, DefaultOptions options) {
        super(container, plan, attributes, sourceInfo, i, options);
    }

    @Override
    public final CopyTarget copyWith(int i, Attributes attributes, Container container, ModeSpec modeSpec, SourceInfo sourceInfo, DefaultOptions options) {
        // The getClass calls only force a NullPointerException on a null container or attributes;
        // neither value is used, and this same object is returned.
        container.getClass();
        if (i == 0) {
            throw null;
        }
        attributes.getClass();
        return this;
    }

    @Override
    public final Plan withContainer(Container container, int i, NameRef nameRef) {
        if (i == 0) {
            throw null;
        }
        nameRef.getClass();
        return this;
    }

    @Override
    public final void setRelated(Collection collection) {
        // The collection is only null-checked; nothing from it is recorded.
        collection.getClass();
    }

    @Override
    public final ww3 createLazy() {
        return new MultiTypeWrapper(this, (byte) 4);
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final Object valueFor(ValueKey valueKey) {
        return null;
    }

    @Override
    public final Substitutable substitute(Container container, int i, NameRef nameRef) {
        if (i == 0) {
            throw null;
        }
        nameRef.getClass();
        return this;
    }
}
