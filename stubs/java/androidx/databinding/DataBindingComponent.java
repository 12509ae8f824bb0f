// Stand-in for the class the Android build generates for an app's data binding (no Maven artifact
// holds it): the app has no instance binding adapters, so it is an empty interface.
package androidx.databinding;

public interface DataBindingComponent {
}
