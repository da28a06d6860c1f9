/*
 * Builds several screens and callbacks selected by an integer code. Codes 0 and 4 show toasts, 1
 * lays out a login form, 2 hosts a list through a ListBinder cached on the view, 3 fills that list
 * with a login button item and a placeholder item, and any other code adds a toolbar image. Cases
 * nest by creating new ScreenBuilder instances: 1 uses 5 for its header row, and 2 uses 3 for its
 * list content. Views are reused by position from the scope's item and view holders, so each case
 * must request its slots in the same order on every pass.
 */
package app.ui2;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import java.util.ArrayList;

import kotlin.Unit;
import function.KeySelector;
import kotlin.jvm.internal.Intrinsics;
import app.collections.ListFactory;
import app.collections.ListUtilsKt;
import app.http.util.HttpUtilsKt;
import app.main.LoginButtonItem;
import app.main.PlaceholderTextItem;
import app.plugin.ComponentFactory;
import app.ui.DisplayUtils;
import app.ui.ItemHolder;
import app.ui3.Dimens;
import app.ui3.ToastHelper;
import app.view.helpers.ViewHelpers;
import app.widget.BadgeSpan;
import data.state.ItemList;
import lists.ListContainerView;
import login.LoginClickListener;
import login.ScrollHolder;
import login.ScrollListener;
import ui.adapter.AdapterFactory;
import ui.adapter.ListBinder;
import ui.group.ContentHost;
import ui.group.ContentScope;
import ui.group.LayoutScope;

public class ScreenBuilder implements KeySelector {
    public final int $screenId;

    /**
     * The code stored here is the only input that decides which branch invoke runs.
     */
    public ScreenBuilder(int i) {
        this.$screenId = i;
    }

