package ui.animation;

import functions.KeySelector;

import android.widget.FrameLayout;

import app.ui.DisplayUtils;

import java.util.LinkedHashMap;

public final class PageStack {

    public static final PageStack instance;
    public static final LinkedHashMap pageHandlers;
    public static StackLayout view;

    static {
        PageStack stack = new PageStack();
        instance = stack;
        pageHandlers = new LinkedHashMap();
        view = null;
    }

    private PageStack() {
    }

    /**
     * Runs the handler registered for the top page with data, then closes that page without
     * animation. view must be set first. A page's pageHandlers entry goes when the page is removed.
     */
    public static void pop(Object data) {
        KeySelector popHandler =
                (KeySelector) pageHandlers.get(view.getLast());
        if (popHandler != null) {
            popHandler.invoke(data);
        }

        view.close(false);
    }

    public static void push(FrameLayout view, KeySelector popHandler) {
        pageHandlers.put(view, popHandler);
        StackLayout container = PageStack.view;
        container.addView(view);
        container.interceptable = true;

        // The first page stays at translation 0 and does not slide in.
        if (container.getChildCount() == 1) {
            return;
        }

        // Starts one screen width to the right; restoreViews slides it to 0 and parks the previous
        // page.
        view.setTranslationX(DisplayUtils.screenWidth());
        container.restoreViews();
    }
}
