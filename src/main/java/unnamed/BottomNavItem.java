/*
 * A value type for one bottom navigation entry: label, icon, route, an optional badge and a test
 * tag. It compares, hashes and prints all five fields.
 */
package unnamed;

public final class BottomNavItem {
    public final String badge;
    public final IconSource icon;
    public final String label;
    public final String route;
    public final String testTag;

    public BottomNavItem(String str, IconSource icon, String str2, String str3, String str4) {
        // Each getClass call throws NullPointerException for a null label or icon, which makes
        // both required; route, badge and testTag are not checked here.
        str.getClass();
        icon.getClass();
        this.label = str;
        this.icon = icon;
        this.route = str2;
        this.badge = str3;
        this.testTag = str4;
    }

    /**
     * A reference match returns true right away. Otherwise the other object must be a
     * BottomNavItem whose five fields all match through Objects2.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BottomNavItem)) {
                return false;
            }
            BottomNavItem bottomNavItem = (BottomNavItem) obj;
            if (!Objects2.areEqual(this.label, bottomNavItem.label)) {
                return false;
            }
            if (!Objects2.areEqual(this.icon, bottomNavItem.icon)) {
                return false;
            }
            if (!Objects2.areEqual(this.route, bottomNavItem.route)) {
                return false;
            }
            if (!Objects2.areEqual(this.badge, bottomNavItem.badge)) {
                return false;
            }
            if (!Objects2.areEqual(this.testTag, bottomNavItem.testTag)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds label, icon and route in that order with factor 31; label and icon are
        // dereferenced directly, which is safe because the constructor rejects null for both.
        int h = HashUtils.hashWith(this.route, (this.icon.hashCode() + (this.label.hashCode() * 31)) * 31, 31);
        String str = this.badge;
        // badge alone is null-guarded and counts as 0 when absent, while testTag is dereferenced
        // directly, so a null testTag makes hashCode throw.
        return this.testTag.hashCode() + ((h + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BottomNavItem(label=");
        sb.append(this.label);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", route=");
        // The rest of the fields and their separators go to helper calls in output order.
        AppendFields.appendPair(sb, this.route, ", badge=", this.badge, ", testTag=");
        return TextJoiner.finish(sb, this.testTag, ")");
    }
}
