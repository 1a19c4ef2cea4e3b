/*
 * Decodes a binary bitmap into a ZXing Result using an options map, and throws when decoding
 * fails.
 */
package unnamed;

import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;

public interface RequestResolver {
    Result resolve(BinaryBitmap durationScaleHolder, Map map) throws ChecksumException, FormatException, NotFoundException;
}
