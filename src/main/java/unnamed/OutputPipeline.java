package unnamed;

/**
 * The processing pipeline an output stream is attached to.
 */
public interface OutputPipeline {
}
