package unnamed

import androidx.compose.runtime.Composer

/**
 * Composable list bodies of the compiled code, merged by R8 into one class; [kind] picks the body,
 * the captured values are its arguments. [renderList] draws it on its own (a restart of the body).
 */
class ListContent(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            else -> throw IllegalStateException("no list content of kind $kind")
        }
    }

    fun renderList(changed: Int, composer: Composer) {
        invoke(null, composer, changed)
    }
}
