/*
 * Registers one route argument on a RouteBuilder. From the argument index, name and NavType, it
 * puts a {name} placeholder either in the path or in the query.
 */
package app.clip.components

import androidx.navigation.NavType
import androidx.navigation.CollectionNavType
import androidx.navigation.serialization.RouteBuilder

private class ActionButtonLambda(
    private val pathBuilder: Any
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(it: Any?, p2: Any?, p3: Any?) {
        val index = (it as Number).toInt()
        val argName = p2 as String
        val navType = p3 as NavType

        val builder = pathBuilder as RouteBuilder<*>
        // Collection types and optional arguments go into the query, the rest into the path
        val kind = if (navType is CollectionNavType || builder.serializer.descriptor.isElementOptional(index)) RouteBuilder.ParamType.QUERY else RouteBuilder.ParamType.PATH
        when (kind) {
            // Each path argument adds one segment, so pathArgs "/x" with argName id becomes
            // "/x/{id}".
            RouteBuilder.ParamType.PATH -> builder.pathArgs = builder.pathArgs + "/" + "{$argName}"
            RouteBuilder.ParamType.QUERY -> builder.addQuery(argName, "{$argName}")
        }
    }
}
