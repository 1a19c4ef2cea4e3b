package unnamed;

import uniffi.gemstone.Resource;

/**
 * R8's merged mapper facade: the first commit calls about 36 mappers under this name across files
 * (see notes/shared-kt-names.md); only those of compiled files are written here.
 */
public final class AssetMapper {
    private AssetMapper() {
    }

    /** A staking resource as the amount screen's resource selector lists it (AmountFieldsKt). */
    public static ResourceSelectors.Item resourceItem(Resource resource) {
        return new ResourceSelectors.Item(resource, PromptMapper.resourceTitle(resource));
    }
}
