/*
 * Polynomial arithmetic on short values, with mode choosing the width. Mode 0 multiplies over 12
 * bits and reduces with mask 4095; every other mode uses 13 bits and mask 8191. Multiplication is
 * a shift-and-XOR product that reduce folds back into range. reduceShort squares through
 * PolyMath.square, and invert builds its result only from fixed chains of these calls.
 */
package unnamed;

public final class GaloisFieldOps extends FieldArithmetic
{
	public final byte mode;

	public GaloisFieldOps(byte b)
	{
		super();
		this.mode = b;
	}

	// Folds the bits above the field degree back into the low bits
	public final short reduce(int value)
	{
		short res;
		switch (this.mode)
		{
			case 0:
			{
				// The value is split into bit groups that are XORed back together. Any bits at 21
				// and above are folded in as well.
				int b = value >>> 12;
				int c = value & 4095;
				int d = (value & 2093056) >>> 9;
				int e = (value & 14680064) >>> 18;
				res = (short) (value >>> 21 ^ (e ^ d ^ b ^ c));
				break;
			}
			default:
			{
				// The part above bit 13 is multiplied by a shifted XOR pattern, and its own
				// overflow above bit 13 is folded a second time.
				int b = value >>> 13;
				int c = value & 8191;
				int f = b << 4 ^ b << 3 ^ b << 1;
				int g = f >>> 13;
				res = (short) (c ^ b ^ g ^ f & 8191 ^ (g << 4 ^ g << 3 ^ g << 1));
				break;
			}
		}
		return res;
	}

	public short reduceShort(short value)
	{
		return this.reduce(PolyMath.square(value));
	}

	public short mulHigh(short x, short y)
	{
		long lx = (long) x;
		long ly = (long) y;

		long c = lx ^ lx << 21;
		long g = (ly << 15) * (c & 0x200000020L) ^ ((ly << 18) * (0x40L & lx) ^ (0x10000001L & c) * ly
				^ (ly << 3) * (0x20000002L & c) ^ (ly << 6) * (0x40000004L & c) ^ (ly << 9) * (0x80000008L & c)
				^ (ly << 12) * (0x100000010L & c));
		long h = 0x1ffff80000000000L & g;
		g = g ^ (h >>> 26 ^ (h >>> 18 ^ h >>> 20 ^ h >>> 24));
		h = 0x7fffc000000L & g;

		// Only the low 26 bits are passed to reduce.
		return this.reduce((int) (g ^ (h >>> 26 ^ (h >>> 18 ^ h >>> 20 ^ h >>> 24))) & 0x3ffffff);
	}

	public short mulLow(short x, short y)
	{
		long lx = (long) x;
		long ly = (long) y;

		long c = lx ^ lx << 7;
		long g = (ly << 5) * (c & 0x80020L) ^ ((ly << 6) * (0x40L & lx) ^ (0x4001L & c) * ly
				^ (ly << 1) * (0x8002L & c) ^ (ly << 2) * (0x10004L & c) ^ (ly << 3) * (0x20008L & c)
				^ (ly << 4) * (0x40010L & c));
		long h = 0x1ffc000000L & g;
		return this.reduce((int) (g ^ (h >>> 26 ^ (h >>> 18 ^ h >>> 20 ^ h >>> 24))) & 0x3ffffff);
	}

	@Override
	public final short invert(short value)
	{
		// Neither branch tests the value; each runs a fixed sequence of squarings and
		// multiplications.
		switch (this.mode)
		{
			case 0:
			{
				short cube = this.mulPoly(this.reduceShort(value), value);
				short power = this.mulPoly(this.reduceShort(this.reduceShort(cube)), cube);
				return this.reduceShort(this.mulPoly(this.reduceShort(this.mulPoly(this.reduceShort(this.reduceShort(this.mulPoly(this.reduceShort(this.reduceShort(this.reduceShort(this.reduceShort(power)))), power))), cube)), value));
			}
			default:
			{
				short product = this.mulLow(value, value);
				short power = this.mulHigh(product, product);
				return this.mulLow(this.mulHigh(this.reduce(PolyMath.square(this.reduce(PolyMath.square(this.mulHigh(this.reduce(PolyMath.square(this.reduce(PolyMath.square(power)))), power))))), power), (short) 1);
			}
		}
	}

	@Override
	public final short mulPoly(short x, short y)
	{
		switch (this.mode)
		{
			case 0:
			{
				// This is a carryless product: each set bit i of y XORs x shifted by i. For
				// example, mulPoly(3, 3) gives 3 ^ 6 = 5, and reduce leaves 5 unchanged.
				int product = (y & 1) * x;
				for (int i = 1; i < 12; i++)
				{
					product ^= (1 << i & y) * x;
				}
				return this.reduce(product);
			}
			default:
			{
				int product = (y & 1) * x;
				for (int i = 1; i < 13; i++)
				{
					product ^= (1 << i & y) * x;
				}
				return this.reduce(product);
			}
		}
	}
}
