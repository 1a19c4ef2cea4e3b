/*
 * Pairs a PairValue with a FirstSource in two final fields behind PairContract.
 */
package unnamed;

public final class PairedSource implements PairContract {
    public final PairValue pair;
    public final FirstSource update;

    public PairedSource(PairValue pair, FirstSource firstSource) {
        this.pair = pair;
        this.update = firstSource;
    }
}
