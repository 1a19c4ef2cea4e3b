/*
 * Links a modifier node to a shared holder while the node is attached. On attach it records itself
 * as the holder's attached node and, when the holder has a source, launches a job and keeps its
 * handle. On detach it clears that link and cancels the job.
 */
package unnamed;

public final class AttachmentHandler extends ModifierNode {

    public final AttachmentHolder holder;
    public CancellableHandle pendingJob;

    public AttachmentHandler(AttachmentHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onAttach() {
        AttachmentHolder holder = this.holder;
        holder.attachedNode = this;
        if (holder.source != null) {
            this.pendingJob = NodeEffects.launch(this, new NodeAction(this, holder, (byte) 22));
        }
    }

    @Override
    public final void onDetach() {
        AttachmentHolder holder = this.holder;
        // Clears the link only if no other node has claimed the holder since this one attached.
        if (holder.attachedNode == this) {
            holder.attachedNode = null;
        }
        CancellableHandle job = this.pendingJob;
        if (job != null) {
            job.cancel();
        }
        this.pendingJob = null;
    }
}
