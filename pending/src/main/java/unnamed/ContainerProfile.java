/*
 * Sets the byte-length layout and payload generator for a container version, and carries a level
 * alongside. Version 5 uses lengths 96, 36 and 64 with a GeneratorA. Version 3 uses 68, 32 and 48
 * with a GeneratorB, which is prepared and initialized before use. Any other version fails.
 */
package unnamed;

public final class ContainerProfile {
    public static final ContainerProfile VERSION3_LEVEL1 = new ContainerProfile(3, 1);
    public static final ContainerProfile VERSION3_LEVEL2 = new ContainerProfile(3, 2);
    public static final ContainerProfile VERSION3_LEVEL3 = new ContainerProfile(3, 3);
    public static final ContainerProfile VERSION5_LEVEL1 = new ContainerProfile(5, 1);
    public static final ContainerProfile VERSION5_LEVEL2 = new ContainerProfile(5, 2);
    public static final ContainerProfile VERSION5_LEVEL3 = new ContainerProfile(5, 3);

    public final int totalSize;
    public final int payloadSize;
    public final PayloadGenerator generator;
    public final byte lengthA;
    public final byte lengthB;
    public final byte lengthC;
    public final int level;

    public ContainerProfile(int version, int level) {
        byte sizeA, sizeB, sizeC;
        if (version != 3) {
            if (version == 5) { sizeA = 96; sizeB = 36; sizeC = 64; this.generator = new GeneratorA(); }
            else { Logger3.fail("No valid version. Please choose one of the following: 3, 5"); throw null; }
        } else { sizeA = 68; sizeB = 32; sizeC = 48; GeneratorB generatorB = new GeneratorB(); GeneratorSetup.prepare(generatorB); EngineInit.ensureInitialized(); generatorB.initialize(); this.generator = generatorB; }
        this.lengthA = sizeA;
        this.lengthB = sizeB;
        this.lengthC = sizeC;
        // The totals follow from the three lengths: version 3 gives 148 total and 80 payload, and
        // version 5 gives 196 and 100.
        this.totalSize = sizeA + sizeB + sizeC;
        this.payloadSize = sizeB + sizeC;
        this.level = level;
    }
}
