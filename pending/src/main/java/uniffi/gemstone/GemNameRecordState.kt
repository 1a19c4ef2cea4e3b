package uniffi.gemstone

sealed class GemNameRecordState {
    object None : GemNameRecordState()
    
    data class Loading(
        val `name`: String, 
        val `chain`: String) : GemNameRecordState() {
        companion object
    }
    
    object Error : GemNameRecordState()
    
    data class Complete(
        val `record`: NameRecord) : GemNameRecordState() {
        companion object
    }
    
    companion object
}
