/*
 * Maps an image URL to a local File named by the URL's MD5 hex plus ".png", inside the given
 * folder or else the external storage root. The file itself is never created here.
 */
package com.minelio.fast.htmlText.util;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * 文件工具
 *
 */
public class FileUtil {

    /**
     * 根据图片地址生成本地保存的文件
     *
     * @param url  图片地址
     * @param path folder
     * @return file
     */
    public static File createImagePath(String url, String path) {
        String image = MD5.MD5(url) + ".png";
        File file;
        // A null or empty folder puts the file in the external storage root.
        if (TextUtils.isEmpty(path)) {
            file = new File(Environment.getExternalStorageDirectory(), image);
        } else {
            // The trailing slash lets path + image form a child path.
            if (!path.endsWith("/")) {
                path += "/";
            }
            File temp = new File(path);
            if (!temp.exists()) {
                // mkdir makes only the last directory level. If it fails, for example because a
                // parent is missing, the file falls back to the external storage root.
                if (temp.mkdir()) {
                    file = new File(path + image);
                } else {
                    file = new File(Environment.getExternalStorageDirectory(), image);
                }
            } else {
                file = new File(path + image);
            }
        }
        return file;
    }
}
