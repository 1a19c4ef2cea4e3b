/*
 * Converts between enum constants and their names. encode returns name(), and decode scans the
 * array in order for the first constant whose name equals the input string; with no match it calls
 * Logger2.fail and returns null.
 */
package unnamed;

public final class EnumConverter implements ValueCodec {

    public final Enum[] values;

    public EnumConverter(final Enum[] values) {
        values.getClass();
        this.values = values;
    }

    @Override
    public final Object decode(final Object json) {
        final String name = (String)json;
        for (final Enum element : this.values) {
            if (Objects2.areEqual(element.name(), name)) {
                return element;
            }
        }
        Logger2.fail("Array contains no element matching the predicate.");
        return null;
    }

    @Override
    public final Object encode(final Object value) {
            ((Enum)value).getClass();
            return ((Enum)value).name();
    }
}
