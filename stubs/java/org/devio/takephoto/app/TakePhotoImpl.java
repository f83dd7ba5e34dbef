// Stand-in for TakePhoto's TakePhotoImpl: starts the camera (MediaStore.ACTION_IMAGE_CAPTURE into a
// FileProvider Uri of the output file) or a gallery picker, then cuts the picked image to the crop
// options and scales it down to the compress config with plain bitmap operations, and hands the
// files to the TakeResultListener.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Cropping is a fixed centre cut with no crop screen, and compression only shrinks pixel size.
 */
public class TakePhotoImpl implements TakePhoto {
    private static final int REQUEST_CAPTURE = 1001;
    private static final int REQUEST_GALLERY = 1002;
    private static final int REQUEST_MULTIPLE = 1003;
    private static int fileCount;

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    private TakePhotoOptions takePhotoOptions = new TakePhotoOptions.Builder().create();
    private int limit = 1;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        onPickFromCaptureWithCrop(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        try {
            File file = new File(outPutUri.getPath());
            file.getParentFile().mkdirs();
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CAPTURE);
        } catch (RuntimeException e) {
            listener.takeFail(TResult.of(new ArrayList<>()), "无法打开相机: " + e.getMessage());
        }
    }

    @Override
    public void onPickFromGallery() {
        onPickFromGalleryWithCrop(null, null);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        startGallery(galleryIntent(), REQUEST_GALLERY);
    }

    @Override
    public void onPickMultiple(int limit) {
        this.outPutUri = null;
        this.cropOptions = null;
        this.limit = limit;
        // Multiple choice goes to the system picker, which may return more images than allowed, so
        // the limit is kept only in onActivityResult by taking the first limit clip items.
        startGallery(galleryIntent().putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1), REQUEST_MULTIPLE);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored, so no progress dialog is shown while compressing, unlike
        // the library.
        this.compressConfig = config;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.takePhotoOptions = options;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        outPutUri = savedInstanceState.getParcelable("takephoto.outPutUri");
        cropOptions = (CropOptions) savedInstanceState.getSerializable("takephoto.cropOptions");
        compressConfig = (CompressConfig) savedInstanceState.getSerializable("takephoto.compressConfig");
        limit = savedInstanceState.getInt("takephoto.limit", 1);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto.outPutUri", outPutUri);
        outState.putSerializable("takephoto.cropOptions", cropOptions);
        outState.putSerializable("takephoto.compressConfig", compressConfig);
        outState.putInt("takephoto.limit", limit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY && requestCode != REQUEST_MULTIPLE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        List<Uri> picked = new ArrayList<>();
        if (requestCode == REQUEST_CAPTURE) {
            picked.add(outPutUri);
        } else if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount() && i < limit; ++i) {
                picked.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            picked.add(data.getData());
        }
        List<TImage> images = new ArrayList<>();
        try {
            if (picked.isEmpty()) {
                throw new IOException("没有选择图片");
            }
            for (Uri uri : picked) {
                TImage image = TImage.of(toFile(uri).getPath());
                if (compressConfig != null) {
                    compress(image);
                }
                images.add(image);
            }
            listener.takeSuccess(TResult.of(images));
        } catch (IOException | RuntimeException e) {
            listener.takeFail(TResult.of(images), e.getMessage());
        }
    }

    private Intent galleryIntent() {
        return takePhotoOptions.isWithOwnGallery()
                ? new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
    }

    private void startGallery(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (RuntimeException e) {
            listener.takeFail(TResult.of(new ArrayList<>()), "无法打开相册: " + e.getMessage());
        }
    }

    /** The picked image as a file: cut into the output file when cropping, else the file itself or a copy. */
    private File toFile(Uri uri) throws IOException {
        if (cropOptions != null && outPutUri != null) {
            File target = new File(outPutUri.getPath());
            write(crop(decode(uri, 2048)), target);
            return target;
        }
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.getContentResolver().getType(uri));
        File target = newFile("." + (ext == null ? "jpg" : ext));
        try (InputStream in = open(uri); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return target;
    }

    /** Centre cut to the aspect ratio, then scaled to the output size when one is given. */
    private Bitmap crop(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight(), x = 0, y = 0;
        int ax = cropOptions.getAspectX() > 0 ? cropOptions.getAspectX() : cropOptions.getOutputX();
        int ay = cropOptions.getAspectY() > 0 ? cropOptions.getAspectY() : cropOptions.getOutputY();
        if (ax > 0 && ay > 0) {
            if ((long) w * ay > (long) h * ax) {
                int cw = Math.max(1, (int) ((long) h * ax / ay));
                x = (w - cw) / 2;
                w = cw;
            } else {
                int ch = Math.max(1, (int) ((long) w * ay / ax));
                y = (h - ch) / 2;
                h = ch;
            }
        }
        Bitmap out = Bitmap.createBitmap(bitmap, x, y, w, h);
        if (cropOptions.getOutputX() > 0 && cropOptions.getOutputY() > 0) {
            out = Bitmap.createScaledBitmap(out, cropOptions.getOutputX(), cropOptions.getOutputY(), true);
        }
        return out;
    }

    /**
     * Only the longer side is capped at maxPixel, then the image is written as JPEG at quality 90.
     * There is no byte-size target and no quality loop as in the library's compressor.
     */
    private void compress(TImage image) throws IOException {
        int max = compressConfig.getMaxPixel();
        Bitmap bitmap = decode(Uri.fromFile(new File(image.getOriginalPath())), max);
        float scale = (float) max / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        File target = newFile("_compress.jpg");
        write(bitmap, target);
        image.setCompressPath(target.getPath());
    }

    /** Decodes with the largest power-of-two sample size that keeps the longer side at least maxSide. */
    private Bitmap decode(Uri uri, int maxSide) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        try (InputStream in = open(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IOException("无法读取图片: " + uri);
            }
            return bitmap;
        }
    }

    private InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = activity.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("无法读取图片: " + uri);
        }
        return in;
    }

    private File newFile(String suffix) {
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        File file = new File(dir, "takephoto/" + System.currentTimeMillis() + "_" + (fileCount++) + suffix);
        file.getParentFile().mkdirs();
        return file;
    }

    private static void write(Bitmap bitmap, File target) throws IOException {
        target.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(target)) {
            boolean png = target.getName().toLowerCase().endsWith(".png");
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
