/*
 * Abstract subtype of StateHolderBase that adds no members of its own.
 */
package unnamed;

public abstract class BaseStateHolder extends StateHolderBase {}
