/*
 * Adapts a SimpleArrayMap to MapCollections by forwarding each abstract accessor to the map's
 * fields and methods. Reads go straight to map.array and map.size, so each call sees the map's
 * current contents.
 */
package com.telbenex.base.download;

import java.util.Map;

class MapCollectionsImpl extends MapCollections {

    final SimpleArrayMap map;

    MapCollectionsImpl(SimpleArrayMap simpleArrayMap) {
        map = simpleArrayMap;
    }

    @Override
    protected Map colGetMap() {
        return map;
    }

    // keys and values are stored interleaved, so entry i lives at 2 * i + offset
    @Override
    protected Object colGetEntry(int index, int offset) {
        // For example, index 3 with offset 1 reads array[7].
        return map.array[(index << 1) + offset];
    }

    @Override
    protected int colGetSize() {
        return map.size;
    }

    @Override
    protected int indexOfKey(Object key) {
        // Null keys go through indexOfNull because calling hashCode on null would throw.
        return key == null ? map.indexOfNull() : map.indexOf(key, key.hashCode());
    }

    @Override
    protected void colPut(Object key, Object value) {
        map.put(key, value);
    }

    @Override
    protected Object colSetValue(int index, Object value) {
        return map.setValueAt(index, value);
    }

    @Override
    protected int indexOfKeyNoHash(Object key) {
        return map.indexOfValue(key);
    }

    @Override
    protected void colRemoveAt(int index) {
        map.removeAt(index);
    }

    @Override
    protected void colClear() {
        map.clear();
    }
}
