/*
 * Gives a layout's build scope static helpers that make a view fill the free space of its
 * LinearLayout. The three helper names all call expand, which sets the size along the parent's
 * axis to 0 and the weight to 1.
 */
package ui.group;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** The build scope of a layout; its static helpers size a child of a LinearLayout. */
public class LayoutScope extends ViewBuilderScope {

    public LayoutScope(ViewGroup container) {
        super(container);
    }

    /** The child takes the free space along its LinearLayout (size 0, weight 1). */
    public static void expand(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        // Reuses LinearLayout params when the view already has them, copies the width and height
        // of other params, and falls back to wrap_content when there are none.
        LinearLayout.LayoutParams lp = p instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) p
                : p != null ? new LinearLayout.LayoutParams(p)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A vertical LinearLayout stretches the height; any other parent, including one that is
        // not a LinearLayout, stretches the width.
        if (v.getParent() instanceof LinearLayout
                && ((LinearLayout) v.getParent()).getOrientation() == LinearLayout.VERTICAL) {
            lp.height = 0;
        } else {
            lp.width = 0;
        }
        lp.weight = 1;
        // Setting the params again makes the view request a new layout.
        v.setLayoutParams(lp);
    }

    public static void attachView(View v) {
        expand(v);
    }

    public static void wrapContent(View v) {
        expand(v);
    }

    public static void add(View v) {
        expand(v);
    }
}
