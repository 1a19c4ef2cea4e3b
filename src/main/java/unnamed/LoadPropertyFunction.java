/*
 * Function reference to MemberDeserializer.loadProperty. invoke takes the deserializer and a
 * ProtoBuf property and loads it with the boolean argument false. Name, owner and JVM signature
 * describe that member for reflection, and the shared INSTANCE is built with arity 2.
 */
package unnamed;

import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function2;

public final class LoadPropertyFunction extends FunctionReference implements Function2 {
    public static final LoadPropertyFunction INSTANCE = new LoadPropertyFunction(2);

    public LoadPropertyFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MemberDeserializer loader = (MemberDeserializer) obj;
        ProtoBuf.Property proto = (ProtoBuf.Property) obj2;
        // Both getClass calls reject null arguments with NullPointerException before loadProperty
        // runs.
        loader.getClass();
        proto.getClass();
        return loader.loadProperty(proto, false);
    }

    public final String getName() {
        return "loadProperty";
    }

    public final KDeclarationContainer getOwner() {
        return TypeHelper.resolver.classOf(MemberDeserializer.class);
    }

    public final String getSignature() {
        // In JVM descriptor form, the member takes a ProtoBuf$Property and returns a
        // PropertyDescriptor.
        return "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;";
    }
}
