/*
 * Static helpers that read colors from the current theme. The two resolvers put the attribute into
 * the shared single-entry TEMP_ARRAY, obtain a styled-attribute array for it and always recycle
 * that array in a finally block. getDisabledColor builds on both resolvers: it prefers a stateful
 * color list and otherwise dims the plain color by the theme's disabledAlpha.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.ColorUtils;

public abstract class ThemeUtils {
   /**
    * One reusable TypedValue per thread, created lazily by getDisabledColor.
    */
   public static final ThreadLocal<TypedValue> TL_TYPED_VALUE = new ThreadLocal<>();
   /**
    * A negated attribute matches when that state is absent, so this set means "not enabled".
    */
   public static final int[] DISABLED_STATE_SET = new int[]{-android.R.attr.state_enabled};
   public static final int[] FOCUSED_STATE_SET = new int[]{android.R.attr.state_focused};
   public static final int[] PRESSED_STATE_SET = new int[]{android.R.attr.state_pressed};
   public static final int[] CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};
   public static final int[] EMPTY_STATE_SET = new int[0];
   /**
    * Shared by resolveColor and resolveColorStateList, each of which writes its attribute here
    * right before obtaining the styled attributes.
    */
   public static final int[] TEMP_ARRAY = new int[1];

   public static void checkAppCompatTheme(View view, Context context) {
      TypedArray array = context.obtainStyledAttributes(androidx.appcompat.R.styleable.AppCompatTheme);
      try {
         // Only logs an error when the theme has no value at this styleable index; it never
         // throws.
         if (!array.hasValue(117)) {
            StringBuilder message =
                    new StringBuilder();
            message.append("View ");
            message.append(view.getClass());
            message.append(
                    " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant)."
            );
            Log.e("ThemeUtils", message.toString());
         }
      } finally {
         array.recycle();
      }
   }

   public static int getDisabledColor(Context context, int colorAttr) {
      ColorStateList list = resolveColorStateList(context, colorAttr);
      // A stateful list already carries its own disabled color, and falls back to its default
      // color when no state matches.
      if (list != null && list.isStateful()) {
         return list.getColorForState(DISABLED_STATE_SET, list.getDefaultColor());
      } else {
         ThreadLocal<TypedValue> cache = TL_TYPED_VALUE;
         TypedValue value = cache.get();
         if (value == null) {
            value = new TypedValue();
            cache.set(value);
         }

         context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);
         float alpha = value.getFloat();
         int color = resolveColor(context, colorAttr);
         // For example, an opaque color (alpha 255) with disabledAlpha 0.5 gets alpha round(127.5)
         // = 128, while its RGB part is kept.
         return ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * alpha));
      }
   }

   public static int resolveColor(Context context, int colorAttr) {
      int[] attrs = TEMP_ARRAY;
      attrs[0] = colorAttr;
      TypedArray array = context.obtainStyledAttributes(null, attrs);

      try {
         // Returns 0 when the attribute does not resolve to a color.
         return array.getColor(0, 0);
      } finally {
         array.recycle();
      }
   }

   public static ColorStateList resolveColorStateList(Context context, int colorAttr) {
      int[] attrs = TEMP_ARRAY;
      attrs[0] = colorAttr;
      TypedArray array = context.obtainStyledAttributes(null, attrs);

      try {
         // A resource reference is loaded through AppCompatResources first. If there is no
         // reference, or it yields null, the array's own color state list is returned, which may
         // be null.
         if (array.hasValue(0)) {
            int resourceId = array.getResourceId(0, 0);
            if (resourceId != 0) {
               ColorStateList list = AppCompatResources.getColorStateList(context, resourceId);
               if (list != null) {
                  return list;
               }
            }
         }

         return array.getColorStateList(0);
      } finally {
         array.recycle();
      }
   }
}
