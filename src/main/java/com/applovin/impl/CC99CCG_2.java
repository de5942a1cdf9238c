/*
 * Puts four tag-to-layout-id pairs into the given map in one call. As with any HashMap put, a tag
 * that is already present is overwritten, so a repeated tag keeps the last id given.
 */
package com.applovin.impl;

import java.util.HashMap;

/**
 * Fills the data binding mapper's tag table four layouts at a time: each layout id goes in under
 * its root tag ("layout/<name>_0").
 */
public final class CC99CCG_2 {

    public static void c9cGGG(int layoutId1, HashMap<String, Integer> keys, String tag1, int layoutId2, String tag2,
                              int layoutId3, String tag3, int layoutId4, String tag4) {
        keys.put(tag1, layoutId1);
        keys.put(tag2, layoutId2);
        keys.put(tag3, layoutId3);
        keys.put(tag4, layoutId4);
    }
}
