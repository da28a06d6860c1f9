/*
 * Hands input, dispatcher and chunk.b to G_2.o, then calls h on chunk.b, which must be an m_2.
 */
package app.stream

import app.io.CopyContext
import io.ktor.utils.io.G_2
import io.ktor.utils.io.M_2
import io.ktor.utils.io.Q_2
import io.ktor.utils.io.m_2

class ChannelDrainer(
    private val dispatcher: CopyContext,
    private val input: M_2,
) {
    suspend fun drain(chunk: Q_2) {
        G_2.o(input, dispatcher, chunk.b, 8193L, true)
        (chunk.b as m_2).h()
    }
}
