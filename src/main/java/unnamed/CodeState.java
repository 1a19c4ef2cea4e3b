package unnamed;

/**
 * What the incoming-code reducer (ConfirmCodeLambda) has settled on; null while no code has been
 * accepted.
 */
public interface CodeState {
}
