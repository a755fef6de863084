package com.telbenex.base.download;

import java.util.Map;

// SKELETON: to be written for real.
abstract class MapCollections {

    protected abstract Map colGetMap();

    protected abstract Object colGetEntry(int index, int offset);

    protected abstract int colGetSize();

    protected abstract int indexOfKey(Object key);

    protected abstract void colPut(Object key, Object value);

    protected abstract Object colSetValue(int index, Object value);

    protected abstract int indexOfKeyNoHash(Object key);

    protected abstract void colRemoveAt(int index);

    protected abstract void colClear();
}
