/*
 * Builds a ContentContainer with false passed to its constructor and paints the theme's background
 * colour, read once at construction.
 */
package views;

import android.content.Context;

import app.ui3.ThemeColors;
import container.ContentContainer;

/** A vertical list; also pushed bare as a page, so it has the page background. */
public class PanelView extends ContentContainer {

    public PanelView(Context context) {
        super(context, false);
        setBackgroundColor(ThemeColors.background);
    }
}
