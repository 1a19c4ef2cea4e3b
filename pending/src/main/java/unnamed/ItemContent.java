package unnamed;

/**
 * getKey always returns null here, and only the item key is supplied.
 */
public final class ItemContent implements ContentSpec {
    public final fw3 content;
    public final rv3 key;
    public final mu1 itemBody;

    public ItemContent(fw3 content, rv3 key, mu1 itemBody) {
        this.content = content;
        this.key = key;
        this.itemBody = itemBody;
    }

    @Override
    public final rv3 getItemKey() {
        return this.key;
    }

    @Override
    public final rv3 getKey() {
        return null;
    }
}
