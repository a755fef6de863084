package com.telbenex.base.download;

import java.util.AbstractMap;
import java.util.Set;

// SKELETON: to be written for real.
public class SimpleArrayMap extends AbstractMap {
    Object[] array = new Object[0];
    int size;

    int indexOf(Object key, int hash) {
        return -1;
    }

    int indexOfNull() {
        return -1;
    }

    int indexOfValue(Object value) {
        return -1;
    }

    Object setValueAt(int index, Object value) {
        return null;
    }

    Object removeAt(int index) {
        return null;
    }

    @Override
    public Set entrySet() {
        return null;
    }
}
