package unnamed;

/**
 * The clip callback is not reflected in toString, which always reports clip as true.
 */
public final class SizeTransformSpec {

   public final BinaryCallback clip;

    public SizeTransformSpec(
        BinaryCallback clip
    ) {

        this.clip = clip;
    }
    
    @Override
    public final String toString() {
        return "SizeTransform(clip=true)";
    }

}
