/*
 * Builds the page that shows one submitted app for audit review, plus the smaller rows and cards
 * it is made of. It does this by running one of several layout blocks, chosen by an integer kind,
 * against a LayoutScope. Each block claims child views by position from the scope's views list
 * through its count cursor, and creates a view by reflection only when that slot is still empty.
 * Repeated runs therefore reuse the same views as long as the calls happen in the same order. Kind
 * 4 lays out the full page and nests kinds 0, 1 and 2, kind 0 nests kind 3, and kind 5 nests kinds
 * 6 and 7. Every block reads one AuditAppInfo, and the full page also looks up type, version type
 * and category names in AuditFlow.types.
 */
package app.ui2;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.audit.AuditAppInfo;
import app.audit.AuditStatusText;
import app.audit.TypeInfo;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.handler.ViewBinder;
import app.http.util.HttpUtilsKt;
import kotlinx.serialization.json.Json;
import app.net.HttpClientHolder;
import app.ui.DisplayUtils;
import app.ui3.Dimens;
import app.ui3.ThemeColors;
import app.view.helpers.ViewHelpers;
import app.widget.BadgeSpan;
import data.state.LoadingState;
import flow.AuditFlow;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import ui.group.LayoutScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * One Function1 implementation serves as every layout block on this page; the kind field chosen at
 * construction decides which block invoke builds, which is how nested blocks are created inline as
 * new AppDetailPage(auditAppInfo, n).
 */
