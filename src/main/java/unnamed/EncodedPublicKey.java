/*
 * Presents a Bouncy Castle key parameter as a java.security PublicKey. It creates the X.509
 * SubjectPublicKeyInfo encoding on demand and caches it. Equality and hashing are both based on
 * that encoding.
 */
package unnamed;

import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;

public final class EncodedPublicKey implements PublicKey, Key {
   public transient String algorithm;
   public transient byte[] encodedBytes;
   public transient AsymmetricKeyParameter keySource;

   @Override
   public final boolean equals(final Object other) {
      if (other == this) {
         return true;
      } else {
         // Two keys are equal when their encodings match byte for byte. Arrays.equals also counts
         // two null encodings as equal.
         return other instanceof EncodedPublicKey && Arrays.equals(this.getEncoded(), ((EncodedPublicKey)other).getEncoded());
      }
   }

   @Override
   public final String getAlgorithm() {
      return this.algorithm;
   }

   @Override
   public final byte[] getEncoded() {
      // The encoding is computed on first use and cached in encodedBytes. A failed encoding stores
      // null, so the next call tries again.
      byte[] encoded = this.encodedBytes;
      if (encoded == null) {
         AsymmetricKeyParameter source = this.keySource;
         // A private parameter returns null at once and caches nothing.
         if (source.isPrivate()) {
            Logger3.warn("private key found");
            return null;
         }

         encoded = null;

         try {
            encoded = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(source).getEncoded();
         } catch (Exception ignored) {
            // the encoding stays null when the key cannot be encoded
         }

         this.encodedBytes = encoded;
      }

      // Returns a copy so callers cannot change the cached array.
      return org.bouncycastle.util.Arrays.clone(encoded);
   }

   @Override
   public final String getFormat() {
      return "X.509";
   }

   @Override
   public final int hashCode() {
      // Hashes the same encoding that equals compares, which keeps the two consistent.
      return org.bouncycastle.util.Arrays.hashCode(this.getEncoded());
   }
}
