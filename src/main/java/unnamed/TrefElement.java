/*
 * Element reported under the tag name "tref" whose config is the parentRef field, which is null
 * until something sets it.
 */
package unnamed;

public final class TrefElement extends ParentElement implements SessionProvider2 {
    public String refName;
    public TextTransformNode parentRef;

    @Override
    public final TextTransformNode getConfig() {
        return this.parentRef;
    }

    @Override
    public final String getTagName() {
        return "tref";
    }
}
