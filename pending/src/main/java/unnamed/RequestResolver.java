package unnamed;

import java.util.Map;

public interface RequestResolver {
    /**
     * Implementations signal failure through the three declared checked exceptions instead of a
     * null result.
     */
    Resolution resolve(DurationScaleHolder durationScaleHolder, Map map) throws ResolveException, InvalidInputException, NoResultException;
}
