/*
 * Runs one of many small actions picked by the opcode byte, casting the two stored targets to
 * whatever that branch needs. Most branches either write a value into a MutableState or pass a
 * value to a callback, then return Unit. Branches 1, 2 and 9 return a built object instead. The
 * two constructors differ only in the order of their targets.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.brireria.android.features.settings.viewmodels.about_us.AboutUsViewModel;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.flow.MutableStateFlow;

import uniffi.gemstone.GemChainRow;
import uniffi.gemstone.GemConfirmDetails;
import uniffi.gemstone.GemContactAddressRow;
import uniffi.gemstone.GemCurrencyRow;
import uniffi.gemstone.GemPerpetualAssociatedAssetRow;
import uniffi.gemstone.GemPreferencesServiceInterface;
import uniffi.gemstone.GemRewardsRedemption;
import uniffi.gemstone.GemSearchListRow;
import uniffi.gemstone.GemStakeDelegationItem;
import uniffi.gemstone.GemTransactionFilter;
import uniffi.gemstone.BrireRiaImportKind;
import uniffi.gemstone.BrireRiaRow;
import androidx.compose.runtime.MutableState;

public final class SwitchAction implements Function0 {
    /**
     * Picks the branch in invoke: values 0 to 22 each have a case, and any other value, including
     * a negative byte, takes the default branch.
     */
    public final byte opcode;

    public final Object target1;
    public final Object target2;

    /**
     * Takes target2 before target1. The boolean is neither stored nor read.
     */
    public SwitchAction(Object target2, boolean unused, Object target1, byte opcode) {
        this.opcode = opcode;
        this.target2 = target2;
        this.target1 = target1;
    }

    public SwitchAction(Object target1, Object target2, byte opcode) {
        this.opcode = opcode;
        this.target1 = target1;
        this.target2 = target2;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            case 0: {
                ((MutableState)this.target2).setValue(Boolean.FALSE);

                // Toggle the developer flag and publish the stored value
                AboutUsViewModel model = (AboutUsViewModel)this.target1;
                ErrorHandler preferences = model.preferences;
                // Reads the flag from the preferences service and writes back its negation. The
                // compare-and-set below reads the service again, so the published value is what
                // the service reports after this write.
                boolean newState = !preferences.service.isDeveloperEnabled();
                GemPreferencesServiceInterface service = preferences.service;
                service.setDeveloperEnabled(newState);
                MutableStateFlow developerEnabledState = model.developerEnabled;

                Object oldValue;
                // Retries until compareAndSet succeeds against the value just read. The cast and
                // getClass throw if the state holds null or a non-Boolean.
                do {
                    oldValue = developerEnabledState.getValue();
                    ((Boolean)oldValue).getClass();
                } while (!developerEnabledState.compareAndSet(oldValue, service.isDeveloperEnabled()));

                break;
            }
            case 1: {
                // Returns a member scope built from the descriptor in target2 and the refiner in
                // target1, rather than Unit.
                return new DescriptorMemberScope((DescriptorBase)this.target2, (TypeRefinerBase)this.target1);
            }
            case 2: {
                TypeAttributeSet.Companion.getClass();
                // Builds a simple type for target2's type constructor with empty attributes, no
                // arguments and the final flag false. Its scope factory pairs the default refiner
                // with a RefinedTypeLambda that holds this action.
                TypeAttributeSet attributes = TypeAttributeSet.EMPTY;
                TypeConstructorRef constructor = ((DescriptorBase)this.target2).getTypeConstructor();
                List arguments = Collections.EMPTY_LIST;
                RefinedTypeLambda refine = new RefinedTypeLambda(this, (byte)0);
                DefaultTypeRefiner refiner = TypeRefinerBase.DEFAULT;
                return TypeFactory.simpleType(new ScopeFactory(Objects.requireNonNull(refiner), refine), attributes, constructor, arguments, false);
            }
            // In the state branches (3, 4, 6 and 22), target2 is the MutableState and target1
            // supplies the value. In the callback branches the roles are swapped.
            case 3: {
                ((MutableState)this.target2).setValue((GemConfirmDetails)this.target1);
                break;
            }
            case 4: {
                ((MutableState)this.target2).setValue(((GemContactAddressRow)this.target1).getAddress().getId());
                break;
            }
            case 5: {
                ((Callback1)this.target1).invoke(new RowClickAction((RowItem)this.target2));
                break;
            }
            case 6: {
                ((MutableState)this.target2).setValue(((SelectedRow)this.target1).row.value.id);
                break;
            }
            case 7: {
                ((Callback1)this.target1).invoke((GemCurrencyRow)this.target2);
                break;
            }
            case 8: {
                ((Callback1)this.target1).invoke(((FeeAssetItemState)this.target2).asset.id);
                break;
            }
            case 9: {
                // Substitutes each function of target2 with the substitutor in target1 and keeps
                // the results in iteration order. An owner with no functions yields an empty list.
                ResultList results = new ResultList();
                for (CallableMember member : (Collection<CallableMember>)((FunctionOwner)this.target2).getFunctions()) {
                    results.add(member.substitute((Substitutor)this.target1));
                }

                return results;
            }
            case 10: {
                ConnectionHandler handler = (ConnectionHandler)this.target2;
                FrameReader source = (FrameReader)this.target1;
                // Both codes start as INTERNAL_ERROR. An unchecked exception from the reader
                // therefore closes the connection with that code and a null error.
                ConnectionErrorCode connectionCode = ConnectionErrorCode.INTERNAL_ERROR;
                ConnectionErrorCode streamCode = ConnectionErrorCode.INTERNAL_ERROR;
                IOException error = null;

                try {
                    // The first frame is read with the flag set to true and must be present,
                    // otherwise the missing-preface IOException is thrown. This action is passed
                    // to the reader as the frame handler.
                    if (!source.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }

                    // Keeps reading frames until the reader reports that none are left.
                    while(source.nextFrame(false, this)) {
                    }

                    // A normal end closes the connection with NO_ERROR and the streams with
                    // CANCEL.
                    connectionCode = ConnectionErrorCode.NO_ERROR;
                    streamCode = ConnectionErrorCode.CANCEL;
                } catch (IOException e) {
                    error = e;
                    // Any IOException, the missing preface included, sets both codes to
                    // PROTOCOL_ERROR and is passed on to close.
                    connectionCode = ConnectionErrorCode.PROTOCOL_ERROR;
                    streamCode = ConnectionErrorCode.PROTOCOL_ERROR;
                } finally {
                    // Runs on every exit path: first the handler is closed with the chosen codes,
                    // then the reader.
                    handler.close(connectionCode, streamCode, error);
                    IoUtils.closeQuietly(source);
                }

                break;
            }
            // Starts an import of kind PHRASE for the chain of the row in target2.
            case 11: {
                ((TransferHandler)this.target1).invoke(new ImportRequest(BrireRiaImportKind.PHRASE,
                        ((GemChainRow)this.target2).getChain()));
                break;
            }
            // Maps the row's asset and passes only its id, wrapped in OpenAsset.
            case 12: {
                ((Callback1)this.target1).invoke(new OpenAsset(
                        GemMappers.toAsset(((GemPerpetualAssociatedAssetRow)this.target2).getAsset()).id));
                break;
            }
            case 13: {
                ((Callback1)this.target1).invoke(new AssetSelectedAction(((AssetRowState)this.target2).assetId));
                break;
            }
            case 14: {
                ((Callback1)this.target1).invoke(((ChoiceItem)this.target2).value);
                break;
            }
            // Passes the opposite of the item's current checked value, so a checked switch reports
            // false.
            case 15: {
                ((Callback1)this.target1).invoke(!((SwitchItem)this.target2).checked);
                break;
            }
            case 16: {
                ((Callback1)this.target1).invoke((GemRewardsRedemption)this.target2);
                break;
            }
            case 17: {
                ((Callback1)this.target1).invoke((AssetIdValue)this.target2);
                break;
            }
            case 18: {
                ((Callback1)this.target1).invoke((Chain) this.target2);
                break;
            }
            case 19: {
                ((Callback1)this.target1).invoke((GemTransactionFilter)this.target2);
                break;
            }
            // Maps the row's delegation with AssetMapper before wrapping it in OpenDelegation.
            case 20: {
                ((Callback1)this.target1).invoke(new OpenDelegation(
                        AssetMapper.mapDelegation(((GemStakeDelegationItem)this.target2).getDelegation())));
                break;
            }
            case 21: {
                ((Callback1)this.target1).invoke(((KeyedItem)this.target2).key);
                break;
            }
            case 22: {
                ((MutableState)this.target2).setValue(((BrireRiaRow)this.target1).getId());
                break;
            }
            default: {
                // Reached by every opcode outside 0 to 22. It opens the search list using the
                // row's list id and name.
                GemSearchListRow row = (GemSearchListRow)this.target2;
                ((Callback1)this.target1).invoke(new OpenSearchList(row.getList().getId(),
                        row.getList().getName()));
            }
        }

        // Every branch that does not return early ends here and yields Unit.
        return Unit.INSTANCE;
    }
}
