package unnamed;

import java.util.ArrayList;

public interface FunctionDescriptorCopier extends CallableMember {
    /**
     * Returns a copy built from the given types and parameter list.
     */
    FunctionDescriptorCopier copy(TypeElement typeElement, ArrayList valueArrayList, TypeElement typeElement2, ColorStop kk8);
}
