/*
 * Abstract AbstractHandler subclass that adds no members of its own.
 */
package unnamed;

public abstract class BaseHandler extends AbstractHandler {}
