/*
 * Lays out a header row inside a layout scope: a square avatar image, then a vertical column
 * holding a bold title, then whatever extra content the caller supplies. Both views come from the
 * scope's view cache and take two consecutive slots in a fixed order, image first and column
 * second. The extra content's own views therefore take the slots after them. The avatar source is
 * read from the account store that MainScreenState exposes.
 */
package app.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.audit.UserInfo;
import app.collections.ListUtilsKt;
import app.ui.ItemHolder;
import core.Empty;
import data.state.LoadingState;
import functions.KeySelector;
import lang.NullChecks;
import ui.group.LayoutScope;

public final class ImageAndTextContent implements KeySelector {
    public final KeySelector content;
    public final MainScreenState state;
    public final String title;

    public ImageAndTextContent(KeySelector keySelector, String str, MainScreenState mainScreenState) {
        this.content = keySelector;
        this.title = str;
        this.state = mainScreenState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The reflective constructor lookup declares checked exceptions; they are rethrown unchanged.
        try {
            LayoutScope scope = (LayoutScope) obj;
            NullChecks.checkParameter(scope, "$this$content");
            ItemHolder viewCache = scope.viewCache;
            // The counter advances even when the slot is empty. The new view is then appended and
            // read back with last, which keeps the slot order matching the build order.
            Object cachedView = ListUtilsKt.getOrNull(viewCache.items, viewCache.count++);
            ArrayList arrayList = viewCache.items;
            ViewGroup viewGroup = scope.container;
            if (cachedView == null) {
                View newView = (View) ImageView.class.getConstructor(Context.class).newInstance(scope.context());
                viewGroup.addView(newView);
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
            app.ui3.Dimens.INSTANCE.getClass();
            // The image is sized toolbarHeight by toolbarHeight, so it always stays square.
            int size = app.ui3.Dimens.toolbarHeight;
            com.bumptech.glide.d_2.e0(view, size, size);
            com.bumptech.glide.d_2.l0(view);
            ImageView imageView = (ImageView) view;
            // When the observed state holds no UserInfo, null is passed as the avatar source
            // instead of userAvatar, with the drawable resource passed alongside it.
            UserInfo userInfo = (UserInfo) ((LoadingState) scope.observe(this.state.store)).data;
            com.bumptech.glide.d_2.W(imageView, userInfo != null ? userInfo.userAvatar : null, 99999.0f, com.bumptech.glide.c_2.s().getResources().getDrawable(2131099648));
            // This is the second slot, for the column, and arrayList is the same list as
            // viewCache.items.
            Object cachedView2 = ListUtilsKt.getOrNull(arrayList, viewCache.count++);
            if (cachedView2 == null) {
                View newView2 = (View) LinearLayout.class.getConstructor(Context.class).newInstance(scope.context());
                viewGroup.addView(newView2);
                ViewGroup.LayoutParams layoutParams2 = newView2.getLayoutParams();
                if (layoutParams2 != null) {
                    layoutParams2.width = -2;
                    layoutParams2.height = -2;
                }
                arrayList.add(newView2);
                cachedView2 = ListUtilsKt.last(arrayList);
            }
            NullChecks.checkValue(cachedView2, "require(...)");
            LinearLayout linearLayout = (LinearLayout) ((View) cachedView2);
            // Orientation 1 is vertical, and gravity 1 centers the bold title horizontally within
            // the column.
            linearLayout.setOrientation(1);
            LayoutScope.expand(linearLayout);
            linearLayout.setGravity(1);
            com.bumptech.glide.c_2.j(linearLayout, new BoldTextContent(this.title));
            // The extra content receives the outer scope rather than the column, so it builds
            // after the two cached views instead of inside the column.
            this.content.invoke(scope);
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
