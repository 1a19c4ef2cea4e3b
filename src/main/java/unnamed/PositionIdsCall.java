/*
 * A continuation that resumes PerpetualRepository.getPositionIds after a suspension and keeps the
 * resumed result in result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PositionIdsCall extends ContinuationImpl {
    public int label;
    public Object result;
    public final PerpetualRepository repository;

    public PositionIdsCall(PerpetualRepository perpetualRepository, Continuation continuation) {
        super(continuation);
        this.repository = perpetualRepository;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with the sign bit before re-entering, so the repository call resumes from
        // its saved state rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getPositionIds(null, null, this);
    }
}
