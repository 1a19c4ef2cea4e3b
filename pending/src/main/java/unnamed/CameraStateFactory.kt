package unnamed

class CameraStateFactory : ModelAdapter<ModelNode>() {

    /**
     * New states start from the shared default source.
     */
    override fun createState(): ModelNode = SourceResolver().apply {
        this.source = ContextKey.defaultSource
    }

    /**
     * Assumes every state passed back came from createState, so the cast to SourceResolver holds.
     */
    override fun setState(state: ModelNode) {
        (state as SourceResolver).source = ContextKey.defaultSource
    }

    /**
     * Any two instances compare equal, which matches the constant hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraStateFactory) return false
        return ContextKey.defaultSource == ContextKey.defaultSource
    }

    override fun hashCode(): Int {
        return 0f.hashCode()
    }
}
