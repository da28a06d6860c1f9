/*
 * Click handler that pops the page registered as "About" off the shared page stack.
 */
package app.about;

import android.view.View;

import ui.animation.PageStack;

public final class AboutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        PageStack.instance.getClass();
        PageStack.pop("About");
    }
}
