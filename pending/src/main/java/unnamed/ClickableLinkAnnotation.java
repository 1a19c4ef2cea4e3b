/*
 * Immutable link annotation holding a tag and a possibly null Attachment style; two instances are
 * equal when both tag and style match, and toString shows only the tag.
 */
package unnamed;

public final class ClickableLinkAnnotation extends LinkAnnotationBase {
    public final String tag;
    public final Attachment style;

    public ClickableLinkAnnotation(String str, Attachment attachment) {
        this.tag = str;
        this.style = attachment;
    }

    @Override
    public final Attachment getStyle() {
        return this.style;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickableLinkAnnotation)) {
            return false;
        }
        ClickableLinkAnnotation clickableLinkAnnotation = (ClickableLinkAnnotation) obj;
        if (!Preconditions.areEqual(this.tag, clickableLinkAnnotation.tag)) {
            return false;
        }
        if (Preconditions.areEqual(this.style, clickableLinkAnnotation.style)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // tag must be non-null here; a null style adds 0 and the sum is multiplied by 31 once
        // more, so a tag hash of 1 with a null style gives 961.
        int iHashCode = this.tag.hashCode() * 31;
        Attachment attachment = this.style;
        return (iHashCode + (attachment != null ? attachment.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return TextJoiner.concat("LinkAnnotation.Clickable(tag=", this.tag, ")");
    }
}
