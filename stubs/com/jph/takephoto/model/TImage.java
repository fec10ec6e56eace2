// Small working replacement for TImage (com.jph.takephoto.model): one picked image's file paths.
package com.jph.takephoto.model;

public class TImage {
    private final String originalPath;
    private String compressPath;

    private TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    /**
     * TakePhoto's TImage.of also takes a FromType, while this one keeps only the path.
     */
    public static TImage of(String path) {
        return new TImage(path);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
