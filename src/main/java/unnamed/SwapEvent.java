package unnamed;

/**
 * An event of the swap flow; {@link SwapAssets} asks for a swap from one asset to another.
 */
public interface SwapEvent {
}
