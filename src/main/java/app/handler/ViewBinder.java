package app.handler;

import kotlin.Unit;

import O0.KeySelector;

import P0.i_2;
import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.collections.ListUtilsKt;
import app.ui.ItemHolder;
import app.view.helpers.ViewHelpers;
import app.audit.AuditAppInfo;
import app.ui2.AppDetailPage;
import ui.group.ContainerScope;
import ui.group.LayoutScope;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

/**
 * Mode 1 chains two blocks. Mode 2 builds a size label. Any other
 * mode binds a pooled LinearLayout. What target and argument hold depends on the mode.
 */
public final class ViewBinder implements KeySelector {
    public final int mode;

    public final Object target;

    public final Object argument;

    public ViewBinder(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // O0.KeySelector
    public final Object f(Object p02) {
        switch (this.mode) {
            case 1:
                KeySelector previous = (KeySelector) this.target;
                // The earlier block is null on the first install for a key. When present it runs
                // first, so blocks run in registration order.
                if (previous != null) {
                    previous.f(p02);
                }
                ((KeySelector) this.argument).f(p02);
                return Unit.INSTANCE;
            case 2:
                LayoutScope layoutScope = (LayoutScope) p02;
                i_2.e(layoutScope, "$this$content");
                AuditAppInfo currentAppInfo = (AuditAppInfo) this.argument;
                // The label text is the fixed prefix followed by downloadSize. The view is stored
                // into target.element so the caller can reach it.
                TextView first = ViewHelpers.colorTextView(layoutScope, "下载安装包：" + currentAppInfo.downloadSize);
                d_2.f0(first, 0, 2);
                first.setGravity(Gravity.CENTER);
                ((Ref.ObjectRef) this.target).element = first;
                return Unit.INSTANCE;
            default:
                ContainerScope scope = (ContainerScope) p02;
                ItemHolder pool = scope.pool;
                AppDetailPage appDetailPage = (AppDetailPage) this.argument;
                // Reuse the next cached child, or create and cache a new one.
                Object child = ListUtilsKt.U(pool.items, pool.count++);
                if (child == null) {
                    ArrayList items = pool.items;
                    View view;
                    try {
                        view = LinearLayout.class.getConstructor(Context.class).newInstance(scope.context());
                    } catch (ReflectiveOperationException e) {
                        throw sneakyThrow(e);
                    }
                    // The view is added to the container before its layout params are read,
                    // because addView is what supplies them. A null result leaves the size as it
                    // is.
                    scope.container.addView(view);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams != null) {
                        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT in both directions.
                        layoutParams.width = -2;
                        layoutParams.height = -2;
                    }
                    // The new view is cached in pool.items so that a later pass at this index
                    // reuses it.
                    items.add(view);
                    child = ListUtilsKt.Y(items);
                }
                LinearLayout childContainer = (LinearLayout) child;
                c_2.j(childContainer, appDetailPage);
                ((Ref.ObjectRef) this.target).element = childContainer;
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
