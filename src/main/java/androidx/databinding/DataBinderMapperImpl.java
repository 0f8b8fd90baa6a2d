/*
 * The constructor adds the app's own mapper, so layout lookups through this merged mapper reach
 * the app's bindings.
 */
package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: DataBindingUtil creates this class and asks
 * the app's mapper for its layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velrolin.hoba.DataBinderMapperImpl());
  }
}
