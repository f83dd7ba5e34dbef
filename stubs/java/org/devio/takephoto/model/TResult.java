// Stand-in for TakePhoto's TResult: the images one pick produced.
package org.devio.takephoto.model;

import java.util.ArrayList;
import java.util.List;

public class TResult {
    private final ArrayList<TImage> images;

    private TResult(List<TImage> images) {
        this.images = new ArrayList<>(images);
    }

    public static TResult of(List<TImage> images) {
        return new TResult(images);
    }

    public ArrayList<TImage> getImages() {
        return images;
    }

    public TImage getImage() {
        return images.isEmpty() ? null : images.get(0);
    }
}
