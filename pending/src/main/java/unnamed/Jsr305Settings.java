package unnamed;

import java.util.Map;

/**
 * Holds the global and migration report levels; allIgnored is derived once from them.
 */
public final class Jsr305Settings {
    public final AnnotationReportLevel globalLevel;
    public final AnnotationReportLevel migrationLevel;
    public final Map userDefinedLevels;
    public final boolean allIgnored;

    public Jsr305Settings(AnnotationReportLevel globalLevel, AnnotationReportLevel migrationLevel) {
        this.globalLevel = globalLevel;
        this.migrationLevel = migrationLevel;
        // Always empty here, so equality and hashing in practice compare only the two levels.
        this.userDefinedLevels = EmptyMaps.EMPTY;
        new LazyValue(new CallbackFactory(this, (byte)15));
        AnnotationReportLevel ignore = AnnotationReportLevel.IGNORE;
        // True only when both levels are IGNORE; one non-ignored level leaves it false.
        this.allIgnored = globalLevel == ignore && migrationLevel == ignore;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Jsr305Settings) {
                Jsr305Settings that = (Jsr305Settings)other;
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
        AnnotationReportLevel migration = this.migrationLevel;
        // A null migration level hashes as 0, but the global level must be non-null or hashCode
        // throws.
        result = result * 31 + (migration == null ? 0 : migration.hashCode());
        result = result * 31 + this.userDefinedLevels.hashCode();
        return result ;
    }

    public final String toString() {
        return "Jsr305Settings(globalLevel=" + this.globalLevel + ", migrationLevel=" + this.migrationLevel + ", userDefinedLevelForSpecificAnnotation=" + this.userDefinedLevels + ")";
    }
}
