package unnamed;

import java.util.Map;

public abstract class ScaleFactors {
    public static final Map FACTORS = FileLocator.toMap(new ColorStop[]{new ColorStop(ComposableLambdaFactory.SCALE_A, Float.valueOf(1.0f)), new ColorStop(ComposableLambdaFactory.SCALE_B, Float.valueOf(1.0f)), new ColorStop(ComposableLambdaFactory.SCALE_C, Float.valueOf(1.0f)), new ColorStop(ComposableLambdaFactory.SCALE_D, Float.valueOf(0.01f)), new ColorStop(ComposableLambdaFactory.SCALE_E, Float.valueOf(1.0f)), new ColorStop(ComposableLambdaFactory.SCALE_F, Float.valueOf(1.0f)), new ColorStop(ComposableLambdaFactory.SCALE_G, Float.valueOf(1.0f)), new ColorStop(ComposableLambdaFactory.SCALE_H, Float.valueOf(0.4f)), new ColorStop(ComposableLambdaFactory.SCALE_I, Float.valueOf(0.4f))});
}
