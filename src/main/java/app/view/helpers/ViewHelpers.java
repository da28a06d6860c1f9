/*
 * Builds styled Android views for a layout scope and keeps them for reuse, and adds small charset
 * and stream helpers. Each scoped builder treats holder.count as a slot index and advances it. It
 * reuses the view stored at that slot in holder.items. When the list is too short, it creates the
 * view by reflection, adds it to l.container with wrap-content size and appends it. It then
 * restyles the view, so a later pass over the same slots updates views instead of adding more.
 * Builders must run in the same order on each pass, because each slot is cast to the calling
 * builder's type.
 */
package app.view.helpers;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Static view builders and charset helpers. Each builder that takes a scope uses one slot of its
 * item holder per call. It reuses the view in that slot, or creates a new one and attaches it.
 */
@SuppressWarnings("unchecked")
public abstract class ViewHelpers {
    /**
     * Fills with ThemeColors.surfaceColor and takes the border, radius and padding from
     * applyRoundedBackground.
     */
    public static void applyDefaultBackground(@NonNull final View v) {
        applyRoundedBackground(v, ThemeColors.surfaceColor);
    }

    /**
     * Replaces the view's background with a new rounded rectangle in the given fill color. The
     * outline is a stroke Dimens.smallPadding wide in ThemeColors.borderColor, and the same
     * padding is set on all four sides.
     */
    public static void applyRoundedBackground(@NonNull final View v, @ColorInt final int color) {
        final int borderColor = ThemeColors.borderColor;
        final int smallPadding = Dimens.smallPadding;

        final float r = DisplayUtils.dpToPx(16);

        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE);
        bg.setColor(color);
        // GradientDrawable takes eight radii, an x and y pair for each corner in the order
        // top-left, top-right, bottom-right, bottom-left. Repeating r gives four equal circular
        // corners.
        bg.setCornerRadii(new float[]{r, r, r, r, r, r, r, r});
        bg.setStroke(smallPadding, borderColor);

        v.setBackground(bg);
        com.bumptech.glide.d_2.l0(v);

