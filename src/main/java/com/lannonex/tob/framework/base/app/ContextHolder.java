/*
 * Holds process-wide state in one eagerly created singleton: the Application and AppComponent that
 * AppDelegate attaches at startup, plus flags and role values that any code can read or set.
 * getAppComponent fails fast before attach, while getContext returns null until then. The state
 * fields are volatile, so a write on one thread is seen by reads on another, though no
 * read-then-write sequence on them is atomic.
 */
package com.lannonex.tob.framework.base.app;

import android.app.Application;
import android.content.Context;

import com.lannonex.tob.framework.di.component.AppComponent;

/**
 * The app-wide holder: the Application, its AppComponent, and the few app states the screens
 * share (in foreground, main screen running, team role, update dialog handled).
 */
public final class ContextHolder {
    private static final ContextHolder INSTANCE = new ContextHolder();

    private Application application;
    private AppComponent appComponent;
    private volatile boolean inForeground;
    private volatile boolean mainActivityRunning;
    /**
     * Team role and user type are plain ints with no range check, and 0 is the value before any
     * set.
     */
    private volatile int teamRole;
    private volatile int userType;
    private volatile boolean updateDialogHandled;

    private ContextHolder() {
    }

    public static ContextHolder getInstance() {
        return INSTANCE;
    }

    /** Called by AppDelegate when the app starts. */
    public void attach(Application application, AppComponent appComponent) {
        this.application = application;
        this.appComponent = appComponent;
    }

    public AppComponent getAppComponent() {
        // Throws rather than returning null, so a caller running before Application.onCreate
        // finishes surfaces the ordering mistake at once.
        if (appComponent == null) {
            throw new IllegalStateException("The AppComponent is made by AppDelegate in Application.onCreate");
        }
        return appComponent;
    }

    public Context getContext() {
        return application;
    }

    public boolean isAppInForeground() {
        return inForeground;
    }

    public void setInForeground(boolean inForeground) {
        this.inForeground = inForeground;
    }

    public boolean isAppRunning() {
        return mainActivityRunning;
    }

    public void setMainActivityRunning(boolean running) {
        this.mainActivityRunning = running;
    }

    public int getTeamRole() {
        return teamRole;
    }

    public void setTeamRole(int teamRole) {
        this.teamRole = teamRole;
    }

    public int getUserType() {
        return userType;
    }

    public boolean isUpdateDialogHandled() {
        return updateDialogHandled;
    }

    public void setUpdateDialogHandled(boolean handled) {
        this.updateDialogHandled = handled;
    }
}
