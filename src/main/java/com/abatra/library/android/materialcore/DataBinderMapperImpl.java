package com.abatra.library.android.materialcore;

import androidx.databinding.DataBinderMapper;

/** The data-binding mapper of the maker's materialcore library module: it maps no layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
