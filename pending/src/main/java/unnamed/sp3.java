/*
 * Wraps each observer in an rp3 and passes it to s.d.
 */
package unnamed;

public final class sp3 extends s2 {
    @Override
    public final void e(bi9 observer) {
        rp3 downstream = new rp3(observer);
        s.d(downstream);
    }

    public sp3(wo3 source) {
        super(source);
    }
}
