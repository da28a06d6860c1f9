/*
 * Adds a tappable title button to a layout scope, coloured primary or secondary by a flag, and
 * runs a handler on click.
 */
package app.ui2;

import android.widget.TextView;

import com.bumptech.glide.d_2;

import app.ui.DisplayUtils;
import app.ui3.ThemeColors;
import app.view.helpers.ViewHelpers;
import ui.group.LayoutScope;

import functions.ViewClickHandler;

public abstract class ActionButtons {
    public static final void addActionButton(LayoutScope layoutScope, String str, boolean z, ViewClickHandler viewClickHandler) {
        int color;
        TextView titleTextView = ViewHelpers.titleTextView(layoutScope, str);
        titleTextView.setGravity(17);
        d_2.l0(titleTextView);
        // True selects the theme's primary colour; false falls back to the secondary one.
        if (z) {
            ThemeColors.instance.getClass();
            color = ThemeColors.primaryColor;
        } else {
            ThemeColors.instance.getClass();
            color = ThemeColors.secondaryColor;
        }
        // Passes the chosen colour and 12dp converted to pixels to d_2.d0 for the background.
        titleTextView.setBackground(d_2.d0(color, DisplayUtils.dpToPx(12)));
        titleTextView.setOnClickListener(new RunnableClickListener(viewClickHandler));
        layoutScope.getClass();
        // The view is attached only after its gravity, background and listener are set.
        LayoutScope.attachView(titleTextView);
    }
}
