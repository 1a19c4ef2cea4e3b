/*
 * Abstract subclass of SheetSupport that passes its byte argument straight to the parent
 * constructor.
 */
package unnamed;

public abstract class BinaryFieldBase extends SheetSupport
{

	public BinaryFieldBase(byte b)
	{
		super(b);
	}
}
