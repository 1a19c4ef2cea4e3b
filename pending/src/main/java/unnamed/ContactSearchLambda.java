/*
 * A six-argument suspend lambda that combines a flow's latest values into one result, and the kind
 * byte picks one of two bodies. invoke never changes the instance it is called on. It copies its
 * arguments into the fields of a fresh instance that has the same receiver and kind, then runs
 * invokeSuspend on that copy straight away. Kind 0 builds a ContactEditorUiState from contact
 * editor data, a name record state, an input error and a flag. Any other kind builds a wallet
 * asset search through a GemAssetSelectionService and returns it wrapped with the primary asset
 * items, or null when no wallet is available.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function6;
import kotlin.Unit;

import com.brireria.android.features.contacts.viewmodels.ContactEditorViewModel;

import java.util.ArrayList;
import java.util.List;

import uniffi.gemstone.AssetList;
import uniffi.gemstone.GemAssetSelectionService;
import uniffi.gemstone.GemAssetSelectionServiceInterface;
import uniffi.gemstone.GemContactAddressField;
import uniffi.gemstone.GemContactAddressRow;
import uniffi.gemstone.GemContactAddressSession;
import uniffi.gemstone.GemContactAvatarChoice;
import uniffi.gemstone.GemContactSession;
import uniffi.gemstone.GemNameIndicator;
import uniffi.gemstone.GemNameRecordState;
import uniffi.gemstone.BrireRiaSearchInput;
import uniffi.gemstone.BrireRiaSearchView;
import uniffi.gemstone.Wallet;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class ContactSearchLambda extends ContinuationContextWrapper implements Function6 {
    /**
     * These argument slots are filled only by invoke on the new instance, and their types depend
     * on kind: for kind 0 they hold contact data, the name record state and the input error;
     * otherwise they hold the asset holder, the AssetsSummary and the SearchFilters.
     */
    public Object source;
    public String query;
    public Object state;
    public Object extra;
    public boolean flag;
    /**
     * 0 selects the contact editor branch, which needs a ContactEditorViewModel receiver; every
     * other value selects the asset search branch, which needs a GemAssetSelectionService
     * receiver.
     */
    public final byte kind;
    public final Object receiver;

    public ContactSearchLambda(Object receiver, Continuation continuation, byte kind) {
        // The 6 equals the number of parameters invoke takes: five values plus the continuation.
        super(6, continuation);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object continuation) {
        switch (kind) {
            case 0: {
                ContactEditorData contact = (ContactEditorData) p1;
                String query = (String) p2;
                GemNameRecordState state = (GemNameRecordState) p3;
                InputError inputError = (InputError) p4;
                boolean flag = ((Boolean) p5).booleanValue();
                Continuation continuation1 = (Continuation) continuation;
                // Building a new instance keeps calls independent, so two overlapping invocations
                // never share argument fields.
                ContactSearchLambda lambda = new ContactSearchLambda((ContactEditorViewModel) receiver, continuation1, (byte) 0);
                lambda.source = contact;
                lambda.query = query;
                lambda.state = state;
                lambda.extra = inputError;
                lambda.flag = flag;
                // Unit is passed as the result, so throwOnFailure in invokeSuspend always lets it
                // through on this path.
                return lambda.invokeSuspend(Unit.INSTANCE);
            }

            default: {
                OptionalAssetHolder holder = (OptionalAssetHolder) p1;
                String query = (String) p2;
                // The argument order differs from kind 0: here the flag comes third, the summary
                // fourth and the filters fifth.
                boolean flag = ((Boolean) p3).booleanValue();
                AssetsSummary state = (AssetsSummary) p4;
                SearchFilters extra = (SearchFilters) p5;
                Continuation continuation1 = (Continuation) continuation;
                ContactSearchLambda lambda = new ContactSearchLambda((GemAssetSelectionService) receiver, continuation1, (byte) 1);
                lambda.source = holder;
                lambda.query = query;
                lambda.flag = flag;
                lambda.state = state;
                lambda.extra = extra;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                ContactEditorData contact = (ContactEditorData) source;
                String query = this.query;
                GemNameRecordState state = (GemNameRecordState) this.state;
                InputError inputError = (InputError) extra;
                boolean flag = this.flag;
                // This rethrows when result carries a failure; copying the fields into locals
                // before it has no side effects.
                ResultKt.throwOnFailure(result);
                GemContactSession session = contact.session;
                boolean isOwner = contact.isOwner;
                String name = session.getName();
                String description = session.getDescription();
                ImageSource image = AvatarImages.toImageSource(session.avatarImage(), contact.avatarOption);
                // Any avatar choice other than Empty counts as having an avatar.
                boolean hasAvatar = !(session.getAvatar() instanceof GemContactAvatarChoice.Empty);
                List<GemContactAddressRow> rows = session.addressRows();
                AddressRowsState addressRows = contact.addressRows;
                boolean isSaving = session.isSaving();
                boolean isLoading = contact.isLoading;
                String title = contact.title;
                boolean canSave = session.canSave();
                GemContactAddressSession selectedAddress = contact.selectedAddress;
                AddressEditorState addressEditor;
                // The address editor exists only while an address is selected; otherwise the UI
                // state carries null for it.
                if (selectedAddress != null) {
                    ContactEditorViewModel model = (ContactEditorViewModel) receiver;
                    ChainItem chain = ChainNameMapper.map(selectedAddress.getChain());
                    String memo = selectedAddress.getMemo();
                    GemNameIndicator indicator = state.indicator();
                    // The error is formatted with the view model's context, and a missing error
                    // later becomes "" so the editor always gets non-null text.
                    String errorText = inputError != null ? ErrorMessages.format(inputError, model.context) : null;
                    // The final argument is true only when the selected address lists MEMO among
                    // its fields, which decides whether the memo applies.
                    addressEditor = new AddressEditorState(
                            chain,
                            query,
                            memo,
                            indicator,
                            flag,
                            errorText == null ? "" : errorText,
                            selectedAddress.getFields().contains(GemContactAddressField.MEMO));
                } else {
                    addressEditor = null;
                }
                return new ContactEditorUiState(
                        isOwner,
                        name,
                        description,
                        image,
                        hasAvatar,
                        rows,
                        addressRows,
                        addressEditor,
                        isSaving,
                        isLoading,
                        title,
                        canSave);
            }

            default: {
                OptionalAssetHolder holder = (OptionalAssetHolder) source;
                String query = this.query;
                boolean flag = this.flag;
                AssetsSummary state = (AssetsSummary) this.state;
                SearchFilters extra = (SearchFilters) this.extra;
                ResultKt.throwOnFailure(result);
                // A null holder or a holder without a wallet skips the search entirely and yields
                // null.
                if (holder != null) {
                    WalletId wallet = holder.wallet;
                    if (wallet != null) {
                        GemAssetSelectionServiceInterface gassi = (GemAssetSelectionService) receiver;
                        // The summary must also be a CountedCollection; its size becomes the
                        // search limit, and a different type fails here with ClassCastException.
                        int limit = ((CountedCollection) state).getSize();
                        // getClass() fails with NullPointerException when the filters or the query
                        // are null, before any mapping work starts.
                        extra.getClass();
                        ArrayList items = extra.primaryAssets;
                        query.getClass();
                        Wallet brireRia = AssetMapper.toBrireRia(wallet);
                        // collectionSizeOrDefault sizes the list to the source's element count
                        // when the source is a Collection, and to 10 otherwise.
                        ArrayList primaryIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (AssetItem item : (ArrayList<AssetItem>) items) {
                            primaryIds.add(AssetIds.toGem(item.asset.id));
                        }
                        Iterable secondary = extra.secondaryAssets;
                        ArrayList secondaryIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(secondary, 10));
                        for (AssetItem item : (Iterable<AssetItem>) secondary) {
                            secondaryIds.add(AssetIds.toGem(item.asset.id));
                        }
                        Iterable tagSource = extra.tags;
                        ArrayList tags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tagSource, 10));
                        for (SearchTag tag : (Iterable<SearchTag>) tagSource) {
                            tags.add(AssetMapper.mapTag(tag));
                        }
                        Iterable listSource = extra.assetLists;
                        ArrayList assetLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listSource, 10));
                        for (AssetListItem listItem : (Iterable<AssetListItem>) listSource) {
                            // Each list item becomes an AssetList built from its id, name and
                            // count, with null for the last field.
                            assetLists.add(new AssetList(listItem.id, listItem.name, listItem.count, null));
                        }
                        Iterable chainSource = extra.chains;
                        ArrayList chains = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chainSource, 10));
                        for (SearchChain chain : (Iterable<SearchChain>) chainSource) {
                            chains.add(AssetMapper.mapChain(chain));
                        }
                        // All the mapped filters go into a single walletSearchView call; the final
                        // input field is left null.
                        BrireRiaSearchView view = gassi.walletSearchView(
                                new BrireRiaSearchInput(
                                        brireRia,
                                        query,
                                        flag,
                                        limit,
                                        primaryIds,
                                        secondaryIds,
                                        tags,
                                        assetLists,
                                        chains,
                                        null));
                        // The original primary AssetItem objects, not their mapped ids, are handed
                        // over together with the view.
                        return new ListMerger(view, items);
                    }
                }
                return null;
            }
        }
    }
}
