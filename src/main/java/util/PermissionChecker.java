package util;

import android.view.View;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * The function codes (e.g. "100503" store, "40011000" sale bill) the signed-in user's role may
 * use, as the server lists them. Screens ask it which actions and menu entries to show.
 */
public class PermissionChecker {
    private static final PermissionChecker INSTANCE = new PermissionChecker();

    private final Set<String> codes = new HashSet<>();

    public static PermissionChecker getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the codes with the ones the server granted to the user.
     */
    public synchronized void setCodes(Collection<String> granted) {
        codes.clear();
        if (granted != null) {
            codes.addAll(granted);
        }
    }

    public synchronized boolean has(String code) {
        return code != null && codes.contains(code);
    }

    /**
     * VISIBLE for a granted code, GONE otherwise.
     */
    public int getVisibility(String code) {
        return has(code) ? View.VISIBLE : View.GONE;
    }
}
