/*
 * Serializable pair of a name and a list of files, sent between screens as an Intent extra.
 * getFiles returns the stored list itself.
 */
package com.velrania.video.videorecovery;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public class FileGroup implements Serializable {

    private boolean selected = false;

    private String name;

    private ArrayList<File> files;

    public FileGroup(String name, ArrayList<File> files) {
        this.name = name;
        this.files = files;
    }

    public String getName() {
        return name;
    }

    public ArrayList<File> getFiles() {
        return files;
    }
}
