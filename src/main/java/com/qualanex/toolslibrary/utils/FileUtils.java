/*
 * Works on the path text alone and never touches the file system.
 */
package com.qualanex.toolslibrary.utils;

public class FileUtils {

    /**
     * The extension of a file path without the dot, e.g. "gif"; empty when there is none.
     */
    public static String getFileExtension(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        // A dot before the last slash belongs to a folder name, so "/a.b/c" gives no extension.
        return dot > slash ? path.substring(dot + 1) : "";
    }
}
