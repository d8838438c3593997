package com.abatra.library.android.screenrecorder;

import androidx.databinding.DataBinderMapper;

/** The data-binding mapper of the maker's screenrecorder library module: it maps no layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
