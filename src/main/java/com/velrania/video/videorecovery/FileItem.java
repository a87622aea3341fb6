/*
 * Takes a snapshot of a file's type and time at construction, while its identity follows the File
 * alone.
 */
package com.velrania.video.videorecovery;

import java.io.File;

/**
 * A file or folder of the large-file walk, with its type and modification time read once. Two
 * items are equal when they stand for the same path.
 */
public class FileItem {

    public final File file;
    public final boolean isDirectory;
    public final long lastModified;

    public FileItem(String path) {
        this(new File(path));
    }

    public FileItem(File file) {
        this.file = file;
        // Read once here; later changes on disk do not show in these fields.
        this.isDirectory = file.isDirectory();
        this.lastModified = file.lastModified();
    }

    @Override
    public boolean equals(Object other) {
        // File.equals compares path strings, so two spellings of one location stay separate items;
        // hashCode uses the same field to match.
        return other instanceof FileItem && file.equals(((FileItem) other).file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }
}
