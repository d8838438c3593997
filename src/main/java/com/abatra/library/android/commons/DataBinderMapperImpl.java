package com.abatra.library.android.commons;

import androidx.databinding.DataBinderMapper;

/** The data-binding mapper of the maker's commons library module: it maps no layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
