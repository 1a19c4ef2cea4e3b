package unnamed;

import com.google.crypto.tink.aead.AeadParameters;

import java.util.Objects;

/**
 * Parameters of an AES-GCM-SIV key: the key size in bytes and the prefix variant.
 */
public final class AesGcmSivParameters extends AeadParameters {

    /**
     * Size in bytes, shown with a "-byte key" suffix by toString; the constructor accepts any
     * value without checking it.
     */
    public final int keySize;
    public final NamedConstant variant;

    public AesGcmSivParameters(int keySize, NamedConstant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    /**
     * Returns a new holder with no key size set and the {@link NamedConstant#NO_PREFIX_V2} variant.
     */
    public static AesGcmSivBuilder builder() {
        // The byte tag 7 selects the variant of the shared holder type; the builder fields are set
        // right after construction.
        AesGcmSivBuilder builder = new AesGcmSivBuilder((byte) 7, false);
        builder.keySize = null;
        builder.variant = NamedConstant.NO_PREFIX_V2;
        return builder;
    }

    @Override
    public final boolean hasIdRequirement() {
        // A parameter set counts as having a variant for every prefix variant except NO_PREFIX_V2,
        // which is also the builder default.
        return variant != NamedConstant.NO_PREFIX_V2;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AesGcmSivParameters)) {
            return false;
        }
        AesGcmSivParameters that = (AesGcmSivParameters) other;
        // Variants are compared by identity, so two parameter objects are equal only when they
        // share the same constant and key size.
        return that.keySize == this.keySize && that.variant == this.variant;
    }

    @Override
    public final int hashCode() {
        // Including the class in the hash keeps these values from colliding with other parameter
        // types that have the same fields.
        return Objects.hash(AesGcmSivParameters.class, keySize, variant);
    }

    @Override
    public final String toString() {
        return "AesGcmSiv Parameters (variant: " + variant + ", " + keySize + "-byte key)";
    }
}
