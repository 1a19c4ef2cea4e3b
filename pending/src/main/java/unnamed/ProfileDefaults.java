/*
 * Builds the DEFAULT hf7 profile once, at class initialisation, from the values 7 and 256 plus a
 * fresh jha and ExceptionHelper, each selected by a byte tag.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public abstract class ProfileDefaults {

    /**
     * Assigned in the static block, so every reader sees the same instance once the class has
     * loaded.
     */
    public static final hf7 DEFAULT;

    static {
        new hf7(6, 0, new jha((byte) 3), new ExceptionHelper((byte) 20));
        DEFAULT = new hf7(7, 256, new jha((byte) 3), new ExceptionHelper((byte) 21));
        new hf7(7, 512, new jha((byte) 3), new ExceptionHelper((byte) 22));
        new hf7(8, 512, new jha((byte) 3), new ExceptionHelper((byte) 23));
        new hf7(9, 512, new jha((byte) 3), new ExceptionHelper((byte) 24));
        new hf7(8, 512, new jha((byte) 3), new ExceptionHelper((byte) 25));
        List codes = Arrays.asList(new Integer[]{250, 81, 14, 180, 171, 170, 172, 183, 173, 64, 39, 138, 134, 2, 150, 178, 214, 101, 143, 80, 189, 140, 148, 154, 123, 102, 179, 152, 44, 66, 149, 184, 46, 139, 47, 56, 124, 42, 51, 52, 133, 57, 43, 125, 197, 147, 166, 168, 177, 0, 209, 216, 210, 146, 192, 145, 165, 164, 144, 202, 205, 207, 204, 201, 176, 234, 200, 203, 217, 208, 215, 186, 187, 181, 131, 129, 130, 126, 128, 127, 188, 237, 55, 107, 59, 108, 174, 224, 67, 232, 228, 221, 58, 229, 54, 211, 16, 231, 223, 137, 40, 160, 175, 159, 193, 158, 185, 236, 135, 156, 151, 153, 155, 136, 182, 199, 198, 222, 227, 212, 218, 213});
        Collections.unmodifiableSet(new HashSet(codes));
    }
}
