/*
 * Immutable description of a menu row, holding an id, title, click handler and enabled flag, with
 * the title and handler null-checked.
 */
package app.main;

import functions.ViewClickHandler;

import kotlin.jvm.internal.DefaultConstructorMarker;
import lang.NullChecks;

public final class MenuEntry {
    public final boolean enabled;
    public final int id;
    public final ViewClickHandler onClick;
    public final String title;

    public MenuEntry(int i2, String str, ViewClickHandler viewClickHandler, boolean z) {
        NullChecks.checkParameter(str, "title");
        NullChecks.checkParameter(viewClickHandler, "onClick");
        this.id = i2;
        this.title = str;
        this.onClick = viewClickHandler;
        this.enabled = z;
    }

    // Default-arguments constructor: mask bit 4 defaults onClick, mask bit 8 defaults enabled.
    public MenuEntry(int i2, String str, ViewClickHandler viewClickHandler, boolean z, int i3, DefaultConstructorMarker marker) {
        // Example: a mask of 12 sets both bits, giving a new ComponentFactory(2) handler and
        // enabled false. A mask of 0 keeps the passed values.
        this(i2, str, (i3 & 4) != 0 ? new app.plugin.ComponentFactory(2) : viewClickHandler, (i3 & 8) != 0 ? false : z);
    }
}
