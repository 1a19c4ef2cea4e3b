/*
 * Builds a SolutionCandidate from the existing candidates and then prunes the candidate array
 * against it. findCandidate refreshes each non-null entry, reduces its index modulo 30, and sorts
 * a derived value into one of four collectors according to weight modulo 3, shifted by 2 when not
 * left. It returns null unless every collector has a value and the first values pass range checks.
 * Otherwise it builds a candidate from each collector's first value and calls eliminateInvalid,
 * which writes nulls into the same array.
 */
package unnamed;

public final class SolutionBuilder extends SolutionBase {
    public final boolean isLeft;

    public SolutionBuilder(SolutionSource solutionSource, boolean isLeft) {
        super(solutionSource);
        this.isLeft = isLeft;
    }

    public final SolutionCandidate findCandidate() {
        // This is the array object held in candidates, so eliminateInvalid's nulls remain visible
        // through that field.
        SolutionCandidate[] solutionCandidateArr = (SolutionCandidate[]) this.candidates;
        IntCollector intCollector = new IntCollector();
        IntCollector intCollector2 = new IntCollector();
        IntCollector intCollector3 = new IntCollector();
        IntCollector intCollector4 = new IntCollector();
        for (SolutionCandidate solutionCandidate : solutionCandidateArr) {
            if (solutionCandidate != null) {
                solutionCandidate.refresh();
                // Example: index 47 with weight 4 and isLeft gives i = 17 and bucket 1, so
                // collector4 gets 5 and collector3 gets 2. When not left, the weight becomes 6,
                // giving bucket 0 and 52 in collector2. A negative weight can give a remainder of
                // -1 or -2, which no branch handles.
                int i = solutionCandidate.index % 30;
                int i2 = solutionCandidate.weight;
                if (!this.isLeft) {
                    i2 += 2;
                }
                int i3 = i2 % 3;
                if (i3 == 0) {
                    intCollector2.add((i * 3) + 1);
                } else if (i3 == 1) {
                    intCollector4.add(i / 3);
                    intCollector3.add(i % 3);
                } else if (i3 == 2) {
                    intCollector.add(i + 1);
                }
            }
        }
        // Only each collector's first value is checked: the bucket-2 value must be at least 1, and
        // collector2 plus collector3 must lie in 3..90.
        if (intCollector.toArray().length == 0 || intCollector2.toArray().length == 0 || intCollector3.toArray().length == 0 || intCollector4.toArray().length == 0 || intCollector.toArray()[0] < 1 || intCollector2.toArray()[0] + intCollector3.toArray()[0] < 3 || intCollector2.toArray()[0] + intCollector3.toArray()[0] > 90) {
            return null;
        }
        SolutionCandidate solutionCandidate2 = new SolutionCandidate(intCollector.toArray()[0], intCollector2.toArray()[0], intCollector3.toArray()[0], intCollector4.toArray()[0], (byte) 0);
        eliminateInvalid(solutionCandidateArr, solutionCandidate2);
        return solutionCandidate2;
    }

    /**
     * Keeps only entries consistent with the built candidate. An entry is nulled if its weight
     * exceeds the candidate's weight, or if its mod-30 index, bucketed by the same shifted weight,
     * yields a value that differs from the matching candidate field. Bucket 1 must match both
     * second and index. Entries with a negative bucket remainder are kept.
     */
    public final void eliminateInvalid(SolutionCandidate[] solutionCandidateArr, SolutionCandidate solutionCandidate) {
        for (int i = 0; i < solutionCandidateArr.length; i++) {
            SolutionCandidate solutionCandidate2 = solutionCandidateArr[i];
            if (solutionCandidate2 != null) {
                int i2 = solutionCandidate2.index % 30;
                int i3 = solutionCandidate2.weight;
                if (i3 > solutionCandidate.weight) {
                    solutionCandidateArr[i] = null;
                } else {
                    if (!this.isLeft) {
                        i3 += 2;
                    }
                    int i4 = i3 % 3;
                    if (i4 == 0) {
                        if ((i2 * 3) + 1 != solutionCandidate.third) {
                            solutionCandidateArr[i] = null;
                        }
                    } else if (i4 == 1) {
                        if (!((i2 / 3) == solutionCandidate.second && i2 % 3 == solutionCandidate.index)) {
                            solutionCandidateArr[i] = null;
                        }
                    } else if (i4 == 2) {
                        if (i2 + 1 != solutionCandidate.first) {
                            solutionCandidateArr[i] = null;
                        }
                    }
                }
            }
        }
    }

    @Override // unnamed.SolutionBase
    public final String toString() {
        return "IsLeft: " + this.isLeft + "\n" + super.toString();
    }
}
