/*
 * Abstract EnabledFlag subclass holding ElGamal parameters; two holders are equal when their
 * parameters are equal.
 */
package unnamed;

import org.bouncycastle.crypto.params.ElGamalParameters;

public abstract class ValueHolder3 extends EnabledFlag {
    public final ElGamalParameters state;

    public ValueHolder3(boolean enabled, ElGamalParameters state) {
        super(enabled);
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        if(!(other instanceof ValueHolder3)) {
            return false;
        }

        // The enabled flag is not compared here, and a null state throws NullPointerException.
        return this.state.equals(((ValueHolder3)other).state);
    }
}
