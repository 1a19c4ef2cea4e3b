package unnamed;

/**
 * A request for an asset's next step; {@link TransferData} asks for a transfer of its asset.
 */
public interface DataContract {
}
