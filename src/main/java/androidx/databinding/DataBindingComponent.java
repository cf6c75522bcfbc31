package androidx.databinding;

/**
 * The app-level binding component. Every binding adapter of the modules is a static function, so
 * it declares no getter.
 */
public interface DataBindingComponent {
}
