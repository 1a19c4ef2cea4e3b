/*
 * Holds one shared MapEntryLite for map entries with string keys and message values, whose default
 * value is the default PreferencesProto.Value instance. It is built once in the static initializer
 * and never replaced.
 */
package unnamed;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.MapEntryLite;
import androidx.datastore.preferences.protobuf.WireFormat;

public abstract class StringMessageMapping {
    public static final MapEntryLite mapping;

    static {
        WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
        WireFormat.FieldType messageType = WireFormat.FieldType.MESSAGE;
        PreferencesProto.Value mappingRegistry = PreferencesProto.Value.getDefaultInstance();
        mapping = MapEntryLite.newDefaultInstance(stringType, "", messageType, mappingRegistry);
    }
}
