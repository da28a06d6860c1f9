// Stand-in for java.io.Closeable as closed by ktor's HttpClient (dead case 5 of app.collections.LambdaWrapper).
package scopes

interface ScopeCloser {
    fun close()
}
