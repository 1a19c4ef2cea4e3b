package unnamed;

import java.util.Set;

/**
 * Type source whose allowed, pending and failed sets are always empty.
 */
public final class EmptySetSource extends TypeSource {
    
    public static final EmptySetSource INSTANCE = new EmptySetSource();

    public EmptySetSource() {
    }

    @Override
    public final Set getAllowedTypes() {
        return EmptySets.EMPTY_SET;
    }

    @Override
    public final Set getPendingTypes() {
        return EmptySets.EMPTY_SET;
    }

    @Override
    public final Set getFailedTypes() {
        return EmptySets.EMPTY_SET;
    }
}
