package unnamed;

public final class SourceResolver extends ModifierNodeBase implements ParentDataProvider {
    public SourceValue source;

    @Override
    public final Object resolve(DensityProvider density, Object obj) {
        ParentDataHolder holder = obj instanceof ParentDataHolder ? (ParentDataHolder) obj : null;
        if (holder == null) {
            holder = new ParentDataHolder();
        }
        holder.data = new SourceWrapper(this.source);
        return holder;
    }
}
