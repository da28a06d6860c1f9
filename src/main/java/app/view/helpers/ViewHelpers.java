package app.view.helpers;

import D0.j_2;
import D0.r_2;

import O0.l_2;
import O0.p_2;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EdgeEffect;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Px;

import ui.group.LayoutScope;
import ui.group.ViewBuilderScope;

import app.ui.listener.ClickListener;

import app.ui3.Dimens;
import app.ui3.TextSizes;
import app.ui3.ThemeColors;

import app.ui.DisplayUtils;
import app.ui.ItemHolder;

import app.widget.TimerTextView;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import p0.k_2;
import p0.o_2;

import r.l0;

import app.values.n_2;

/**
 * Static view builders and parsing helpers. Each builder that takes a scope uses one slot of its
 * item holder per call. It reuses the view in that slot, or creates a new one and attaches it.
 */
@SuppressWarnings("unchecked")
public abstract class ViewHelpers {
    public static void applyDefaultBackground(@NonNull final View v) {
        applyRoundedBackground(v, ThemeColors.surfaceColor);
    }

    public static void applyRoundedBackground(@NonNull final View v, @ColorInt final int color) {
        final int borderColor = ThemeColors.borderColor;
        final int smallPadding = Dimens.smallPadding;

        final float r = DisplayUtils.dpToPx(16);

        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE);
        bg.setColor(color);
        // Eight values, an x and a y radius per corner, all equal. For example, 16 dp at density 2
        // is 32 px.
        bg.setCornerRadii(new float[]{r, r, r, r, r, r, r, r});
        // The stroke width is smallPadding taken as pixels.
        bg.setStroke(smallPadding, borderColor);

        v.setBackground(bg);
        com.bumptech.glide.d_2.l0(v);

