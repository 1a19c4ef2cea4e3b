/*
 * A serializer provider that returns the one serializer it was built with whatever type arguments
 * are given. Two providers are equal when their serializers are equal, and hashCode follows the
 * serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import java.util.List;

// Provider that always returns a single constant serializer.
public final class ConstantSerializerProvider extends f82 {
    public final KSerializer serializer;

    @Override
    public final KSerializer a(List list) {
        // A null list still fails here, even though its contents are never read.
        list.getClass();
        return this.serializer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConstantSerializerProvider) {
            ConstantSerializerProvider other = (ConstantSerializerProvider) obj;
            return other.serializer.equals(this.serializer);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.serializer.hashCode();
    }

    public ConstantSerializerProvider(KSerializer serializer) {
        this.serializer = serializer;
    }
}
