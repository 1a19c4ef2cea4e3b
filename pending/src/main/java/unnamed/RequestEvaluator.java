package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public class RequestEvaluator extends ValueHolder4 {
    public final Function1 resultProvider;

    public RequestEvaluator(Function1 resultProvider, List list) {
        super(list);
        this.resultProvider = resultProvider;
    }

    /**
     * Always returns the provider's result unchanged; the exclusion and mapping checks below have
     * no effect on the outcome.
     */
    @Override
    public final TypeElement evaluate(Request request) {
        TypeElement typeElement = (TypeElement) this.resultProvider.invoke(request);
        if (!TypeChecks.isExcluded(typeElement)) {
            im1 classDescriptor = typeElement.getTypeConstructor().getDescriptor();
            // Short-circuit order: the descriptor lookup runs first, and the ID checks run only
            // when it finds no mapping.
            if (classDescriptor != null && TypeChecks.findMapping(classDescriptor) != null || TypeChecks.hasId(typeElement, Currency2.FIRST.getId()) || TypeChecks.hasId(typeElement, Currency2.SECOND.getId()) || TypeChecks.hasId(typeElement, Currency2.THIRD.getId()) || TypeChecks.hasId(typeElement, Currency2.FOURTH.getId())) {
            }
        }
        return typeElement;
    }
}
