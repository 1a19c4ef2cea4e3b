package unnamed;

/**
 * What the transfer confirm screen shows before signing; {@link TransactionSimulation} is the
 * simulated outcome of its input.
 */
public interface TransferPreview {
}
