package unnamed;

/**
 * Function descriptor with its modifier flags, original, copy and substitution.
 */
public interface FunctionDeclaration extends DescriptorBase {
    boolean isTailrec();

    FunctionDeclaration getOriginal();

    boolean isExpect();

    FunctionDeclaration copy();

    boolean isActual();

    MemberKind getKind();

    FunctionDeclaration substitute(Substitutor substitutor);

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
