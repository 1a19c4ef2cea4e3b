/*
 * Wraps an optional ApiResponse. EMPTY is a shared instance without one, and equality compares the
 * responses, treating two nulls as equal.
 */
package unnamed;

public final class WriteResult {
    public static final WriteResult EMPTY = new WriteResult();
    public final ApiResponse response;

    public WriteResult(ApiResponse apiResponse) {
        this.response = apiResponse;
    }

    public WriteResult() {
        this.response = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof WriteResult) && Objects2.areEqual(this.response, ((WriteResult) obj).response);
    }

    @Override
    public final int hashCode() {
        ApiResponse apiResponse = this.response;
        // A missing response hashes to 0, consistent with the null-tolerant equality.
        if (apiResponse == null) {
            return 0;
        }
        return apiResponse.hashCode();
    }

    @Override
    public final String toString() {
        return "WriteResult(response=" + this.response + ")";
    }
}
