/*
 * Lets a view take its content as a block that builds it.
 */
package ui.group;

import kotlin.jvm.functions.Function1;

/** A view whose content is given as a block. */
public interface ContentHost {

    void setContent(Function1 block);
}
