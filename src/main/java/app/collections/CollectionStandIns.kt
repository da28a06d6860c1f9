// Stand-ins for kotlin-stdlib internals (EmptyList, AbstractCollection, the class-type check of TypeReference)
// touched by dead cases of app.net.PluginInstaller and app.collections.LambdaWrapper.
package app.collections

object EmptyLists : List<Any?> by emptyList()

abstract class BaseCollection

object Checks {
    @JvmStatic fun isClassType(value: Any?): Boolean = false
}
