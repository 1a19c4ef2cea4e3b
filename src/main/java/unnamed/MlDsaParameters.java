/*
 * Named ML-DSA parameter sets with strength values 2, 3 and 5, for 44, 65 and 87 respectively,
 * each in a plain form and a with-SHA512 form.
 */
package unnamed;

public final class MlDsaParameters {

    public static final MlDsaParameters ML_DSA_44 = new MlDsaParameters("ml-dsa-44", 2);
    public static final MlDsaParameters ML_DSA_65 = new MlDsaParameters("ml-dsa-65", 3);
    public static final MlDsaParameters ML_DSA_87 = new MlDsaParameters("ml-dsa-87", 5);

    public static final MlDsaParameters ML_DSA_44_WITH_SHA512 = new MlDsaParameters("ml-dsa-44-with-sha512", 2);
    public static final MlDsaParameters ML_DSA_65_WITH_SHA512 = new MlDsaParameters("ml-dsa-65-with-sha512", 3);
    public static final MlDsaParameters ML_DSA_87_WITH_SHA512 = new MlDsaParameters("ml-dsa-87-with-sha512", 5);

    public final String algorithmName;
    public final byte strength;


    /**
     * strength is narrowed to a byte, so values outside -128..127 would wrap; the constants pass
     * only 2, 3 and 5.
     */
    public MlDsaParameters(String algorithmName, int strength)
    {
        this.algorithmName = algorithmName;
        this.strength = (byte)strength;
    }
}
