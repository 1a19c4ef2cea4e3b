/*
 * Holds a shared ScopeConfig and builds profile and email Scope objects when the class loads.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleScopes {
    public static final ScopeConfig scopeOptions = new ScopeConfig((byte) 0);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
