package screens;

import app.ui2.ApprovalRowItems;

/**
 * The audit list's header section: ApprovalRowItems under the name the list page binds.
 */
public final class HeaderBinder extends ApprovalRowItems {
}
