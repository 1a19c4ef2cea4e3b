/*
 * Converts between internal session records and the sign client's models: pairing sessions,
 * session proposals with their auth payload requests, signed cacao records, namespace maps, verify
 * contexts and JSON-RPC responses. The session and proposal mappers route their maps through
 * toNamespaceMap and toNamespaceSessionMap, and toSessionDetails converts each proposal through
 * toStoredProposal. Map converters build LinkedHashMaps sized from the input's entry count and
 * insert entries in input iteration order, so keys come out in the same order.
 */
package unnamed;

import com.valtatix.android.internal.common.JsonRpcResponse;
import com.valtatix.android.internal.common.model.AppMetaData;
import com.valtatix.android.internal.common.model.Namespace;
import com.valtatix.android.internal.common.model.Validation;
import com.valtatix.android.internal.common.signing.cacao.Cacao;
import com.valtatix.android.utils.ExtensionsKt;
import com.valtatix.android.verify.model.VerifyContext;
import com.valtatix.sign.client.Sign;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class SessionMappers {
    /**
     * getClass() here only forces a NullPointerException on null params. Each field is copied as
     * is, without conversion.
     */
    public static final PayloadAuthRequestParams toStoredProposal(PayloadParams2 params) {
        params.getClass();
        String type = params.type;
        List chains = params.chains;
        String domain = params.domain;
        String aud = params.aud;
        String nonce = params.nonce;
        String iat = params.iat;
        String nbf = params.nbf;
        String statement = params.statement;
        String requestId = params.requestId;
        List resources = params.resources;
        String exp = params.exp;
        Map signatureTypes = params.signatureTypes;
        // The argument order differs from the field reads above: nonce comes before aud, and type
        // is fifth. Keep it in step with the PayloadAuthRequestParams constructor when editing.
        return new PayloadAuthRequestParams(chains, domain, nonce, aud, type, iat, nbf, exp, statement, requestId, resources,
                signatureTypes);
    }

    public static final ArrayList toCacaoModels(List list) {
        list.getClass();
        // collectionSizeOrDefault takes the list's size, so the array is preallocated to fit and
        // output order follows input order. Each header keeps t, and the signature keeps t, s and
        // m. The payload keeps iss through resources in the same order that fromCacaoModels reads
        // them back.
        ArrayList records = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Cacao cacao : (List<Cacao>) list) {
            records.add(new CacaoRecord(new CacaoHeaderRecord(cacao.getHeader().getT()),
                    new CacaoPayloadRecord(cacao.getPayload().getIss(), cacao.getPayload().getDomain(),
                    cacao.getPayload().getAud(), cacao.getPayload().getVersion(), cacao.getPayload().getNonce(),
                    cacao.getPayload().getIat(), cacao.getPayload().getNbf(), cacao.getPayload().getExp(),
                    cacao.getPayload().getStatement(), cacao.getPayload().getRequestId(),
                    cacao.getPayload().getResources()),
                    new Sign.Model.Cacao.Signature(cacao.getSignature().getT(), cacao.getSignature().getS(),
                    cacao.getSignature().getM())));
        }
        return records;
    }

    /**
     * Required and session namespaces must be non-null, because the map converters dereference
     * them. Optional namespaces and peer metadata become null when absent. The topic is unwrapped
     * with getValue, and expiry is reduced to its seconds.
     */
    public static final PairingSession toSessionSettled(SessionSettleRecord record) {
        record.getClass();
        Map requiredNamespaces;
        AppMetaData metaData;
        return new PairingSession(record.pairingTopic, record.topic.getValue(), record.expiry.getSeconds(),
                toNamespaceMap(record.requiredNamespaces),
                (requiredNamespaces = record.optionalNamespaces) != null ? toNamespaceMap(requiredNamespaces) : null,
                toNamespaceSessionMap(record.sessionNamespaces),
                (metaData = record.peerAppMetaData) != null ? ExtensionsKt.toClient(metaData) : null);
    }

    /**
     * Builds the same PairingSession as toSessionSettled, field for field.
     */
    public static final PairingSession toSessionUpdate(SessionSettleRecord record) {
        record.getClass();
        Map requiredNamespaces;
        AppMetaData metaData;
        return new PairingSession(record.pairingTopic, record.topic.getValue(), record.expiry.getSeconds(),
                toNamespaceMap(record.requiredNamespaces),
                (requiredNamespaces = record.optionalNamespaces) != null ? toNamespaceMap(requiredNamespaces) : null,
                toNamespaceSessionMap(record.sessionNamespaces),
                (metaData = record.peerAppMetaData) != null ? ExtensionsKt.toClient(metaData) : null);
    }

    /**
     * Unlike the settled mapping, optional namespaces are converted here without a null check.
     * Missing proposal requests, or requests with a null proposal list, yield an empty list.
     * Otherwise each entry becomes a PayloadAuthRequestParams, in the same order.
     */
    public static final SessionProposal toSessionDetails(SessionDetailsRecord details) {
        details.getClass();
        String pairingTopic = details.pairingTopic;
        String name = details.name;
        String description = details.description;
        String url = details.url;
        ArrayList icons = details.icons;
        String redirect = details.redirect;
        LinkedHashMap requiredNamespaces = toNamespaceMap(details.requiredNamespaces);
        LinkedHashMap optionalNamespaces = toNamespaceMap(details.optionalNamespaces);
        Map properties = details.properties;
        String proposerPublicKey = details.proposerPublicKey;
        String relayProtocol = details.relayProtocol;
        String relayData = details.relayData;
        Map scopedProperties = details.scopedProperties;
        ProposalRequests requests = details.proposalRequests;
        Iterable proposals;
        List proposalList;
        if (requests != null && (proposals = requests.proposals) != null) {
            ArrayList converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(proposals, 10));
            proposalList = converted;
            for (PayloadParams2 params : (Iterable<PayloadParams2>) proposals) {
                converted.add(toStoredProposal(params));
            }
        } else {
            proposalList = CollectionsKt.emptyList();
        }
        SessionProposalList sessionList = new SessionProposalList(proposalList);
        return new SessionProposal(pairingTopic, name, description, url, icons, redirect, requiredNamespaces,
                optionalNamespaces, properties, proposerPublicKey, relayProtocol, relayData, scopedProperties,
                sessionList);
    }

    public static final SessionProposalRecord toSessionProposalMeta(SessionProposalMeta meta) {
        meta.getClass();
        AppMetaData metaData;
        NamespaceGroup namespaces;
        // The request's id, method and params are copied into SessionNamespaces, and peer metadata
        // becomes null when absent.
        return new SessionProposalRecord(meta.topic, meta.chainId,
                (metaData = meta.peerAppMetaData) != null ? ExtensionsKt.toClient(metaData) : null,
                new SessionNamespaces((namespaces = meta.request).id, namespaces.method,
                namespaces.params));
    }

    /**
     * Inverse of toCacaoModels: the record's header type, payload fields and signature t, s and m
     * rebuild one Cacao per record, in order.
     */
    public static final ArrayList fromCacaoModels(List list) {
        list.getClass();
        int capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList cacaos = new ArrayList<>(capacity);
        for (CacaoRecord record : (List<CacaoRecord>) list) {
            CacaoHeaderRecord headerRecord = record.header;
            Sign.Model.Cacao.Signature signatureModel = record.signature;
            String type = headerRecord.type;
            Cacao.Header header = new Cacao.Header(type);
            CacaoPayloadRecord payloadRecord = record.payload;
            String iss = payloadRecord.iss;
            String domain = payloadRecord.domain;
            String aud = payloadRecord.aud;
            String version = payloadRecord.version;
            String nonce = payloadRecord.nonce;
            String iat = payloadRecord.iat;
            String nbf = payloadRecord.nbf;
            String exp = payloadRecord.exp;
            String statement = payloadRecord.statement;
            String requestId = payloadRecord.requestId;
            List resources = payloadRecord.resources;
            Cacao.Payload payload = new Cacao.Payload(iss, domain, aud, version, nonce, iat, nbf, exp, statement,
                    requestId, resources);
            String t = signatureModel.getT();
            String s = signatureModel.getS();
            String m = signatureModel.getM();
            Cacao.Signature signature = new Cacao.Signature(t, s, m);
            cacaos.add(new Cacao(header, payload, signature));
        }
        return cacaos;
    }

    /**
     * The context's id, origin, mapped validation, verify URL and scam flag are passed to
     * VerifiedResult in that order. Validation maps one-to-one onto ValidationState. A null
     * validation fails at getClass(), and any other constant ends in Fail.noMatch.
     */
    public static final VerifiedResult toValidationRecord(VerifyContext record) {
        record.getClass();
        long timestamp = record.getId();
        String attestationId = record.getOrigin();
        Validation validation = record.getValidation();
        validation.getClass();
        ValidationState state;
        switch (validation) {
            case VALID:
                state = ValidationState.VALID;
                break;
            case INVALID:
                state = ValidationState.INVALID;
                break;
            case UNKNOWN:
                state = ValidationState.UNKNOWN;
                break;
            default:
                Fail.noMatch();
                return null;
        }
        String origin = record.getVerifyUrl();
        Boolean isScam = record.isScam();
        return new VerifiedResult(timestamp, attestationId, state, origin, isScam);
    }

    /**
     * Copies each Namespace.Session into a NamespaceSessionInfo under the same key, keeping
     * chains, accounts, methods and events.
     */
    public static final LinkedHashMap copySessionNamespaces(LinkedHashMap map) {
        LinkedHashMap copied = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            Namespace.Session value = (Namespace.Session) entry.getValue();
            copied.put(key, new NamespaceSessionInfo(value.getChains(), value.getAccounts(), value.getMethods(),
                    value.getEvents()));
        }
        return copied;
    }

    /**
     * Both branches keep the id and stamp the JSON-RPC version "2.0"; an error also keeps its code
     * and message inside an Error. Any other type, including null, ends in Fail.noMatch.
     */
    public static final JsonRpcResponse toJsonRpcResponse(unnamed.JsonRpcResponse result) {
        if (result instanceof JsonRpcResult) {
            JsonRpcResult success = (JsonRpcResult) result;
            return new JsonRpcResponse.JsonRpcResult(success.id, "2.0", success.result);
        }
        if (result instanceof JsonRpcResponseError) {
            JsonRpcResponseError error = (JsonRpcResponseError) result;
            return new JsonRpcResponse.JsonRpcError(error.id, "2.0", new JsonRpcResponse.Error(error.code, error.message));
        }
        Fail.noMatch();
        return null;
    }

    /**
     * Each NamespaceRecord passes methods, chains and events, in that order, into
     * ProposalNamespace. A null map throws at getClass().
     */
    public static final LinkedHashMap toNamespaceMap(Map map) {
        map.getClass();
        LinkedHashMap converted = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            NamespaceRecord value = (NamespaceRecord) entry.getValue();
            converted.put(key, new ProposalNamespace(value.methods, value.chains, value.events));
        }
        return converted;
    }

    /**
     * fromNamespaceSessionMap below reverses this conversion. Both carry chains, accounts, methods
     * and events in that order.
     */
    public static final LinkedHashMap toNamespaceSessionMap(LinkedHashMap map) {
        LinkedHashMap converted = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            NamespaceSessionRecord value = (NamespaceSessionRecord) entry.getValue();
            converted.put(key, new NamespaceSessionInfo(value.chains, value.accounts, value.methods, value.events));
        }
        return converted;
    }

    public static final LinkedHashMap fromNamespaceSessionMap(LinkedHashMap map) {
        LinkedHashMap converted = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            NamespaceSessionInfo value = (NamespaceSessionInfo) entry.getValue();
            converted.put(key, new NamespaceSessionRecord(value.chains, value.accounts, value.methods, value.events));
        }
        return converted;
    }

    /**
     * Namespace.Proposal takes chains first, so methods and chains swap positions compared with
     * ProposalNamespace. Keep this order in step if either constructor changes.
     */
    public static final LinkedHashMap toProposalNamespaceMap(LinkedHashMap map) {
        LinkedHashMap converted = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            ProposalNamespace value = (ProposalNamespace) entry.getValue();
            List methods = value.methods;
            List chains = value.chains;
            List events = value.events;
            converted.put(key, new Namespace.Proposal(chains, methods, events));
        }
        return converted;
    }
}
