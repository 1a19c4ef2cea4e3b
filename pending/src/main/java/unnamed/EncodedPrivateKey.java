/*
 * Implements a PKCS#8 private key over a parsed key info structure and optional attributes. The
 * algorithm name is looked up from the key info's algorithm OID, and the encoding is rebuilt on
 * each call. Equality and hashing use only the private key contents. The attributes play no part
 * in them.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public final class EncodedPrivateKey implements PrivateKey, Key {
   public transient KeyInfo keyInfo;
   public transient Attributes keyParams;

   @Override
   public final String getAlgorithm() {
      return AlgorithmNames.getName(((AlgorithmId) this.keyInfo.algorithm).oid);
   }

   /**
    * Each call re-encodes from keyInfo and keyParams. When encoding fails with IOException the
    * method returns null, so callers must handle a null result.
    */
   @Override
   public final byte[] getEncoded() {
      try {
         byte[] encoded = KeyInfoEncoder.createPrivateKeyInfo(this.keyInfo, this.keyParams).getEncoded();
         return encoded;
      } catch (IOException e) {
         return null;
      }
   }

   @Override
   public final String getFormat() {
      return "PKCS#8";
   }

   /**
    * Two keys are equal when their private key contents match, even if their attributes differ.
    */
   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (obj instanceof EncodedPrivateKey) {
         EncodedPrivateKey other = (EncodedPrivateKey) obj;
         return Arrays.equals(ListUtils.copy(this.keyInfo.privateKey), ListUtils.copy(other.keyInfo.privateKey));
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same copied contents that equals compares, which keeps hashCode consistent with
      // equals.
      return ListUtils.arrayHashCode(ListUtils.copy(this.keyInfo.privateKey));
   }
}
