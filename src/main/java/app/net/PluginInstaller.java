/*
 * Packs many one-argument callbacks into one class: the kind fixed at construction picks which
 * body invoke runs. The bodies range from HTTP client plugin setup (timeouts, response validation,
 * charset weighting, request and receive hooks) to building screens from cached views, formatting
 * name=value pairs, length selectors and an error toast. Each body casts its argument to the type
 * it expects. Every throwable, checked reflection exceptions included, leaves invoke unchanged
 * through sneakyThrow.
 */
package app.net;

import app.about.AboutClickListener;

import app.collections.ArrayUtilsKt;
import app.collections.EmptyLists;
import app.collections.ListUtilsKt;

import app.plugin.HookLambda;
import app.plugin.PluginRegistry;

import app.ui3.ThemeColors;
import app.ui3.ToastHelper;

import app.view.helpers.ViewHelpers;

import base.IndexedPair;
import base.LazyFactory;
import kotlin.Unit;

import engine.EngineConfig;

import functions.KeySelector;

import garrerel.app.sine.MainActivity;

import plugins.AcceptCharsetHandler;
import plugins.CharsetComparator;
import plugins.CharsetConfig;
import plugins.ClientHooks;
import plugins.ExceptionHandler;
import plugins.ExpectSuccessHandler;
import plugins.PipelineHandler;
import plugins.RequestHandler;
import plugins.ResponseCharsetHandler;
import plugins.SendHandler;
import plugins.SimplePluginConfig;
import plugins.StatusValidator;
import plugins.TimeoutConfig;
import plugins.ValidatorConfig;
import io.ktor.client.plugins.HttpTimeoutConfig;

import plugins.api.CommonHooks;
import plugins.api.PluginBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.AppViewModel;
import screens.HeaderBinder;
import screens.LayoutContent;
import screens.ModelBinder;
import screens.ModelFooterBinder;

import shared.CallbackLambda;
import shared.Charsets;

import ui.animation.PageStack;
import ui.animation.StackLayout;
import ui.content.ContentScope;
import ui.group.LayoutScope;
import ui.group.ViewBuilderScope;
import data.state.ItemList;
import app.ui.ItemHolder;
import app.ui.DisplayUtils;

