/*
 * Keeps the auto-size text settings of one TextView, starting with AUTO_SIZE_TEXT_TYPE_NONE, sizes
 * of -1 and an empty preset list. It also provides a check on the view type and a helper that
 * turns a raw preset array into sorted, positive, distinct sizes.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.os.Build;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class AutoSizeTextHelper {

    public final Context context;
    public int autoSizeType = TextView.AUTO_SIZE_TEXT_TYPE_NONE;
    public float minTextSize = -1.0F;
    public float maxTextSize = -1.0F;
    public float stepSize = -1.0F;
    public int[] presetSizes = new int[0];
    public boolean autoSizeEnabled = false;
    public final TextView textView;

    public AutoSizeTextHelper(TextView view) {
        this.textView = view;
        this.context = view.getContext();
        if (Build.VERSION.SDK_INT >= 29) {
            new AutoSizeTextApi29Impl();
        } else {
            new AutoSizeTextBaseImpl();
        }
    }

    /**
     * Returns false only for AppCompatEditText and its subclasses; every other TextView is
     * supported.
     */
    public final boolean isSupportedView() {
        boolean flag = true;
        TextView tv = textView;
        if (tv instanceof AppCompatEditText) {
            flag = false;
        }
        return flag;
    }

    public static int[] cleanSizes(int[] sizes) {
        int[] original = sizes;
        int len = original.length;
        if (len != 0) {
            // Sorts in place, so the caller's array is reordered even when a new array is
            // returned.
            Arrays.sort(original);
            ArrayList valid = new ArrayList();
            for (int i = 0; i < len; i++) {
                int value = original[i];
                // Values arrive in ascending order, so valid stays sorted and binarySearch can
                // detect duplicates; zero and negative sizes are dropped. For example, {5, 0, 3,
                // 3} sorts to {0, 3, 3, 5} and keeps [3, 5].
                if (value > 0 && Collections.binarySearch(valid, Integer.valueOf(value)) < 0) {
                    valid.add(value);
                }
            }
            // A new array is built only when some value was dropped; otherwise the sorted original
            // is returned, as is an empty input.
            if (len != valid.size()) {
                int newLen = valid.size();
                int[] cleaned = new int[newLen];
                for (int j = 0; j < newLen; j++) {
                    cleaned[j] = (Integer) valid.get(j);
                }
                return cleaned;
            }
            return original;
        } else {
            return original;
        }
    }

    static {
        new RectF();
        new ConcurrentHashMap<>();
    }
}
