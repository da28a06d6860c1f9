/*
 * Lazily walks owner's blocks and tests every sixth index, and each block continues from where the
 * previous one stopped, so blocks of sizes 7 and 6 test indices 0, 6 and 12.
 */
package app.stream

import kotlin.sequences.sequence

class RangeScanner(private val owner: RangeTable) {
    // Yields every global index (stepping by 6 across all blocks) whose value is not -1
    fun scan(): Sequence<Int> = sequence {
        var offset = 0
        owner.blocks.forEach { ranges ->
            var i = offset
            var step = 0
            while (step < ranges.size) {
                if (owner.valueAt(i) != -1) {
                    yield(i)
                }
                step += 6
                i += 6
            }
            offset = i
        }
    }
}
