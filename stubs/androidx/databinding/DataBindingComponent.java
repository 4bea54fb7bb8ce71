// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
// registry serves. Only the members the app's code uses.
package androidx.databinding;

/**
 * Supplies binding adapter instances to generated bindings. The app's bindings use only static
 * adapters, so this is a plain marker type.
 */
public interface DataBindingComponent {
}
