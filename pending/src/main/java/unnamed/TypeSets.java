package unnamed;

import java.util.Set;

public abstract class TypeSets {
    public static final Set mainTypes = SetFactory.setOf(MimeType.main);

    static {
        SetFactory.setOf(MimeType.alternate);
    }
}
