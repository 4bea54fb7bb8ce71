package com.welbelor.jdxs.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import com.google.gson.JsonParser;
import com.welbelor.jdxs.sc.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import server.StandInServer;

/**
 * Plays Android's part for the app under Robolectric: starts the stand-in server, launches the
 * manifest's launcher activity (or the activity a VIEW link resolves to), starts the activities
 * the app asks for, returns their results, and performs a user's steps on the visible windows.
 */
public class AppHost {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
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
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;
    private final Map<View, Activity> decors = new WeakHashMap<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    /** The last request for a result that went to an outside app (gallery, camera). */
    private Entry outside;

    /** A seed record's date as the server serves it: the server keeps each as far from today as from the seed's seedDate. */
    public static String seedDate(String date) {
        try {
            String seed = new String(Files.readAllBytes(Paths.get(StandInServer.DEFAULT_SEED)), StandardCharsets.UTF_8);
            LocalDate written = LocalDate.parse(JsonParser.parseString(seed).getAsJsonObject().get("seedDate").getAsString());
            return LocalDate.parse(date).plusDays(ChronoUnit.DAYS.between(written, LocalDate.now())).toString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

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
        for (ServiceController<? extends Service> service : services.values()) {
            service.destroy();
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
        } else if (link != null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            intent.setClassName(app.getPackageName(), info.activityInfo.name);
        } else {
            intent = shortcut(billtype);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent, null, null);
        settle(1500);
        return top();
    }

    /** The intent of the launcher shortcut (res/xml/shortcuts.xml) whose "billtype" extra is the given one. */
    private Intent shortcut(int billtype) {
        try (XmlResourceParser xml = app.getResources().getXml(R.xml.shortcuts)) {
            Intent intent = null;
            for (int event = xml.next(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("intent".equals(xml.getName())) {
                    intent = new Intent(xml.getAttributeValue(ANDROID, "action")).setClassName(
                            xml.getAttributeValue(ANDROID, "targetPackage"), xml.getAttributeValue(ANDROID, "targetClass"));
                } else if ("extra".equals(xml.getName())) {
                    Bundle extra = new Bundle();
                    app.getResources().parseBundleExtra("extra", xml, extra);
                    intent.putExtras(extra);
                    if (intent.getIntExtra("billtype", -1) == billtype) {
                        return intent;
                    }
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("No launcher shortcut with billtype " + billtype);
    }

    /** Starts an exported activity of the manifest by its class name, as Android's `am start -n` does. */
    public Activity launchActivity(String className) {
        Intent intent = new Intent().setClassName(app.getPackageName(), className);
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null || !info.activityInfo.exported) {
            throw new IllegalArgumentException("Not an exported activity of the manifest: " + className);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent, null, null);
        settle(1500);
        return top();
    }

    /** The device's gallery and camera: both granted, and a gallery app that answers a pick. */
    public AppHost withGallery() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.android.gallery3d";
        gallery.activityInfo.name = "com.android.gallery3d.app.PickActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery);
        return this;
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
            Entry entry = new Entry(Robolectric.buildActivity(type, intent).setup(), caller, request);
            stack.push(entry);
            decors.put(entry.controller.get().getWindow().getDecorView(), entry.controller.get());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No activity " + intent.getComponent(), e);
        }
    }

    /** Runs the main looper, and the app's own threads' work, for about the given time. */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            frame();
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

    /** What drawing a frame does for scrolls under way (a pager moving to its page): Robolectric draws no frames. */
    private void frame() {
        for (View root : windows()) {
            computeScroll(root);
        }
    }

    private void computeScroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                computeScroll(group.getChildAt(i));
            }
        }
    }

    /** A started service, if it is running. */
    public Service service(Class<? extends Service> type) {
        ServiceController<? extends Service> service = services.get(type.getName());
        return service == null ? null : service.get();
    }

    @SuppressWarnings("unchecked")
    private void followServices() throws ClassNotFoundException {
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            String name = next.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), next).create();
                services.put(name, service);
            }
            service.withIntent(next).startCommand(0, ++startId);
        }
        while ((next = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> service = services.remove(next.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
    }

    private void followActivities() {
        try {
            followServices();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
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
                    if (request != null) {
                        outside = new Entry(null, caller, request);
                    }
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

    /** The windows on screen: the top activity's, then its dialogs (and the app's own), top one last. */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.isShown()) {
                Activity owner = owner(root);
                if (owner == null || owner == top()) {
                    roots.add(root);
                }
            }
        }
        return roots;
    }

    /** The activity a window belongs to (a closed activity's windows stay registered under Robolectric). */
    private Activity owner(View root) {
        Activity activity = decors.get(root);
        Context context = root.getContext();
        while (activity == null && context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return activity;
    }

    /** A view by "@id" name or by its text (an empty field by its hint), looked for in the top window first. */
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
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (target.startsWith("@") ? target.substring(1).equals(idName(view))
                : view instanceof TextView && target.contentEquals(shown((TextView) view))) {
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

    /** What a field shows: its text, or its hint while empty. */
    private static CharSequence shown(TextView view) {
        CharSequence text = view.getText();
        return text.length() == 0 && view.getHint() != null ? view.getHint() : text;
    }

    public void tap(String target) {
        View view = find(target);
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (!view.isClickable() && view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        settle(800);
    }

    /** Taps the target inside the smallest group that also holds the text (a list row's own box or button), swiping it into view. */
    public void tapIn(String text, String target) {
        View group = find(text);
        while (holding(group, target) == null && group.getParent() instanceof View) {
            group = (View) group.getParent();
        }
        for (int swipe = 0; find(group, target) == null && swipe < 10; swipe++) {
            for (View root : windows()) {
                swipe(root, 1);
            }
            settle(300);
        }
        View found = find(group, target);
        if (found == null) {
            throw new AssertionError("Not on screen near " + text + ": " + target + "\n" + screen());
        }
        while (!found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
        settle(800);
    }

    /** The "@id" view under view, shown or scrolled out of sight. */
    private View holding(View view, String target) {
        if (target.substring(1).equals(idName(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = holding(group.getChildAt(i), target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps into a field as a user does: its window is shown and has the focus, the field takes it. */
    public void focus(String target) {
        View view = find(target);
        if (view.getWindowVisibility() != View.VISIBLE && view.getViewRootImpl() != null) {
            view.getViewRootImpl().dispatchAppVisibility(true); // Robolectric adds windows as not shown
        }
        if (!view.hasWindowFocus() && !stack.isEmpty()) {
            stack.peek().controller.windowFocusChanged(true);
        }
        view.requestFocus();
        settle(200);
    }

    /** Presses and holds the target (or its nearest long-clickable parent). */
    public void longPress(String target) {
        View view = find(target);
        while (!view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        settle(800);
    }

    /** Scrolls the lists and scroll views on screen down (then, if it isn't below, back up), as a user swipes, until the target shows. */
    public void scrollTo(String target) {
        for (int direction : new int[]{1, -1}) {
            for (int swipe = 0; swipe < 30; swipe++) {
                List<View> roots = windows();
                for (int i = roots.size() - 1; i >= 0; i--) {
                    if (find(roots.get(i), target) != null) {
                        return;
                    }
                }
                boolean moved = false;
                for (View root : roots) {
                    moved |= swipe(root, direction);
                }
                settle(300);
                if (!moved) {
                    break;
                }
            }
        }
        find(target);
    }

    private boolean swipe(View view, int direction) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            view.scrollBy(0, direction * view.getHeight() / 2);
            return true;
        }
        boolean moved = false;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                moved |= swipe(group.getChildAt(i), direction);
            }
        }
        return moved;
    }

    /** Types into a field; the field takes the focus first, as under a finger. */
    public void type(String target, String text) {
        EditText field = (EditText) find(target);
        if (field instanceof AutoCompleteTextView) {
            focus(target); // its suggestions drop down only in a shown window that has the focus
        } else {
            field.requestFocus(); // a shown window with a focused field is redrawn here without end
        }
        field.setText(text);
        settle(200);
    }

    /** Answers the outside app the app last asked for a result (a gallery's pick), as that app would. */
    public void answerOutside(int resultCode, Intent data) {
        Entry asked = outside;
        outside = null;
        shadowOf(asked.caller).receiveResult(asked.request, resultCode, data);
        settle(800);
    }

    /** The back key: it goes to the top window, so an open dialog closes before the activity. */
    public void back() {
        List<View> roots = windows();
        View window = roots.isEmpty() ? null : roots.get(roots.size() - 1);
        if (window != null && window != top().getWindow().getDecorView()) {
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            top().onBackPressed();
        }
        settle(800);
    }

    /** Fills in the login page and logs in. */
    public void logIn(String account, String password) {
        type("@accountEdit", account);
        type("@passwordEdit", password);
        tap("@loginButtonLayout");
        settle(3000);
    }

    /** From the launcher: agrees to the privacy policy, then logs in. */
    public void agreeAndLogIn(String account, String password) {
        launch(null, null);
        tap("同意");
        settle(1500);
        logIn(account, password);
    }

    public String topName() {
        Activity top = top();
        return top == null ? null : top.getClass().getSimpleName();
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
        // Left out: hidden views and those scrolled or paged out of the window.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            String id = idName(view);
            if (text.length() > 0 || hint != null || id != null) {
                out.append(id == null ? "" : "@" + id + " ").append(text.length() > 0 ? text : hint == null ? "" : "[" + hint + "]").append('\n');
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
