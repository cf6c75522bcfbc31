package androidx.databinding;

/**
 * The app's binding component. No layout binds through an instance @BindingAdapter, so it has no
 * getters.
 */
public interface DataBindingComponent {
}
