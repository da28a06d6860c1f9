/*
 * A BaseView subclass adding nothing; its constructor only forwards the context.
 */
package widgets;

import android.content.Context;

import widget.BaseView;

public class SpacerView extends BaseView {

    public SpacerView(Context context) {
        super(context);
    }
}
