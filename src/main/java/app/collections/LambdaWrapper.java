/*
 * One KeySelector class serves many small callbacks: id picks the body to run, and captured holds
 * the single value that body closed over, cast to whatever type that body expects. The bodies
 * print a collection element, commit a group, bind an adapter, install a pipeline plugin, cancel a
 * write channel, percent-encode a byte, and build main-screen list and layout content. Any id
 * without its own case runs the default branch. Every Throwable, checked or not, is rethrown
 * unchanged through sneakyThrow.
 */
package app.collections;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.R;
import app.audit.StatusInfo;
import app.audit.UserInfo;
import data.state.ItemList;
import data.state.LoadingState;
import data.state.ObservableValue;
import app.http.util.HttpUtilsKt;
import app.main.CenteredColumnItem;
import app.main.MainScreenJob;
import app.main.MainScreenState;
import app.main.MenuEntry;
import app.main.MineTabItem;
import app.net.NetClient;
import app.plugin.ComponentFactory;
import app.plugin.Pipeline;
import app.ui.DisplayUtils;
import app.ui.ItemHolder;
import app.ui.adapter.AdapterScope;
import ui.adapter.ViewGroupAdapter;
import app.ui3.Dimens;
import app.values.AttributeKey;
import app.values.AttributeStore;
import app.view.helpers.ViewHelpers;
import builders.MenuList;
import kotlin.Unit;
import coroutine.core.ItemAction;
import engine.AttributeKeys;
import engine.PluginSpec;
import functions.KeySelector;
import functions.ViewClickHandler;
import runtime.Intrinsics;
import ui.group.ContainerScope;
import ui.group.GroupScope;
import ui.group.LayoutScope;
import ui.group.ViewBuilderScope;
import urls.UrlCharSets;
import widgets.SpacerView;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class LambdaWrapper implements KeySelector {

    /**
     * Fixed at construction; an id paired with a captured value of the wrong type fails with a
     * ClassCastException only when invoke runs.
     */
    public final int id;
    public final Object captured;

    public LambdaWrapper(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    // id selects which lambda body runs
    @Override
    public final Object invoke(Object p1) {
        try {
            Unit unit = Unit.INSTANCE;
            Object captured1 = captured;
            switch (id) {
                case 0:
                    Object p = p1;
                    // Renders one element as text; an element that is the collection itself prints
                    // as a marker instead of recursing into its own toString forever.
                    return p == ((BaseCollection) captured1) ? "(this Collection)" : String.valueOf(p);
                case 1:
                    ((GroupScope) captured1).commit();
                    return unit;
                case 2:
                    ViewBuilderScope viewBuilderScope = (ViewBuilderScope) p1;
                    Intrinsics.checkParam(viewBuilderScope, "$this$updateScope");
                    ViewGroupAdapter adapter = (ViewGroupAdapter) captured1;
                    ((kotlin.jvm.functions.Function2) adapter.onBind).invoke(viewBuilderScope, ListUtilsKt.snapshot(((ItemList) adapter.state).items));
                    return unit;
                case 4:
                    Pipeline pipeline = (Pipeline) p1;
                    Intrinsics.checkParam(pipeline, "scope");
                    AttributeKey key = AttributeKeys.pipelineKey;
                    ComponentFactory factory = new ComponentFactory(0);
                    // ComponentFactory(0) creates the pipeline's attribute store on first use, and
                    // later calls reuse it, so several plugins share one store.
                    AttributeStore store = (AttributeStore) pipeline.attributes.computeIfAbsent(key, factory);
                    LinkedHashMap hashMap = pipeline.blocks.map;
                    PluginSpec spec = (PluginSpec) captured1;
                    // The spec's key must already map to a block in pipeline.blocks; requireValue
                    // rejects a missing entry before anything is created.
                    Object obj = hashMap.get(spec.getKey());
                    Intrinsics.requireValue(obj);
                    // The instance is built from that block and installed on the pipeline, and
                    // only then is it recorded in the store under the same key.
                    Object obj1 = spec.create((KeySelector) obj);
                    spec.install(obj1, pipeline);
                    store.put(spec.getKey(), obj1);
                    return unit;
                case 10:
                    Throwable error2 = (Throwable) p1;
                    // A null error passes nothing on; otherwise it reaches the channel only while
                    // the channel is still open for writing.
                    if (error2 != null) {
                        io.ktor.utils.io.ByteWriteChannel channel = (io.ktor.utils.io.ByteWriteChannel) captured1;
                        if (!channel.isClosedForWrite()) {
                            channel.cancel(error2);
                        }
                    }
                    return unit;
                case 11:
                    ((kotlin.jvm.functions.Function0) captured1).invoke();
                    return unit;
                case 14:
                    byte byteValue = ((Byte) p1).byteValue();
                    StringBuilder result = (StringBuilder) captured1;
                    // A space (byte 32) becomes "%20"; a byte in either safe set is appended as
                    // its character; any other byte is replaced by the output of
                    // UrlCharSets.percentEncode.
                    if (byteValue == 32) {
                        result.append("%20");
                    } else if (!UrlCharSets.safeChars.contains(Byte.valueOf(byteValue)) && !UrlCharSets.extraSafeChars.contains(Byte.valueOf(byteValue))) {
                        result.append(UrlCharSets.percentEncode(byteValue));
                    } else {
                        result.append((char) byteValue);
                    }
                    return unit;
                case 15:
                    AdapterScope adapterScope = (AdapterScope) p1;
                    Intrinsics.checkParam(adapterScope, "$this$content");
                    MainScreenState screen = (MainScreenState) captured1;
                    // Each of these two items is backed by a one-element list holding Unit, so
                    // each is added as a single entry.
                    adapterScope.add(new ItemList(CollectionsKt.listOf(new Unit[]{unit})), new MineTabItem(screen));
                    adapterScope.add(new ItemList(CollectionsKt.listOf(new Unit[]{unit})), new CenteredColumnItem(screen));
                    MenuList menuList = new MenuList(10);
                    UserInfo user = (UserInfo) ((LoadingState) adapterScope.read(screen.store)).data;
                    // The audit entry appears only when user data has loaded and userPermission is
                    // at least 1; a user at 0, or one not yet loaded, sees only the about entry.
                    if (user != null && user.userPermission >= 1) {
                        ItemHolder holder = adapterScope.holder;
                        // Reads this call's slot in the holder and advances count, so the slot
                        // index depends on how many slot reads came before it in the same pass.
                        Object value = ListUtilsKt.elementAtOrNull(holder.items, holder.count++);
                        NetClient pending = screen.state;
                        ArrayList items = holder.items;
                        // An empty slot means the first pass: the job starts and Unit is stored. A
                        // later pass finds Unit and starts nothing. A slot holding any other value
                        // starts the job again and is overwritten with Unit.
                        if (value == null) {
                            NetClient.startClient(pending, new MainScreenJob(screen, null));
                            items.add(unit);
                            value = ListUtilsKt.lastElement(items);
                        }
                        if (!Intrinsics.sameValue(value, unit)) {
                            NetClient.startClient(pending, new MainScreenJob(screen, null));
                            items.set(holder.count - 1, unit);
                        }
                        ObservableValue scope = screen.scope;
                        StatusInfo status = (StatusInfo) ((LoadingState) scope.getValue()).data;
                        String unauditedCountText;
                        // With status loaded, the text is its unauditedAppCount followed by a
                        // fixed suffix; while status is null, the fixed fallback label is used
                        // instead.
                        if (status == null || (unauditedCountText = status.unauditedAppCount + " \u4e2a\u5e94\u7528\u5f85\u5ba1\u6838") == null) {
                            unauditedCountText = "\u5ba1\u6838\u5e94\u7528";
                        }
                        ComponentFactory factory1 = new ComponentFactory(16);
                        boolean unauditedLoading = ((LoadingState) adapterScope.read(scope)).isLoading;
                        menuList.add(new MenuEntry(R.drawable.ic_main_audit, unauditedCountText, factory1, unauditedLoading));
                    }
                    menuList.add(new MenuEntry(R.drawable.ic_main_about, "\u5173\u4e8e\u5f26", new ComponentFactory(17), false, 8, null));
                    // The list is prepared and locked before use, and a list with no entries is
                    // replaced by the shared MenuList.EMPTY.
                    menuList.prepare();
                    menuList.locked = true;
                    if (menuList.size <= 0) {
                        menuList = MenuList.EMPTY;
                    }
                    ItemAction action = new ItemAction(10);
                    Intrinsics.checkParam(menuList, "data");
                    adapterScope.add(new ItemList(ListUtilsKt.toItems(menuList)), action);
                    return unit;
                case 16:
                    LayoutScope layoutScope = (LayoutScope) p1;
                    Intrinsics.checkParam(layoutScope, "$this$content");
                    MenuEntry entry = (MenuEntry) captured1;
                    int i2 = entry.id;
                    Dimens.instance.getClass();
                    // The icon uses entry.id as its drawable and Dimens.itemWidth as its size; the
                    // same 12 dp value, rounded to pixels, is passed four times to the call below.
                    ImageView imageView = ViewHelpers.imageView(layoutScope, i2, Dimens.itemWidth);
                    int pxRounded = DisplayUtils.dpToPxRounded(12);
                    com.bumptech.glide.d_2.X(imageView, pxRounded, pxRounded, pxRounded, pxRounded);
                    LayoutScope.add(ViewHelpers.textView(layoutScope, entry.title));
                    SpacerView spacerView = HttpUtilsKt.obtainSpacerView(layoutScope);
                    com.bumptech.glide.d_2.Y(spacerView, 0, 0, DisplayUtils.dpToPxRounded(12), 0, 11);
                    com.bumptech.glide.c_2.w(spacerView, !entry.enabled);
                    return unit;
                case 17:
                    LayoutScope layoutScope2 = (LayoutScope) p1;
                    Intrinsics.checkParam(layoutScope2, "<this>");
                    Dimens.instance.getClass();
                    // The toolbar icon uses ic_main_menu, is sized by Dimens.toolbarHeight, and
                    // sends clicks to the captured handler.
                    ViewHelpers.clickableImageView(layoutScope2, R.drawable.ic_main_menu, Dimens.toolbarHeight, (ViewClickHandler) captured1);
                    return unit;
                default:
                    ContainerScope containerScope = (ContainerScope) p1;
                    Intrinsics.checkParam(containerScope, "$this$content");
                    ItemHolder holder2 = containerScope.holder;
                    // Uses the same slot scheme as the holder above: an empty slot gets a new
                    // LinearLayout, built reflectively from the context, added to the container
                    // and recorded; later passes reuse the stored view.
                    Object value2 = ListUtilsKt.elementAtOrNull(holder2.items, holder2.count++);
                    if (value2 == null) {
                        ArrayList items2 = holder2.items;
                        Object obj2 = LinearLayout.class.getConstructor(Context.class).newInstance(containerScope.context());
                        containerScope.container.addView((View) obj2);
                        ViewGroup.LayoutParams layoutParams = ((View) obj2).getLayoutParams();
                        // A view with no layout params yet is left alone; otherwise both
                        // dimensions are set to WRAP_CONTENT (-2).
                        if (layoutParams != null) {
                            layoutParams.width = -2;
                            layoutParams.height = -2;
                        }
                        items2.add(obj2);
                        value2 = ListUtilsKt.lastElement(items2);
                    }
                    Intrinsics.requireResult(value2, "require(...)");
                    View view = (View) value2;
                    com.bumptech.glide.d_2.e0(view, -1, -1);
                    LinearLayout linearLayout = (LinearLayout) view;
                    // Gravity 1 is CENTER_HORIZONTAL and orientation 1 is VERTICAL, so children
                    // stack top to bottom, centered across the width.
                    linearLayout.setGravity(1);
                    linearLayout.setOrientation(1);
                    com.bumptech.glide.c_2.j(linearLayout, (KeySelector) captured1);
                    return unit;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked or wrapped; since this method
        // never returns, callers write throw sneakyThrow(th) only to satisfy the compiler.
        throw (T) thrown;
    }
}
