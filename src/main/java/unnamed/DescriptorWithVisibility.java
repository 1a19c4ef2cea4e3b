package unnamed;

/**
 * Declaration exposing visibility, flags and modifiers.
 */
public interface DescriptorWithVisibility extends DeclarationNode, VisibleDeclaration {
    @Override
    VisibilityKind getVisibility();

    int getFlags();

    boolean isActual();

    boolean isExternal();

    boolean isExpect();
}
