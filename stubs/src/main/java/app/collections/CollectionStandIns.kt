// Stand-ins for kotlin-stdlib internals (EmptyList, AbstractCollection)
// touched by dead cases of app.net.PluginInstaller and app.collections.LambdaWrapper.
package app.collections

/**
 * Members of Any are not delegated, so unlike Kotlin's EmptyList this equals only itself and does
 * not print as [].
 */
object EmptyLists : List<Any?> by emptyList()

abstract class BaseCollection
