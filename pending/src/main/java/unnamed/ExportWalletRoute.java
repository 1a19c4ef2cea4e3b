/*
 * Serializable route value holding one WalletExportInput. It can be built directly or through the
 * serializer path, and its equality, hash and text form all depend on that input alone.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class ExportWalletRoute implements Route2 {
    public static final ItemSerializerHolder Companion = new ItemSerializerHolder();
    public final WalletExportInput input;

    public ExportWalletRoute(WalletExportInput input) {
        this.input = input;
    }

    /**
     * This constructor is the deserialization path. When bit 0 is clear, the kotlinx.serialization
     * missing-field error is thrown against the serializer's descriptor, and the throw null after
     * it only closes the branch for Java's flow rules.
     */
    public ExportWalletRoute(int i, WalletExportInput input) {
        // Bit 0 of the mask marks that input was present when deserializing.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, ExportWalletRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.input = input;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ExportWalletRoute) && Objects2.areEqual(this.input, ((ExportWalletRoute) obj).input);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the input alone, which matches equals.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "ExportWalletRoute(input=" + this.input + ")";
    }
}
