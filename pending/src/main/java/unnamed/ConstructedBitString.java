package unnamed;

import java.io.IOException;

/**
 * A BIT STRING that may be encoded in constructed form, either from nested bit strings or by splitting its contents into chunks.
 */
public final class ConstructedBitString extends AsnBitString {
	/**
	 * The parts of the constructed bit string.
	 */
	public final AsnBitString [] nested;
	
	/**
	 * Creates a new instance of <code>ConstructedBitString</code> from its contents.
	 * 
	 * @param tagNo the tag which describes the bit string
	 * @param octets the octets which form the bit string
	 */
	public ConstructedBitString ( int tagNo, byte [] octets ) {
		super(tagNo, octets);
		this.nested = null;
	}
	
	/**
	 * Creates a new instance of <code>ConstructedBitString</code> from an array of nested bit strings.
	 * 
	 * @param nested the encapsulated parts of the constructed bit string
	 */
	public ConstructedBitString ( AsnBitString nested [] ) {
		super(concatenate(nested));
		this.nested = nested;
	}
	
	/**
	 * Joins the contents of the nested bit strings; the padding byte of the last one is kept.
	 * 
	 * @param nested the parts of the constructed bit string
	 * @return the joined contents
	 */
	public static byte [] concatenate ( AsnBitString nested [] ) {
		// Byte 0 of each part holds its unused-bit count. The result keeps the last part's count,
		// then all data bytes in order.
		switch ( nested.length ) {
		case 0:
			return AsnBitString.EMPTY;
		case 1:
			return nested[0].contents;
		}
		int padding = 0;
		for ( int i = 0, to = nested.length - 1; i < to; i++ ) {
			byte [] octets = nested[i].contents;
			// Only the last part may end in unused bits, since otherwise the bits would not join
			// up.
			if ( octets[0] != (byte)0x00 ) {
				Errors.argumentError("only the last nested bitstring can have padding");
				return null;
			}
			// Adds each data length; for example, parts of 3 and 4 bytes plus a last part of 2
			// give 2+3+1 = 6 bytes.
			padding += octets.length - 1;
		}
		byte [] octets = nested[nested.length - 1].contents;
		byte [] bytes = new byte [padding + octets.length];
		bytes[0] = octets[0];
		for ( int i = 0, j = 1; i < nested.length; i++ ) {
			octets = nested[i].contents;
			int size = octets.length - 1;
			System.arraycopy(octets, 1, bytes, j, size);
			j += size;
		}
		return bytes;
	}
	
	@Override
	public void encode ( AsnOutput out, boolean withTag ) throws IOException {
		// Indefinite length: 0x80 after the tag, closed by two zero bytes.
		if ( isConstructed() ) {
			out.writeTag(35, withTag);
			out.writeByte(128);
			if ( nested != null ) {
				out.writeElements(nested);
			} else if ( contents.length >= 2 ) {
				byte first = contents[0];
				int length = contents.length;
				int remaining;
				// full chunks of 999 content bytes, each with a zero padding byte
				for ( remaining = length - 1; remaining > 999; remaining -= 999 ) {
					out.writeByte(3);
					out.writeLength(1000);
					out.writeByte(0);
					out.write(contents, length - remaining, 999);
				}
				out.writeByte(3);
				out.writeLength(remaining + 1);
				out.writeByte(first);
				out.write(contents, length - remaining, remaining);
			}
			out.writeByte(0);
			out.writeByte(0);
		} else {
			int length = contents.length;
			out.writeTag(3, withTag);
			out.writeLength(length);
			out.write(contents, 0, length);
		}
	}
	
	@Override
	public boolean isConstructed () {
		// Anything longer than 1000 bytes is always split.
		return nested != null || contents.length > 1000;
	}
	
	@Override
	public int encodedLength ( boolean withTag ) {
		if ( isConstructed() ) {
			int length = 3;
			if ( withTag ) length++;
			if ( nested != null ) {
				for ( int i = 0; i < nested.length; i++ ) length += nested[i].encodedLength(true);
			} else {
				if ( contents.length < 2 ) return length;
				// Counts full chunks of 999 with contents.length - 2, so an exact multiple still
				// leaves a non-empty last chunk.
				int size = (contents.length - 2) / 999;
				length += size * AsnOutput.lengthOf(1000, true);
				length += AsnOutput.lengthOf(contents.length - (999 * size), true);
			}
			return length;
		} else return AsnOutput.lengthOf(contents.length, withTag);
	}
}
