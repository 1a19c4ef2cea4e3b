/*
 * Holds a global report level, an optional migration level and a user map that is always empty
 * here. allIgnored is computed once in the constructor. equals and hashCode cover the two levels
 * and the map, and toString prints all three.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;

public final class Jsr305Settings {
    public final ReportLevel globalLevel;
    public final ReportLevel migrationLevel;
    public final Map userDefinedLevels;
    public final boolean allIgnored;

    public Jsr305Settings(ReportLevel globalLevel, ReportLevel migrationLevel) {
        this.globalLevel = globalLevel;
        this.migrationLevel = migrationLevel;
        // Every instance starts with an empty map, so equality between instances in practice
        // depends only on the two levels.
        this.userDefinedLevels = MapsKt.emptyMap();
        // The description (global level, then "under-migration:" and the migration level) is
        // built lazily and never read here.
        LazyKt.lazy(() -> {
            ArrayList<String> description = new ArrayList<>();
            description.add(globalLevel.getDescription());
            // A null migration level adds no second entry to the description.
            if (migrationLevel != null) {
                description.add("under-migration:" + migrationLevel.getDescription());
            }
            return description.toArray(new String[0]);
        });
        ReportLevel ignore = ReportLevel.IGNORE;
        // True only when both levels are IGNORE. A null migration level makes it false.
        this.allIgnored = globalLevel == ignore && migrationLevel == ignore;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Jsr305Settings) {
                Jsr305Settings that = (Jsr305Settings)other;
                // Levels are compared by reference, which works because ReportLevel values are
                // enum constants.
                if (this.globalLevel == that.globalLevel && this.migrationLevel == that.migrationLevel && this.userDefinedLevels.equals(that.userDefinedLevels)) {
                   return true;
                }

                return false;
            }

            return false;
        } else {
           return true;
        }
    }

    public final int hashCode() {
        int result = this.globalLevel.hashCode();
        ReportLevel migration = this.migrationLevel;
        // A null migration level contributes 0, and the multiply-by-31 mixing then continues with
        // the map's hash.
        result = result * 31 + (migration == null ? 0 : migration.hashCode());
        result = result * 31 + this.userDefinedLevels.hashCode();
        return result ;
    }

    public final String toString() {
        return "Jsr305Settings(globalLevel=" + this.globalLevel + ", migrationLevel=" + this.migrationLevel + ", userDefinedLevelForSpecificAnnotation=" + this.userDefinedLevels + ")";
    }
}
