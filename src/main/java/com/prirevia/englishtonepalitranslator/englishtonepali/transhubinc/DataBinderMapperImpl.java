/*
 * Gives the app's data-binding mapper one dependency, the library's base-adapters mapper, so that
 * data-binding lookups can reach it.
 */
package com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity is one because exactly one dependency is added.
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }
}
