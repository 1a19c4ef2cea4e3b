package unnamed

/**
 * Another of R8's merged bound function references (`receiver::name`), built with the same
 * arguments as [MethodReference] (arity, receiver, owner, name, JVM signature, flags, kind); it
 * calls the method its name and signature name on the receiver.
 */
class FunctionReference2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    kind: Byte,
) : MethodReference(arity, receiver, owner, name, signature, flags, kind)