public final class AppDetailPage implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 6 each pick a specific block, and any other value,
     * including 7 and negatives, falls through to the default uploader caption row.
     */
    public final int kind;
    /**
     * Source of every value shown; being final, a different app needs a new instance.
     */
    public final AuditAppInfo appInfo;

    /**
     * Arguments arrive as (appInfo, kind), the reverse of the field order; neither is checked
     * here, so a null appInfo fails only when invoke dereferences it.
     */
    public AppDetailPage(AuditAppInfo appInfo, int i) {
        this.kind = i;
        this.appInfo = appInfo;
    }

    /**
     * Receives the LayoutScope to fill, runs the block for kind and returns Unit. Each branch
     * first asserts that the scope is non-null under the receiver name of the builder it belongs
     * to, so a null scope fails with that name in the message. Any Throwable, including the
     * checked exceptions that getConstructor and newInstance declare, is passed to rethrow
     * unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            AuditAppInfo auditAppInfo = this.appInfo;
            // kind is fixed per instance, so an instance always builds the same block on every
            // call.
            switch (this.kind) {
                case 0:
                    LayoutScope layoutScope = (LayoutScope) obj;
                    Intrinsics.checkNotNullParameter(layoutScope, "$this$CenterRow");
                    // Slot lookup: reads the entry at the current cursor and advances the cursor
                    // in the same expression, so the cursor moves even when the slot is empty and
                    // a new view is about to fill it. On a first pass the list is shorter than the
                    // cursor and getOrNull gives null; when the cursor reaches a filled index, the
                    // stored view is returned and reused.
                    Object obj2 = CollectionsKt.getOrNull(layoutScope.views.items, layoutScope.views.count++);
                    if (obj2 == null) {
                        ViewGroup viewGroup = layoutScope.container;
                        // Created reflectively with the scope's Context; any reflection failure
                        // leaves through the catch at the end of invoke.
                        Object newInstance = ImageView.class.getConstructor(Context.class).newInstance(layoutScope.getContext());
                        viewGroup.addView((ImageView) newInstance);
                        // addView gives the child default layout parameters from the container,
                        // which are then set to WRAP_CONTENT (-2) in both directions; the null
                        // check only covers a container that supplies none.
                        ViewGroup.LayoutParams layoutParams = ((ImageView) newInstance).getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.width = -2;
                            layoutParams.height = -2;
                        }
                        // Appending and then reading back with last keeps the list in step with
                        // the cursor on a first pass, where the nth claim is filled by the nth
                        // append.
                        layoutScope.views.items.add(newInstance);
                        obj2 = CollectionsKt.last(layoutScope.views.items);
                    }
                    Intrinsics.checkNotNullExpressionValue(obj2, "require(...)");
                    View view = (View) obj2;
                    // The 64 dp and 6 dp values are each converted once and reused for every
                    // argument that takes them, so the two values passed to e0 and the four passed
                    // to X are always equal.
                    int dpToPxRounded = DisplayUtils.dpToPxRounded(64);
                    com.bumptech.glide.d_2.e0(view, dpToPxRounded, dpToPxRounded);
                    int dpToPxRounded2 = DisplayUtils.dpToPxRounded(6);
                    com.bumptech.glide.d_2.X(view, dpToPxRounded2, dpToPxRounded2, dpToPxRounded2, dpToPxRounded2);
                    com.bumptech.glide.d_2.Y(view, 0, 0, 0, 0, 14);
                    com.bumptech.glide.d_2.W((ImageView) view, auditAppInfo.appIcon, 0.0f, null);
                    // The kind 3 text column is prepared first and handed to c_2.j only after its
                    // LinearLayout is claimed and set to vertical orientation (1).
                    AppDetailPage appDetailPage = new AppDetailPage(auditAppInfo, 3);
                    // Second claim of this row, right after the icon; on reuse the entry at this
                    // index must be the LinearLayout created here, or the cast below throws
                    // ClassCastException.
                    Object obj3 = CollectionsKt.getOrNull(layoutScope.views.items, layoutScope.views.count++);
                    if (obj3 == null) {
                        ViewGroup viewGroup2 = layoutScope.container;
                        Object newInstance2 = LinearLayout.class.getConstructor(Context.class).newInstance(layoutScope.getContext());
                        viewGroup2.addView((LinearLayout) newInstance2);
                        ViewGroup.LayoutParams layoutParams2 = ((LinearLayout) newInstance2).getLayoutParams();
                        if (layoutParams2 != null) {
                            layoutParams2.width = -2;
                            layoutParams2.height = -2;
                        }
                        layoutScope.views.items.add(newInstance2);
                        obj3 = CollectionsKt.last(layoutScope.views.items);
                    }
                    Intrinsics.checkNotNullExpressionValue(obj3, "require(...)");
                    LinearLayout linearLayout = (LinearLayout) obj3;
                    linearLayout.setOrientation(1);
                    com.bumptech.glide.c_2.j(linearLayout, appDetailPage);
                    return unit;
                case 1:
                    LayoutScope layoutScope2 = (LayoutScope) obj;
                    Intrinsics.checkNotNullParameter(layoutScope2, "$this$CenterRow");
                    // The label means Uploader: and is added before the avatar slot is claimed.
                    ViewHelpers.colorTextView(layoutScope2, "上传者：");
                    Object obj4 = CollectionsKt.getOrNull(layoutScope2.views.items, layoutScope2.views.count++);
                    if (obj4 == null) {
                        ViewGroup viewGroup3 = layoutScope2.container;
                        Object newInstance3 = ImageView.class.getConstructor(Context.class).newInstance(layoutScope2.getContext());
                        viewGroup3.addView((ImageView) newInstance3);
                        ViewGroup.LayoutParams layoutParams3 = ((ImageView) newInstance3).getLayoutParams();
                        if (layoutParams3 != null) {
                            layoutParams3.width = -2;
                            layoutParams3.height = -2;
                        }
                        layoutScope2.views.items.add(newInstance3);
                        obj4 = CollectionsKt.last(layoutScope2.views.items);
                    }
                    Intrinsics.checkNotNullExpressionValue(obj4, "require(...)");
                    View view2 = (View) obj4;
                    int dpToPxRounded3 = DisplayUtils.dpToPxRounded(42);
                    com.bumptech.glide.d_2.e0(view2, dpToPxRounded3, dpToPxRounded3);
                    // The avatar call differs from the icon calls only in the float passed to W,
                    // 99999.0f here against 0.0f for app icons.
                    com.bumptech.glide.d_2.W((ImageView) view2, auditAppInfo.uploader.userAvatar, 99999.0f, null);
                    // Text is the display name, followed by the username at 80% size when the two
                    // differ. Example: display name Foo and username foo_1 give Foofoo_1 with
                    // foo_1 shrunk; if both are foo_1, only foo_1 appears. No separator is
                    // inserted between the two.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    AuditAppInfo.Uploader uploader = auditAppInfo.uploader;
                    spannableStringBuilder.append((CharSequence) uploader.displayName);
                    String str = uploader.username;
                    // true ^ areEqual(...) is the negation of a null-tolerant equality check.
                    if (true ^ Intrinsics.areEqual(uploader.displayName, str)) {
                        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.8f);
                        int length = spannableStringBuilder.length();
                        spannableStringBuilder.append((CharSequence) str);
                        // The span covers exactly the appended username, from the length before
                        // the append to the length after; flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
                        spannableStringBuilder.setSpan(relativeSizeSpan, length, spannableStringBuilder.length(), 17);
                    }
                    ViewHelpers.colorTextView(layoutScope2, new SpannedString(spannableStringBuilder));
                    return unit;
                case 2:
                    LayoutScope layoutScope3 = (LayoutScope) obj;
                    Intrinsics.checkNotNullParameter(layoutScope3, "$this$ScrollRow");
                    // appPreviews is parsed as a JSON array of strings with the shared Json
                    // instance from HttpClientHolder; malformed JSON throws out of
                    // decodeFromString and through rethrow before any preview slot is claimed.
                    Json tokenSplitter = HttpClientHolder.json;
                    String str2 = auditAppInfo.appPreviews;
                    // getClass here only forces a null check on the Json instance.
                    tokenSplitter.getClass();
                    KSerializer stringCodec = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
                    // Example: ["a.png","b.png"] gives two iterations and claims two ImageView
                    // slots in order; an empty array [] claims none.
                    Iterator it = ((Iterable) tokenSplitter.decodeFromString(BuiltinSerializersKt.ListSerializer(stringCodec), str2)).iterator();
                    while (it.hasNext()) {
                        String str3 = (String) it.next();
                        // Each preview takes the next slot, so this row claims as many slots as
                        // there are decoded entries; if that count changes between passes, stored
                        // views are reused for different entries by position.
                        Object obj5 = CollectionsKt.getOrNull(layoutScope3.views.items, layoutScope3.views.count++);
                        if (obj5 == null) {
                            ViewGroup viewGroup4 = layoutScope3.container;
                            Object newInstance4 = ImageView.class.getConstructor(Context.class).newInstance(layoutScope3.getContext());
                            viewGroup4.addView((ImageView) newInstance4);
                            ViewGroup.LayoutParams layoutParams4 = ((ImageView) newInstance4).getLayoutParams();
                            if (layoutParams4 != null) {
                                layoutParams4.width = -2;
                                layoutParams4.height = -2;
                            }
                            layoutScope3.views.items.add(newInstance4);
                            obj5 = CollectionsKt.last(layoutScope3.views.items);
                        }
                        Intrinsics.checkNotNullExpressionValue(obj5, "require(...)");
                        View view3 = (View) obj5;
                        // Each preview passes 128 dp and 1 to f0, then turns on adjustViewBounds
                        // so the ImageView adjusts its bounds to keep the image's aspect ratio.
                        com.bumptech.glide.d_2.f0(view3, DisplayUtils.dpToPxRounded(128), 1);
                        ImageView imageView = (ImageView) view3;
                        imageView.setAdjustViewBounds(true);
                        // Only the first of Y's four values is non-zero, 4 dp, with the same
                        // trailing 14 used for the icon in kind 0.
                        com.bumptech.glide.d_2.Y(imageView, DisplayUtils.dpToPxRounded(4), 0, 0, 0, 14);
                        com.bumptech.glide.d_2.W(imageView, str3, 0.0f, null);
                    }
                    return unit;
                case 3:
                    LayoutScope layoutScope4 = (LayoutScope) obj;
                    Intrinsics.checkNotNullParameter(layoutScope4, "$this$Column");
                    // Four stacked lines: name, package, version, then SDK levels. Example:
                    // versionName 1.2.0 and versionCode 12 give 1.2.0 (12), and appSdkMin 21 with
                    // appSdkTarget 34 give MinSDK:21 Target:34, with no space after either colon.
                    ViewHelpers.boldTextView(layoutScope4, auditAppInfo.appName);
                    ViewHelpers.subtitleTextView(layoutScope4, auditAppInfo.packageName);
                    ViewHelpers.titleTextView(layoutScope4, auditAppInfo.versionName + " (" + auditAppInfo.versionCode + ")");
                    ViewHelpers.subtitleTextView(layoutScope4, "MinSDK:" + auditAppInfo.appSdkMin + " Target:" + auditAppInfo.appSdkTarget);
                    return unit;
                case 4:
                    LayoutScope layoutScope5 = (LayoutScope) obj;
                    // Full audit page: one state slot is claimed first, then view slots in the
                    // order written below, so the position of every later view depends on the
                    // claims before it.
                    Intrinsics.checkNotNullParameter(layoutScope5, "$this$ScrollScreen");
                    // The ReviewState uses the separate states list with its own cursor, so
                    // claiming it does not move the views cursor; the same create-once,
                    // reuse-later rule applies, and F receives the state together with the scope
                    // only when the state is created.
                    Object obj6 = CollectionsKt.getOrNull(layoutScope5.states.items, layoutScope5.states.count++);
                    if (obj6 == null) {
                        ReviewState reviewState = new ReviewState();
                        com.bumptech.glide.d_2.F(reviewState, layoutScope5);
                        layoutScope5.states.items.add(reviewState);
                        obj6 = CollectionsKt.last(layoutScope5.states.items);
                    }
                    ReviewState reviewState2 = (ReviewState) obj6;
                    // ScreenBuilder(5) goes with the page title, which means Audit app details,
                    // into the header row's VerticalRowBlock.
                    ScreenBuilder screenBuilder = new ScreenBuilder(5);
                    Object obj7 = CollectionsKt.getOrNull(layoutScope5.views.items, layoutScope5.views.count++);
                    if (obj7 == null) {
                        ViewGroup viewGroup5 = layoutScope5.container;
                        Object newInstance5 = LinearLayout.class.getConstructor(Context.class).newInstance(layoutScope5.getContext());
                        viewGroup5.addView((LinearLayout) newInstance5);
                        ViewGroup.LayoutParams layoutParams5 = ((LinearLayout) newInstance5).getLayoutParams();
                        if (layoutParams5 != null) {
                            layoutParams5.width = -2;
                            layoutParams5.height = -2;
                        }
                        layoutScope5.views.items.add(newInstance5);
                        obj7 = CollectionsKt.last(layoutScope5.views.items);
                    }
                    Intrinsics.checkNotNullExpressionValue(obj7, "require(...)");
                    View view4 = (View) obj7;
                    // The header LinearLayout is centered vertically (gravity 16) and passed
                    // Dimens.toastPadding through c_2.D before its content is attached through
                    // c_2.j.
                    com.bumptech.glide.d_2.f0(view4, 0, 2);
                    LinearLayout linearLayout2 = (LinearLayout) view4;
                    linearLayout2.setGravity(16);
                    Dimens.INSTANCE.getClass();
                    com.bumptech.glide.c_2.D(linearLayout2, Dimens.toastPadding);
                    com.bumptech.glide.c_2.j(linearLayout2, new VerticalRowBlock(screenBuilder, "审核应用详情"));
                    // From here the page runs: icon header (kind 0), compatibility line, uploader
                    // row (kind 1), preview strip (kind 2), type line, description, optional
                    // update log and uploader message, categories, reason field, optional last
                    // auditor, the clickable panel, then the review buttons.
                    ViewHelpers.linearLayout(layoutScope5, new AppDetailPage(auditAppInfo, 0));
                    // The label means App compatibility:. An app with appIsWearos equal to 1 shows
                    // only a note meaning WearOS only and ignores appAbi. Otherwise each set bit
                    // adds a name with a trailing space: bit 1 X86, bit 2 Arm32, bit 4 Arm64.
                    // Example: appAbi 6 gives the label plus Arm32 Arm64 and a trailing space,
                    // while appAbi 0 leaves the label alone.
                    StringBuilder sb = new StringBuilder("应用兼容性：");
                    if (auditAppInfo.appIsWearos == 1) {
                        sb.append("仅支持WearOS");
                    } else {
                        int i2 = auditAppInfo.appAbi;
                        if ((i2 & 1) != 0) {
                            sb.append("X86 ");
                        }
                        if ((i2 & 2) != 0) {
                            sb.append("Arm32 ");
                        }
                        if ((i2 & 4) != 0) {
                            sb.append("Arm64 ");
                        }
                    }
                    com.bumptech.glide.d_2.f0(ViewHelpers.titleTextView(layoutScope5, sb.toString()), 0, 2);
                    // The uploader row is given 4 dp through Z; unlike the compatibility line, it
                    // is not passed to f0.
                    com.bumptech.glide.d_2.Z(ViewHelpers.linearLayout(layoutScope5, new AppDetailPage(auditAppInfo, 1)), DisplayUtils.dpToPxRounded(4));
                    // The preview strip lives inside a HorizontalScrollView claimed below; the
                    // kind 2 block and objectRef both go into the ViewBinder handed to K.
                    AppDetailPage appDetailPage2 = new AppDetailPage(auditAppInfo, 2);
                    Ref.ObjectRef objectRef = new Ref.ObjectRef();
                    Object obj8 = CollectionsKt.getOrNull(layoutScope5.views.items, layoutScope5.views.count++);
                    if (obj8 == null) {
                        ViewGroup viewGroup6 = layoutScope5.container;
                        Object newInstance6 = HorizontalScrollView.class.getConstructor(Context.class).newInstance(layoutScope5.getContext());
                        viewGroup6.addView((HorizontalScrollView) newInstance6);
                        ViewGroup.LayoutParams layoutParams6 = ((HorizontalScrollView) newInstance6).getLayoutParams();
                        if (layoutParams6 != null) {
                            layoutParams6.width = -2;
                            layoutParams6.height = -2;
                        }
                        layoutScope5.views.items.add(newInstance6);
                        obj8 = CollectionsKt.last(layoutScope5.views.items);
                    }
                    Intrinsics.checkNotNullExpressionValue(obj8, "require(...)");
                    View view5 = (View) obj8;
                    com.bumptech.glide.d_2.f0(view5, 0, 2);
                    // HorizontalScrollView is a FrameLayout subclass, which is the type K takes.
                    com.bumptech.glide.d_2.K((FrameLayout) view5, new ViewBinder(3, objectRef, appDetailPage2));
                    // K must leave objectRef.element set before it returns. If it is still null,
                    // invoke fails with an uninitialized-property error naming v; otherwise the
                    // value is cast to LinearLayout and given 6 dp through Z.
                    Object obj9 = objectRef.element;
                    if (obj9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("v");
                        throw null;
                    }
                    com.bumptech.glide.d_2.Z((LinearLayout) obj9, DisplayUtils.dpToPxRounded(6));
                    AuditFlow.INSTANCE.getClass();
                    // Type name lookup: a linear scan for the first AppType whose iD equals
                    // appType. str3 stays null when the types state has no data yet or no entry
                    // matches.
                    TypeInfo typeInfo = (TypeInfo) ((LoadingState) AuditFlow.types.getValue()).data;
                    Iterable appTypes = typeInfo != null ? typeInfo.appTypes : null;
                    String str3 = null;
                    if (appTypes != null) {
                        Iterator it2 = appTypes.iterator();
                        Object appTypeItem;
                        while (true) {
                            if (it2.hasNext()) {
                                appTypeItem = it2.next();
                                if (((TypeInfo.AppType) appTypeItem).iD == auditAppInfo.appType) {
                                    break;
                                }
                            } else {
                                appTypeItem = null;
                                break;
                            }
                        }
                        TypeInfo.AppType appType = (TypeInfo.AppType) appTypeItem;
                        if (appType != null) {
                            str3 = appType.name;
                        }
                    }
                    AuditFlow.INSTANCE.getClass();
                    // The same scan for the version type, matching appVersionType against
                    // AppVerType.iD; the types state is read again here instead of reusing
                    // typeInfo.
                    TypeInfo typeInfo2 = (TypeInfo) ((LoadingState) AuditFlow.types.getValue()).data;
                    Iterable verTypes = typeInfo2 != null ? typeInfo2.appVerTypes : null;
                    String str4 = null;
                    if (verTypes != null) {
                        Iterator it3 = verTypes.iterator();
                        Object verTypeItem;
                        while (true) {
                            if (it3.hasNext()) {
                                verTypeItem = it3.next();
                                if (((TypeInfo.AppVerType) verTypeItem).iD == auditAppInfo.appVersionType) {
                                    break;
                                }
                            } else {
                                verTypeItem = null;
                                break;
                            }
                        }
                        TypeInfo.AppVerType appVerType = (TypeInfo.AppVerType) verTypeItem;
                        if (appVerType != null) {
                            str4 = appVerType.name;
                        }
                    }
                    // The type and version type names share one line, joined by a single space;
                    // for example, names Tool and Beta show as Tool Beta.
                    TextView colorTextView = ViewHelpers.colorTextView(layoutScope5, str3 + " " + str4);
                    com.bumptech.glide.d_2.f0(colorTextView, 0, 2);
                    ViewHelpers.applyDefaultBackground(colorTextView);
                    com.bumptech.glide.d_2.Z(colorTextView, DisplayUtils.dpToPxRounded(4));
                    // The description card is always added, with a heading meaning App description
                    // above the text.
                    TextView colorTextView2 = ViewHelpers.colorTextView(layoutScope5, "应用描述\n" + auditAppInfo.appDescribe);
                    com.bumptech.glide.d_2.f0(colorTextView2, 0, 2);
                    ViewHelpers.applyDefaultBackground(colorTextView2);
                    com.bumptech.glide.d_2.Z(colorTextView2, DisplayUtils.dpToPxRounded(4));
                    String str7 = auditAppInfo.appUpdateLog;
                    // The update log and uploader message cards are added only for non-empty
                    // strings, so these views exist on some passes and not others depending on the
                    // data.
                    if (str7.length() > 0) {
                        TextView colorTextView3 = ViewHelpers.colorTextView(layoutScope5, "更新日志\n".concat(str7));
                        com.bumptech.glide.d_2.f0(colorTextView3, 0, 2);
                        ViewHelpers.applyDefaultBackground(colorTextView3);
                        com.bumptech.glide.d_2.Z(colorTextView3, DisplayUtils.dpToPxRounded(4));
                    }
                    String str8 = auditAppInfo.uploadMessage;
                    if (str8.length() > 0) {
                        TextView colorTextView4 = ViewHelpers.colorTextView(layoutScope5, "上传者留言\n".concat(str8));
                        com.bumptech.glide.d_2.f0(colorTextView4, 0, 2);
                        ViewHelpers.applyDefaultBackground(colorTextView4);
                        com.bumptech.glide.d_2.Z(colorTextView4, DisplayUtils.dpToPxRounded(4));
                    }
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                    // Category badges: the heading means App categories:, and appTags is split on
                    // commas with case-sensitive matching and no limit (0). Example: 3,,7 splits
                    // into 3, an empty piece and 7; the empty piece is skipped, and 3 and 7 each
                    // become a badge if a loaded AppTag has that iD. A piece such as x that is not
                    // an integer is dropped by toIntOrNull.
                    spannableStringBuilder2.append((CharSequence) "应用分类：\n");
                    String[] delimiters = {","};
                    String categories = auditAppInfo.appTags;
                    Intrinsics.checkNotNullParameter(categories, "<this>");
                    String delimiter = delimiters[0];
                    List categoryIds;
                    categoryIds = StringsKt.split(categories, delimiters, false, 0);
                    for (String categoryText : (List<String>) categoryIds) {
                        if (categoryText.length() == 0) {
                            continue;
                        }
                        int dpToPxRounded8 = DisplayUtils.dpToPxRounded(4);
                        ThemeColors.INSTANCE.getClass();
                        int tagBackground = ThemeColors.tagBackground;
                        int tagText = ThemeColors.tagText;
                        // A new BadgeSpan with 4 dp and the theme tag colors is built for each
                        // tag, because setting the same span object again would move it rather
                        // than add a second range.
                        BadgeSpan badgeSpan = new BadgeSpan(dpToPxRounded8, 0, tagBackground, tagText, 0, 18, null);
                        // The start offset is taken before the name is appended, so the span
                        // covers exactly that name; names are appended back to back with no
                        // separator text.
                        int length2 = spannableStringBuilder2.length();
                        AuditFlow auditFlow = AuditFlow.INSTANCE;
                        Integer categoryId = StringsKt.toIntOrNull(categoryText);
                        if (categoryId != null) {
                            int intValue = categoryId;
                            auditFlow.getClass();
                            // Each numeric tag re-reads AuditFlow.types and scans its appTags list
                            // for the first entry whose iD matches.
                            TypeInfo typeInfo3 = (TypeInfo) ((LoadingState) AuditFlow.types.getValue()).data;
                            Iterable categoryList = typeInfo3 != null ? typeInfo3.appTags : null;
                            String categoryName = null;
                            if (categoryList != null) {
                                Iterator it4 = categoryList.iterator();
                                Object categoryItem;
                                while (true) {
                                    if (it4.hasNext()) {
                                        categoryItem = it4.next();
                                        if (((TypeInfo.AppTag) categoryItem).iD == intValue) {
                                            break;
                                        }
                                    } else {
                                        categoryItem = null;
                                        break;
                                    }
                                }
                                TypeInfo.AppTag category = (TypeInfo.AppTag) categoryItem;
                                if (category != null) {
                                    categoryName = category.name;
                                }
                            }
                            // An id with no loaded category (or types not loaded) gets no badge either.
                            if (categoryName == null) continue;
                            spannableStringBuilder2.append((CharSequence) categoryName);
                            spannableStringBuilder2.setSpan(badgeSpan, length2, spannableStringBuilder2.length(), 17);
                        }
                    }
                    TextView colorTextView5 = ViewHelpers.colorTextView(layoutScope5, new SpannedString(spannableStringBuilder2));
                    com.bumptech.glide.d_2.f0(colorTextView5, 0, 2);
                    ViewHelpers.applyDefaultBackground(colorTextView5);
                    com.bumptech.glide.d_2.Z(colorTextView5, DisplayUtils.dpToPxRounded(4));
                    // Reason field: the hint means Reason..., the text is pre-filled from
                    // auditReason through h0 and the field is made multi-line; this same EditText
                    // is passed to ReviewButtonsRow below.
                    EditText obtainEditText = HttpUtilsKt.obtainEditText(layoutScope5, "原因...");
                    com.bumptech.glide.d_2.h0(obtainEditText, auditAppInfo.auditReason);
                    ViewHelpers.applyDefaultBackground(obtainEditText);
                    com.bumptech.glide.d_2.f0(obtainEditText, 0, 2);
                    com.bumptech.glide.d_2.Z(obtainEditText, DisplayUtils.dpToPxRounded(4));
                    obtainEditText.setSingleLine(false);
                    AuditAppInfo.Auditor auditor = auditAppInfo.auditor;
                    // The line meaning Last auditor: appears only when auditor.id is non-zero.
                    if (auditor.id != 0) {
                        com.bumptech.glide.d_2.f0(ViewHelpers.titleTextView(layoutScope5, "上次审核员：" + auditor.displayName), 0, 2);
                    }
                    // objectRef2 and booleanRef are created fresh on every pass and shared only by
                    // the click listener and the ViewBinder on this panel; setOnClickListener
                    // replaces any listener from an earlier pass, so the panel works with this
                    // pass's pair.
                    Ref.ObjectRef objectRef2 = new Ref.ObjectRef();
                    Ref.BooleanRef booleanRef = new Ref.BooleanRef();
                    Object obj10 = CollectionsKt.getOrNull(layoutScope5.views.items, layoutScope5.views.count++);
                    if (obj10 == null) {
                        ViewGroup viewGroup7 = layoutScope5.container;
                        Object newInstance7 = LinearLayout.class.getConstructor(Context.class).newInstance(layoutScope5.getContext());
                        viewGroup7.addView((LinearLayout) newInstance7);
                        ViewGroup.LayoutParams layoutParams7 = ((LinearLayout) newInstance7).getLayoutParams();
                        if (layoutParams7 != null) {
                            layoutParams7.width = -2;
                            layoutParams7.height = -2;
                        }
                        layoutScope5.views.items.add(newInstance7);
                        obj10 = CollectionsKt.last(layoutScope5.views.items);
                    }
                    Intrinsics.checkNotNullExpressionValue(obj10, "require(...)");
                    View view6 = (View) obj10;
                    com.bumptech.glide.d_2.f0(view6, 0, 2);
                    com.bumptech.glide.d_2.Z(view6, DisplayUtils.dpToPxRounded(4));
                    ViewHelpers.applyDefaultBackground(view6);
                    view6.setOnClickListener(new LoadClickListener(booleanRef, layoutScope5, auditAppInfo, objectRef2));
                    com.bumptech.glide.c_2.j((LinearLayout) view6, new ViewBinder(2, objectRef2, auditAppInfo));
                    // ReviewButtonsRow gets the ReviewState claimed at the top of this branch, the
                    // app and the reason field.
                    LinearLayout linearLayout3 = ViewHelpers.linearLayout(layoutScope5, new ReviewButtonsRow(reviewState2, auditAppInfo, obtainEditText));
                    com.bumptech.glide.d_2.f0(linearLayout3, 0, 2);
                    com.bumptech.glide.d_2.Z(linearLayout3, DisplayUtils.dpToPxRounded(4));
                    return unit;
                case 5:
                    LayoutScope layoutScope6 = (LayoutScope) obj;
                    Intrinsics.checkNotNullParameter(layoutScope6, "$this$content");
                    // Two vertically centered rows: the first is built by kind 6 (id, status and
                    // icon) and the second by kind 7, which falls to the default uploader block.
                    Object obj11 = CollectionsKt.getOrNull(layoutScope6.views.items, layoutScope6.views.count++);
                    if (obj11 == null) {
                        ViewGroup viewGroup8 = layoutScope6.container;
                        Object newInstance8 = LinearLayout.class.getConstructor(Context.class).newInstance(layoutScope6.getContext());
                        viewGroup8.addView((LinearLayout) newInstance8);
                        ViewGroup.LayoutParams layoutParams8 = ((LinearLayout) newInstance8).getLayoutParams();
                        if (layoutParams8 != null) {
                            layoutParams8.width = -2;
                            layoutParams8.height = -2;
                        }
                        layoutScope6.views.items.add(newInstance8);
                        obj11 = CollectionsKt.last(layoutScope6.views.items);
                    }
                    Intrinsics.checkNotNullExpressionValue(obj11, "require(...)");
                    LinearLayout linearLayout4 = (LinearLayout) obj11;
                    linearLayout4.setGravity(16);
                    com.bumptech.glide.c_2.j(linearLayout4, new AppDetailPage(auditAppInfo, 6));
                    Object obj12 = CollectionsKt.getOrNull(layoutScope6.views.items, layoutScope6.views.count++);
                    if (obj12 == null) {
                        ViewGroup viewGroup9 = layoutScope6.container;
                        Object newInstance9 = LinearLayout.class.getConstructor(Context.class).newInstance(layoutScope6.getContext());
                        viewGroup9.addView((LinearLayout) newInstance9);
                        ViewGroup.LayoutParams layoutParams9 = ((LinearLayout) newInstance9).getLayoutParams();
                        if (layoutParams9 != null) {
                            layoutParams9.width = -2;
                            layoutParams9.height = -2;
                        }
                        layoutScope6.views.items.add(newInstance9);
                        obj12 = CollectionsKt.last(layoutScope6.views.items);
                    }
                    Intrinsics.checkNotNullExpressionValue(obj12, "require(...)");
                    LinearLayout linearLayout5 = (LinearLayout) obj12;
                    linearLayout5.setGravity(16);
                    com.bumptech.glide.c_2.j(linearLayout5, new AppDetailPage(auditAppInfo, 7));
                    return unit;
                case 6:
                    LayoutScope layoutScope7 = (LayoutScope) obj;
                    Intrinsics.checkNotNullParameter(layoutScope7, "$this$content");
                    SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder();
                    // Caption text is the numeric id, a newline, then the status label from
                    // AuditStatusText.format under a badge span.
                    spannableStringBuilder3.append((CharSequence) String.valueOf(auditAppInfo.id));
                    spannableStringBuilder3.append((CharSequence) "\n");
                    int status = auditAppInfo.auditStatus;
                    // Badge background and text colors per audit status
                    int background = status != -1 ? status != 0 ? status != 1 ? status != 2 ? -16777216 : -9263 : -5116808 : -2039559
                            : -925253;
                    // Both ternaries test the statuses in the same order (-1, 0, 1, 2), so a
                    // status picks the pair at the same position. Example: status 1 gives
                    // background -5116808 with text -12563917, and any status outside -1 to 2
                    // gives -16777216 with -1.
                    int textColor = status != -1 ? status != 0 ? status != 1 ? status != 2 ? -1 : -10665929 : -12563917 : -14665935
                            : -11516374;
                    BadgeSpan badgeSpan2 = new BadgeSpan(0, 0, background, textColor, 0, 19, null);
                    int length3 = spannableStringBuilder3.length();
                    spannableStringBuilder3.append((CharSequence) AuditStatusText.format(status));
                    spannableStringBuilder3.setSpan(badgeSpan2, length3, spannableStringBuilder3.length(), 17);
                    ViewHelpers.captionTextView(layoutScope7, new SpannedString(spannableStringBuilder3));
                    Object obj13 = CollectionsKt.getOrNull(layoutScope7.views.items, layoutScope7.views.count++);
                    if (obj13 == null) {
                        ViewGroup viewGroup10 = layoutScope7.container;
                        Object newInstance10 = ImageView.class.getConstructor(Context.class).newInstance(layoutScope7.getContext());
                        viewGroup10.addView((ImageView) newInstance10);
                        ViewGroup.LayoutParams layoutParams10 = ((ImageView) newInstance10).getLayoutParams();
                        if (layoutParams10 != null) {
                            layoutParams10.width = -2;
                            layoutParams10.height = -2;
                        }
                        layoutScope7.views.items.add(newInstance10);
                        obj13 = CollectionsKt.last(layoutScope7.views.items);
                    }
                    Intrinsics.checkNotNullExpressionValue(obj13, "require(...)");
                    View view7 = (View) obj13;
                    // A 48 dp icon with 2 dp passed to X for all four sides, smaller than the 64
                    // dp icon in kind 0.
                    int dpToPxRounded4 = DisplayUtils.dpToPxRounded(48);
                    com.bumptech.glide.d_2.e0(view7, dpToPxRounded4, dpToPxRounded4);
                    int dpToPxRounded5 = DisplayUtils.dpToPxRounded(2);
                    com.bumptech.glide.d_2.X(view7, dpToPxRounded5, dpToPxRounded5, dpToPxRounded5, dpToPxRounded5);
                    com.bumptech.glide.d_2.W((ImageView) view7, auditAppInfo.appIcon, 0.0f, null);
                    ViewHelpers.boldTextView(layoutScope7, auditAppInfo.appName);
                    return unit;
                default:
                    // Default covers kind 7 and any kind outside 0 to 6: a 28 dp avatar, then a
                    // caption with the same name text as kind 1, e.g. Foo and foo_1 give Foofoo_1.
                    LayoutScope layoutScope8 = (LayoutScope) obj;
                    Intrinsics.checkNotNullParameter(layoutScope8, "$this$content");
                    Object obj14 = CollectionsKt.getOrNull(layoutScope8.views.items, layoutScope8.views.count++);
                    if (obj14 == null) {
                        ViewGroup viewGroup11 = layoutScope8.container;
                        Object newInstance11 = ImageView.class.getConstructor(Context.class).newInstance(layoutScope8.getContext());
                        viewGroup11.addView((ImageView) newInstance11);
                        ViewGroup.LayoutParams layoutParams11 = ((ImageView) newInstance11).getLayoutParams();
                        if (layoutParams11 != null) {
                            layoutParams11.width = -2;
                            layoutParams11.height = -2;
                        }
                        layoutScope8.views.items.add(newInstance11);
                        obj14 = CollectionsKt.last(layoutScope8.views.items);
                    }
                    Intrinsics.checkNotNullExpressionValue(obj14, "require(...)");
                    View view8 = (View) obj14;
                    int dpToPxRounded6 = DisplayUtils.dpToPxRounded(28);
                    com.bumptech.glide.d_2.e0(view8, dpToPxRounded6, dpToPxRounded6);
                    int dpToPxRounded7 = DisplayUtils.dpToPxRounded(2);
                    com.bumptech.glide.d_2.X(view8, dpToPxRounded7, dpToPxRounded7, dpToPxRounded7, dpToPxRounded7);
                    com.bumptech.glide.d_2.Y(view8, 0, 0, 0, 0, 14);
                    com.bumptech.glide.d_2.W((ImageView) view8, auditAppInfo.uploader.userAvatar, 99999.0f, null);
                    SpannableStringBuilder spannableStringBuilder4 = new SpannableStringBuilder();
                    AuditAppInfo.Uploader uploader2 = auditAppInfo.uploader;
                    spannableStringBuilder4.append((CharSequence) uploader2.displayName);
                    // Unlike kind 1, both names are read into locals before the comparison; the
                    // result is the same.
                    String str9 = uploader2.displayName;
                    String str10 = uploader2.username;
                    if (true ^ Intrinsics.areEqual(str9, str10)) {
                        RelativeSizeSpan relativeSizeSpan2 = new RelativeSizeSpan(0.8f);
                        int length4 = spannableStringBuilder4.length();
                        spannableStringBuilder4.append((CharSequence) str10);
                        spannableStringBuilder4.setSpan(relativeSizeSpan2, length4, spannableStringBuilder4.length(), 17);
                    }
                    ViewHelpers.captionTextView(layoutScope8, new SpannedString(spannableStringBuilder4));
                    return unit;
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw in front only tells the compiler that this
            // path ends.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from reflective view construction without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast to T unchecked, so the original Throwable is thrown
        // unchanged, keeping its type and stack trace, while the method declares only the T that
        // the caller infers.
        throw (T) thrown;
    }
}
