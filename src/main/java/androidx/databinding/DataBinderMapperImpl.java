package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil asks: it merges this module's mapper with the mappers
 * that module depends on (the base adapters library).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only the runtime in this package makes it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.tools.calculator.DataBinderMapperImpl());
  }
}
