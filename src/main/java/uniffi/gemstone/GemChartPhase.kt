/*
 * Models the stages of loading chart data as a closed set: two stateless markers for no data and
 * loading, plus wrappers carrying the loaded data or the failure. Being sealed, a when over it can
 * cover every case without an else branch.
 */
package uniffi.gemstone

public sealed class GemChartPhase {

    /**
     * Single instances, so equality here is identity and each marker equals only itself.
     */
    object NoData : GemChartPhase()
    object Loading : GemChartPhase()
    data class Data(
        val data: GemChartData,
    ) : GemChartPhase() {
        public companion object
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (data != other.data) return false

            return true
        }

        public override fun hashCode(): Int {
            var result: Int = data.hashCode()
            return result
        }

        public override fun toString(): String = "Data(" +
        "data=$data" +
        ")"

    }
    data class Failed(
        val error: GemServiceException,
    ) : GemChartPhase() {
        public companion object
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failed) return false

            if (error != other.error) return false

            return true
        }

        public override fun hashCode(): Int {
            var result: Int = error.hashCode()
            return result
        }

        public override fun toString(): String = "Failed(" +
        "error=$error" +
        ")"

    }

    public companion object
}
