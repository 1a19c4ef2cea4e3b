/*
 * A mutable pair of ints with a type tag. toSize packs x and y as width and height into a Compose
 * IntSize long. toString prints "<x y>" only when type is 3 and falls back to Object's default
 * otherwise.
 */
package unnamed;

import androidx.compose.ui.unit.IntSizeKt;

public final class IntPoint {
    public final byte type;
    public int x;
    public int y;

    public IntPoint(byte type) {
        this.type = type;
    }

    public IntPoint(int x, int y, byte type) {
        this.type = type;
        this.x = x;
        this.y = y;
    }

    public long toSize() {
        return IntSizeKt.IntSize(this.x, this.y);
    }

    @Override
    public String toString() {
        switch(this.type) {
            case 3: {
                return "<" + this.x + " " + this.y + ">";
            }
            default: {
                return super.toString();
            }
        }
    }
}
