/*
 * A final BaseEmbedded message whose clone delegates to copyInstance() and whose getOwner returns
 * the inherited owner field.
 */
package unnamed;

public final class CloneableMessage extends BaseEmbedded implements MessageSource {
    @Override // java.lang.Object
    public final Object clone() {
        return copyInstance();
    }

    @Override
    public final Owner2 getOwner() {
        return this.owner;
    }

    public CloneableMessage(Owner2 owner2) {
        super(owner2);
    }
}
