/*
 * Minimal popup contract: show, dismiss, query visibility and get the list view.
 */
package unnamed;

public interface Popup {
    void dismiss();

    DropDownListView getListView();

    boolean isShowing();

    void show();
}
