/*
 * Play services client that carries the caller's ContextHolder and an extras Bundle; e() supplies
 * that Bundle, tagging it with the holder's package name whenever it differs from the package name
 * of c.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

/**
 * Google Sign-In signing-in client.
 */
public final class SignInApiClient extends com.google.android.gms.common.internal.a {
    public final boolean enabled;
    public final ContextHolder contextHolder;
    public final Bundle extras;
    public final Integer sessionId;

    public SignInApiClient(Context context, Looper looper, ContextHolder contextHolder, Bundle bundle, ConnectionHandler connectionHandler, ConnectionFailureHandler connectionFailureHandler) {
        super(context, looper, 44, contextHolder, connectionHandler, connectionFailureHandler);
        // Never changed after construction, so n() always returns true.
        this.enabled = true;
        this.contextHolder = contextHolder;
        this.extras = bundle;
        this.sessionId = (Integer) contextHolder.sessionId;
    }

    @Override // com.google.android.gms.common.internal.a
    public final Bundle e() {
        ContextHolder contextHolder = this.contextHolder;
        boolean equals = c.getPackageName().equals((String) contextHolder.packageName);
        Bundle bundle = this.extras;
        if (!equals) {
            // Writes into the stored Bundle itself, so the key stays for later calls and the same
            // instance is returned each time.
            bundle.putString("com.google.android.gms.signin.internal.realClientPackageName", (String) contextHolder.packageName);
        }
        return bundle;
    }

    @Override // com.google.android.gms.common.internal.a
    public final boolean n() {
        return this.enabled;
    }
}
