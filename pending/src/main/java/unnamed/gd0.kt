/*
 * Calls loader.b with the request. A ji9 result is wrapped in cd0 and an x93 result in ad0; x93's
 * a may be null and then passes null through. Any other result throws
 * NoWhenBranchMatchedException.
 */
package unnamed

object gd0 {

    suspend fun a(loader: vp7, request: ak4): Any {
        val result = loader.b(request)
        if (result is ji9) {
            return cd0(jf3.q(result.a, request.a), result)
        }
        if (result is x93) {
            return ad0(result.a?.let { jf3.q(it, request.a) }, result)
        }
        throw NoWhenBranchMatchedException()
    }
}
