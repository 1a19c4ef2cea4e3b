package unnamed;

import androidx.compose.runtime.Composer;

import java.lang.reflect.Type;

import uniffi.gemstone.GemAssetSectionKind;

/**
 * Static helpers shared by several first-commit classes under this name.
 */
public final class DeferrableSurfaceUtils {
    private DeferrableSurfaceUtils() {
    }

    /**
     * The title over an asset picker section by its kind (AssetSectionComposables.sectionKindTitle),
     * drawn by AssetSectionLambda.
     */
    public static void sectionKindContent(GemAssetSectionKind kind, Composer composer, int changed) {
        AssetSectionComposables.sectionKindTitle(kind, composer, changed);
    }

    /**
     * Readable name of a type: a class by its name, an array class as its element class's name
     * followed by one "[]" per dimension (int[][] gives "int[][]"), any other type by its
     * toString.
     */
    public static String describeType(Type type) {
        if (type instanceof Class) {
            Class cls = (Class) type;
            if (cls.isArray()) {
                int dimensions = 0;
                while (cls.isArray()) {
                    cls = cls.getComponentType();
                    dimensions++;
                }
                StringBuilder sb = new StringBuilder(cls.getName());
                for (int i = 0; i < dimensions; i++) {
                    sb.append("[]");
                }
                return sb.toString();
            }
            return cls.getName();
        }
        return type.toString();
    }
}