import urls.Token;
import urls.UrlCodec;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PluginInstaller implements KeySelector {
    /**
     * Chooses the body invoke runs and never changes after construction.
     */
    public final int kind;

    public PluginInstaller(int kind) {
        this.kind = kind;
    }

    /**
     * Always yields kind 8, the response-validator setup.
     */
    public PluginInstaller(PluginRegistry registry) {
        this.kind = 8;
    }

    @Override
    public final Object invoke(Object obj) {
        // A mismatched argument type fails with ClassCastException at the case's cast, and the
        // catch below rethrows it as is.
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                    {
                        HttpTimeoutConfig config = (HttpTimeoutConfig) obj;
                        Intrinsics.checkNotNullParameter(config, "$this$install");
                        Long timeout = 60000L;
                        // checkTimeout runs before each setter with the same 60000 ms value, so
                        // request, connect and socket timeouts all end up at one minute.
                        TimeoutConfig.checkTimeout(timeout);
                        config.setRequestTimeoutMillis(timeout);
                        TimeoutConfig.checkTimeout(timeout);
                        config.setConnectTimeoutMillis(timeout);
                        TimeoutConfig.checkTimeout(timeout);
                        config.setSocketTimeoutMillis(timeout);
                        return unit;
                    }
                case 3:
                    // Cases 3 and 4 only null-check their argument and change nothing.
                    Intrinsics.checkNotNullParameter((EngineConfig) obj, "<this>");
                    return unit;
                case 4:
                    Intrinsics.checkNotNullParameter(obj, "<this>");
                    return unit;
                case 7:
                    {
                        PluginBuilder builder = (PluginBuilder) obj;
                        Intrinsics.checkNotNullParameter(builder, "$this$createClientPlugin");
                        // Registers one handler on REQUEST and one on SEND, with no settings taken
                        // from the builder's config.
                        builder.on(ClientHooks.REQUEST, new RequestHandler(null));
                        builder.on(ClientHooks.SEND, new SendHandler(null));
                        return unit;
                    }
                case 8:
                    {
                        ValidatorConfig config = (ValidatorConfig) obj;
                        Intrinsics.checkNotNullParameter(config, "$this$HttpResponseValidator");
                        // Turns expectSuccess off and appends a StatusValidator to
                        // responseValidators; kind 10 reads these two fields, plus
                        // exceptionHandlers, from a ValidatorConfig.
                        config.expectSuccess = false;
                        StatusValidator validator = new StatusValidator(null);
                        config.responseValidators.add(validator);
                        return unit;
                    }
                case 10:
                    {
                        PluginBuilder builder = (PluginBuilder) obj;
                        Intrinsics.checkNotNullParameter(builder, "$this$createClientPlugin");
                        ValidatorConfig config = (ValidatorConfig) builder.pluginConfig;
                        // Validators, exception handlers and expectSuccess are read once, when the
                        // plugin is installed, and handed to the hooks below.
                        List validators = ListUtilsKt.toList(config.responseValidators);
                        List handlers = ListUtilsKt.toList(config.exceptionHandlers);
                        boolean expectSuccess = config.expectSuccess;
                        // BEFORE_SEND gets the expectSuccess flag and BEFORE_REQUEST the
                        // validators. RESPONSE and RESPONSE_ERROR both get the handler list, told
                        // apart by the last argument, 0 or 1.
                        builder.on(CommonHooks.BEFORE_SEND, new ExpectSuccessHandler(expectSuccess, null));
                        builder.on(CommonHooks.BEFORE_REQUEST, new HookLambda(validators, null, 2));
                        builder.on(ClientHooks.RESPONSE, new ExceptionHandler(handlers, null, 0));
                        builder.on(ClientHooks.RESPONSE_ERROR, new ExceptionHandler(handlers, null, 1));
                        return unit;
                    }
                case 11:
                    {
                        PluginBuilder builder = (PluginBuilder) obj;
                        Intrinsics.checkNotNullParameter(builder, "$this$createClientPlugin");
                        // Builds a comma-separated charset value from the configured charsets and
                        // their weights, and picks the charset used for requests.
                        CharsetConfig config = (CharsetConfig) builder.pluginConfig;
                        LinkedHashMap qualities = config.charsetQuality;
                        Intrinsics.checkNotNullParameter(qualities, "<this>");
                        // Turns charsetQuality into (charset, quality) pairs in map order. An
                        // empty map keeps EmptyLists.INSTANCE, a single entry goes through c_2.z,
                        // and two or more fill an ArrayList sized to the map.
                        int size = qualities.size();
                        List pairs = EmptyLists.INSTANCE;
                        if (size != 0) {
                            Iterator iterator = qualities.entrySet().iterator();
                            if (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                if (!iterator.hasNext()) {
                                    pairs = com.bumptech.glide.c_2.z(new IndexedPair(entry.getKey(), entry.getValue()));
                                } else {
                                    ArrayList list = new ArrayList<>(qualities.size());
                                    list.add(new IndexedPair(entry.getKey(), entry.getValue()));
                                    do {
                                        Map.Entry nextEntry = (Map.Entry) iterator.next();
                                        list.add(new IndexedPair(nextEntry.getKey(), nextEntry.getValue()));
                                    } while (iterator.hasNext());
                                    pairs = list;
                                }
                            }
                        }
                        // Weighted pairs are ordered by CharsetComparator(1) and unweighted
                        // charsets by CharsetComparator(0); the value lists all unweighted names
                        // first, then the weighted ones.
                        List sortedQualities = ListUtilsKt.sortedWith(pairs, new CharsetComparator(1));
                        Iterable charsets = config.charsets;
                        ArrayList withoutQuality = new ArrayList<>();
                        // A charset that also has an entry in charsetQuality is skipped here, so
                        // it is written only once, with its q value.
                        for (Object element : charsets) {
                            Charset candidate = (Charset) element;
                            if (!config.charsetQuality.containsKey(candidate)) {
                                withoutQuality.add(element);
                            }
                        }
                        List sortedCharsets = ListUtilsKt.sortedWith(withoutQuality, new CharsetComparator(0));
                        StringBuilder sb = new StringBuilder();
                        for (Charset charset : (List<Charset>) sortedCharsets) {
                            // A comma precedes every name except the first one written, counting
                            // across both loops.
                            if (sb.length() > 0) {
                                sb.append(",");
                            }
                            sb.append(ViewHelpers.charsetName(charset));
                        }
                        for (IndexedPair pair : (List<IndexedPair>) sortedQualities) {
                            Charset weighted = (Charset) pair.first;
                            float quality = ((Number) pair.second).floatValue();
                            if (sb.length() > 0) {
                                sb.append(",");
                            }
                            double qualityValue = quality;
                            // A quality outside 0..1, NaN included, fails here with
                            // IllegalStateException before any rounding.
                            if (!(0.0 <= qualityValue) || !(qualityValue <= 1.0)) {
                                throw new IllegalStateException("Check failed.");
                            }
                            // Rounds to two decimals. Quality 0.857 scales to 85.7, rounds to 86,
                            // and 86 / 100.0 gives name;q=0.86. Quality 1 is written as q=1.0.
                            float scaled = 100 * quality;
                            if (Float.isNaN(scaled)) {
                                throw new IllegalArgumentException("Cannot round NaN value.");
                            }
                            double rounded = Math.round(scaled);
                            sb.append(ViewHelpers.charsetName(weighted) + ";q=" + rounded / 100.0);
                        }
                        int length = sb.length();
                        Charset fallbackCharset = config.fallbackCharset;
                        // Only when both loops wrote nothing, that is with no charsets and no
                        // weights, does the value become the fallback charset's name alone.
                        if (length == 0) {
                            sb.append(ViewHelpers.charsetName(fallbackCharset));
                        }
                        String acceptValue = sb.toString();
                        // The request charset is the first unweighted charset after sorting, else
                        // the first weighted one, else Charsets.DEFAULT. Charsets {A, B} with
                        // weight B=0.8 give the value A,B;q=0.8 and request charset A.
                        Charset requestCharset = (Charset) ListUtilsKt.firstOrNull(sortedCharsets);
                        if (requestCharset == null) {
                            IndexedPair firstPair = (IndexedPair) ListUtilsKt.firstOrNull(sortedQualities);
                            if (firstPair != null) {
                                requestCharset = (Charset) firstPair.first;
                            } else {
                                requestCharset = null;
                            }
                            if (requestCharset == null) {
                                requestCharset = Charsets.DEFAULT;
                            }
                        }
                        // The ACCEPT hook receives the finished value and the request charset; the
                        // fallback charset goes to the TRANSFORM_RESPONSE hook.
                        builder.on(ClientHooks.ACCEPT, new AcceptCharsetHandler(acceptValue, requestCharset, null));
                        ResponseCharsetHandler responseHandler = new ResponseCharsetHandler(fallbackCharset, null);
                        builder.on(CommonHooks.TRANSFORM_RESPONSE, responseHandler);
                        return unit;
                    }
                case 12:
                    {
                        PluginBuilder builder = (PluginBuilder) obj;
                        Intrinsics.checkNotNullParameter(builder, "$this$createClientPlugin");
                        ((SimplePluginConfig) builder.pluginConfig).getClass();
                        // The BEFORE_REQUEST hook gets the whole builder, in HookLambda variant 3.
                        builder.on(CommonHooks.BEFORE_REQUEST, new HookLambda(builder, null, 3));
                        return unit;
                    }
                case 13:
                    {
                        PluginBuilder builder = (PluginBuilder) obj;
                        Intrinsics.checkNotNullParameter(builder, "$this$createClientPlugin");
                        // Same shape as kind 12 but on RECEIVE, with HookLambda variant 4.
                        builder.on(ClientHooks.RECEIVE, new HookLambda(builder, null, 4));
                        return unit;
                    }
                case 14:
                    {
                        PluginBuilder builder = (PluginBuilder) obj;
                        Intrinsics.checkNotNullParameter(builder, "$this$createClientPlugin");
                        TimeoutConfig config = (TimeoutConfig) builder.pluginConfig;
                        // The three timeouts are boxed Long values that may be null. They are read
                        // at install time and all passed to one BEFORE_REQUEST handler.
                        Long requestTimeout = config.requestTimeout;
                        Long connectTimeout = config.connectTimeout;
                        Long socketTimeout = config.socketTimeout;
                        builder.on(CommonHooks.BEFORE_REQUEST, new PipelineHandler(requestTimeout, connectTimeout, socketTimeout, null));
                        return unit;
                    }
                case 18:
                    {
                        LayoutScope scope = (LayoutScope) obj;
                        int state = MainActivity.state;
                        Intrinsics.checkNotNullParameter(scope, "$this$setContent");
                        // Creates the root FrameLayout through its Context constructor by
                        // reflection, with the activity from c_2.s(); reflection failures
                        // propagate through the catch below.
                        Activity activity = com.bumptech.glide.c_2.s();
                        Object created = FrameLayout.class.getConstructor(Context.class).newInstance(activity);
                        Intrinsics.checkNotNullExpressionValue(created, "newInstance(...)");
                        View view = (View) created;
                        com.bumptech.glide.d_2.e0(view, -1, -1);
                        ThemeColors.INSTANCE.getClass();
                        view.setBackgroundColor(ThemeColors.background);
                        FrameLayout layout = (FrameLayout) view;
                        com.bumptech.glide.d_2.K(layout, new LayoutContent(2));
                        PageStack pageStack = PageStack.instance;
                        // cache.count is read and then advanced, so each call takes the next slot.
                        // A first call reads index 0 and leaves count at 1.
                        ItemHolder cache = scope.cache;
                        // Reuses the cached child at this position or inflates a new one.
                        Object cached = ListUtilsKt.getOrNull(cache.items, cache.count++);
                        if (cached == null) {
                            ArrayList views = cache.items;
                            // A new StackLayout is added to the container and set to WRAP_CONTENT
                            // (-2) in both directions when it has layout params. It is appended to
                            // the cache so a later pass finds it at the same index.
                            View child = (View) StackLayout.class.getConstructor(Context.class).newInstance(scope.context());
                            scope.container.addView(child);
                            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                            if (layoutParams != null) {
                                layoutParams.width = -2;
                                layoutParams.height = -2;
                            }
                            views.add(child);
                            cached = ListUtilsKt.last(views);
                        }
                        Intrinsics.checkNotNullExpressionValue(cached, "require(...)");
                        View stackView = (View) cached;
                        com.bumptech.glide.d_2.e0(stackView, -1, -1);
                        StackLayout stack = (StackLayout) stackView;
                        pageStack.getClass();
                        // pageStack.getClass() only null-checks the singleton. The stack is then
                        // stored in the static PageStack.view, where any code reading that field
                        // sees it.
                        PageStack.view = stack;
                        stack.addView(layout);
                        stack.interceptable = true;
                        // If the stack already held views, the new page starts one screen width to
                        // the right and restoreViews runs; as the only child it stays in place.
                        if (stack.getChildCount() != 1) {
                            layout.setTranslationX(DisplayUtils.screenWidth());
                            stack.restoreViews();
                        }
                        return unit;
                    }
                case 19:
                    {
                        IndexedPair pair = (IndexedPair) obj;
                        Intrinsics.checkNotNullParameter(pair, "it");
                        // Both name and value are URL-encoded with the flag true. A null value
                        // yields just the encoded name with no '='.
                        String name = UrlCodec.encode((String) pair.first, true);
                        Object value = pair.second;
                        return value != null ? name + "=" + UrlCodec.encode(String.valueOf(value), true) : name;
                    }
                case 20:
                    {
                        IndexedPair pair = (IndexedPair) obj;
                        Intrinsics.checkNotNullParameter(pair, "it");
                        String name = (String) pair.first;
                        Object value = pair.second;
                        // Same shape as kind 19 without encoding; the value becomes text through
                        // concatenation, so ("page", 2) gives page=2.
                        return value != null ? name + "=" + value : name;
                    }
                case 21:
                    {
                        CharSequence sequence = (CharSequence) obj;
                        Intrinsics.checkNotNullParameter(sequence, "it");
                        // Returns the length as a boxed Integer, since invoke returns Object.
                        return sequence.length();
                    }
                case 22:
                    {
                        Token token = (Token) obj;
                        Intrinsics.checkNotNullParameter(token, "it");
                        // Same as kind 21, measured on the token's text.
                        return token.text.length();
                    }
                case 23:
                    {
                        Throwable error = (Throwable) obj;
                        ToastHelper toastHelper = ToastHelper.INSTANCE;
                        // The toast shows the whole stack trace, not only the message.
                        String text = LazyFactory.stackTraceToString(error);
                        toastHelper.getClass();
                        ToastHelper.show(text);
                        return unit;
                    }
                case 28:
                    {
                        ViewBuilderScope scope = (ViewBuilderScope) obj;
                        Intrinsics.checkNotNullParameter(scope, "$this$ScrollScreen");
                        // Adds a single About row whose clicks go to an AboutClickListener.
                        ViewHelpers.addRow(scope, "About").setOnClickListener(new AboutClickListener());
                        return unit;
                    }
                default:
                    {
                        // Runs for every kind without its own case, for example 1, 2, 5, 6, 9 and
                        // any kind above 28.
                        ContentScope scope = (ContentScope) obj;
                        Intrinsics.checkNotNullParameter(scope, "$this$content");
                        ItemHolder cache = scope.cache;
                        // Same slot reuse as kind 18; a newly made view model is first passed to
                        // d_2.F together with the scope, then cached.
                        Object cached = ListUtilsKt.getOrNull(cache.items, cache.count++);
                        if (cached == null) {
                            ArrayList views = cache.items;
                            AppViewModel created = new AppViewModel();
                            com.bumptech.glide.d_2.F(created, scope);
                            views.add(created);
                            cached = ListUtilsKt.last(views);
                        }
                        AppViewModel viewModel = (AppViewModel) cached;
                        // Binds four sections. Three are single-item lists of Unit.INSTANCE, so
                        // the header, model and footer binders each get one item; viewModel.items
                        // sits between them with CallbackLambda(6).
                        scope.bind(new ItemList(ArrayUtilsKt.listOf(new Unit[]{unit})), new HeaderBinder());
                        scope.bind(new ItemList(ArrayUtilsKt.listOf(new Unit[]{unit})), new ModelBinder(viewModel));
                        scope.bind(viewModel.items, new CallbackLambda(6, viewModel));
                        scope.bind(new ItemList(ArrayUtilsKt.listOf(new Unit[]{unit})), new ModelFooterBinder(viewModel));
                        return unit;
                    }
            }
        } catch (Throwable error) {
            // sneakyThrow never returns; the throw keyword here only lets the method end without a
            // return value.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions (such as those from reflection) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
