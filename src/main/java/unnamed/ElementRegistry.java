/*
 * Collects serial element metadata in parallel lists, where index i of the names, descriptors,
 * annotation lists and optional flags describes the same element. A name set rejects duplicates,
 * and the annotations field starts empty and is not changed by registration.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Builder for constructing element metadata during serialization descriptor creation.
 */
public final class ElementRegistry {
    public final ArrayList annotationLists;
    public List annotations;
    public final ArrayList descriptors;
    public final ArrayList elementNames;
    public final HashSet namesSet;
    public final ArrayList optionalFlags;
    public final String serialName;

    public ElementRegistry(String s) {
        this.serialName = s;
        this.annotations = EmptyList.INSTANCE;
        this.elementNames = new ArrayList();
        this.namesSet = new HashSet();
        this.descriptors = new ArrayList();
        this.annotationLists = new ArrayList();
        this.optionalFlags = new ArrayList();
    }

    /**
     * Registers an element with the given name and descriptor, no annotations and not optional.
     */
    public static void register$default(ElementRegistry elementRegistry, String s, SerialDescriptor serialDescriptor) {
        // The duplicate check runs before any list changes, so a rejected name leaves all four
        // lists the same length; a second "id" gets a message naming "id" and serialName.
        if (!elementRegistry.namesSet.add(s)) {
            String message = StringBuilders.builderOf("Element with name '", s, "' is already registered in ").append(elementRegistry.serialName).toString();
            throw new IllegalArgumentException(message);
        }
        elementRegistry.elementNames.add(s);
        elementRegistry.descriptors.add(serialDescriptor);
        elementRegistry.annotationLists.add(EmptyList.INSTANCE);
        elementRegistry.optionalFlags.add(Boolean.valueOf(false));
    }

}
