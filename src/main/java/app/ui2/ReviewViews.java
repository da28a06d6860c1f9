/*
 * Static helpers for the review screen. addReviewButton reuses or creates a RelativeLayout at the
 * holder's cursor and colors it by action code. It then attaches a SubmitReviewClickListener for
 * that action and renders the label through ItemViewRenderer. formatBytes turns byte counts into
 * short text and is shared with DownloadProgressUpdater.
 */
package app.ui2;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import app.audit.AuditAppInfo;
import app.collections.ListUtilsKt;
import ui.group.LayoutScope;
import app.view.helpers.ViewHelpers;
import internal.NullChecks;
import app.ui.DisplayUtils;
import app.ui.ItemHolder;
import com.bumptech.glide.d_2;

import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public abstract class ReviewViews {
    public static final void addReviewButton(LayoutScope scope,
                                             ReviewState model, String label,
                                             AuditAppInfo filter,
                                             EditText reasonInput,
                                             int action) {
        try {
            ItemHolder holder = scope.holder;
            int index = holder.count;
            ArrayList<Object> items = holder.items;
            Object child = ListUtilsKt.getOrNull(items, index);

            // The cursor advances whether or not a view exists, keeping slot order stable across
            // rebuilds.
            holder.count = holder.count + 1;

            if (child == null) {
                Context ctx = scope.context();
                Constructor<?> ctor = RelativeLayout.class.getConstructor(Context.class);

                Object newView = ctor.newInstance(ctx);

                ViewGroup parent = scope.parent;
                View view = (View) newView;
                parent.addView(view);

                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp != null) {
                    // Both sizes are set to WRAP_CONTENT (-2) when the parent supplies params.
                    lp.width = -2;
                    lp.height = -2;
                }
                items.add(newView);
                child = ListUtilsKt.lastOf(items);
            }
            NullChecks.checkExpression(child, "require(...)");

            RelativeLayout relativeLayout = (RelativeLayout) (View) child;
            // Codes -1, 0, 1 and 2 each get their own color. Any other code keeps the initial
            // value.
            int bgColor = -1;
            switch (action) {
                case -1:
                    bgColor = -11516374;
                    break;
                case 0:
                    bgColor = -14665935;
                    break;
                case 1:
                    bgColor = -12563917;
                    break;
                case 2:
                    bgColor = -10665929;
                    break;
            }
            ViewHelpers.applyRoundedBackground(relativeLayout, bgColor);
            LayoutScope.wrapContent(relativeLayout);
            int horizontalPad = DisplayUtils.dpToPxRounded(8);

            d_2.Y(relativeLayout, 0, 0, horizontalPad, 0, 11);
            // The listener captures this button's action, so each button submits its own status
            // with the shared model, entry and reason field.
            relativeLayout.setOnClickListener(new SubmitReviewClickListener(model, filter, action, reasonInput));
            d_2.L(relativeLayout, new ItemViewRenderer(label, model, action));
        } catch (Throwable e) {
            // Checked exceptions from reflective construction reach the caller unwrapped.
            throw rethrowAsLambdaException(e);
        }
    }

    /**
     * Formats a byte count with two decimals and a unit from b to Tb. The unit index is
     * (int)(log10(size) / 3), while the divisor is 2^(index*10). So the unit steps at powers of
     * 1000 but the value scales by 1024. For example, 1000 gives index 1 and 1000/1024 = 0.98kb,
     * and 1536 gives 1.50kb.
     */
    public static String formatBytes(double sizeInBytes) {
        // Every call is logged under tag NET.
        Log.d("NET", "formatBytes: " + sizeInBytes);

        // Zero, negative and NaN inputs return "0b" before log10, which has no finite result for
        // them.
        if (sizeInBytes <= 0 || Double.isNaN(sizeInBytes))
            return "0b";
        String[] units = {"b", "kb", "Mb", "Gb", "Tb"};
        double logValue = Math.log10(sizeInBytes);
        double groupSize = 3;
        // Sizes between 0 and 1 give a negative log. The int cast truncates it toward zero, so
        // index 0 and unit b.
        int unitIndex = (int) (logValue / groupSize);
        String unit = units[unitIndex];
        double normalized = (double) (1L << (unitIndex * 10));
        // HALF_UP to two places, and BigDecimal keeps trailing zeros, so 512 prints as "512.00b".
        BigDecimal value = BigDecimal.valueOf(sizeInBytes / normalized).setScale(2, RoundingMode.HALF_UP);
        StringBuilder result = new StringBuilder();
        result.append(value);
        result.append(unit);
        return result.toString();
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrowAsLambdaException(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
