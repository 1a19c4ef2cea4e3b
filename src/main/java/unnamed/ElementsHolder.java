/*
 * Precomputation record for elliptic curve point math, holding binary-field points.
 */
package unnamed;

import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.PreCompInfo;

public final class ElementsHolder implements PreCompInfo {
    public ECPoint.AbstractF2m[] elements;
}
