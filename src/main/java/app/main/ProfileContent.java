/*
 * Fills the profile column from the observed account state. The icon view is driven by whether
 * loading has finished. Only when loading is done and there is no user data does it add a
 * clickable column holding the login hint, and a click there opens the account page through
 * DialogClickListener. Because the cache slot is taken only in that branch, the number of cached
 * views used per build changes with the account state.
 */
package app.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.collections.ListUtilsKt;
import app.http.util.HttpUtilsKt;
import app.ui.ItemHolder;
import app.view.helpers.ViewHelpers;
import core.Empty;
import data.state.LoadingState;
import function.KeySelector;
import lang.NullChecks;
import ui.group.LayoutScope;

public final class ProfileContent implements KeySelector {
    public final MainScreenState state;

    public ProfileContent(MainScreenState mainScreenState) {
        this.state = mainScreenState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The reflective constructor lookup declares checked exceptions; they are rethrown unchanged.
        try {
            LayoutScope scope = (LayoutScope) obj;
            NullChecks.checkParameter(scope, "$this$content");
            MainScreenState mainScreenState = this.state;
            // Observing through the scope ties this build to the store's current LoadingState, and
            // isLoading and data are both read from this one local value.
            LoadingState loadingState = (LoadingState) scope.observe(mainScreenState.store);
            com.bumptech.glide.c_2.w(HttpUtilsKt.obtainIconView(scope), !loadingState.isLoading);
            // The prompt is shown only when loading has finished with null data. While loading, or
            // when data exists, nothing more is added.
            if (!loadingState.isLoading && loadingState.data == null) {
                ItemHolder viewCache = scope.viewCache;
                Object cachedView = ListUtilsKt.getOrNull(viewCache.items, viewCache.count++);
                if (cachedView == null) {
                    ArrayList arrayList = viewCache.items;
                    View newView = (View) LinearLayout.class.getConstructor(Context.class).newInstance(scope.context());
                    scope.container.addView(newView);
                    ViewGroup.LayoutParams layoutParams = newView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.width = -2;
                        layoutParams.height = -2;
                    }
                    arrayList.add(newView);
                    cachedView = ListUtilsKt.last(arrayList);
                }
                NullChecks.checkValue(cachedView, "require(...)");
                View view = (View) cachedView;
                com.bumptech.glide.d_2.f0(view, 0, 2);
                LinearLayout linearLayout = (LinearLayout) view;
                linearLayout.setOrientation(1);
                ViewHelpers.applyDefaultBackground(linearLayout);
                // The listener gets the same MainScreenState, which DialogClickListener then hands
                // on to OpenAccountAction.
                linearLayout.setOnClickListener(new DialogClickListener(mainScreenState));
                com.bumptech.glide.c_2.j(linearLayout, LoginHintContent.INSTANCE);
            }
            return Empty.VALUE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
