/*
 * Turns encoded key material into key objects for a fixed set of algorithm parameter sets, and
 * turns those keys back into standard key specs. The static identifier set is filled once when the
 * class loads and is handed to the base class by every constructor call. generatePublic and
 * generatePrivate decode the encoded form into params objects held by the algorithm's own key
 * classes. engineGetKeySpec exports private keys only as PKCS#8 and public keys only as X.509, and
 * engineTranslateKey accepts only these two key classes and returns them unchanged.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;

public final class AlgorithmKeyFactory extends KeyFactoryBase {
   /**
    * Shared by every instance and filled by the static block before any constructor can run, so
    * the base class always receives the complete set.
    */
   public static final HashSet supportedOids = new HashSet<>();

   public AlgorithmKeyFactory() {
      super(supportedOids);
   }

   @Override
   public final PublicKey generatePublic(EncodedPublicKey info) {
      AlgorithmPublicKey publicKey = new AlgorithmPublicKey();
      // The decoder's result is cast to PublicKeyParams, so a decoder returning any other type
      // ends in a ClassCastException instead of producing a key.
      publicKey.params = (PublicKeyParams)PublicKeyDecoder.decode(info);
      return publicKey;
   }

   @Override
   public final PrivateKey generatePrivate(EncodedPrivateKey info) throws IOException {
      AlgorithmPrivateKey privateKey = new AlgorithmPrivateKey();
      // Attributes are carried over from the encoded form before the params are decoded; an
      // IOException from decoding propagates, and no key is returned.
      privateKey.attributes = info.attributes;
      privateKey.params = (PrivateKeyParams)SharedUtils.decodePrivateKey(info);
      return privateKey;
   }

   @Override
   public final KeySpec engineGetKeySpec(Key key, Class spec) throws InvalidKeySpecException {
      if (key instanceof AlgorithmPrivateKey) {
         // isAssignableFrom matches PKCS8EncodedKeySpec or a subclass of it, so asking for a
         // general type such as KeySpec.class does not match and falls through to the error at the
         // end.
         if (PKCS8EncodedKeySpec.class.isAssignableFrom(spec)) {
            return new PKCS8EncodedKeySpec(key.getEncoded());
         }
      } else {
         // Any key outside the two own classes fails here, so a supported key that reaches the
         // final throw means the requested spec class did not match.
         if (!(key instanceof AlgorithmPublicKey)) {
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
         }

         if (X509EncodedKeySpec.class.isAssignableFrom(spec)) {
            return new X509EncodedKeySpec(key.getEncoded());
         }
      }

      // Reached for a supported key with a mismatched spec, for example a private key requested as
      // X509EncodedKeySpec.
      throw new InvalidKeySpecException(TextFormat.surround(spec, "Unknown key specification: ", "."));
   }

   @Override
   public final Key engineTranslateKey(Key key) throws InvalidKeyException {
      // No conversion takes place: keys of either own class pass through as the same object, and
      // all other keys are rejected.
      if (!(key instanceof AlgorithmPrivateKey)) {
         if (!(key instanceof AlgorithmPublicKey)) {
            throw new InvalidKeyException("Unsupported key type");
         }
      }

      return key;
   }

   static {
      // Adds 44 parameter-set identifiers, once, when the class loads.
      supportedOids.add(AlgorithmOids.PARAMETER_SET_01);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_02);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_03);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_04);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_05);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_06);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_07);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_08);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_09);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_10);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_11);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_12);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_13);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_14);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_15);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_16);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_17);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_18);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_19);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_20);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_21);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_22);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_23);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_24);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_25);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_26);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_27);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_28);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_29);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_30);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_31);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_32);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_33);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_34);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_35);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_36);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_37);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_38);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_39);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_40);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_41);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_42);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_43);
      supportedOids.add(AlgorithmOids.PARAMETER_SET_44);
   }
}
