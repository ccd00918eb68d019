/*
 * Adapts a support action mode to the framework ActionMode type. Every setter, getter and
 * lifecycle call is forwarded unchanged to menuHost. Title, subtitle, custom view, menu and tag
 * therefore all live in that one object, and reading them back here returns whatever the host
 * holds.
 */
package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/** Shows a support action mode as a framework ActionMode: each call goes to {@code menuHost}. */
public final class ActionModeWrapper extends ActionMode {
    public final Context context;
    /**
     * This wrapper keeps no copy of titles, views or tags, so changes made directly on the host
     * show through its getters.
     */
    public final SupportActionMode menuHost;

    public ActionModeWrapper(Context context, SupportActionMode menuHost) {
        this.context = context;
        this.menuHost = menuHost;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.menuHost.setTitle(title);
    }

    @Override
    public void setTitle(int resId) {
        this.menuHost.setTitle(resId);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.menuHost.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitle(int resId) {
        this.menuHost.setSubtitle(resId);
    }

    @Override
    public void setCustomView(View view) {
        this.menuHost.setCustomView(view);
    }

    @Override
    public void invalidate() {
        this.menuHost.invalidate();
    }

    @Override
    public void finish() {
        // finish is passed straight through. This wrapper does not track whether the mode has
        // ended, so later calls still reach the host.
        this.menuHost.finish();
    }

    @Override
    public Menu getMenu() {
        return this.menuHost.getMenu();
    }

    @Override
    public CharSequence getTitle() {
        return this.menuHost.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return this.menuHost.getSubtitle();
    }

    @Override
    public View getCustomView() {
        return this.menuHost.getCustomView();
    }

    @Override
    public MenuInflater getMenuInflater() {
        return this.menuHost.getMenuInflater();
    }

    @Override
    public Object getTag() {
        return this.menuHost.getTag();
    }

    @Override
    public void setTag(Object tag) {
        this.menuHost.setTag(tag);
    }
}
