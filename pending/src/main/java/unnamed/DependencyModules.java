/*
 * One Function1 whose job is picked by the byte given at construction, since invoke switches on
 * it. Most cases turn a typed reference into link parameters by passing LinkParam-keyed pairs to
 * PointMath.of. Case 1 registers the sign use cases as singleton definitions on a DI module. Other
 * cases place or disable nodes, pack a size, or only check the argument and return Unit. Any byte
 * not listed from 0 to 28 falls to the default, which builds a contact id parameter.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.brireria.android.data.services.store.database.ConnectionsDao_Impl;
import com.valtatix.android.internal.common.di.AndroidCommonDITags;
import com.valtatix.android.internal.common.signing.cacao.CacaoKt;
import com.valtatix.android.push.notifications.DecryptMessageUseCaseInterface;
import com.valtatix.foundation.crypto.data.repository.ClientIdJwtRepository;
import com.valtatix.sign.engine.use_case.calls.ApproveSessionAuthenticateUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.ApproveSessionUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.DisconnectSessionUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.EmitEventUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.ExtendSessionUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.FormatAuthenticateMessageUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.GetListOfVerifyContextsUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.GetPairingsUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.GetSessionProposalsUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.GetSessionsUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.GetVerifyContextByIdUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.PairUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.PingUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.ProposeSessionUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.RejectSessionAuthenticateUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.RejectSessionUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.RespondSessionRequestUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.SessionAuthenticateUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.SessionRequestUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.SessionUpdateUseCaseInterface;
import com.valtatix.sign.json_rpc.domain.GetPendingRequestsUseCaseByTopicInterface;
import com.valtatix.sign.json_rpc.domain.GetPendingSessionRequestByTopicUseCaseInterface;

import java.util.Base64;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import uniffi.gemstone.PaymentLink;

public final class DependencyModules implements Function1 {
    /**
     * Fixed for the life of the instance, so each instance always runs the same branch of invoke.
     */
    public final byte type;

    public DependencyModules(byte t) {
        this.type = t;
    }

    @Override
    public final Object invoke(Object obj) {
        byte t = this.type;

        // The memo, address and chain keys are read up front because cases 27 and 28 both build
        // pairs from them.
        LinkParam memo = LinkParam.Memo;
        LinkParam address = LinkParam.Address;
        LinkParam chain = LinkParam.Chain;

        Unit unit = Unit.INSTANCE;
        // This stays null unless case 19 finds a ga5 node.
        ga5 statechart = null;

        switch (t) {
            case 0: {
                // The argument must be a String, or the cast throws ClassCastException.
                return CacaoKt.a((String) obj);
            }
            case 1: {
                DiModule registry = (DiModule) obj;
                // getClass acts as a null check, so a null module throws before any definition is
                // registered.
                registry.getClass();
                // Each binding pairs an interface with a factory built from a byte code. The
                // definition is a Singleton under the root qualifier with a null extra qualifier,
                // wrapped in SingletonFactory and registered on the module.
                SignUseCaseFactory scope_ = new SignUseCaseFactory((byte) 25);
                SingletonFactory wrapper_ = new SingletonFactory(new ServiceDefinition(RootScope.rootQualifier, TypeHelper.resolver.classOf(ProposeSessionUseCaseInterface.class), null, scope_, BindingKind.Singleton));
                registry.register(wrapper_);
                SignUseCaseFactory scope_0 = new SignUseCaseFactory((byte) 17);
                SingletonFactory wrapper = new SingletonFactory(new ServiceDefinition(RootScope.rootQualifier, TypeHelper.resolver.classOf(SessionAuthenticateUseCaseInterface.class), null, scope_0, BindingKind.Singleton));
                registry.register(wrapper);
                SignUseCaseFactory scope_1 = new SignUseCaseFactory((byte) 23);
                SingletonFactory wrapper_1 = new SingletonFactory(new ServiceDefinition(RootScope.rootQualifier, TypeHelper.resolver.classOf(PairUseCaseInterface.class), null, scope_1, BindingKind.Singleton));
                registry.register(wrapper_1);
                SignUseCaseFactory scope_2 = new SignUseCaseFactory((byte) 24);
                SingletonFactory wrapper_2 = new SingletonFactory(new ServiceDefinition(RootScope.rootQualifier, TypeHelper.resolver.classOf(ApproveSessionUseCaseInterface.class), null, scope_2, BindingKind.Singleton));
                registry.register(wrapper_2);
                SignUseCaseFactory scope_3 = new SignUseCaseFactory((byte) 26);
                SingletonFactory wrapper_3 = new SingletonFactory(new ServiceDefinition(RootScope.rootQualifier, TypeHelper.resolver.classOf(ApproveSessionAuthenticateUseCaseInterface.class), null, scope_3, BindingKind.Singleton));
                registry.register(wrapper_3);
                SignUseCaseFactory scope_4 = new SignUseCaseFactory((byte) 27);
                SingletonFactory wrapper_4 = new SingletonFactory(new ServiceDefinition(RootScope.rootQualifier, TypeHelper.resolver.classOf(RejectSessionAuthenticateUseCaseInterface.class), null, scope_4, BindingKind.Singleton));
                registry.register(wrapper_4);
                SignUseCaseFactory scope_5 = new SignUseCaseFactory((byte) 28);
                SingletonFactory wrapper_5 = new SingletonFactory(new ServiceDefinition(RootScope.rootQualifier, TypeHelper.resolver.classOf(RejectSessionUseCaseInterface.class), null, scope_5, BindingKind.Singleton));
                registry.register(wrapper_5);
                SignUseCaseFactory scope_6 = new SignUseCaseFactory((byte) 29);
                SingletonFactory wrapper_6 = new SingletonFactory(new ServiceDefinition(RootScope.rootQualifier, TypeHelper.resolver.classOf(SessionUpdateUseCaseInterface.class), null, scope_6, BindingKind.Singleton));
                registry.register(wrapper_6);
                // The next ten definitions use SignCallFactory codes 0 to 9 in order. After them
                // the list returns to SignUseCaseFactory codes 15, 16 and 18 to 22, while 17 and
                // 23 to 29 are used above.
                SignCallFactory scope_7 = new SignCallFactory((byte) 0);
                SingletonFactory wrapper_7 = new SingletonFactory(new ServiceDefinition(RootScope.rootQualifier, TypeHelper.resolver.classOf(SessionRequestUseCaseInterface.class), null, scope_7, BindingKind.Singleton));
                registry.register(wrapper_7);
                SignCallFactory scope_8 = new SignCallFactory((byte) 1);
                // This definition is handed with the module to TextJoiner.declareSingle rather
                // than wrapped and registered here; the last binding is declared the same way.
                TextJoiner.declareSingle(new ServiceDefinition(RootScope.rootQualifier, TypeHelper.resolver.classOf(RespondSessionRequestUseCaseInterface.class), null, scope_8, BindingKind.Singleton), registry);
                // The decrypt use case is the only definition here given a qualifier, built by
                // ik3.N from the DECRYPT_SIGN_MESSAGE tag.
                DiQualifier qualifier = ik3.N(AndroidCommonDITags.DECRYPT_SIGN_MESSAGE);
                SignCallFactory scope_9 = new SignCallFactory((byte) 2);
                SingletonFactory wrapper_8 = new SingletonFactory(new ServiceDefinition(RootScope.rootQualifier, TypeHelper.resolver.classOf(DecryptMessageUseCaseInterface.class), qualifier, scope_9, BindingKind.Singleton));
                registry.register(wrapper_8);
                SignCallFactory scope_10 = new SignCallFactory((byte) 3);
                SingletonFactory wrapper_9 = new SingletonFactory(new ServiceDefinition(RootScope.rootQualifier, TypeHelper.resolver.classOf(PingUseCaseInterface.class), null, scope_10, BindingKind.Singleton));
                registry.register(wrapper_9);
                SignCallFactory scope_11 = new SignCallFactory((byte) 4);
                SingletonFactory wrapper_10 = new SingletonFactory(new ServiceDefinition(RootScope.rootQualifier, TypeHelper.resolver.classOf(EmitEventUseCaseInterface.class), null, scope_11, BindingKind.Singleton));
                registry.register(wrapper_10);
                SignCallFactory scope_12 = new SignCallFactory((byte) 5);
                SingletonFactory wrapper_11 = new SingletonFactory(new ServiceDefinition(RootScope.rootQualifier, TypeHelper.resolver.classOf(ExtendSessionUseCaseInterface.class), null, scope_12, BindingKind.Singleton));
                registry.register(wrapper_11);
                SignCallFactory scope_13 = new SignCallFactory((byte) 6);
                SingletonFactory wrapper_12 = new SingletonFactory(new ServiceDefinition(RootScope.rootQualifier, TypeHelper.resolver.classOf(DisconnectSessionUseCaseInterface.class), null, scope_13, BindingKind.Singleton));
                registry.register(wrapper_12);
                SignCallFactory scope_14 = new SignCallFactory((byte) 7);
                SingletonFactory wrapper_13 = new SingletonFactory(new ServiceDefinition(RootScope.rootQualifier, TypeHelper.resolver.classOf(GetSessionsUseCaseInterface.class), null, scope_14, BindingKind.Singleton));
                registry.register(wrapper_13);
                SignCallFactory scope_15 = new SignCallFactory((byte) 8);
                SingletonFactory wrapper_14 = new SingletonFactory(new ServiceDefinition(RootScope.rootQualifier, TypeHelper.resolver.classOf(GetPairingsUseCaseInterface.class), null, scope_15, BindingKind.Singleton));
                registry.register(wrapper_14);
                SignCallFactory scope_16 = new SignCallFactory((byte) 9);
                SingletonFactory wrapper_15 = new SingletonFactory(new ServiceDefinition(RootScope.rootQualifier, TypeHelper.resolver.classOf(SessionRequestsUseCase.class), null, scope_16, BindingKind.Singleton));
                registry.register(wrapper_15);
                SignUseCaseFactory scope_17 = new SignUseCaseFactory((byte) 15);
                SingletonFactory wrapper_16 = new SingletonFactory(new ServiceDefinition(RootScope.rootQualifier, TypeHelper.resolver.classOf(PendingRequestsUseCase.class), null, scope_17, BindingKind.Singleton));
                registry.register(wrapper_16);
                SignUseCaseFactory scope_18 = new SignUseCaseFactory((byte) 16);
                SingletonFactory wrapper_17 = new SingletonFactory(new ServiceDefinition(RootScope.rootQualifier, TypeHelper.resolver.classOf(GetPendingRequestsUseCaseByTopicInterface.class), null, scope_18, BindingKind.Singleton));
                registry.register(wrapper_17);
                SignUseCaseFactory scope_19 = new SignUseCaseFactory((byte) 18);
                SingletonFactory wrapper_18 = new SingletonFactory(new ServiceDefinition(RootScope.rootQualifier, TypeHelper.resolver.classOf(GetPendingSessionRequestByTopicUseCaseInterface.class), null, scope_19, BindingKind.Singleton));
                registry.register(wrapper_18);
                SignUseCaseFactory scope_20 = new SignUseCaseFactory((byte) 19);
                SingletonFactory wrapper_19 = new SingletonFactory(new ServiceDefinition(RootScope.rootQualifier, TypeHelper.resolver.classOf(GetSessionProposalsUseCaseInterface.class), null, scope_20, BindingKind.Singleton));
                registry.register(wrapper_19);
                SignUseCaseFactory scope_21 = new SignUseCaseFactory((byte) 20);
                SingletonFactory wrapper_20 = new SingletonFactory(new ServiceDefinition(RootScope.rootQualifier, TypeHelper.resolver.classOf(GetVerifyContextByIdUseCaseInterface.class), null, scope_21, BindingKind.Singleton));
                registry.register(wrapper_20);
                SignUseCaseFactory scope_22 = new SignUseCaseFactory((byte) 21);
                SingletonFactory wrapper_21 = new SingletonFactory(new ServiceDefinition(RootScope.rootQualifier, TypeHelper.resolver.classOf(GetListOfVerifyContextsUseCaseInterface.class), null, scope_22, BindingKind.Singleton));
                registry.register(wrapper_21);
                SignUseCaseFactory scope_23 = new SignUseCaseFactory((byte) 22);
                TextJoiner.declareSingle(new ServiceDefinition(RootScope.rootQualifier, TypeHelper.resolver.classOf(FormatAuthenticateMessageUseCaseInterface.class), null, scope_23, BindingKind.Singleton), registry);
                return unit;
            }
            case 2: {
                // Cases 2 to 4 always throw whatever TextJoiner.unexpected builds from the
                // argument.
                throw TextJoiner.unexpected(obj);
            }
            case 3: {
                throw TextJoiner.unexpected(obj);
            }
            case 4: {
                throw TextJoiner.unexpected(obj);
            }
            case 5: {
                // Keeps the upper 32 bits of the packed size and zeroes the lower 32. Shifting
                // right and narrowing to int takes the upper half, and shifting left puts it back.
                // For example, 0x0000000A00000014 becomes 0x0000000A00000000.
                return new PackedOffset((long) (int) (((Size2) obj).packedValue >> 0x20) << 0x20);
            }
            case 6: {
                // Case 6 computes exactly the same result as case 5.
                return new PackedOffset((long) (int) (((Size2) obj).packedValue >> 0x20) << 0x20);
            }
            case 7: {
                AssetSelection owner = (AssetSelection) obj;
                owner.getClass();
                // The flag passed to SelectionParams.build is true only when the selection kind is
                // Chains.
                return SelectionParams.build(owner, owner.kind() == SelectionKind.Chains);
            }
            case 8: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                // Cases 8 and 10 only cast the argument, and cases 18, 23 and 24 also null-check
                // it; all five return Unit without using the value.
                return unit;
            }
            case 9: {
                // The pair that ParamPairs.assetParam makes from the asset id is passed to
                // PointMath.of.
                return PointMath.of(ParamPairs.assetParam(((AssetRef) obj).id));
            }
            case 10: {
                ResultCallback4 resultCallback = (ResultCallback4) obj;
                return unit;
            }
            case 11: {
                // The Node2 argument must really be a TouchNode, or the cast throws. It is
                // disabled and invalidated, and the function answers FALSE.
                TouchNode node = (TouchNode) ((Node2) obj);
                node.enabled = false;
                NodeInvalidator.invalidate(node);
                return Boolean.FALSE;
            }
            case 12: {
                // The callback is completed with 0 through ResultCallbacks.complete.
                ResultCallbacks.complete((ResultCallback4) obj, 0);
                return unit;
            }
            case 13: {
                return ClientIdJwtRepository.a((String) obj);
            }
            case 14: {
                String nft = ((NftCollectionRef) obj).id;
                LinkParam nftCollectionIdEntry = LinkParam.NftCollectionId;
                // The id is paired with the NftCollectionId key, and case 16 does the same with
                // the NftAssetId key.
                return PointMath.of(new Pair(nftCollectionIdEntry, nft));
            }
            case 15: {
                UnverifiedMarker api = (UnverifiedMarker) obj;
                // The marker is only null-checked; the result is always the Unverified key paired
                // with TRUE.
                api.getClass();
                return PointMath.of(new Pair(LinkParam.Unverified, Boolean.TRUE));
            }
            case 16: {
                String nft = ((NftAssetRef) obj).id;
                LinkParam nftAssetEntry = LinkParam.NftAssetId;
                return PointMath.of(new Pair(nftAssetEntry, nft));
            }
            case 17: {
                OptionalAssetHolder asset = (OptionalAssetHolder) obj;
                // Returns the id itself rather than a parameter pair; a null inner asset throws
                // NullPointerException.
                return asset.asset.id;
            }
            case 18: {
                ((Long) obj).getClass();
                return unit;
            }
            case 19: {
                ModifierNode node = (ModifierNode) obj;
                // A null node fails the instanceof test and returns Unit. Only a ga5 node with G1
                // set reaches the illegal-state check, whose message includes the node's string
                // form.
                if (node instanceof ga5) {
                    statechart = (ga5) node;
                }

                if (statechart == null || !statechart.G1) {
                    return unit;
                }

                Checks.throwIllegalState("Apply is called on deactivated node " + node);
                return unit;
            }
            case 20: {
                // Answers true for every entry that is not a ComposableHandler, including null,
                // because instanceof is false for null.
                return Boolean.valueOf(!((NodeEntry) obj instanceof ComposableHandler));
            }
            case 21: {
                // The params value is paired with the Params key as it is, without encoding.
                return PointMath.of(new Pair(LinkParam.Params, ((ParamsRef) obj).value));
            }
            case 22: {
                PaymentRequest request = (PaymentRequest) obj;
                Pair urlParam = new Pair(LinkParam.Url, request.url);
                PaymentLink paymentLink = request.paymentLink;
                // The payment link is sent as Base64 of its JSON form; a failed encoding leaves it null.
                String encoded;
                try {
                    Base64.Encoder encoder = Base64.getEncoder();
                    JsonCodec json = JsonProvider.get();
                    // The PaymentLink serializer is looked up in the codec's module, and the JSON
                    // text is turned into UTF-8 bytes. Those bytes are then Base64 encoded with
                    // the standard alphabet and padding.
                    byte[] bytes = json.encode((Serializer) Serializers.lookup(json.module, TypeHelper.resolver.classOf(PaymentLink.class)), paymentLink).getBytes(TextCharsets.utf8);
                    encoded = Strings.normalize(encoder.encodeToString(bytes));
                } catch (Throwable e) {
                    encoded = null;
                }
                return PointMath.of(urlParam, new Pair(LinkParam.PaymentLink, encoded));
            }
            case 23: {
                ((ResultCallback4) obj).getClass();
                return unit;
            }
            case 24: {
                ((List) obj).getClass();
                return unit;
            }
            case 25: {
                // The message is handed to ConnectionsDao_Impl.clearConnections, and its result is
                // returned unchanged.
                return ConnectionsDao_Impl.clearConnections((Message3) obj);
            }
            case 26: {
                return PointMath.of(new Pair(LinkParam.ConnectionId, ((ConnectionRef) obj).id));
            }
            case 27: {
                ChainAddress chainAddress = (ChainAddress) obj;
                // Pairs are built in the order chain, address, memo. The chain must be non-null,
                // or reading its id throws.
                return PointMath.of(new Pair(chain, chainAddress.chain.id), new Pair(address, chainAddress.address), new Pair(memo, chainAddress.memo));
            }
            case 28: {
                // Unlike case 27, a missing chain gives a null chain value instead of an
                // exception. Address and memo pass through as they are, null or not.
                return PointMath.of(new Pair(chain, ((OptionalChainAddress) obj).chain == null ? null : ((OptionalChainAddress) obj).chain.id), new Pair(address, ((OptionalChainAddress) obj).address), new Pair(memo, ((OptionalChainAddress) obj).memo));
            }
            default: {
                // Byte 29 and every other unlisted value, including negative bytes, land here and
                // cast the argument to ContactRef.
                return PointMath.of(new Pair(LinkParam.ContactId, ((ContactRef) obj).id));
            }
        }
    }
}
