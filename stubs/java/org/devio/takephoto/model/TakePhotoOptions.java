// Stand-in for TakePhoto's TakePhotoOptions: whether the gallery is opened as a picker of the
// device's images (ACTION_PICK) rather than any content of image type (ACTION_GET_CONTENT).
package org.devio.takephoto.model;

public class TakePhotoOptions {
    private boolean withOwnGallery;

    public boolean isWithOwnGallery() {
        return withOwnGallery;
    }

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            options.withOwnGallery = withOwnGallery;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
