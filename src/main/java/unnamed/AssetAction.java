package unnamed;

/**
 * What an asset screen asks for with one asset: open it ({@link OpenAsset}) or add it to the
 * wallet ({@link AddToWalletAction}). The screen's callback takes any of them.
 */
public interface AssetAction {
}
