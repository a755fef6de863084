/*
 * Checks SimpleArrayMap as a java.util.Map. It covers put, get, overwrite and remove with
 * colliding hashes and a null key, and growth past the map's starting size. It also checks that
 * the entry, key and value views change the map itself through their iterators and removals.
 */
package com.telbenex.base.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap.SimpleEntry;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class SimpleArrayMapTest {

    // "Aa" and "BB" share a hashCode.
    private static SimpleArrayMap sample() {
        SimpleArrayMap map = new SimpleArrayMap();
        map.put("Aa", 1);
        map.put("BB", 2);
        map.put("C", 3);
        map.put(null, 4);
        return map;
    }

    @Test
    public void putGetOverwriteRemove() {
        SimpleArrayMap map = sample();
        assertEquals(4, map.size());
        assertEquals(1, map.get("Aa"));
        assertEquals(2, map.get("BB"));
        assertEquals(4, map.get(null));
        // put on an existing key returns the old value and leaves the size unchanged.
        assertEquals(2, map.put("BB", 5));
        assertEquals(4, map.size());
        assertTrue(map.containsValue(5));
        assertFalse(map.containsValue(2));
        assertEquals(1, map.remove("Aa"));
        assertEquals(5, map.get("BB"));
        assertNull(map.get("Aa"));
        assertEquals(4, map.remove(null));
        assertFalse(map.containsKey(null));
        assertNull(map.remove("Z"));
        map.put("Aa", 6);
        // Equality is checked against a standard Map, so equals compares entries with any Map.
        assertEquals(Map.of("Aa", 6, "BB", 5, "C", 3), map);

        // Growing, and inserting between sorted hashes (negative ones too) and among equal ones.
        SimpleArrayMap more = new SimpleArrayMap();
        // All four keys share one hashCode, because each is made of two two-letter blocks that
        // hash alike.
        String[] same = {"AaAa", "AaBB", "BBAa", "BBBB"};
        for (String key : same) {
            more.put(key, key);
        }
        // Puts 14 keys, 20, 17, ... down to -19, in falling order, so each insert lands before the
        // keys already there; Integer hashes equal their values, so negative hashes sort in as
        // well.
        for (int i = 20; i >= -20; i -= 3) {
            more.put(i, i * i);
        }
        // Starting at -19 and stepping by 3 visits exactly the same 14 keys.
        for (int i = -19; i <= 20; i += 3) {
            assertEquals(i * i, more.get(i));
        }
        for (String key : same) {
            assertEquals(key, more.get(key));
        }
        assertEquals(18, more.size());
    }

    @Test
    public void viewsWriteThroughToTheMap() {
        SimpleArrayMap map = sample();
        Set entries = map.entrySet();
        // contains matches on both the key and the value.
        assertTrue(entries.contains(new SimpleEntry("BB", 2)));
        assertFalse(entries.contains(new SimpleEntry("BB", 1)));
        for (Iterator it = entries.iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            if ("BB".equals(entry.getKey())) {
                // setValue writes through to the map and returns the old value.
                assertEquals(2, entry.setValue(20));
            } else if ("C".equals(entry.getKey())) {
                it.remove();
            }
        }
        assertEquals(20, map.get("BB"));
        assertFalse(map.containsKey("C"));

        assertTrue(map.keySet().contains(null));
        for (Iterator it = map.keySet().iterator(); it.hasNext(); ) {
            if (it.next() == null) {
                it.remove();
            }
        }
        assertFalse(map.containsKey(null));

        assertTrue(map.values().contains(20));
        for (Iterator it = map.values().iterator(); it.hasNext(); ) {
            if (it.next().equals(1)) {
                it.remove();
            }
        }
        HashMap expected = new HashMap();
        expected.put("BB", 20);
        assertEquals(expected, map);
        // The entry set taken before these changes reflects them, so it is a live view.
        assertEquals(expected.entrySet(), entries);
        assertEquals(Set.of("BB"), map.keySet());

        // Removing a value through values() removes its entry.
        assertTrue(map.values().remove(20));
        assertTrue(map.isEmpty());
        assertFalse(entries.iterator().hasNext());
    }
}
