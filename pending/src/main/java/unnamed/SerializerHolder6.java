package unnamed;

public final class SerializerHolder6
{
	public SerializerHolder6()
	{
		super();
	}

	/**
	 * Always returns the shared HolderSerializer instance.
	 */
	public final KSerializer2 serializer()
	{
		return HolderSerializer.INSTANCE;
	}
}
