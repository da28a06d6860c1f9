// Stand-ins for kotlin-stdlib's TypeReference renderer and its when-mapping table (dead case 3 of
// app.collections.LambdaWrapper).
package runtime

open class TypeRef {
    open fun render(nullable: Boolean): String? = null
}

object SwitchMaps {
    @JvmField val rangeKindOrder = intArrayOf(1, 2, 3)
}
