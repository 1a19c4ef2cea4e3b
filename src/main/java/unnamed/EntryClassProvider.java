/*
 * Value holder that pairs a Kotlin class with a key function, a metadata function and composable
 * content. Equality and hashing cover all four, so two providers match only when every part
 * matches.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class EntryClassProvider {
    public final KClass clazz;
    public final Function1 clazzContentKey;
    public final Function1 metadata;
    public final ComposableLambda content;

    public EntryClassProvider(KClass clazz, Function1 clazzContentKey, Function1 metadata, ComposableLambda content) {
        this.clazz = clazz;
        this.clazzContentKey = clazzContentKey;
        this.metadata = metadata;
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof EntryClassProvider) {
            // The class and key are compared through Objects2.equal and the metadata through its
            // own equals. The content must be the very same lambda instance, since it is compared
            // by reference.
            EntryClassProvider that = (EntryClassProvider) other;
            return Objects2.equal(this.clazz, that.clazz)
                    && Objects2.equal(this.clazzContentKey, that.clazzContentKey)
                    && this.metadata.equals(that.metadata)
                    && this.content == that.content;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the four hashes in field order with multiplier 31, like a data-class hash. It
        // calls hashCode on each field directly, so every field must be non-null here.
        return ((this.clazz.hashCode() * 31 + this.clazzContentKey.hashCode()) * 31
                + this.metadata.hashCode()) * 31 + this.content.hashCode();
    }

    @Override
    public String toString() {
        // Formats as "EntryClassProvider(clazz=..., clazzContentKey=..., metadata=...,
        // content=...)" using each field's own toString.
        return "EntryClassProvider(clazz=" + this.clazz + ", clazzContentKey=" + this.clazzContentKey
                + ", metadata=" + this.metadata + ", content=" + this.content + ")";
    }
}
