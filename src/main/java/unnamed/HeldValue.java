package unnamed;

/**
 * Type of the value StateFlagSetter kind 18 reads back from its state and returns (that kind only
 * reads, it does not write). No caller in the tree builds kind 18 nor names this type's members,
 * so it carries none.
 */
public interface HeldValue {
}
