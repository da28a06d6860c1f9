/*
 * Keeps a deep-recursive reader that reads one JSON element from f's lexer. The lexer's token code
 * picks the branch, and an unknown code goes to lexer.p.
 */
package m1

import A.j_2
import kotlinx.serialization.json.JsonElement

/**
 * 解析阶段
 */
class r_2(private val f: j_2) {

    /**
     * Running inside DeepRecursiveScope keeps nested reads from overflowing the thread stack.
     */
    val block: suspend DeepRecursiveScope<Unit, JsonElement>.(Unit) -> JsonElement = {
        val lexer = f.d as w_2

        when (lexer.x().toInt()) {
            1 -> f.h(true)

            0 -> f.h(false)

            8 -> f.g()

            // objects are read through the recursive scope
            6 -> with(f) { a() }

            else -> lexer.p("Can't begin reading element, unexpected token")

        }
    }
}
