package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc;

import android.util.SparseIntArray;

import f.m.a;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a {
    static {
        new SparseIntArray(0);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public List<a> a() {
        // The list holds exactly one mapper, the library's base-adapter mapper, so the capacity of
        // 1 fits.
        ArrayList<a> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }
}
