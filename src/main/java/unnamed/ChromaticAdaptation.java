/*
 * Serves two roles. As a value it carries a 3x3 float matrix, BRADFORD is the named instance, mode
 * 0 makes toString print Bradford, and the no-argument constructor sets mode 1 and leaves matrix
 * null. The static parsePathData reads SVG-style path data: it trims outer whitespace, finds each
 * command letter, parses the numbers after it into the builder's matrix array, and turns them into
 * PathNode objects in groups sized for that command. The builder's matrix must be non-null with at
 * least one slot, because the first number is written before any growth.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.FastFloatParserKt;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

public final class ChromaticAdaptation {

    /**
     * parsePathData also uses this as its number buffer and replaces it with a larger array when
     * it fills, so callers may see a different array afterwards.
     */
    public float[] matrix;

    /**
     * 0 for instances built from a matrix, 1 for the no-argument form; only 0 changes toString.
     */
    public final byte mode;

    public static final ChromaticAdaptation BRADFORD = new ChromaticAdaptation(new float[]{0.8951F, -0.7502F, 0.0389F,
            0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F});

    public ChromaticAdaptation() {
        this.mode = 1;
    }

    public ChromaticAdaptation(float[] fArr) {
        this.mode = 0;
        this.matrix = fArr;
    }
    
    public String toString() {
        switch (this.mode) {
            case 0:
                return "Bradford";
            default:
                return super.toString();
        }
    }
    
    // Parses SVG path data into path nodes, using builder.matrix as the growable argument buffer.
    public static ArrayList parsePathData(ChromaticAdaptation builder, String pathData) {
        ArrayList arrayList = new ArrayList();
        int end = pathData.length();
        int index;
        // Comparing against 32 treats space and every control character as whitespace. For "  M1 2
        // " index starts at 2 and end drops from 7 to 6.
        for (index = 0; index < end && Objects2.compare(pathData.charAt(index), 32) <= 0; index++) {
        }
        for (; end > index && Objects2.compare(pathData.charAt(end - 1), 32) <= 0; end--) {
        }
        int count = 0;
        while (index < end) {
            int next;
            char command;
            // Skip to the next command letter; 'e' belongs to a number's exponent.
            while (true) {
                next = index + 1;
                command = pathData.charAt(index);
                // OR with 0x20 lowercases ASCII letters, so one test covers both cases. (lower -
                // 122) * (lower - 97) <= 0 holds only for a to z, so a digit such as '1' (49)
                // gives (-73) * (-48) > 0 and is skipped, as are 'e' and 'E'.
                int lower = command | 0x20;
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // If no letter appears before the end, command becomes '\0', and the outer loop
                // sets index to next, which ends the scan.
                if (next >= end) {
                    command = '\0';
                    break;
                }
                index = next;
            }
            if (command != '\0') {
                int lower = command | 0x20;
                // Z and z take no numbers, so number parsing is skipped for them.
                if (lower != 122) {
                    for (; next < end && Objects2.compare(pathData.charAt(next), 32) <= 0; next++) {
                    }
                    // isArc is 1 only for a and A. With count at 3 or 4, parsing is limited to one
                    // character, so "a1 1 0 11 2 3" yields seven values with both flags equal to
                    // 1.
                    int isArc = lower == 97 ? 1 : 0;
                    count = 0;
                    float value;
                    do {
                        long parsed;
                        // Arc flags are single digits and may be written without separators.
                        if (isArc != 0 && 3 <= count && count < 5) {
                            parsed = FastFloatParserKt.nextFloat(pathData, next, Math.min(next + 1, end));
                        } else {
                            parsed = FastFloatParserKt.nextFloat(pathData, next, end);
                        }
                        // nextFloat packs its result: the high 32 bits hold the index after the
                        // number, and the low 32 bits hold the float's bits.
                        next = (int) (parsed >>> 32);
                        value = Float.intBitsToFloat((int) (parsed & 0xffffffffL));
                        // NaN means no number could be read there. It is not stored, and it ends
                        // this command's number loop.
                        if (!Float.isNaN(value)) {
                            float[] fArr = builder.matrix;
                            int newCount = count + 1;
                            fArr[count] = value;
                            // Doubles the buffer once the next slot would be past its end, so the
                            // next write always fits. With length 4, storing the fourth value
                            // grows it to 8.
                            if (newCount >= fArr.length) {
                                System.arraycopy(fArr, 0, builder.matrix = new float[newCount * 2], 0, fArr.length);
                            }
                            count = newCount;
                        }
                        // Commas and whitespace between numbers are skipped alike, so "1,2" and "1
                        // 2" parse the same.
                        for (; next < end && (Objects2.compare(pathData.charAt(next), 32) <= 0 || pathData.charAt(next) == ','); next++) {
                        }
                    } while (next < end && !Float.isNaN(value));
                }
                // Re-read after parsing, because growth may have replaced builder.matrix with a
                // new array.
                float[] fArr = builder.matrix;
                // pair starts at 2, so M and m emit a move from the first two values and a line
                // for each later pair. "M1 2 3 4" gives MoveTo(1,2) then LineTo(3,4).
                int pair = 2;
                switch (command) {
                    case 'A': {
                        // Values are used in whole groups and a trailing partial group is dropped.
                        // With count 9, last is 2, so only the group at 0 is emitted and the final
                        // two values are ignored.
                        int last = count - 7;
                        for (int j = 0; j <= last; j += 7) {
                            // Any flag value that does not compare equal to 0.0 becomes true.
                            arrayList.add(new PathNode.ArcTo(fArr[j], fArr[j + 1], fArr[j + 2], Float.compare(fArr[j + 3], 0.0f) != 0, Float.compare(fArr[j + 4], 0.0f) != 0, fArr[j + 5], fArr[j + 6]));
                        }
                        break;
                    }
                    case 'C': {
                        int last = count - 6;
                        for (int j = 0; j <= last; j += 6) {
                            arrayList.add(new PathNode.CurveTo(fArr[j], fArr[j + 1], fArr[j + 2], fArr[j + 3], fArr[j + 4], fArr[j + 5]));
                        }
                        break;
                    }
                    case 'H': {
                        int last = count - 1;
                        for (int j = 0; j <= last; j++) {
                            arrayList.add(new PathNode.HorizontalTo(fArr[j]));
                        }
                        break;
                    }
                    case 'L': {
                        int last = count - 2;
                        for (int j = 0; j <= last; j += 2) {
                            arrayList.add(new PathNode.LineTo(fArr[j], fArr[j + 1]));
                        }
                        break;
                    }
                    case 'M': {
                        int last = count - 2;
                        // With fewer than two values, last is negative and M produces no node.
                        if (last >= 0) {
                            arrayList.add(new PathNode.MoveTo(fArr[0], fArr[1]));
                            for (; pair <= last; pair += 2) {
                                arrayList.add(new PathNode.LineTo(fArr[pair], fArr[pair + 1]));
                            }
                        }
                        break;
                    }
                    case 'Q': {
                        int last = count - 4;
                        for (int j = 0; j <= last; j += 4) {
                            arrayList.add(new PathNode.QuadTo(fArr[j], fArr[j + 1], fArr[j + 2], fArr[j + 3]));
                        }
                        break;
                    }
                    case 'S': {
                        int last = count - 4;
                        for (int j = 0; j <= last; j += 4) {
                            arrayList.add(new PathNode.ReflectiveCurveTo(fArr[j], fArr[j + 1], fArr[j + 2], fArr[j + 3]));
                        }
                        break;
                    }
                    case 'T': {
                        int last = count - 2;
                        for (int j = 0; j <= last; j += 2) {
                            arrayList.add(new PathNode.ReflectiveQuadTo(fArr[j], fArr[j + 1]));
                        }
                        break;
                    }
                    case 'V': {
                        int last = count - 1;
                        for (int j = 0; j <= last; j++) {
                            arrayList.add(new PathNode.VerticalTo(fArr[j]));
                        }
                        break;
                    }
                    case 'Z':
                    case 'z': {
                        // Close takes no arguments, so one node is added whatever numbers were
                        // present.
                        arrayList.add(PathNode.Close.INSTANCE);
                        break;
                    }
                    case 'a': {
                        int last = count - 7;
                        for (int j = 0; j <= last; j += 7) {
                            arrayList.add(new PathNode.RelativeArcTo(fArr[j], fArr[j + 1], fArr[j + 2], Float.compare(fArr[j + 3], 0.0f) != 0, Float.compare(fArr[j + 4], 0.0f) != 0, fArr[j + 5], fArr[j + 6]));
                        }
                        break;
                    }
                    case 'c': {
                        int last = count - 6;
                        for (int j = 0; j <= last; j += 6) {
                            arrayList.add(new PathNode.RelativeCurveTo(fArr[j], fArr[j + 1], fArr[j + 2], fArr[j + 3], fArr[j + 4], fArr[j + 5]));
                        }
                        break;
                    }
                    case 'h': {
                        int last = count - 1;
                        for (int j = 0; j <= last; j++) {
                            arrayList.add(new PathNode.RelativeHorizontalTo(fArr[j]));
                        }
                        break;
                    }
                    case 'l': {
                        int last = count - 2;
                        for (int j = 0; j <= last; j += 2) {
                            arrayList.add(new PathNode.RelativeLineTo(fArr[j], fArr[j + 1]));
                        }
                        break;
                    }
                    case 'm': {
                        int last = count - 2;
                        if (last >= 0) {
                            arrayList.add(new PathNode.RelativeMoveTo(fArr[0], fArr[1]));
                            for (; pair <= last; pair += 2) {
                                arrayList.add(new PathNode.RelativeLineTo(fArr[pair], fArr[pair + 1]));
                            }
                        }
                        break;
                    }
                    case 'q': {
                        int last = count - 4;
                        for (int j = 0; j <= last; j += 4) {
                            arrayList.add(new PathNode.RelativeQuadTo(fArr[j], fArr[j + 1], fArr[j + 2], fArr[j + 3]));
                        }
                        break;
                    }
                    case 's': {
                        int last = count - 4;
                        for (int j = 0; j <= last; j += 4) {
                            arrayList.add(new PathNode.RelativeReflectiveCurveTo(fArr[j], fArr[j + 1], fArr[j + 2], fArr[j + 3]));
                        }
                        break;
                    }
                    case 't': {
                        int last = count - 2;
                        for (int j = 0; j <= last; j += 2) {
                            arrayList.add(new PathNode.RelativeReflectiveQuadTo(fArr[j], fArr[j + 1]));
                        }
                        break;
                    }
                    case 'v': {
                        int last = count - 1;
                        for (int j = 0; j <= last; j++) {
                            arrayList.add(new PathNode.RelativeVerticalTo(fArr[j]));
                        }
                        break;
                    }
                    default:
                        // Any other letter found as a command, such as 'b' or 'Y', is rejected
                        // here after its numbers are parsed.
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                // Parsing resumes at next, which already points past this command's numbers and
                // separators.
                index = next;
            } else {
                index = next;
            }
        }
        return arrayList;
    }
}
