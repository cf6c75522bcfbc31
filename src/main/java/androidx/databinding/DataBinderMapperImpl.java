package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads. Each added mapper brings its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telmera.reportsmodule.DataBinderMapperImpl());
    addMapper(new com.telmera.vtuinstall.DataBinderMapperImpl());
  }
}
