/*
 * Rebuilds a text-selection context menu from the entries returned by selectionActions, turning
 * each entry type into Android menu items. Text entries become plain items with click listeners.
 * Classification entries become text-assist items on API 28 and above. Divider entries move later
 * text entries into a new group. anchorView supplies the Context used to load icons and run
 * classification actions.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.List;

public final class SelectionMenuBuilder {
    public final SelectionActionProvider actionProvider;
    public final MenuItemsSupplier selectionActions;
    public final MenuItemsSupplier defaultActions;
    public final View anchorView;

    public SelectionMenuBuilder(
            SelectionActionProvider actionProvider,
            MenuItemsSupplier selectionActions,
            MenuItemsSupplier defaultActions,
            View anchorView
    ) {
        this.actionProvider = actionProvider;
        this.selectionActions = selectionActions;
        this.defaultActions = defaultActions;
        this.anchorView = anchorView;
    }

    /**
     * Returns false and leaves the menu untouched when the supplier yields null; otherwise it
     * clears and refills the menu and returns true. itemOrder increases only for entries actually
     * added, so skipped entries leave no gaps: for [copy, divider, paste], copy gets order 1 in
     * group 1 and paste gets order 2 in group 2.
     */
    public final boolean populateMenu(Menu menu) {
        MenuItemList selectionItems = (MenuItemList) this.selectionActions.invoke();
        if (ComposeInternals.safeEquals(selectionItems, null)) {
            return false;
        } else {
            menu.clear();
            List items = selectionItems.items;
            int itemOrder = 1;
            int groupId = 1;

            for (int i = 0, count = items.size(); i < count; ++i) {
                MenuEntry selectionItem = (MenuEntry) items.get(i);
                // Reset to 2 for every entry; only a non-primary remote action lowers it to 0.
                int showAsAction = 2;
                int nextOrder;
                if (selectionItem instanceof TextMenuEntry) {
                    nextOrder = itemOrder + 1;

                    Object key = selectionItem.key;
                    // Known keys get the platform's standard ids for cut, copy, paste, select all
                    // and autofill; any other key uses its order number as its id.
                    int itemId = ComposeInternals.safeEquals(key, RouteDecider.cutKey) ? android.R.id.cut
                            : ComposeInternals.safeEquals(key, RouteDecider.copyKey) ? android.R.id.copy
                            : ComposeInternals.safeEquals(key, RouteDecider.pasteKey) ? android.R.id.paste
                            : ComposeInternals.safeEquals(key, RouteDecider.selectAllKey) ? android.R.id.selectAll
                            : ComposeInternals.safeEquals(key, RouteDecider.autofillKey) ? android.R.id.autofill
                            : itemOrder;

                    TextMenuEntry item = (TextMenuEntry) selectionItem;
                    MenuItem menuItem = menu.add(groupId, itemId, itemOrder, item.label);
                    menuItem.setShowAsAction(2);
                    menuItem.setOnMenuItemClickListener(new MenuClickListener(0, item, this));

                } else {
                    // Entries of any other type add nothing. A divider only bumps groupId, which
                    // affects later text entries but not classification items, since those always
                    // go in the textAssist group.
                    if (!(selectionItem instanceof ClassificationMenuEntry)) {
                        if (selectionItem instanceof MenuGroupDivider) {
                            groupId++;
                        }
                        continue;
                    }

                    // Classification entries are dropped below API 28.
                    if (Build.VERSION.SDK_INT < 28) {
                        continue;
                    }

                    nextOrder = itemOrder + 1;
                    Context context = this.anchorView.getContext();
                    ClassificationMenuEntry item = (ClassificationMenuEntry) selectionItem;
                    TextClassification classification = item.classification;
                    int actionIndex = item.actionIndex;
                    MenuItem menuItem;
                    // A negative actionIndex means the whole classification is shown as one item
                    // with its own label and icon.
                    if (actionIndex < 0) {
                        menuItem = menu.add(
                                android.R.id.textAssist, android.R.id.textAssist, itemOrder, classification.getLabel()
                        );
                        menuItem.setShowAsAction(2);
                        menuItem.setIcon(classification.getIcon());
                        menuItem.setOnMenuItemClickListener(new MenuClickListener(1, context, classification));
                    } else {
                        // The first action is the primary one: it keeps the textAssist id and is always shown.
                        boolean isPrimary;
                        if (actionIndex == 0) {
                            isPrimary = true;
                        } else {
                            isPrimary = false;
                        }

                        // actionIndex selects which RemoteAction of the classification this entry
                        // shows; an index past the end of the list throws from get.
                        RemoteAction action = classification.getActions().get(actionIndex);
                        menuItem = menu.add(
                                android.R.id.textAssist,
                                isPrimary ? android.R.id.textAssist : 0,
                                itemOrder,
                                action.getTitle()
                        );
                        if (!isPrimary) {
                            showAsAction = 0;
                        }

                        menuItem.setShowAsAction(showAsAction);
                        // Secondary actions load an icon only when the action asks for one.
                        if (isPrimary || action.shouldShowIcon()) {
                            menuItem.setIcon(action.getIcon().loadDrawable(context));
                        }

                        menuItem.setOnMenuItemClickListener(new RemoteActionClickListener(action));
                    }
                }

                itemOrder = nextOrder;
            }

            return true;
        }
    }
}
