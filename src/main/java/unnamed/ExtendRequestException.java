/*
 * ApiException for an invalid session extend request. It has the fixed code 1004 and a message
 * built once from the reason. Equality and hash code depend only on reason.
 */
package unnamed;

public final class ExtendRequestException extends ApiException {
    public final String message;

    public final String reason;

    public ExtendRequestException(String reason )
    {
        this.reason = reason;
        // String.concat throws NullPointerException on a null reason, so a constructed instance
        // always has a non-null reason.
        this.message = "Invalid session extend request: ".concat(reason);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if ( this != obj ) {
            if ( !(obj instanceof ExtendRequestException ) ) {
                return false;
            }
            if ( !reason.equals( ((ExtendRequestException) obj).reason ) ) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int getCode()
    {
        return 1004;
    }

    @Override
    public final String getMessage()
    {
        return message;
    }

    @Override
    public final int hashCode()
    {
        return reason.hashCode();
    }

    @Override
    public final String toString()
    {
        return TextJoiner.lengthOf("ExtendRequest(reason=", reason, ")");
    }
}
