/*
 * Value object for a matched markdown span: its type, start and end offsets, and captured groups.
 * All four take part in equals and hashCode. groups must be non-null, since both methods call into
 * it.
 */
package unnamed;

import java.util.List;

public final class MarkdownToken {

    public final MarkdownToken2 type;

    public final int start, end;

    public final List groups;

    public MarkdownToken( MarkdownToken2 type, int start, int end, List groups )
    {
        this.type = type;
        this.start = start;
        this.end = end;
        this.groups = groups;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if ( this != obj ) {
            if ( !(obj instanceof MarkdownToken ) ) {
                return false;
            }
            MarkdownToken markdownToken = (MarkdownToken) obj;
            // type is compared by reference, not by equals.
            if ( type != markdownToken.type || start != markdownToken.start || end != markdownToken.end || !groups.equals(markdownToken.groups) ) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return groups.hashCode() + StringConcat.combine(end, StringConcat.combine(start, type.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString()
    {
        return "MarkdownToken(type=" + type + ", start=" + start + ", end=" + end + ", groups=" + groups + ')';
    }
}
