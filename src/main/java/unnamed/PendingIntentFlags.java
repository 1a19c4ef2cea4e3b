package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {
   // 0x02000000 on API 31 and above, no flag before
   public static final int mutableFlag = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
