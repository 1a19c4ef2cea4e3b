/*
 * A one-argument lambda that turns an int into a derived int and passes it to operand, returning
 * whatever operand returns. The input is packed into both halves of a long and combined with a
 * reference long through ArithmeticContext.combine. One 32-bit half of that outcome is then
 * subtracted from either the same half of the reference or from the negated input. Kinds 0 to 3
 * take the reference from packed(). Kinds 4 and above resolve it through the registry from the
 * current stateFlow value, using 0 when nothing resolves.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionBase;

public final class LongArithmeticFunction extends Lambda implements Function1 {
    /**
     * Picks the formula. 0 computes reference high half minus combined high half, 1 computes minus
     * combined high minus input, 2 and 3 do the same with low halves. 5, 4, 6 and the default
     * mirror 0, 1, 3 and 2, but with the resolved reference.
     */
    public final byte opType;
    public final Function1 operand;
    public final ArithmeticContext value;

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Function1 function1;
        int intValue;
        byte b = this.opType;
        Function1 function12 = this.operand;
        ArithmeticContext arithmeticContext = this.value;
        switch (b) {
            case 0:
                int intValue2 = ((Number) obj).intValue();
                // The widened value is sign-extended; masking keeps the low half equal to the
                // input while the shift fills the high half. For example, 7 packs to
                // 0x0000000700000007.
                long arg0 = intValue2;
                function1 = function12;
                // Worked case: a reference high half of 10 and a combined high half of 4 pass 6 to
                // operand.
                return (Integer) function1.invoke(Integer.valueOf(((int) (arithmeticContext.packed() >> 32)) - ((int) (arithmeticContext.combine((arg0 & 4294967295L) | (arg0 << 32), arithmeticContext.packed()) >> 32))));
            case 1:
                int intValue3 = ((Number) obj).intValue();
                long arg1 = intValue3;
                function1 = function12;
                return (Integer) function1.invoke(Integer.valueOf((-((int) (arithmeticContext.combine((arg1 & 4294967295L) | (arg1 << 32), arithmeticContext.packed()) >> 32))) - intValue3));
            case 2:
                int flowValue2 = ((Number) obj).intValue();
                intValue = (int) (arithmeticContext.packed() & 4294967295L);
                long arg2 = flowValue2;
                function1 = function12;
                return (Integer) function1.invoke(Integer.valueOf(intValue - ((int) (arithmeticContext.combine((arg2 & 4294967295L) | (arg2 << 32), arithmeticContext.packed()) & 4294967295L))));
            case 3:
                int intValue4 = ((Number) obj).intValue();
                long arg3 = intValue4;
                function1 = function12;
                return (Integer) function1.invoke(Integer.valueOf((-((int) (arithmeticContext.combine((arg3 & 4294967295L) | (arg3 << 32), arithmeticContext.packed()) & 4294967295L))) - intValue4));
            case 4:
                int flowValue4 = ((Number) obj).intValue();
                Ref ref = (Ref) arithmeticContext.registry.resolve(arithmeticContext.state.stateFlow.getValue());
                // An unresolved reference counts as 0, so both of its halves are zero.
                long packed = ref != null ? ((SInt) ref.getValue()).value : 0L;
                long arg4 = flowValue4;
                function1 = function12;
                return (Integer) function1.invoke(Integer.valueOf((-((int) (arithmeticContext.combine((arg4 & 4294967295L) | (arg4 << 32), packed) >> 32))) - flowValue4));
            case 5:
                int flowValue5 = ((Number) obj).intValue();
                Ref ref2 = (Ref) arithmeticContext.registry.resolve(arithmeticContext.state.stateFlow.getValue());
                long packed2 = ref2 != null ? ((SInt) ref2.getValue()).value : 0L;
                intValue = (int) (packed2 >> 32);
                long arg5 = flowValue5;
                function1 = function12;
                return (Integer) function1.invoke(Integer.valueOf(intValue - ((int) (arithmeticContext.combine((arg5 & 4294967295L) | (arg5 << 32), packed2) >> 32))));
            case 6:
                int intValue5 = ((Number) obj).intValue();
                Ref ref3 = (Ref) arithmeticContext.registry.resolve(arithmeticContext.state.stateFlow.getValue());
                long packed3 = ref3 != null ? ((SInt) ref3.getValue()).value : 0L;
                long arg6 = intValue5;
                function1 = function12;
                return (Integer) function1.invoke(Integer.valueOf((-((int) (arithmeticContext.combine((arg6 & 4294967295L) | (arg6 << 32), packed3) & 4294967295L))) - intValue5));
            default:
                int flowValue7 = ((Number) obj).intValue();
                Ref ref4 = (Ref) arithmeticContext.registry.resolve(arithmeticContext.state.stateFlow.getValue());
                long packed4 = ref4 != null ? ((SInt) ref4.getValue()).value : 0L;
                intValue = (int) (packed4 & 4294967295L);
                long arg7 = flowValue7;
                function1 = function12;
                return (Integer) function1.invoke(Integer.valueOf(intValue - ((int) (arithmeticContext.combine((arg7 & 4294967295L) | (arg7 << 32), packed4) & 4294967295L))));
        }
    }

    /**
     * This constructor and the next build the same object; they differ only in argument order.
     */
    public LongArithmeticFunction(Function1 function1, ArithmeticContext arithmeticContext, byte b) {
        super(1);
        this.opType = b;
        this.operand = function1;
        this.value = arithmeticContext;
    }

    public LongArithmeticFunction(ArithmeticContext arithmeticContext, Function1 function1, byte b) {
        super(1);
        this.opType = b;
        this.value = arithmeticContext;
        this.operand = function1;
    }
}
