/*
 * Base holding one parameter object plus the enabled flag handed to EnabledFlag; each constructor
 * takes a different parameter type.
 */
package unnamed;

public abstract class ParamsBase extends EnabledFlag {
    public final Object value;

    public ParamsBase(final boolean b, final ContainerProfile value) {
        super(b);
        this.value = value;
        // reading the field makes a null profile fail here
        final int payloadSize = value.payloadSize;
    }

    public ParamsBase(final boolean b, final CurveParams value) {
        super(b);
        // A null CurveParams goes to Guard.fail and the field is never set.
        if (value != null) {
            this.value = value;
            return;
        }
        Guard.fail("'parameters' cannot be null");
        throw null;
    }

    public ParamsBase(final Object value, final boolean b) {
        super(b);
        this.value = value;
    }

    /**
     * ParamSource parameters are always stored as enabled.
     */
    public ParamsBase(final ParamSource value) {
        super(true);
        this.value = value;
    }
}
