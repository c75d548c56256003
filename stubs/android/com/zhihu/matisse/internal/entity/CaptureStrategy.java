package com.zhihu.matisse.internal.entity;

/**
 * Stand-in for Matisse's capture settings (not served by a registry): whether a captured photo is
 * public, and the FileProvider authority that shares it.
 */
public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
