package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: the app's own, which brings the modules' as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.briratro.presentation.mobile.android.sprite.DataBinderMapperImpl());
  }
}
