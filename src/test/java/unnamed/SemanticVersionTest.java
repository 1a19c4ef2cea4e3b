package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SemanticVersionTest {
    @Test
    public void ordersByPackedComponentsAndRejectsOutOfRange() {
        assertEquals(132117, SemanticVersion.DEFAULT.packed);
        assertTrue(new SemanticVersion(2, 4, 21).compareTo(new SemanticVersion(2, 10, 0)) < 0);
        assertEquals("2.4.21", SemanticVersion.DEFAULT.toString());
        assertThrows(IllegalArgumentException.class, () -> new SemanticVersion(256, 0, 0));
    }
}
