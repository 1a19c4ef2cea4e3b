/*
 * Singleton helpers over Android window APIs. They compute the window height left after system-bar
 * insets and set which inset sides and types layout params fit.
 */
package unnamed;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

public final class WindowInsetsHelper
{
	public static final WindowInsetsHelper INSTANCE = new WindowInsetsHelper();

	public final int getAvailableHeight(final Window window)
	{
		// getCurrentWindowMetrics needs API level 30 or higher.
		var windowMetrics = window.getWindowManager().getCurrentWindowMetrics();

		Insets insets = windowMetrics.getWindowInsets().getInsets(WindowInsets.Type.systemBars());
		int insetsHeight = insets.top + insets.bottom;
		// Example: with bounds 2400 tall and insets of top 80 and bottom 48, the result is 2400 -
		// 128 = 2272.
		return windowMetrics.getBounds().height() - insetsHeight;
	}

	public final void applyFitInsetsSides(WindowManager.LayoutParams params, int flag)
	{
		// The flag is passed through unchanged to the layout params.
		params.setFitInsetsSides(flag);
	}

	public final void applyFitInsetsTypes(WindowManager.LayoutParams params, int flag)
	{
		params.setFitInsetsTypes(flag);
	}
}
