/*
 * Gives ScreenBuilder the class name the root page uses and passes the screen id through
 * unchanged.
 */
package screens;

import app.ui2.ScreenBuilder;

/**
 * The home page content: ScreenBuilder under the name the root page uses.
 */
public final class LayoutContent extends ScreenBuilder {
    public LayoutContent(int screenId) {
        super(screenId);
    }
}
