/*
 * Holds state that outlives any one screen: the browser picked on the main screen, whether a root
 * check succeeded, and the relative paths chosen for deletion. Screens read and write it through
 * plain getters and setters that store the given reference as is.
 */
package com.dravolin.browsercleaner;

import android.app.Application;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Application object shared by the screens: the chosen browser, the root flag and the paths to delete.
 */
public class App extends Application {

    private ResolveInfo selectedBrowser;

    // Written by the root check threads, read on the UI thread.
    private volatile boolean rooted;

    /**
     * Paths relative to the browser's data folder; null until a setter call stores a list.
     */
    private List<String> deleteList;

    public ResolveInfo getSelectedBrowser() {
        return selectedBrowser;
    }

    public void setSelectedBrowser(final ResolveInfo browser) {
        selectedBrowser = browser;
    }

    public boolean isRooted() {
        return rooted;
    }

    public void setRooted(final boolean is_rooted) {
        rooted = is_rooted;
    }

    public List<String> getDeleteList() {
        return deleteList;
    }

    public void setDeleteList(final List<String> delete_list) {
        deleteList = delete_list;
    }

}
