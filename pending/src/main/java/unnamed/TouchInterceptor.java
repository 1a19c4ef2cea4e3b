package unnamed;

import android.view.View;

public final class TouchInterceptor {
    public static final TouchInterceptor INSTANCE = new TouchInterceptor();

    /**
     * Always throws and never returns.
     */
    public final boolean shouldIntercept(View view, TransferPayload payload, ShadowBuilder2 shadowBuilder) {
        throw null;
    }
}
