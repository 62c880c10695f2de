package com.vellafen.module.cleanup;

/** The mapper of this module, whose layouts are not in this program: it has nothing to map. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
