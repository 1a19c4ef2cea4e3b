/*
 * Builds, when invoked, the reflective caller for one Kotlin function: kind 0 yields a caller for
 * calls with every argument given, and any other kind yields one for the synthetic "$default" form
 * that fills in default values. Both paths classify the function's descriptor into a signature
 * kind and resolve the matching Java constructor or method on the function's container class. They
 * then pick a caller variant by static-ness, the JVM_STATIC annotation and whether a receiver is
 * bound, and wrap it with CallerUtils.createCaller. Composite signatures and default constructors
 * return a MultiCaller built from names instead. Any failure escapes unwrapped through
 * sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.FunctionBase;

public final class CallerImpl extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke: 0 resolves the full-argument member, and every other value
     * resolves the default-argument one.
     */
    public final byte kind;
    public final CallableImpl function;

    public CallerImpl(CallableImpl callableImpl, byte b) {
        super(0);
        this.kind = b;
        this.function = callableImpl;
    }

    @Override
    public final Object invoke() {
        try {
            byte kind = this.kind;
            CallableImpl function = this.function;
            Object member = null;
            switch (kind) {
                case 0:
                    {
                        // caller for calls with all arguments given
                        CallerFactory callerFactory = CallerFactories.INSTANCE;
                        Object boundReceiver = function.boundReceiver;
                        FunctionDescriptor descriptor = function.descriptor();
                        ClassContainer container = function.container;
                        // The classified signature decides how the Java member is found: by
                        // constructor descriptor, by method name and descriptor, or taken
                        // ready-made from the signature object.
                        FunctionSignature signature = CallerFactories.classify(descriptor);
                        if (signature instanceof ConstructorKind) {
                            if (function.isDefaultConstructor()) {
                                Class javaClass = container.javaClass();
                                Iterable parameters = function.getParameters();
                                // The MultiCaller gets the parameter names in declaration order
                                // rather than a resolved constructor.
                                ArrayList names = new ArrayList<>(CollectionSizes.sizeOrDefault(parameters, 10));
                                for (Parameter parameter : (Iterable<Parameter>) parameters) {
                                    names.add(((ParameterImpl) parameter).getName());
                                }
                                return new MultiCaller(javaClass, names, 2);
                            }
                            String desc = ((ConstructorKind) signature).signature.descriptor;
                            Class javaClass = container.javaClass();
                            // Parameter types are parsed from the JVM constructor descriptor. If
                            // no declared constructor matches them, member stays null and the
                            // check below throws CallerError naming the function.
                            ArrayList parameterTypes = container.constructorParameterTypes(desc);
                            try {
                                Class[] types = (Class[]) parameterTypes.toArray(new Class[0]);
                                member = javaClass.getDeclaredConstructor(Arrays.copyOf(types, types.length));
                            } catch (NoSuchMethodException ignored) {
                            }
                        } else if (signature instanceof MemberKind) {
                            MemberSignature memberSignature = ((MemberKind) signature).signature;
                            member = container.findMethod(memberSignature.name, memberSignature.descriptor);
                        } else if (signature instanceof FieldKind) {
                            // Field and static kinds carry their Java member already, so no lookup
                            // on the container is done.
                            member = ((FieldKind) signature).method;
                        } else {
                            if (!(signature instanceof StaticKind)) {
                                if (signature instanceof CompositeKind) {
                                    List methods = ((CompositeKind) signature).methods;
                                    Class javaClass = container.javaClass();
                                    ArrayList names = new ArrayList<>(CollectionSizes.sizeOrDefault(methods, 10));
                                    Iterator iterator = methods.iterator();
                                    while (iterator.hasNext()) {
                                        names.add(((Method) iterator.next()).getName());
                                    }
                                    return new MultiCaller(javaClass, names, 2, 1, methods);
                                }
                                // An unrecognised signature kind is reported through
                                // WhenBranches.noMatch, and null is returned if that call comes
                                // back.
                                WhenBranches.noMatch();
                                return member;
                            }
                            member = ((StaticKind) signature).constructor;
                        }
                        Caller caller;
                        // A constructor gets the constructor caller with the default-argument flag
                        // false. Any member that is not a Method, including null from a failed
                        // lookup, ends in CallerError.
                        if (member instanceof Constructor) {
                            caller = function.createConstructorCaller((Constructor) member, function.descriptor(), false);
                        } else {
                            if (!(member instanceof Method)) {
                                throw new CallerError("Could not compute caller for function: " + function.descriptor() + " (member = " + member
                                        + ")");
                            }
                            Method method = (Method) member;
                            // Six callers are possible. An instance method uses InstanceCaller
                            // when bound, else MethodCaller kind 0. A static method annotated
                            // JVM_STATIC uses DefaultMethodCaller when bound, else MethodCaller
                            // kind 1. Any other static method uses BoundMethodCaller when bound,
                            // else MethodCaller kind 2. Bound variants get the receiver from
                            // CallerUtils.boundReceiverOf.
                            caller = !Modifier.isStatic(method.getModifiers())
                                    ? function.isBound() ? new InstanceCaller(method, CallerUtils.boundReceiverOf(boundReceiver, function.descriptor())) : new MethodCaller((byte) 0, 6, method, false)
                                    : ((AnnotatedDescriptor) function.descriptor()).getAnnotations().find(AnnotationNames.JVM_STATIC) != null
                                    ? function.isBound() ? new DefaultMethodCaller(method, false, 4) : new MethodCaller((byte) 1, 4, method, true)
                                    : function.isBound() ? new BoundMethodCaller(method, CallerUtils.boundReceiverOf(boundReceiver, function.descriptor())) : new MethodCaller((byte) 2, 6, method, false);
                        }
                        // The false flag marks this as the full-argument caller; the default
                        // branch passes true.
                        return CallerUtils.createCaller(function.descriptor(), caller, false);
                    }
                default:
                    {
                        // caller for calls that use default argument values
                        CallerFactory callerFactory = CallerFactories.INSTANCE;
                        FunctionDescriptor descriptor = function.descriptor();
                        ClassContainer container = function.container;
                        FunctionSignature signature = CallerFactories.classify(descriptor);
                        Executable executable;
                        if (signature instanceof MemberKind) {
                            MemberSignature memberSignature = ((MemberKind) signature).signature;
                            String name = memberSignature.name;
                            String desc = memberSignature.descriptor;
                            // Static-ness is read from the member of the function's full-argument
                            // caller, so this branch needs that caller to resolve first.
                            Member javaMember = function.getCaller().getMember();
                            boolean isStatic = Modifier.isStatic(javaMember.getModifiers());
                            boolean hasReceiver = !isStatic;
                            // A member signature named "<init>" has no "$default" lookup here, so
                            // executable stays null and invoke returns null.
                            if (!name.equals("<init>")) {
                                ArrayList types = new ArrayList<>();
                                // For an instance member the receiver's class is prepended as the
                                // first parameter type, so the "$default" method takes the
                                // instance as an ordinary argument. The remaining types then
                                // follow from the descriptor.
                                if (!isStatic) {
                                    types.add(container.javaClass());
                                }
                                container.addParameterTypes(types, desc, false);
                                // The lookup is on the container's default class under the name
                                // plus "$default". The return type is parsed from the descriptor
                                // text after the first ')': for "(I)V" the range runs from index 3
                                // to 4, giving "V".
                                executable = ClassContainer.findDefaultMethod(container.defaultClass(), name.concat("$default"), (Class[]) types.toArray(new Class[0]),
                                        container.parseReturnType(desc, Strings.indexOf(desc, ')', 0, 6) + 1, desc.length()), hasReceiver);
                            } else {
                                executable = null;
                            }
                        } else if (signature instanceof ConstructorKind) {
                            if (function.isDefaultConstructor()) {
                                Class javaClass = container.javaClass();
                                Iterable parameters = function.getParameters();
                                ArrayList names = new ArrayList<>(CollectionSizes.sizeOrDefault(parameters, 10));
                                for (Parameter parameter : (Iterable<Parameter>) parameters) {
                                    names.add(((ParameterImpl) parameter).getName());
                                }
                                return new MultiCaller(javaClass, names, 1);
                            }
                            String desc = ((ConstructorKind) signature).signature.descriptor;
                            Class javaClass = container.javaClass();
                            ArrayList parameterTypes = new ArrayList<>();
                            // Unlike the member case, the parameter types here are added with the
                            // flag true. A missing constructor leaves executable null, so invoke
                            // returns null instead of throwing.
                            container.addParameterTypes(parameterTypes, desc, true);
                            try {
                                Class[] types = (Class[]) parameterTypes.toArray(new Class[0]);
                                executable = javaClass.getDeclaredConstructor(Arrays.copyOf(types, types.length));
                            } catch (NoSuchMethodException ignored) {
                                executable = null;
                            }
                        } else {
                            // Composite signatures return a MultiCaller with the method list.
                            // Every other kind reaching here, field and static ones included,
                            // yields null.
                            if (signature instanceof CompositeKind) {
                                List methods = ((CompositeKind) signature).methods;
                                Class javaClass = container.javaClass();
                                ArrayList names = new ArrayList<>(CollectionSizes.sizeOrDefault(methods, 10));
                                Iterator iterator = methods.iterator();
                                while (iterator.hasNext()) {
                                    names.add(((Method) iterator.next()).getName());
                                }
                                return new MultiCaller(javaClass, names, 1, 1, methods);
                            }
                            executable = null;
                        }
                        Caller caller;
                        resolved: {
                            if (executable instanceof Constructor) {
                                caller = function.createConstructorCaller((Constructor) executable, function.descriptor(), true);
                            } else if (executable instanceof Method) {
                                // A JVM_STATIC function outside a companion object gets the static
                                // callers. One inside a companion object falls through to the
                                // plain choice below, as does any unannotated method.
                                if (((AnnotatedDescriptor) function.descriptor()).getAnnotations().find(AnnotationNames.JVM_STATIC) != null) {
                                    DeclarationDescriptor declaration = function.descriptor().getContainingDeclaration();
                                    if (!((ClassDescriptor) declaration).isCompanionObject()) {
                                        Method method = (Method) executable;
                                        caller = function.isBound() ? new DefaultMethodCaller(method, false, 4) : new MethodCaller((byte) 1, 4, method, true);
                                        break resolved;
                                    }
                                }
                                // There is no InstanceCaller here: with the receiver already among
                                // the parameter types, the method is called like a plain static
                                // one, either bound or through MethodCaller kind 2.
                                Method method = (Method) executable;
                                if (function.isBound()) {
                                    caller = new BoundMethodCaller(method, CallerUtils.boundReceiverOf(function.boundReceiver, function.descriptor()));
                                } else {
                                    caller = new MethodCaller((byte) 2, 6, method, false);
                                }
                            } else {
                                caller = null;
                            }
                        }
                        // A null caller leaves member null, so every unresolved case in this
                        // branch returns null rather than throwing.
                        if (caller != null) {
                            member = CallerUtils.createCaller(function.descriptor(), caller, true);
                        }
                        return member;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows anything caught, checked exceptions included, as it is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure makes the cast a no-op, so the original throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
