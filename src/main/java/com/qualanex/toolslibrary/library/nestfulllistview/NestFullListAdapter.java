/*
 * Adds nothing to NestFullAdapter; its constructor passes the layout id and list straight through.
 */
package com.qualanex.toolslibrary.library.nestfulllistview;

import java.util.List;

/**
 * The same adapter under the name the image lists use.
 */
public abstract class NestFullListAdapter<T> extends NestFullAdapter<T> {

    public NestFullListAdapter(int layoutId, List<T> data) {
        super(layoutId, data);
    }
}
