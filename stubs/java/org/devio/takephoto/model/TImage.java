// Stand-in for TakePhoto's TImage: one picked image file and, once compressed, its compressed copy.
package org.devio.takephoto.model;

public class TImage {
    private final String originalPath;
    private String compressPath;
    private boolean compressed;

    private TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public static TImage of(String originalPath) {
        return new TImage(originalPath);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
        // A non-null path also sets compressed here, while TakePhoto's TImage sets that flag
        // through a separate setter.
        this.compressed = compressPath != null;
    }

    public boolean isCompressed() {
        return compressed;
    }
}
