/*
 * Matches candidate SurfaceConfigs to the expected ones in permutationItems by brute force. It
 * builds every ordering of the expected indices and returns the first ordering in which each
 * candidate fits the expected slot assigned to it.
 */
package unnamed;

import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermutationMatcher {
    public final ArrayList<SurfaceConfig> permutationItems = new ArrayList<>();

    // Collects every arrangement of distinct indices in [0, n) that fills the permutation array.
    public static void generatePermutations(ArrayList<int[]> result, int n, int[] permutation, int depth) {
        if (depth >= permutation.length) {
            // The array is a shared buffer rewritten while backtracking, so each finished ordering
            // is cloned; with n = 3 and a length-3 array, the list gets 6 arrays.
            result.add((int[]) permutation.clone());
            return;
        }
        for (int i = 0; i < n; i++) {
            boolean used = false;
            for (int k = 0; k < depth; k++) {
                if (i == permutation[k]) {
                    used = true;
                    break;
                }
            }
            if (!used) {
                permutation[depth] = i;
                generatePermutations(result, n, permutation, depth + 1);
            }
        }
    }

    public final void addSurfaceConfig(SurfaceConfig item) {
        permutationItems.add(item);
    }

    public final List<SurfaceConfig> findMatchingOrder(ArrayList<SurfaceConfig> items) {
        boolean matches;
        if (items.isEmpty()) {
            return new ArrayList();
        }
        // Candidates must not outnumber expected items, so every candidate can be assigned.
        if (items.size() > permutationItems.size()) {
            return null;
        }
        int size = permutationItems.size();
        ArrayList<int[]> permutations = new ArrayList<>();
        // All size! orderings are built before matching starts; for example, 8 expected items
        // produce 40320 arrays.
        generatePermutations(permutations, size, new int[size], 0);
        SurfaceConfig[] result = new SurfaceConfig[items.size()];
        for (int[] permutation : permutations) {
            boolean allMatch = true;
            for (int i = 0; i < permutationItems.size(); i++) {
                // Slots whose index is past the last candidate are left unused; with 3 expected
                // items and 2 candidates, the ordering [2,0,1] skips slot 0 and yields [second
                // expected, third expected].
                if (permutation[i] < items.size()) {
                    SurfaceConfig expected = permutationItems.get(i);
                    SurfaceConfig item2 = items.get(permutation[i]);
                    expected.getClass();
                    item2.getClass();
                    // A candidate fits when its size id is no larger than the expected one, the
                    // config types are equal, and the stream use cases are equal or either one is
                    // DEFAULT.
                    if (item2.getConfigSize().getId() <= expected.getConfigSize().getId() && item2.getConfigType() == expected.getConfigType()) {
                        matches = expected.getStreamUseCase() == StreamUseCase.DEFAULT || item2.getStreamUseCase() == StreamUseCase.DEFAULT || item2.getStreamUseCase() == expected.getStreamUseCase();
                    } else {
                        matches = false;
                    }
                    allMatch &= matches;
                    if (!allMatch) break;
                    // result is indexed by candidate position; a full match writes every entry, so
                    // leftovers from rejected orderings are overwritten.
                    result[permutation[i]] = permutationItems.get(i);
                }
            }
            if (allMatch)
                return Arrays.asList(result);
        }
        return null;
    }
}
