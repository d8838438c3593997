package androidx.databinding;

/**
 * Replacement for the mapper the data-binding compiler generates for the app (not served): it
 * merges the app's mapper, com.tools.screenshot.DataBinderMapperImpl, with its dependencies.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tools.screenshot.DataBinderMapperImpl());
    }
}
