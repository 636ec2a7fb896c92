package android.databinding;

/**
 * The app's binding component, in place of the one that the data-binding compiler generates. No
 * binding adapter of the app takes an instance, so it has no members.
 */
public interface DataBindingComponent {
}
