package unnamed;

/**
 * Writes its alpha and enabled values into the parent's weight data as weight and fill.
 */
public final class AlphaState extends ModelNode implements ParentDataSource {
    public boolean enabled;
    public float alpha;

    @Override // unnamed.ParentDataSource
    public final Object modifyParentData(LayoutDensity density, Object obj) {
        // Any existing WeightData is reused and changed in place; anything else is replaced by a
        // new instance.
        WeightData weightData = obj instanceof WeightData ? (WeightData) obj : null;
        if (weightData == null) {
            weightData = new WeightData();
        }
        weightData.weight = this.alpha;
        weightData.fill = this.enabled;
        return weightData;
    }
}
