package unnamed;

public final class LibraryInitializer implements LibraryHook {

    // Runs the one-time setup when the class is loaded
    static {
        NativeLoader.load();
    }

    public LibraryInitializer(LibraryConfig config) {
    }
}
