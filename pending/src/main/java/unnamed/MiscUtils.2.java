package unnamed;

import org.xml.sax.Attributes;

// The rest of MiscUtils: members that no file calls and whose types are not in the tree
// (the SVG parser's attribute-name enum, a four-int writer, keyed factory entries). They stay
// here, in pending/, until those types exist; then they are merged back into MiscUtils.
public abstract class MiscUtils {

    /**
     * Maps the attribute's local name through ElementNames and returns that constant's ordinal.
     */
    public static int attributeLocalNameOrdinal(Attributes attrs, int index) {
        String localName = attrs.getLocalName(index);
        return ElementNames.fromName(localName).ordinal();
    }

    public static void writeIntsTo(IntWriter writer, int a, int b, int c, int d) {
        writer.begin(a);
        writer.write(b);
        writer.write(c);
        writer.write(d);
    }

    public static void putDefault13(HashMap map, FactoryKey key) {
        map.put(key, new KeyedProvider((byte) 13));
    }

    public static void putDefault20(HashMap map, FactoryKey key) {
        map.put(key, new KeyedFactory((byte) 20));
    }

    public static void putDefault17(HashMap map, FactoryKey key) {
        map.put(key, new KeyedFactory((byte) 17));
    }

    public static void putDefault21(HashMap map, FactoryKey key) {
        map.put(key, new KeyedFactory((byte) 21));
    }
}
