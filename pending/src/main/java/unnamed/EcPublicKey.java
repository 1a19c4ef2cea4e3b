/*
 * Decodes an elliptic-curve public point from a raw encoding: the x coordinate followed by the y
 * coordinate, each coordSize bytes long as returned by the curve's getFieldSize.
 */
package unnamed;

public final class EcPublicKey extends ParamsBase {
    public final CurvePoint publicKey;

    public EcPublicKey(EcParameters ecParams, byte[] encoding) {
        super(ecParams, false);
        int coordSize = ecParams.curve.getFieldSize();
        // With a coordSize of 32 the encoding must be exactly 64 bytes. Bytes 0 to 31 become x and
        // bytes 32 to 63 become y.
        if (encoding.length != coordSize * 2) {
            Logger3.throwInvalid("public key encoding does not match parameters");
            throw null;
        }
        this.publicKey = new CurvePoint(
                org.bouncycastle.util.Arrays.copyOfRange(encoding, 0, coordSize),
                org.bouncycastle.util.Arrays.copyOfRange(encoding, coordSize, 2 * coordSize));
    }
}
