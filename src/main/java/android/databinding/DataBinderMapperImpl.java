/*
 * Builds a merged mapper that holds only the app's generated mapper, so lookups made through this
 * class reach it.
 */
package android.databinding;

/**
 * What the data-binding compiler generates for the app: DataBindingUtil creates this class by name
 * and it hands lookups to the app's own mapper.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dradera.video.restore.DataBinderMapperImpl());
  }
}