    @Override // functions.KeySelector
    public final Object invoke(final Object obj) {
        try {
            // Any code other than 0 to 4, such as 5, reaches the default branch.
            switch (this.$screenId) {
                case 0:
                    // The thrown error is not shown to the user; the toast always uses the same
                    // fixed load-failure message.
                    Throwable th = (Throwable) obj;
                    ToastHelper.instance.getClass();
                    ToastHelper.showToast("加载应用时出错");
                    return Unit.INSTANCE;
                case 1:
                    LayoutScope layoutScope = (LayoutScope) obj;
                    Intrinsics.checkNotNullParameter(layoutScope, "$this$ScrollScreen");
                    // The ScrollHolder sits in the first item slot, so the same holder is reused
                    // on later passes. d_2.F receives it with the scope only when it is first
                    // created.
                    ItemHolder itemHolder = layoutScope.itemHolder;
                    Object orNull7 = ListUtilsKt.getOrNull(itemHolder.items, itemHolder.count);
                    itemHolder.count++;
                    if (orNull7 == null) {
                        ArrayList arrayList = itemHolder.items;
                        ScrollHolder scrollHolder = new ScrollHolder();
                        d_2.F(scrollHolder, layoutScope);
                        arrayList.add(scrollHolder);
                        orNull7 = ListUtilsKt.last(arrayList);
                    }
                    final ScrollHolder scrollHolder2 = (ScrollHolder) orNull7;
                    // Code 5 selects the default branch, which supplies the toolbar image for the
                    // header row.
                    final ScreenBuilder screenBuilder = new ScreenBuilder(5);
                    ItemHolder itemHolder2 = layoutScope.viewHolder;
                    Object orNull8 = ListUtilsKt.getOrNull(itemHolder2.items, itemHolder2.count);
                    itemHolder2.count++;
                    ArrayList arrayList2 = itemHolder2.items;
                    ViewGroup viewGroup = layoutScope.container;
                    // On the first pass the row is created by reflection, added to the container
                    // with -2 for both layout dimensions, and cached. Later passes reuse the
                    // cached view.
                    if (orNull8 == null) {
                        Object newInstance4 = LinearLayout.class.getConstructor(Context.class).newInstance(layoutScope.context());
                        viewGroup.addView((View) newInstance4);
                        ViewGroup.LayoutParams layoutParams = ((View) newInstance4).getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.width = -2;
                            layoutParams.height = -2;
                        }
                        arrayList2.add(newInstance4);
                        orNull8 = ListUtilsKt.last(arrayList2);
                    }
                    Intrinsics.checkNotNullExpressionValue(orNull8, "require(...)");
                    View view = (View) orNull8;
                    d_2.f0(view, 0, 2);
                    LinearLayout linearLayout = (LinearLayout) view;
                    linearLayout.setGravity(16);
                    Dimens.instance.getClass();
                    c_2.D(linearLayout, Dimens.itemWidth);
                    // The header row is filled by a VerticalRowBlock given the code-5 builder and
                    // the login title.
                    c_2.j(linearLayout, new VerticalRowBlock(screenBuilder, "登录"));
                    // The next view slot must hold the logo ImageView; reordering these requests
                    // would give the cast below a cached view of the wrong type.
                    Object orNull9 = ListUtilsKt.getOrNull(arrayList2, itemHolder2.count);
                    itemHolder2.count++;
                    if (orNull9 == null) {
                        Object newInstance5 = ImageView.class.getConstructor(Context.class).newInstance(layoutScope.context());
                        viewGroup.addView((View) newInstance5);
                        ViewGroup.LayoutParams layoutParams2 = ((View) newInstance5).getLayoutParams();
                        if (layoutParams2 != null) {
                            layoutParams2.width = -2;
                            layoutParams2.height = -2;
                        }
                        arrayList2.add(newInstance5);
                        orNull9 = ListUtilsKt.last(arrayList2);
                    }
                    Intrinsics.checkNotNullExpressionValue(orNull9, "require(...)");
                    View view2 = (View) orNull9;
                    // The same 100dp pixel value is passed for both dimensions of the logo.
                    int dpToPxRounded = DisplayUtils.dpToPxRounded(100);
                    d_2.e0(view2, dpToPxRounded, dpToPxRounded);
                    ((ImageView) view2).setImageResource(2131361792);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append("登录到");
                    BadgeSpan badgeSpan = new BadgeSpan(0, 0, -7804720, -14665935, 0, 19, null);
                    // The badge covers only the appended store-name text, from the length before
                    // the append to the length after it.
                    int length = spannableStringBuilder.length();
                    spannableStringBuilder.append(" 弦-应用商店 ");
                    spannableStringBuilder.setSpan(badgeSpan, length, spannableStringBuilder.length(), 17);
                    // The title view receives the span-built text as a SpannedString copy of the
                    // builder.
                    d_2.Z(ViewHelpers.emphasizedTextView(layoutScope, new SpannedString(spannableStringBuilder)), DisplayUtils.dpToPxRounded(6));
                    final EditText obtainEditText = HttpUtilsKt.obtainEditText(layoutScope, "用户名");
                    d_2.Z(obtainEditText, DisplayUtils.dpToPxRounded(4));
                    final EditText obtainEditText2 = HttpUtilsKt.obtainEditText(layoutScope, "密码");
                    d_2.Z(obtainEditText2, DisplayUtils.dpToPxRounded(4));
                    Object orNull10 = ListUtilsKt.getOrNull(arrayList2, itemHolder2.count);
                    itemHolder2.count++;
                    if (orNull10 == null) {
                        Object newInstance6 = RelativeLayout.class.getConstructor(Context.class).newInstance(layoutScope.context());
                        viewGroup.addView((View) newInstance6);
                        ViewGroup.LayoutParams layoutParams3 = ((View) newInstance6).getLayoutParams();
                        if (layoutParams3 != null) {
                            layoutParams3.width = -2;
                            layoutParams3.height = -2;
                        }
                        arrayList2.add(newInstance6);
                        orNull10 = ListUtilsKt.last(arrayList2);
                    }
                    Intrinsics.checkNotNullExpressionValue(orNull10, "require(...)");
                    View view4 = (View) orNull10;
                    // The button container gets the default background before its click and scroll
                    // listeners are set.
                    d_2.f0(view4, 0, 2);
                    ViewHelpers.applyDefaultBackground(view4);
                    int dpToPxRounded2 = DisplayUtils.dpToPxRounded(36);
                    int dpToPxRounded3 = DisplayUtils.dpToPxRounded(64);
                    d_2.Y(view4, 0, 0, 0, DisplayUtils.screenRound ? dpToPxRounded3 : dpToPxRounded2, 7);
                    // Clicking the button area hands the scroll holder and both text fields to
                    // LoginClickListener.
                    view4.setOnClickListener(new LoginClickListener(scrollHolder2, obtainEditText, obtainEditText2));
                    // The ScrollListener is built on the same scroll holder that the login
                    // listener receives.
                    d_2.L((RelativeLayout) view4, new ScrollListener(scrollHolder2, 0));
                    Unit unit = Unit.INSTANCE;
                    return unit;
                case 2:
                    ContentScope contentScope = (ContentScope) obj;
                    Intrinsics.checkNotNullParameter(contentScope, "$this$content");
                    ItemHolder viewHolder = contentScope.viewHolder;
                    // A ListContainerView is reused from the first view slot, or created by
                    // reflection on the first pass.
                    Object orNull11 = ListUtilsKt.getOrNull(viewHolder.items, viewHolder.count);
                    viewHolder.count++;
                    if (orNull11 == null) {
                        ArrayList arrayList3 = viewHolder.items;
                        Object newInstance7 = ListContainerView.class.getConstructor(Context.class).newInstance(contentScope.context());
                        contentScope.container.addView((View) newInstance7);
                        ViewGroup.LayoutParams layoutParams4 = ((View) newInstance7).getLayoutParams();
                        if (layoutParams4 != null) {
                            layoutParams4.width = -2;
                            layoutParams4.height = -2;
                        }
                        arrayList3.add(newInstance7);
                        orNull11 = ListUtilsKt.last(arrayList3);
                    }
                    Intrinsics.checkNotNullExpressionValue(orNull11, "require(...)");
                    View view5 = (View) orNull11;
                    d_2.e0(view5, -1, -1);
                    ListContainerView listContainerView = (ListContainerView) view5;
                    final ScreenBuilder screenBuilder2 = new ScreenBuilder(3);
                    // Reuse the binder cached on the view, or create and cache a new one.
                    Object tag = listContainerView.getTag(-520093696);
                    // Any tag that is not a ListBinder, including null, is treated as absent and
                    // replaced with a new binder.
                    ContentHost contentHost = tag instanceof ListBinder ? (ListBinder) tag : null;
                    if (contentHost == null) {
                        contentHost = new ListBinder(listContainerView, new AdapterFactory(listContainerView));
                        listContainerView.setTag(-520093696, contentHost);
                    }
                    // setContent receives a code-3 builder, so the list is filled by case 3.
                    contentHost.setContent(screenBuilder2);
                    return Unit.INSTANCE;
                case 3:
                    // Case 3 expects the ListBinder that case 2 hands over through setContent.
                    ListBinder listBinder = (ListBinder) obj;
                    Intrinsics.checkNotNullParameter(listBinder, "$this$content");
                    // Each call binds a one-element list of Unit, so the login button and the
                    // placeholder each appear once.
                    listBinder.items(new ItemList(ListFactory.listOf(new Unit[]{Unit.INSTANCE})), new LoginButtonItem());
                    listBinder.items(new ItemList(ListFactory.listOf(new Unit[]{Unit.INSTANCE})), new PlaceholderTextItem());
                    return Unit.INSTANCE;
                case 4:
                    // Case 4 accepts any non-null value and shows its toString text as a toast.
                    Intrinsics.checkNotNullParameter(obj, "it");
                    ToastHelper toastHelper = ToastHelper.instance;
                    String message = obj.toString();
                    toastHelper.getClass();
                    ToastHelper.showToast(message);
                    return Unit.INSTANCE;
                default:
                    LayoutScope layoutScope2 = (LayoutScope) obj;
                    Intrinsics.checkNotNullParameter(layoutScope2, "<this>");
                    Dimens.instance.getClass();
                    int toolbarHeight = Dimens.toolbarHeight;
                    ImageView clickableImageView = ViewHelpers.clickableImageView(layoutScope2, 2131099658, toolbarHeight, new ComponentFactory(18));
                    // Example: a toolbarHeight of 48 gives i = 12, so the first c_2.C call gets 12
                    // twice, and the second gets 12 plus 8dp in pixels.
                    int i = toolbarHeight / 4;
                    c_2.C(clickableImageView, i, 0, i, 0, 10);
                    c_2.C(clickableImageView, i + DisplayUtils.dpToPxRounded(8), 0, 0, 0, 14);
                    return Unit.INSTANCE;
            }
        } catch (ReflectiveOperationException exception) {
            // Only the reflective view constructors throw these exceptions, and they leave this
            // method as their original checked type.
            throw sneakyThrow(exception);
        }
    }

    // Rethrows the reflection failure unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
