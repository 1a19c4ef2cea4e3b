package unnamed;

/**
 * The auto-size text strategy of AutoSizeTextHelper below API 29 (appcompat's auto-size helper
 * Impl): the helper only chooses it by platform level; it holds no state.
 */
public class AutoSizeTextBaseImpl {
}
