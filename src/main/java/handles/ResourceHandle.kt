// Stand-in for a closable handle (dead case 6 of app.collections.LambdaWrapper).
package handles

interface ResourceHandle {
    fun close()
}
