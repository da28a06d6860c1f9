/*
 * Types the generic group scope to FrameLayout, so a frame's builder works with that layout type.
 */
package garrerel.lib.viewpose.group;

import android.widget.FrameLayout;

import ui.group.GroupScope;

public class FrameScope extends GroupScope<FrameLayout> {

    public FrameScope(FrameLayout layout) {
        super(layout);
    }
}