        // Set after the background because setting a background can change the view's padding.
        // This replaces any earlier padding.
        int pad = DisplayUtils.dpToPxRounded(12);
        v.setPadding(pad, pad, pad, pad);
    }

    public abstract float getEdgePull(@NonNull final View v);
    public abstract void setEdgePull(@NonNull final View v, final float pull);

    public static float getEdgeDistance(@NonNull final EdgeEffect e) {
        // getDistance exists only from API 31. Earlier versions report 0, meaning no stretch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectApi31.getDistance(e);
        }
        return 0f;
    }

    public static float onPullDistance(@NonNull EdgeEffect e, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API 31 the return value is what the effect actually consumed, which may differ
            // from deltaDistance.
            return EdgeEffectApi31.onPullDistance(e, deltaDistance, displacement);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            EdgeEffectApi21.onPull(e, deltaDistance, displacement);
            // Before API 31 the whole delta counts as consumed.
            return deltaDistance;
        } else {
            // onPull with a displacement exists only from API 21.
            e.onPull(deltaDistance);
            return deltaDistance;
        }
    }

    public static @NonNull LinearLayout linearLayout(@NonNull final LayoutScope l,
                                                     @NonNull final kotlin.jvm.functions.Function1 keySelector)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        // reuse the next child view of the scope, or create and attach a new one
        final ItemHolder holder = l.itemHolder;
        // position advances on every call, reused or not. A rebuild must therefore make the same
        // calls in the same order. Otherwise a slot holds a view of another type and the cast
        // below throws ClassCastException.
        Object reused = j_2.U(holder.items, holder.count++);
        if (reused == null) {
            ArrayList items = holder.items;
            // Needs a public constructor taking one Context. Reflection failures surface as the
            // checked exceptions this method declares.
            View created = (View) LinearLayout.class.getConstructor(Context.class).newInstance(l.getContext());
            l.container.addView(created);
            // Params are read after addView because the container supplies them there. They are
            // forced to WRAP_CONTENT only on creation, so size changes made later to a reused view
            // persist.
            ViewGroup.LayoutParams params = created.getLayoutParams();
            if (params != null) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            items.add(created);
            reused = j_2.Y(items);
        }
        final LinearLayout view = (LinearLayout) reused;
        // Styling runs on every call, so a reused view gets it again.
        view.setGravity(Gravity.CENTER_VERTICAL);
        com.bumptech.glide.c_2.j(view, keySelector);
        return view;
    }

    public static @NonNull ImageView clickableImageView(@NonNull final LayoutScope l,
                                                        @DrawableRes final int id,
                                                        @Px final int size,
                                                        @NonNull final kotlin.jvm.functions.Function0 handler)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        final ImageView iv = imageView(l, id, size);

        final int bg = ThemeColors.surfaceColor;
        final int stroke = ThemeColors.borderColor;
        final int w = Dimens.smallPadding;

        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(bg);
        // The drawable scales radii far beyond the view's size down to the largest that fits, so
        // the ends are fully round at any size.
        shape.setCornerRadii(new float[]{99999.0F, 99999.0F, 99999.0F, 99999.0F, 99999.0F, 99999.0F, 99999.0F,
                99999.0F});
        shape.setStroke(w, stroke);

        iv.setBackground(shape);

        com.bumptech.glide.d_2.l0(iv);

        iv.setOnClickListener(new ClickListener(handler));
        return iv;
    }

    public static @NonNull ImageView imageView(@NonNull final LayoutScope l,
                                               @DrawableRes final int id,
                                               @Px final int size)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        final ItemHolder holder = l.itemHolder;
        Object reused = j_2.U(holder.items, holder.count++);
        if (reused == null) {
            ArrayList items = holder.items;
            View created = (View) ImageView.class.getConstructor(Context.class).newInstance(l.getContext());
            l.container.addView(created);
            ViewGroup.LayoutParams params = created.getLayoutParams();
            if (params != null) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            items.add(created);
            reused = j_2.Y(items);
        }
        final View sized = (View) reused;
        com.bumptech.glide.d_2.e0(sized, size, size);
        final ImageView view = (ImageView) sized;
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setImageResource(id);
        // Integer division: size 48 gives 6 px per side, leaving 36 px for the image. Sizes below
        // 8 get no padding.
        int pad = size / 8;
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public static @NonNull TextView textView(@NonNull final LayoutScope l, @NonNull final CharSequence text) {
        final ItemHolder holder = l.itemHolder;
        Object reused = j_2.U(holder.items, holder.count++);
        if (reused == null) {
            ArrayList items = holder.items;
            View created = newView(TextView.class, l);
            l.container.addView(created);
            ViewGroup.LayoutParams params = created.getLayoutParams();
            if (params != null) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            items.add(created);
            reused = j_2.Y(items);
        }
        final TextView view = (TextView) reused;
        com.bumptech.glide.d_2.h0(view, text);
        view.setTextColor(ThemeColors.textColor);
        // setTextSize(float) takes scaled pixels, so the size follows the user's font scale.
        view.setTextSize(TextSizes.mediumTextSize);
        return view;
    }

    /**
     * Unlike textView, this declares no checked exceptions. Any reflective failure leaves through
     * sneakyThrow.
     */
    public static @NonNull TextView colorTextView(@NonNull final ViewBuilderScope l, @NonNull final CharSequence text) {
        try {
            final ItemHolder holder = l.itemHolder;
            Object reused = j_2.U(holder.items, holder.count++);
            if (reused == null) {
                ArrayList items = holder.items;
                View created = (View) TextView.class.getConstructor(Context.class).newInstance(l.getContext());
                l.container.addView(created);
                ViewGroup.LayoutParams params = created.getLayoutParams();
                if (params != null) {
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                items.add(created);
                reused = j_2.Y(items);
            }
            final TextView view = (TextView) reused;
            com.bumptech.glide.d_2.h0(view, text);
            view.setTextColor(ThemeColors.textColor);
            view.setTextSize(TextSizes.largeTextSize);
            return view;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void subtitleTextView(@NonNull final LayoutScope l, @NonNull final CharSequence c)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        final ItemHolder holder = l.itemHolder;
        Object reused = j_2.U(holder.items, holder.count++);
        if (reused == null) {
            ArrayList items = holder.items;
            View created = (View) TextView.class.getConstructor(Context.class).newInstance(l.getContext());
            l.container.addView(created);
            ViewGroup.LayoutParams params = created.getLayoutParams();
            if (params != null) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            items.add(created);
            reused = j_2.Y(items);
        }
        final TextView view = (TextView) reused;
        com.bumptech.glide.d_2.h0(view, c);
        view.setTextColor(ThemeColors.textColor);
        view.setTextSize(TextSizes.captionTextSize);
    }

    public static void captionTextView(@NonNull final LayoutScope l, @NonNull final CharSequence c) {
        try {
            final ItemHolder holder = l.itemHolder;
            Object reused = j_2.U(holder.items, holder.count++);
            if (reused == null) {
                ArrayList items = holder.items;
                View created = (View) TextView.class.getConstructor(Context.class).newInstance(l.getContext());
                l.container.addView(created);
                ViewGroup.LayoutParams params = created.getLayoutParams();
                if (params != null) {
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                items.add(created);
                reused = j_2.Y(items);
            }
            final TextView view = (TextView) reused;
            com.bumptech.glide.d_2.h0(view, c);
            view.setTextColor(ThemeColors.secondaryTextColor);
            view.setTextSize(TextSizes.smallTextSize);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** A text row (the About page's row). */
    public static @NonNull TextView addRow(@NonNull final ViewBuilderScope l, @NonNull final CharSequence text) {
        return colorTextView(l, text);
    }

    public static @NonNull TextView titleTextView(@NonNull final LayoutScope l, String text) {
        try {
            final ItemHolder holder = l.itemHolder;
            Object reused = j_2.U(holder.items, holder.count++);
            if (reused == null) {
                ArrayList items = holder.items;
                View created = (View) TextView.class.getConstructor(Context.class).newInstance(l.getContext());
                l.container.addView(created);
                ViewGroup.LayoutParams params = created.getLayoutParams();
                if (params != null) {
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                items.add(created);
                reused = j_2.Y(items);
            }
            final TextView view = (TextView) reused;
            com.bumptech.glide.d_2.h0(view, text);
            view.setTextColor(ThemeColors.textColor);
            view.setTextSize(TextSizes.smallTextSize);
            return view;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static @NonNull TextView emphasizedTextView(@NonNull final ViewBuilderScope l, @NonNull final CharSequence text) {
        try {
            final ItemHolder holder = l.itemHolder;
            Object reused = j_2.U(holder.items, holder.count++);
            if (reused == null) {
                ArrayList items = holder.items;
                View created = (View) TextView.class.getConstructor(Context.class).newInstance(l.getContext());
                l.container.addView(created);
                ViewGroup.LayoutParams params = created.getLayoutParams();
                if (params != null) {
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                items.add(created);
                reused = j_2.Y(items);
            }
            final TextView view = (TextView) reused;
            com.bumptech.glide.d_2.h0(view, text);
            view.setTextColor(ThemeColors.textColor);
            view.setTextSize(TextSizes.largeTextSize);
            view.getPaint().setFakeBoldText(true);
            return view;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void boldTextView(@NonNull final LayoutScope l, @NonNull final CharSequence text)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        final ItemHolder holder = l.itemHolder;
        Object reused = j_2.U(holder.items, holder.count++);
        if (reused == null) {
            ArrayList items = holder.items;
            View created = (View) TextView.class.getConstructor(Context.class).newInstance(l.getContext());
            l.container.addView(created);
            ViewGroup.LayoutParams params = created.getLayoutParams();
            if (params != null) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            items.add(created);
            reused = j_2.Y(items);
        }
        final TextView view = (TextView) reused;
        com.bumptech.glide.d_2.h0(view, text);
        view.setTextColor(ThemeColors.textColor);
        view.setTextSize(TextSizes.mediumTextSize);
        view.getPaint().setFakeBoldText(true);
    }

    public static @NonNull TimerTextView styledTextView(@NonNull final LayoutScope l) {
        try {
            final int color = ThemeColors.secondaryTextColor;
            final float size = TextSizes.mediumTextSize;
            final ItemHolder holder = l.itemHolder;
            Object reused = j_2.U(holder.items, holder.count++);
            if (reused == null) {
                ArrayList items = holder.items;
                // TimerTextView needs a public constructor taking a Context. Without one,
                // NoSuchMethodException leaves through sneakyThrow.
                View created = (View) TimerTextView.class.getConstructor(Context.class).newInstance(l.getContext());
                l.container.addView(created);
                ViewGroup.LayoutParams params = created.getLayoutParams();
                if (params != null) {
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                items.add(created);
                reused = j_2.Y(items);
            }
            final TextView view = (TextView) reused;
            view.setTextColor(color);
            view.setTextSize(size);
            // This cast throws if the slot was first filled with a plain TextView.
            return (TimerTextView) view;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** androidx PoolingContainer's release walk; no view here holds a pooling listener, so there is nothing to do. */
    public static void initViewTags(@NonNull final View view) {
    }

    /**
     * Ranges are half-open: the name is [i, colon) and the value [colon + 1, lineEnd), so the
     * colon belongs to neither. With no colon (-1) the whole range is the name. A name that trims
     * to nothing drops the line even when a value follows. An empty value is kept.
     */
    public static void parseHeaderLine(@NonNull final o_2 hdb, @NonNull final String str,
                                       int i, int colon, final int lineEnd) {
        if (colon == -1) {
            i = skipLeadingSpace(i, lineEnd, str);
            final int f = skipTrailingSpace(i, lineEnd, str);
            if (f > i) {
                final String name = str.substring(i, f);
                hdb.h(name, r_2.b);
            }
        } else {
            i = skipLeadingSpace(i, colon, str);
            final int f = skipTrailingSpace(i, colon, str);
            if (f > i) {
                final String name = str.substring(i, f);
                final int v = skipLeadingSpace(colon + 1, lineEnd, str);
                // w never falls below v, so the substring is valid even for an empty value.
                final int w = skipTrailingSpace(v, lineEnd, str);
                final String value = str.substring(v, w);
                hdb.c(name, value);
            }
        }
    }

    public static void addAllHeaders(@NonNull final n_2 hb, @NonNull final n_2 builder) {
        // Keys must be Strings and values Lists, or the casts throw ClassCastException.
        for (final Map.Entry e : (Set<Map.Entry>) builder.a()) {
            hb.h((String) e.getKey(), (List) e.getValue());
        }
    }

    /**
     * Builds a tree with one character per level under a root keyed '\0'. Within each node,
     * entries keep their list order. If f gives a length and d the character at a depth, "ab",
     * "ac" and "b" give the root two children. 'a' has children 'b' (ending "ab") and 'c' (ending
     * "ac"), and 'b' ends "b".
     */
    public static @NonNull l0 buildTrie(@NonNull final List<? extends Object> from,
                                        @NonNull final l_2 dataAtDepth0,
                                        @NonNull final p_2 dataAtDepthN) {
        // the entry with the greatest length
        final Iterator iterator = from.iterator();
        Object maxDataEntry;
        if (!iterator.hasNext()) {
            maxDataEntry = null;
        } else {
            maxDataEntry = iterator.next();
            if (iterator.hasNext()) {
                // Every f result must be Comparable here and a Number below. Any other type fails
                // with ClassCastException.
                Comparable maxLength = (Comparable) dataAtDepth0.f(maxDataEntry);
                do {
                    final Object candidate = iterator.next();
                    final Comparable length = (Comparable) dataAtDepth0.f(candidate);
                    // The strict comparison keeps the earliest of several equally long entries.
                    if (maxLength.compareTo(length) < 0) {
                        maxDataEntry = candidate;
                        maxLength = length;
                    }
                } while (iterator.hasNext());
            }
        }
        // Empty input is reported here, before any length check.
        if (maxDataEntry == null) {
            throw new NoSuchElementException("Unable to build char tree from an empty list");
        }

        final int maxDepth = ((Number) dataAtDepth0.f(maxDataEntry)).intValue();
        if (!from.isEmpty()) {
            for (final Object l : from) {
                // A zero length would make an entry neither terminal nor deeper at depth 0, so it
                // would vanish. It is rejected instead.
                if (((Number) dataAtDepth0.f(l)).intValue() == 0) {
                    throw new IllegalArgumentException("There should be no empty entries");
                }
            }
        }

        final ArrayList<r0.a_2> roots = new ArrayList<>();
        buildTrieLevel(roots, from, 0, dataAtDepth0, dataAtDepthN);
        roots.trimToSize();
        return new l0(new r0.a_2('\0', r_2.b, roots));
    }

    /**
     * Every entry passed in must be longer than depth. Each one then lands either in
     * terminalEntries (length depth + 1) or in deeperEntries, so none is lost. Recursion grows
     * with the longest entry's length.
     */
    public static void buildTrieLevel(final ArrayList<r0.a_2> target, final List<? extends Object> from, int depth,
                                      final l_2 dataAtDepth0,
                                      final p_2 dataAtDepthN) {
        // group the entries by their character at this depth, keeping their order
        final LinkedHashMap<Character, List<Object>> charMap = new LinkedHashMap<>();
        for (final Object l : from) {
            final Character key = (Character) dataAtDepthN.d(l, depth);
            List<Object> list = charMap.get(key);
            if (list == null) {
                list = new ArrayList<>();
                charMap.put(key, list);
            }
            list.add(l);
        }

        for (final Map.Entry<Character, List<Object>> m : charMap.entrySet()) {
            final Character key = m.getKey();
            final List<Object> list = m.getValue();
            final int nextDepth = (depth + 1);

            final ArrayList<r0.a_2> list1 = new ArrayList<>();

            // entries longer than the next depth continue in child nodes
            final ArrayList<Object> deeperEntries = new ArrayList<>();
            for (final Object o : list) {
                int len = ((Number) dataAtDepth0.f(o)).intValue();
                if (len > nextDepth) deeperEntries.add(o);
            }
            // Recursion happens even when deeperEntries is empty. In that case it adds no
            // children.
            buildTrieLevel(list1, deeperEntries, nextDepth, dataAtDepth0, dataAtDepthN);
            list1.trimToSize();

            // entries ending at the next depth match this node exactly
            final ArrayList<Object> terminalEntries = new ArrayList<>();
            for (final Object o : list) {
                int len = ((Number) dataAtDepth0.f(o)).intValue();
                if (len == nextDepth) terminalEntries.add(o);
            }

            // A null key from d is accepted by the map but throws NullPointerException here.
            final char unboxedKey = key.charValue();
            target.add(new r0.a_2(unboxedKey, terminalEntries, list1));
        }
    }

    public static @NonNull String trimmedSubstring(int startIndex, int endIndex,
                                                   @NonNull final String input) {
        // The range is half-open. Bad bounds throw StringIndexOutOfBoundsException before any
        // trimming.
        final String substring = input.substring(startIndex, endIndex);
        return U0.i_2.k0(substring).toString();
    }

    /**
     * Stops at end without reading it. Returns start unchanged when start >= end.
     */
    public static int skipLeadingSpace(int start, final int end, @NonNull final String input) {
        while (start < end && com.bumptech.glide.c_2.y(input.charAt(start))) {
            start++;
        }
        return start;
    }

    /**
     * Tests endIndex - 1, so endIndex stays exclusive, and never drops below start.
     */
    public static int skipTrailingSpace(final int start, int endIndex, @NonNull final String input) {
        while (endIndex > start && com.bumptech.glide.c_2.y(input.charAt(endIndex - 1))) {
            endIndex--;
        }
        return endIndex;
    }

    public static @NonNull byte[] encodeSubstring(@NonNull final CharsetEncoder c,
                                                  @NonNull final String input,
                                                  final int start, final int end) {
        // The full range skips building a substring and gives the same bytes. Only the encoder's
        // charset is used, so its state and error settings play no part. String.getBytes replaces
        // unmappable characters.
        if (start == 0 && end == input.length()) {
            return input.getBytes(c.charset());
        } else {
            final String substring = input.substring(start, end);
            return substring.getBytes(c.charset());
        }
    }

    public static void addParsedPair(@NonNull final C0.d_2 headers,
                                     @NonNull final String input,
                                     int start, int end,
                                     @NonNull final String value) {
        final String key = ViewHelpers.trimmedSubstring(start, end, input);
        // Names that trim to nothing are dropped. The value is kept as given, empty included.
        if (key.length() != 0) ((ArrayList) headers.getValue()).add(new k_2(key, value));
    }

    public static @NonNull p0.g_2 parseMediaType(@NonNull final String src) {
        try {
            if (U0.i_2.c0(src)) return p0.g_2.g;
            final C0.e_2 mode = C0.e_2.NONE;
            final C0.d_2 headerValues = C0.a_2.c(mode, new Y.f_2(9));
            int i = 0;
            while (i <= U0.i_2.X(src)) {
                final C0.d_2 params = C0.a_2.c(mode, new Y.f_2(10));
                Integer valueEnd = null;
                int j = i;
                ctrlLoop:
                while (true) {
                    if (j > U0.i_2.X(src)) {
                        // the end of the input closes the current value
                        ((ArrayList) headerValues.getValue()).add(new p0.j_2(ViewHelpers.trimmedSubstring(
                                i, valueEnd != null ? valueEnd.intValue() : j, src),
                                params.d() ? (List) params.getValue() : r_2.b));
                        break;
                    }
                    final char charValue = src.charAt(j);
                    // A ',' ends this value. The outer loop starts the next value past it with a
                    // fresh parameter list.
                    if (charValue == ',') {
                        ((ArrayList) headerValues.getValue()).add(new p0.j_2(ViewHelpers.trimmedSubstring(
                                i, valueEnd != null ? valueEnd.intValue() : j, src),
                                params.d() ? (List) params.getValue() : r_2.b));
                        j++;
                        break;
                    }
                    // Every character other than ',' and ';' belongs to the main value, or to the
                    // space after a quoted parameter value.
                    if (charValue != ';') {
                        j++;
                        continue;
                    }
                    // Only the first ';' fixes where the main value ends. Later ones only start
                    // further parameters.
                    if (valueEnd == null) {
                        valueEnd = j;
                    }

                    // parameter name, optionally followed by '=' and a value
                    j++;
                    int paramEnd = j;
                    while (true) {
                        if (paramEnd > U0.i_2.X(src)) {
                            addParsedPair(params, src, j, paramEnd, "");
                            break;
                        }
                        final char c = src.charAt(paramEnd);
                        if (c != ',' && c != ';') {
                            if (c != '=') {
                                paramEnd++;
                                continue;
                            }
                            final int valStart = paramEnd + 1;
                            C0.g_2 parsed;
                            valueBlock:
                            {
                                // An '=' as the last character gives an empty value and leaves the
                                // next index at the input length.
                                if (src.length() == valStart) {
                                    parsed = new C0.g_2(valStart, "");
                                } else if (src.charAt(valStart) != '"') {
                                    int k;
                                    for (k = valStart; k <= U0.i_2.X(src); k++) {
                                        final char charAt2 = src.charAt(k);
                                        if (charAt2 == ',' || charAt2 == ';') {
                                            // Resumes at the delimiter itself, so the outer loop
                                            // still sees the ';' or ','.
                                            parsed = new C0.g_2(k, ViewHelpers.trimmedSubstring(valStart, k, src));
                                            break valueBlock;
                                        }
                                    }
                                    // With no ',' or ';' after the value, the value runs to where
                                    // the loop stopped.
                                    parsed = new C0.g_2(k, ViewHelpers.trimmedSubstring(valStart, k, src));
                                } else {
                                    // quoted value with backslash escapes
                                    int k = paramEnd + 2;
                                    // paramEnd is the '=' and paramEnd + 1 the opening quote, so
                                    // the content starts two places past the '='.
                                    final StringBuilder value = new StringBuilder();
                                    while (k <= U0.i_2.X(src)) {
                                        final char ch = src.charAt(k);
                                        if (ch == '"') {
                                            final int afterQuote = k + 1;
                                            int f = afterQuote;
                                            for (; f < src.length() && src.charAt(f) == ' '; f++) {}
                                            // A closing quote ends the value only when optional
                                            // spaces and then ';' or the end of input follow it. A
                                            // quote followed by anything else, a ',' included, is
                                            // kept as content and the scan goes on.
                                            if (f == src.length() || src.charAt(f) == ';') {
                                                // Parsing resumes right after the closing quote.
                                                // Spaces before the next ';' then pass through the
                                                // outer loop as ordinary characters.
                                                parsed = new C0.g_2(afterQuote, value.toString());
                                                break valueBlock;
                                            }
                                        }
                                        if (ch == '\\' && k < U0.i_2.X(src) - 2) {
                                            value.append(src.charAt(k + 1));
                                            k += 2;
                                            continue;
                                        }
                                        value.append(ch);
                                        k++;
                                    }
                                    // Without an accepted closing quote the value runs to where
                                    // the scan stopped and keeps a leading quote, so it never
                                    // equals the bare text.
                                    parsed = new C0.g_2(k, "\"".concat(value.toString()));
                                }
                            }
                            final int next = ((Number) parsed.b).intValue();
                            addParsedPair(params, src, j, paramEnd, (String) parsed.c);
                            j = next;
                            continue ctrlLoop;
                        }
                        // A name closed by ',' or ';' without an '=' is kept with an empty value.
                        // j then moves to that delimiter so the outer loop handles it.
                        addParsedPair(params, src, j, paramEnd, "");
                        break;
                    }
                    j = paramEnd;
                }
                i = j;
            }

            final p0.j_2 one = (p0.j_2) j_2.Y(headerValues.d() ? (List) headerValues.getValue() : r_2.b);
            final String z = one.a;

            int a = U0.i_2.Z(z, '/', 0, 6);
            if (a == -1) {
                final String mediaRange = U0.i_2.k0(z).toString();
                if (!P0.i_2.a(mediaRange, "*")) {
                    throw new p0.a_2(0, src);
                }
                return p0.g_2.g;
            }
            // The type is the part before index a and the subtype the part after it, both trimmed.
            // a is moved past the separator before slicing.
            final String substring = z.substring(0, a);
            final String type = U0.i_2.k0(substring).toString();
            // Every malformed case below throws p0.a_2 carrying the original input.
            if (type.length() == 0) {
                throw new p0.a_2(0, src);
            }
            a += 1;
            final String substring2 = z.substring(a);
            final String subtype = U0.i_2.k0(substring2).toString();
            if (U0.i_2.V(type, ' ') || U0.i_2.V(subtype, ' ')) {
                throw new p0.a_2(0, src);
            }
            if (subtype.length() == 0 || U0.i_2.V(subtype, '/')) {
                throw new p0.a_2(0, src);
            }
            return new p0.g_2(type, subtype, one.b);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String charsetName(@NonNull final Charset charset) {
        // Charset.name() is the canonical name, never an alias.
        final String name = charset.name();
        return name;
    }

    /** The bytes of input[start, end) in the encoder's charset (ktor's CharsetEncoder.encode). */
    public static @NonNull byte[] encode(@NonNull final CharsetEncoder c, @NonNull final String input,
                                         final int start, final int end) {
        return input.substring(start, end).getBytes(c.charset());
    }

    /** Waits until the whole source is buffered (kotlinx.io Source.request). */
    public static void awaitContent(@NonNull final kotlinx.io.Source source) {
        source.request(Long.MAX_VALUE);
    }

    /** A new view of that class for the scope's context; a reflective failure leaves through sneakyThrow. */
    private static View newView(final Class<? extends View> type, final ViewBuilderScope l) {
        try {
            return type.getConstructor(Context.class).newInstance(l.getContext());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked and the original throwable leaves as it
        // is, checked ones included. The RuntimeException return type lets callers write throw
        // sneakyThrow(e) so the compiler sees the branch end. This method never returns.
        throw (T) thrown;
    }
}
