/*
 * Supplies the entry, key and value views of an index-based map through abstract accessors that a
 * subclass implements over its own storage. Each view is made on first request and then reused.
 * All views read size and entries live through colGetSize and colGetEntry, so they show later
 * changes to the map. Iteration walks indices 0 to size-1 through IndexIterator. Removal and
 * clearing from any view go back to colRemoveAt and colClear.
 */
package com.telbenex.base.download;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * The entry, key and value views of an index-based map, written over the abstract accessors a
 * subclass supplies. The views' iterators can remove, and entries' setValue writes through.
 */
abstract class MapCollections {
    private EntrySet entrySet;
    private KeySet keySet;
    private ValuesCollection values;

    protected abstract Map colGetMap();

    /** Offset 0 reads the key of entry index, offset 1 its value. */
    protected abstract Object colGetEntry(int index, int offset);

    protected abstract int colGetSize();

    protected abstract int indexOfKey(Object key);

    protected abstract void colPut(Object key, Object value);

    protected abstract Object colSetValue(int index, Object value);

    /** Index of an entry whose value equals the argument, or a negative number. */
    protected abstract int indexOfKeyNoHash(Object key);

    protected abstract void colRemoveAt(int index);

    protected abstract void colClear();

    Set getEntrySet() {
        if (entrySet == null) {
            entrySet = new EntrySet();
        }
        return entrySet;
    }

    Set getKeySet() {
        if (keySet == null) {
            keySet = new KeySet();
        }
        return keySet;
    }

    Collection getValues() {
        if (values == null) {
            values = new ValuesCollection();
        }
        return values;
    }

    /** Walks the entries by index; remove deletes the one last returned. */
    private abstract class IndexIterator implements Iterator {
        /**
         * Index of the next entry to return, which is also one past the entry last returned.
         */
        private int index;
        private boolean canRemove;

        abstract Object get(int index);

        @Override
        public boolean hasNext() {
            // Reads the size on every call, so removals shorten the walk.
            return index < colGetSize();
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            canRemove = true;
            return get(index++);
        }

        @Override
        public void remove() {
            if (!canRemove) {
                throw new IllegalStateException();
            }
            // Clearing the flag makes a second remove without a next in between throw, as the
            // Iterator contract requires.
            canRemove = false;
            // Steps back before removing. With entries A, B, C, after next returns A the index is
            // 1; removing at 0 sets it to 0, so next reads B if later entries move down one place.
            colRemoveAt(--index);
        }
    }

    /** An entry as read at index; setValue writes through to the map. */
    private final class MapEntry extends AbstractMap.SimpleEntry {
        private final int index;

        MapEntry(int index) {
            // Key and value are read once here, so later map changes don't show in getKey or
            // getValue, but setValue still writes to the map by index.
            super(colGetEntry(index, 0), colGetEntry(index, 1));
            this.index = index;
        }

        @Override
        public Object setValue(Object value) {
            // Updates this entry's own copy, then the map; the old value returned is the map's,
            // from colSetValue.
            super.setValue(value);
            return colSetValue(index, value);
        }
    }

    /**
     * remove is not overridden, so removing an entry goes through AbstractCollection's iterator
     * search and IndexIterator.remove.
     */
    private final class EntrySet extends AbstractSet {
        @Override
        public Iterator iterator() {
            return new IndexIterator() {
                @Override
                Object get(int index) {
                    return new MapEntry(index);
                }
            };
        }

        @Override
        public int size() {
            return colGetSize();
        }

        @Override
        public boolean contains(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) o;
            int index = indexOfKey(entry.getKey());
            // A matching key is not enough; the stored value must also equal the entry's, with
            // null equal to null. For example, {a=1} contains a=1 but not a=2.
            return index >= 0 && Objects.equals(colGetEntry(index, 1), entry.getValue());
        }

        @Override
        public void clear() {
            colClear();
        }
    }

    private final class KeySet extends AbstractSet {
        @Override
        public Iterator iterator() {
            return new IndexIterator() {
                @Override
                Object get(int index) {
                    return colGetEntry(index, 0);
                }
            };
        }

        @Override
        public int size() {
            return colGetSize();
        }

        @Override
        public boolean contains(Object o) {
            return indexOfKey(o) >= 0;
        }

        @Override
        public boolean remove(Object o) {
            int index = indexOfKey(o);
            if (index < 0) {
                return false;
            }
            colRemoveAt(index);
            return true;
        }

        @Override
        public void clear() {
            colClear();
        }
    }

    private final class ValuesCollection extends AbstractCollection {
        @Override
        public Iterator iterator() {
            return new IndexIterator() {
                @Override
                Object get(int index) {
                    return colGetEntry(index, 1);
                }
            };
        }

        @Override
        public int size() {
            return colGetSize();
        }

        @Override
        public boolean contains(Object o) {
            // Matches by value, so it uses indexOfKeyNoHash; indexOfKey would compare against
            // keys.
            return indexOfKeyNoHash(o) >= 0;
        }

        @Override
        public boolean remove(Object o) {
            int index = indexOfKeyNoHash(o);
            if (index < 0) {
                return false;
            }
            // Only the entry at the returned index is removed, even if other entries hold an equal
            // value.
            colRemoveAt(index);
            return true;
        }

        @Override
        public void clear() {
            colClear();
        }
    }
}
