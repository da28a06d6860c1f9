/*
 * A themed scrolling page: callers add their views to column, which stacks them top to bottom
 * inside side insets of Dimens.itemWidth.
 */
package app.layout;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.ui3.Dimens;
import app.ui3.ThemeColors;

/** A scrolling page: its content is built in the vertical column inside a ScrollView. */
public class ViewBuilderFrame extends FrameLayout {

    public final LinearLayout column;

    public ViewBuilderFrame(Context context) {
        super(context);
        setBackgroundColor(ThemeColors.background);
        ScrollView scroll = new ScrollView(context);
        // Stretches a short column to the full height, so content shorter than the screen still
        // fills the page.
        scroll.setFillViewport(true);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(Dimens.itemWidth, 0, Dimens.itemWidth, 0);
        scroll.addView(column, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
