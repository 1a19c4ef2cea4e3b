/*
 * Holds a recipient search. The query text, the selected record and an error value live in
 * MutableStateFlows exposed read-only, and a RecipientResolver owns the resolved name-record flow.
 * validFlow combines the query, the resolved record and the selection through
 * RecipientValidationCombiner. Query and selection changes trigger resolver fetches, and
 * updateValidation asks the name service to validate and writes any error back to errorState.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import uniffi.gemstone.GemNameRecordState;
import uniffi.gemstone.GemNameServiceInterface;
import uniffi.gemstone.GemRecipientErrorDisplay;
import uniffi.gemstone.GemRecipientException;
import uniffi.gemstone.GemRecipientValidation;

public final class RecipientController {
    public final GemNameServiceInterface service;
    public final RecipientResolver resolver;

    /**
     * Starts as an empty string, not null, so readers can always cast it to String.
     */
    public final MutableStateFlow query = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow errorState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow selectedRecord = StateFlowKt.MutableStateFlow(null);

    public final StateFlow queryFlow;
    public final StateFlow<GemNameRecordState> recordFlow;
    public final StateFlow errorFlow;
    public final StateFlow validFlow;

    public RecipientController(GemNameServiceInterface service, CoroutineScope scope) {
        this.service = service;
        this.resolver = new RecipientResolver(service, scope);
        this.queryFlow = FlowKt.asStateFlow(this.query);
        this.recordFlow = resolver.recordFlow;
        this.errorFlow = FlowKt.asStateFlow(this.errorState);
        // Eager sharing starts collecting at once in the given scope, so validFlow holds false
        // before any subscriber arrives.
        this.validFlow = FlowKt.stateIn(
                FlowKt.combine(this.query, this.recordFlow, this.selectedRecord, new RecipientValidationCombiner(this, null, (byte) 0)),
                scope,
                SharingStarted.Companion.getEagerly(),
                Boolean.FALSE
        );
    }

    public final void publishError(Exception ex) {
        Object error;
        // Recipient exceptions keep their display form as a RejectedRecipient; every other
        // exception is mapped through ErrorMapper into a RecipientError.
        if (ex instanceof GemRecipientException recipientEx) {
            error = new RejectedRecipient(recipientEx.display());
        } else {
            error = new RecipientError(ErrorMapper.map(ex));
        }
        this.errorState.setValue(error);
    }

    public final void onQueryChanged(String query) {
        this.query.setValue(query);
        // Any earlier error is cleared before the new fetch starts.
        this.errorState.setValue(null);
        // The selected record may still be null here and is passed as it is.
        resolver.fetch((Chain) this.selectedRecord.getValue(), query);
    }

    /**
     * Resets the resolver, the query and the error, but keeps the selected record.
     */
    public final void clear() {
        resolver.reset();
        this.query.setValue("");
        this.errorState.setValue(null);
    }

    public final void selectRecord(Chain record) {
        // An identity check: selecting the same record again returns early, with no refetch and no
        // validation.
        if (this.selectedRecord.getValue() == record) return;
        this.selectedRecord.setValue(record);
        // The resolver is reset first, so the previous record's result is cleared before fetching
        // for the new one.
        resolver.reset();
        resolver.fetch(record, (String) this.query.getValue());
        updateValidation();
    }

    public final boolean updateValidation() {
        String query = (String) this.query.getValue();
        Chain selected = (Chain) this.selectedRecord.getValue();
        GemNameRecordState resolved = (GemNameRecordState) this.resolver.recordFlow.getValue();

        // With no selection the result is invalid with no error; with a selection the service is
        // asked twice, once for validity and once for the error.
        boolean isValid = selected != null && checkRecipient(query, resolved, selected).isValid();
        Object errorResult = (selected != null) ? checkRecipient(query, resolved, selected).getError() : null;
        Object rejectedError = (errorResult != null) ? new RejectedRecipient((GemRecipientErrorDisplay) errorResult) : null;
        this.errorState.setValue(rejectedError);

        return isValid;
    }

    public final GemRecipientValidation checkRecipient(String query, GemNameRecordState record, Chain selected) {
        // Only the record's id goes to the name service, together with the raw query and the
        // resolved state.
        return this.service.validateRecipient(selected.getId(), query, record);
    }
}
