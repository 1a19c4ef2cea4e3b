/*
 * Holds the clip function for a size transform; toString prints clip=true whatever function is
 * held.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SizeTransformSpec {

   public final Function2 clip;

    public SizeTransformSpec(
        Function2 clip
    ) {

        this.clip = clip;
    }
    
    @Override
    public final String toString() {
        return "SizeTransform(clip=true)";
    }

}
