package unnamed;

import kotlin.Unit;

public final class ErrorConstantExpression extends ElementFilter {
    public final String message;

    /**
     * The base is built with Unit.INSTANCE; the message is the only state kept.
     */
    public ErrorConstantExpression(String message) {
        super(Unit.INSTANCE);
        this.message = message;
    }

    @Override
    public TypeElement evaluate(Request module) {
        String[] args = new String[] { this.message };
        return ErrorFactory.c(ErrorType.ERROR_CONSTANT_VALUE, args);
    }

    @Override
    public Object getValue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return this.message;
    }
}
