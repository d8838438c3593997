package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/** Replacement for the data-binding adapters library's mapper (not served): it maps no layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
