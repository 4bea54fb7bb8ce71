package com.welbelor.jdxs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import server.StandInServer;

/**
 * Plays Android's part for the app under Robolectric: starts the stand-in server, launches the
 * manifest's launcher activity (or the activity a VIEW link resolves to), starts the activities
 * the app asks for, returns their results, and performs a user's steps on the visible windows.
 */
public class AppHost {
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Activity caller;
        final Intent request;

        Entry(ActivityController<? extends Activity> controller, Activity caller, Intent request) {
            this.controller = controller;
            this.caller = caller;
            this.request = request;
        }
    }

    private final Deque<Entry> stack = new ArrayDeque<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    public static StandInServer startServer() {
        return StandInServer.start(StandInServer.DEFAULT_PORT);
    }

    public AppHost withServer() {
        server = startServer();
        return this;
    }

    public void close() {
        while (!stack.isEmpty()) {
            stack.pop().controller.pause().stop().destroy();
        }
        if (server != null) {
            server.stop();
        }
    }

    public StandInServer server() {
        return server;
    }

    /** Launches as the home screen does; a link (or a billtype extra) as a VIEW intent would. */
    public Activity launch(String link, Integer billtype) {
        Intent intent;
        if (link == null && billtype == null) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            intent = new Intent(Intent.ACTION_VIEW, link == null ? null : Uri.parse(link));
            intent.setPackage(app.getPackageName());
            if (billtype != null) {
                intent.putExtra("billtype", billtype.intValue());
            }
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            intent.setClassName(app.getPackageName(), info.activityInfo.name);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent, null, null);
        settle(1500);
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    @SuppressWarnings("unchecked")
    private void startActivity(Intent intent, Activity caller, Intent request) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                stack.peek().controller.pause().stop();
            }
            stack.push(new Entry(Robolectric.buildActivity(type, intent).setup(), caller, request));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No activity " + intent.getComponent(), e);
        }
    }

    /** Runs the main looper, and the app's own threads' work, for about the given time. */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            followActivities();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        followActivities();
    }

    private void followActivities() {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            Activity caller = top();
            Intent request = null;
            if (caller != null) {
                ShadowActivity.IntentForResult forResult = shadowOf(caller).getNextStartedActivityForResult();
                if (forResult != null && forResult.intent.filterEquals(next)) {
                    request = forResult.intent;
                }
            }
            if (next.getComponent() == null) {
                ResolveInfo info = app.getPackageManager().resolveActivity(next, 0);
                if (info == null) {
                    continue; // an outside app (dialer, share sheet): nothing to start here
                }
                next.setClassName(app.getPackageName(), info.activityInfo.name);
            }
            startActivity(next, caller, request);
        }
        while (!stack.isEmpty() && top().isFinishing()) {
            Entry done = stack.pop();
            Activity finished = done.controller.get();
            done.controller.pause().stop().destroy();
            if (done.request != null && done.caller != null) {
                shadowOf(done.caller).receiveResult(done.request,
                        shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
            }
            if (!stack.isEmpty()) {
                stack.peek().controller.restart().resume();
            }
        }
    }

    /** The windows on screen, the activity's first and the top one last. */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.isShown()) {
                roots.add(root);
            }
        }
        return roots;
    }

    /** A view by "@id" name or by its text, looked for in the top window first. */
    public View find(String target) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), target);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("Not on screen: " + target + "\n" + screen());
    }

    private View find(View view, String target) {
        if (!view.isShown()) {
            return null;
        }
        if (target.startsWith("@") ? target.substring(1).equals(idName(view))
                : view instanceof TextView && target.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void tap(String target) {
        View view = find(target);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle(800);
    }

    public void type(String target, String text) {
        ((EditText) find(target)).setText(text);
        settle(200);
    }

    public void back() {
        top().onBackPressed();
        settle(800);
    }

    /** The texts on screen, top window last, each with its view's id. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = top();
        out.append("== ").append(top == null ? "(no activity)" : top.getClass().getSimpleName()).append('\n');
        for (View root : windows()) {
            dump(root, out);
            out.append("--\n");
        }
        return out.toString();
    }

    private void dump(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            String id = idName(view);
            if (text.length() > 0 || hint != null || id != null) {
                out.append(id == null ? "" : "@" + id + " ").append(text.length() > 0 ? text : "[" + hint + "]").append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), out);
            }
        }
    }

    private String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
