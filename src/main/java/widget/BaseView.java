/*
 * A plain Android View whose constructor only passes the context on.
 */
package widget;

import android.content.Context;
import android.view.View;

public class BaseView extends View {

    public BaseView(Context context) {
        super(context);
    }
}
