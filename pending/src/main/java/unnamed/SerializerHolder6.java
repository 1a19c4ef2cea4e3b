/*
 * Holder whose serializer() always returns the shared HolderSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder6
{
	public SerializerHolder6()
	{
		super();
	}

	public final KSerializer serializer()
	{
		return HolderSerializer.INSTANCE;
	}
}
