/*
 * Flow raw types get a PlatformHelper built with 21; for other types Logger2.unsupported is
 * called, then null is returned.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlinx.coroutines.flow.Flow;

public final class FlowCallAdapterFactory implements TypeAdapterFactory {
  @Override
  public final PlatformHelper create(Type type) {
    Class c = StringUtils.rawType(type);
    c.getClass();

    if (c.equals(Flow.class))
      return new PlatformHelper((byte) 21);

    Logger2.unsupported();

    return null;
  }
}
