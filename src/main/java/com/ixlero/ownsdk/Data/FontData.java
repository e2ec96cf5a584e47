package com.ixlero.ownsdk.Data;

/**
 * A font of the app settings: its name, the file it is saved under and its size.
 */
public class FontData {
    private String name = "", file_name = "", size = "";

    public String getName() {
        return name;
    }

    public String getFileName() {
        return file_name;
    }

    public String getSize() {
        return size;
    }
}
