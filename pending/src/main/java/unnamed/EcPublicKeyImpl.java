/*
 * Builds a public key by splitting a raw encoding into two halves, each one curve field size long,
 * and passing them in order to a new CurvePoint.
 */
package unnamed;

public final class EcPublicKeyImpl extends ParamsBase {

    public final CurvePoint point;

    public EcPublicKeyImpl(KeyParams parameters, byte[] pubKey)
    {
        super(parameters, false);

        int size = parameters.curve.fieldSize();

        // A field size of 32 needs exactly 64 bytes: bytes 0–31 form the first half and bytes
        // 32–63 the second.
        if (pubKey.length != 2 * size)
        {
            Logger3.fail("public key encoding does not match parameters");
            throw null;
        }

        this.point = new CurvePoint(
                org.bouncycastle.util.Arrays.copyOfRange(pubKey, 0, size),
                org.bouncycastle.util.Arrays.copyOfRange(pubKey, size, 2 * size));
    }
}
