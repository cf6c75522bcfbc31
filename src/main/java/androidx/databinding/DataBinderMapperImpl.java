package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it merges the mappers of the modules with
 * data-binding layouts. They are named by package, not referenced, so a module that is not in the build yet
 * is skipped when its mapper is looked up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.telmera.vtuinstall");
  }
}
