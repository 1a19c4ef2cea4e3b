package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound function reference (`receiver::name`) as the compiled code builds it: the owner class,
 * the function's name and its JVM signature ("refresh()V", "process-ZmokQxo(Landroid/view/KeyEvent;)Z").
 * R8 merged every such reference into one class told apart by [kind]; here the signature alone
 * names the method, so invoking calls the receiver's method of that name and parameter list.
 */
open class MethodReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?>, Function1<Any?, Any?>, Function2<Any?, Any?, Any?> {

    private val method: Method by lazy { resolve(owner, name, signature) }

    override fun invoke(): Any? = callMethod()

    override fun invoke(p1: Any?): Any? = callMethod(p1)

    override fun invoke(p1: Any?, p2: Any?): Any? = callMethod(p1, p2)

    private fun callMethod(vararg args: Any?): Any? {
        val target = method
        // A value-class parameter (KeyEvent of process-ZmokQxo) comes boxed from the caller: the
        // method takes the unboxed value, as the compiled reference's invoke unboxes it.
        val params = target.parameterTypes
        val values = arrayOf(*args)
        for (i in values.indices) {
            val arg = values[i] ?: continue
            if (i < params.size && !params[i].isInstance(arg)) {
                val unbox = arg.javaClass.methods.firstOrNull { it.name == "unbox-impl" && it.parameterCount == 0 }
                if (unbox != null) values[i] = unbox.invoke(arg)
            }
        }
        return try {
            val result = target.invoke(boundReceiver, *values)
            if (target.returnType == Void.TYPE) Unit else result
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    companion object {
        private fun resolve(owner: Class<*>, sourceName: String, signature: String): Method {
            // The JVM name is the signature's: a mangled one ("process-ZmokQxo") differs from the
            // source name.
            val name = signature.substringBefore('(', sourceName).ifEmpty { sourceName }
            val parameters = parameterTypes(signature, owner.classLoader)
            var type: Class<*>? = owner
            while (type != null) {
                type.declaredMethods.firstOrNull { it.name == name && it.parameterTypes.contentEquals(parameters) }?.let {
                    it.isAccessible = true
                    return it
                }
                type = type.superclass
            }
            return owner.getMethod(name, *parameters)
        }

        /** The parameter classes of a JVM method descriptor's "(...)" part. */
        private fun parameterTypes(signature: String, loader: ClassLoader?): Array<Class<*>> {
            val start = signature.indexOf('(')
            val end = signature.indexOf(')')
            val types = ArrayList<Class<*>>()
            var i = start + 1
            while (i < end) {
                var dims = 0
                while (signature[i] == '[') {
                    dims++
                    i++
                }
                var type: Class<*> = when (signature[i]) {
                    'Z' -> java.lang.Boolean.TYPE
                    'B' -> java.lang.Byte.TYPE
                    'C' -> Character.TYPE
                    'S' -> java.lang.Short.TYPE
                    'I' -> Integer.TYPE
                    'J' -> java.lang.Long.TYPE
                    'F' -> java.lang.Float.TYPE
                    'D' -> java.lang.Double.TYPE
                    'L' -> {
                        val semi = signature.indexOf(';', i)
                        val className = signature.substring(i + 1, semi).replace('/', '.')
                        i = semi
                        Class.forName(className, false, loader)
                    }
                    else -> throw IllegalArgumentException("bad descriptor $signature")
                }
                repeat(dims) { type = java.lang.reflect.Array.newInstance(type, 0).javaClass }
                types.add(type)
                i++
            }
            return types.toTypedArray()
        }
    }
}
