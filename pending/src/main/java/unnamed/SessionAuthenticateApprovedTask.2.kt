package unnamed

// The rest of SessionAuthenticateApprovedTask: the second body merged into the class (kind 1), a
// Compose dialog update that the session-authenticate approval never uses. It needs the dialog
// types (Dialog2, DialogSpec, LayoutSide) of the Compose part and stays here, in pending/, until
// they exist; then it is merged back into SessionAuthenticateApprovedTask.
class SessionAuthenticateApprovedTask : () -> Unit {
    constructor(
        dialog: Dialog2,
        onFailure: () -> Unit,
        spec: DialogSpec,
        requestId: Long,
        side: LayoutSide
    ) {
        kind = 1
        signingService = dialog
        this.onFailure = onFailure
        analytics = spec
        sessionInfo = side
        this.requestId = requestId
    }

    override fun invoke() {
        when (kind.toInt()) {
            else -> {
                (signingService as Dialog2).dispatch(onFailure, analytics as DialogSpec, requestId, sessionInfo as LayoutSide)
            }
        }
    }
}
