/*
 * On click, opens a new page by pushing a FrameLayout built from a ScreenBuilder onto the shared
 * PageStack, together with an OpenAccountAction bound to the same MainScreenState.
 */
package app.main;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final MainScreenState state;

    public DialogClickListener(MainScreenState mainScreenState) {
        this.state = mainScreenState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ui.animation.PageStack pageStack = ui.animation.PageStack.instance;
        android.widget.FrameLayout createFrameLayout = app.http.util.HttpUtilsKt.createFrameLayout(new app.ui2.ScreenBuilder(1));
        OpenAccountAction openAccountAction = new OpenAccountAction(this.state);
        // getClass only throws if the instance is null, and push itself is static.
        pageStack.getClass();
        ui.animation.PageStack.push(createFrameLayout, openAccountAction);
    }
}
