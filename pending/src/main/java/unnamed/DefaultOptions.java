/*
 * Exposes one shared DefaultOptionsValue constant used as default options.
 */
package unnamed;

public interface DefaultOptions {
   DefaultOptionsValue defaultOptions = new DefaultOptionsValue((byte)12);
}
