package com.zhihu.matisse.filter;

/**
 * Stand-in for Matisse's selection filter (not served by a registry): decides whether a chosen
 * file may be handed back.
 */
public abstract class Filter {

    /**
     * Whether the file at this path is accepted.
     */
    public abstract boolean accept(String path);
}
