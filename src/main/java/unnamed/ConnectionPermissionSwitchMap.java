package unnamed;

import uniffi.gemstone.GemConnectionPermission;

/**
 * The GemConnectionPermission table of the merged GemSwitchMappings (its lines copied unchanged),
 * for GemListItemLambda's permission switch while GemSwitchMappings cannot compile (15 of its
 * enums are not in the first commit). When GemSwitchMappings compiles, GemListItemLambda reads
 * that table again and this class goes.
 */
public abstract class ConnectionPermissionSwitchMap {
    public static final int[] $SwitchMap$uniffi$gemstone$GemConnectionPermission;

    static {
        int[] connectionPermissionMap = new int[GemConnectionPermission.values().length];
        try {
            connectionPermissionMap[GemConnectionPermission.VIEW_BALANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            connectionPermissionMap[GemConnectionPermission.APPROVAL_REQUESTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemConnectionPermission = connectionPermissionMap;
    }
}
