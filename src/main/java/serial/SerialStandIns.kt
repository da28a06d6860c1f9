// Stand-ins for kotlinx-serialization's descriptor builder and SerialDescriptor (dead cases 12 and 13 of
// app.collections.LambdaWrapper).
package serial

class SerialBuilder

interface SerialDescriptor {
    fun elementName(index: Int): String
    fun elementDescriptor(index: Int): SerialDescriptor
    fun kind(): Any?
}
