/*
 * Parses an ASN.1 sequence of up to three object identifiers and writes it back out. The three
 * identifiers are an algorithm id, an optional parameter set and an optional digest set.
 * getInstance fills the fields from the sequence positions and rejects a second element for three
 * specific algorithm ids. toASN1Primitive writes the fields that are present back out in the same
 * order.
 */
package unnamed;

public final class AlgorithmParamSets extends EncodableObject {
    public ObjectId digest;
    public ObjectId algorithm;
    public ObjectId parameters;

    /**
     * Returns the argument unchanged if it is already parsed and null for null input; otherwise
     * element 0 becomes the algorithm id.
     */
    public static AlgorithmParamSets getInstance(Object obj) {
        if (obj instanceof AlgorithmParamSets) {
            return (AlgorithmParamSets) obj;
        } else if (obj != null) {
            SequenceObject sequence = SequenceObject.from(obj);
            AlgorithmParamSets result = new AlgorithmParamSets();
            ObjectId algorithmId = ObjectId.from(sequence.getObjectAt(0));
            result.algorithm = algorithmId;
            // For idWithDigest, and for any id outside the three no-digest ids, element 1 becomes
            // the parameter set when it is present.
            if (algorithmId.matches(ParamSetIds.idWithDigest)) {
                if (sequence.size() > 1) {
                    result.parameters = ObjectId.from(sequence.getObjectAt(1));
                }
            } else if (!algorithmId.matches(ParamSetIds.idNoDigest1) && !algorithmId.matches(ParamSetIds.idNoDigest2) && !algorithmId.matches(ParamSetIds.idNoDigest3)) {
                if (sequence.size() > 1) {
                    result.parameters = ObjectId.from(sequence.getObjectAt(1));
                }
            } else {
                // The three no-digest ids must not carry a second element; if they do, an error is
                // logged and null is returned instead of an instance.
                if (sequence.size() > 1) {
                    Logger3.error("digestParamSet expected to be absent");
                    return null;
                }
            }

            // Only the first two branches reach this with a third element, because the no-digest
            // branch already returned null for any size above 1. Elements past index 2 are
            // ignored.
            if (sequence.size() > 2) {
                result.digest = (ObjectId) sequence.getObjectAt(2);
            }

            return result;
        }

        return null;
    }

    @Override
    public final PrimitiveObject toASN1Primitive() {
        // Absent optional fields are skipped rather than left as gaps, so the output holds one to
        // three elements.
        EncodableVector vector = new EncodableVector((byte)0, 3);
        vector.add(algorithm);
        if (parameters != null) {
            vector.add(parameters);
        }

        if (digest != null) {
            vector.add(digest);
        }

        EncodedSequence encoded = new EncodedSequence(vector, (byte)0);
        encoded.cachedLength = -1;
        return encoded;
    }
}
