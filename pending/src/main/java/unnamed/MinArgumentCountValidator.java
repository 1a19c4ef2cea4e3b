/*
 * Passes when a function node has at least the given number of value parameters; the message
 * appends "s" to "parameter" only when the count is above 1.
 */
package unnamed;

public final class MinArgumentCountValidator
   extends ParameterCheck {
    public final byte count;
    
    public MinArgumentCountValidator(int count) {
        super(
                StringBuilders.create(count, "must have at least ", " value parameter")
                        .append((count > 1) ? "s" : "")
                        .toString(),
                (byte) 1);
        this.count = (byte) count;
    }
    
    @Override
    public boolean matches(FunctionNode node) {
        return node.getValueParameters().size() >= count;
    }
}