        // Padding is set after setBackground because setting a background can replace a view's
        // padding with the drawable's own. Doing it last makes pad the final value on every side.
        int pad = DisplayUtils.dpToPxRounded(12);
        v.setPadding(pad, pad, pad, pad);
    }


    /**
     * Returns the LinearLayout at the scope's next slot, reused or newly created, with its
     * children centered vertically.
     */
    public static @NonNull LinearLayout linearLayout(@NonNull final LayoutScope l,
                                                     @NonNull final kotlin.jvm.functions.Function1 keySelector)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        // reuse the next child view of the scope, or create and attach a new one
        final ItemHolder holder = l.itemHolder;
        // Post-increment means the slot read is the old count, and the holder moves on even when a
        // view must be created. getOrNull yields null instead of throwing once the index reaches
        // the list's size. That is how a first pass falls into the create branch.
        Object reused = CollectionsKt.getOrNull(holder.items, holder.count++);
        if (reused == null) {
            ArrayList items = holder.items;
            // getConstructor(Context.class) needs a public one-argument Context constructor.
            // Without it, NoSuchMethodException leaves the method, as declared.
            View created = (View) LinearLayout.class.getConstructor(Context.class).newInstance(l.getContext());
            // addView runs before the params are read, so getLayoutParams returns whatever the
            // container assigned. The null check covers a view that got none.
            l.container.addView(created);
            ViewGroup.LayoutParams params = created.getLayoutParams();
            if (params != null) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            items.add(created);
            // last(items) is the view just appended, so both branches end with reused holding the
            // slot's view.
            reused = CollectionsKt.last(items);
        }
        // If this slot held a different view type on an earlier pass, this cast throws
        // ClassCastException.
        final LinearLayout view = (LinearLayout) reused;
        // Gravity is applied on every call, not only on creation, so a reused layout gets it
        // again.
        view.setGravity(Gravity.CENTER_VERTICAL);
        com.bumptech.glide.c_2.j(view, keySelector);
        return view;
    }

    /**
     * Builds the image through imageView, which takes the slot. It then gives the view a fully
     * rounded surface-colored background with a border and makes a tap call handler.
     */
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
        // Radii far larger than any side are scaled down to fit the bounds when drawn. The corners
        // therefore round off into a circle for a square view or a pill for a longer one.
        shape.setCornerRadii(new float[]{99999.0F, 99999.0F, 99999.0F, 99999.0F, 99999.0F, 99999.0F, 99999.0F,
                99999.0F});
        shape.setStroke(w, stroke);

        // No padding is set here; the image padding comes from imageView.
        iv.setBackground(shape);

        com.bumptech.glide.d_2.l0(iv);

        // Every call installs a new ClickListener wrapping handler, replacing the listener set on
        // any earlier pass.
        iv.setOnClickListener(new ClickListener(handler));
        return iv;
    }

    /**
     * Returns the ImageView at the scope's next slot. It shows drawable id scaled to fit inside
     * the view while keeping its aspect ratio, with padding of one eighth of size on each side.
     */
    public static @NonNull ImageView imageView(@NonNull final LayoutScope l,
                                               @DrawableRes final int id,
                                               @Px final int size)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        final ItemHolder holder = l.itemHolder;
        Object reused = CollectionsKt.getOrNull(holder.items, holder.count++);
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
            reused = CollectionsKt.last(items);
        }
        final View sized = (View) reused;
        com.bumptech.glide.d_2.e0(sized, size, size);
        final ImageView view = (ImageView) sized;
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setImageResource(id);
        // Integer division: size 48 gives 6 px per side and size 20 gives 2. Any size below 8
        // gives no padding.
        int pad = size / 8;
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /**
     * Gives medium-size text in ThemeColors.textColor. It creates the view through newView, so
     * reflection failures surface unchecked and no throws clause is needed.
     */
    public static @NonNull TextView textView(@NonNull final LayoutScope l, @NonNull final CharSequence text) {
        final ItemHolder holder = l.itemHolder;
        Object reused = CollectionsKt.getOrNull(holder.items, holder.count++);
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
            reused = CollectionsKt.last(items);
        }
        final TextView view = (TextView) reused;
        com.bumptech.glide.d_2.h0(view, text);
        view.setTextColor(ThemeColors.textColor);
        view.setTextSize(TextSizes.mediumTextSize);
        return view;
    }

    /**
     * Uses the same slot handling as textView but for a ViewBuilderScope, with large text. The
     * catch passes any Throwable, including a ClassCastException from a mismatched slot, to
     * sneakyThrow, which rethrows it unchanged.
     */
    public static @NonNull TextView colorTextView(@NonNull final ViewBuilderScope l, @NonNull final CharSequence text) {
        try {
            final ItemHolder holder = l.itemHolder;
            Object reused = CollectionsKt.getOrNull(holder.items, holder.count++);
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
                reused = CollectionsKt.last(items);
            }
            final TextView view = (TextView) reused;
            com.bumptech.glide.d_2.h0(view, text);
            view.setTextColor(ThemeColors.textColor);
            view.setTextSize(TextSizes.largeTextSize);
            return view;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw before it tells the compiler this path
            // ends, so no return is needed after the catch.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gives caption-size text in ThemeColors.textColor. The view is not returned, and the
     * reflection exceptions are declared rather than rethrown unchecked.
     */
    public static void subtitleTextView(@NonNull final LayoutScope l, @NonNull final CharSequence c)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        final ItemHolder holder = l.itemHolder;
        Object reused = CollectionsKt.getOrNull(holder.items, holder.count++);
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
            reused = CollectionsKt.last(items);
        }
        final TextView view = (TextView) reused;
        com.bumptech.glide.d_2.h0(view, c);
        view.setTextColor(ThemeColors.textColor);
        view.setTextSize(TextSizes.captionTextSize);
    }

    /**
     * Matches subtitleTextView except for secondary text color and small size. Reflection failures
     * are rethrown unchecked instead of declared.
     */
    public static void captionTextView(@NonNull final LayoutScope l, @NonNull final CharSequence c) {
        try {
            final ItemHolder holder = l.itemHolder;
            Object reused = CollectionsKt.getOrNull(holder.items, holder.count++);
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
                reused = CollectionsKt.last(items);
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
        // Uses colorTextView's slot handling and styling: large text in ThemeColors.textColor.
        return colorTextView(l, text);
    }

    /**
     * Takes a String rather than a CharSequence. The text is small in ThemeColors.textColor: the
     * same size captionTextView uses, but with the primary color.
     */
    public static @NonNull TextView titleTextView(@NonNull final LayoutScope l, String text) {
        try {
            final ItemHolder holder = l.itemHolder;
            Object reused = CollectionsKt.getOrNull(holder.items, holder.count++);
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
                reused = CollectionsKt.last(items);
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
            Object reused = CollectionsKt.getOrNull(holder.items, holder.count++);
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
                reused = CollectionsKt.last(items);
            }
            final TextView view = (TextView) reused;
            com.bumptech.glide.d_2.h0(view, text);
            view.setTextColor(ThemeColors.textColor);
            view.setTextSize(TextSizes.largeTextSize);
            // Fake bold draws heavier strokes with the current typeface through the Paint, without
            // a bold font. The flag stays set on this view's paint when the slot is reused.
            view.getPaint().setFakeBoldText(true);
            return view;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gives medium bold text. Like subtitleTextView, it declares the reflection exceptions and
     * returns nothing.
     */
    public static void boldTextView(@NonNull final LayoutScope l, @NonNull final CharSequence text)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        final ItemHolder holder = l.itemHolder;
        Object reused = CollectionsKt.getOrNull(holder.items, holder.count++);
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
            reused = CollectionsKt.last(items);
        }
        final TextView view = (TextView) reused;
        com.bumptech.glide.d_2.h0(view, text);
        view.setTextColor(ThemeColors.textColor);
        view.setTextSize(TextSizes.mediumTextSize);
        view.getPaint().setFakeBoldText(true);
    }

    /**
     * Takes the next slot as a TimerTextView and only sets color and size; setting the text is
     * left to the caller.
     */
    public static @NonNull TimerTextView styledTextView(@NonNull final LayoutScope l) {
        try {
            final int color = ThemeColors.secondaryTextColor;
            final float size = TextSizes.mediumTextSize;
            final ItemHolder holder = l.itemHolder;
            Object reused = CollectionsKt.getOrNull(holder.items, holder.count++);
            if (reused == null) {
                ArrayList items = holder.items;
                View created = (View) TimerTextView.class.getConstructor(Context.class).newInstance(l.getContext());
                l.container.addView(created);
                ViewGroup.LayoutParams params = created.getLayoutParams();
                if (params != null) {
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                items.add(created);
                reused = CollectionsKt.last(items);
            }
            final TextView view = (TextView) reused;
            view.setTextColor(color);
            view.setTextSize(size);
            // The slot's view was created here as a TimerTextView on an earlier pass or just now.
            // A slot holding another TextView subclass fails this cast.
            return (TimerTextView) view;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** androidx PoolingContainer's release walk; no view here holds a pooling listener, so there is nothing to do. */
    public static void initViewTags(@NonNull final View view) {
    }

    /**
     * Returns Charset.name(), the canonical name, not an alias the charset may have been looked up
     * by.
     */
    public static String charsetName(@NonNull final Charset charset) {
        final String name = charset.name();
        return name;
    }

    /** The bytes of input[start, end) in the encoder's charset (ktor's CharsetEncoder.encode). */
    public static @NonNull byte[] encode(@NonNull final CharsetEncoder c, @NonNull final String input,
                                         final int start, final int end) {
        // substring takes start inclusive and end exclusive, so start 1 and end 4 on "hello"
        // encode "ell". Out-of-range bounds throw IndexOutOfBoundsException. Only the encoder's
        // charset is used. getBytes(Charset) replaces characters that charset cannot map with its
        // default replacement bytes, regardless of the encoder's own error settings.
        return input.substring(start, end).getBytes(c.charset());
    }

    /** Waits until the whole source is buffered (kotlinx.io Source.request). */
    public static void awaitContent(@NonNull final kotlinx.io.Source source) {
        // Long.MAX_VALUE asks for as many bytes as the source can supply. The boolean result of
        // request is discarded.
        source.request(Long.MAX_VALUE);
    }

    /** A new view of that class for the scope's context; a reflective failure leaves through sneakyThrow. */
    private static View newView(final Class<? extends View> type, final ViewBuilderScope l) {
        try {
            // Needs a public constructor taking only a Context. NoSuchMethodException, or a
            // constructor failure wrapped in InvocationTargetException, is passed on unchanged.
            return type.getConstructor(Context.class).newInstance(l.getContext());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast checks nothing, and the original throwable,
        // checked or not, is thrown as it is. The RuntimeException return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
