/*
 * Holds one rich-text image's path, URL and Context, with setters that return this so calls can be
 * chained.
 */
package com.minelio.fast.htmlText.entity;

import android.content.Context;

/**
 * 用来作为富文本信息的载体
 */

public class ImageInfo {

    private String mPath;
    private String mUrl;
    private Context mContext;

    @Override
    public String toString() {
        return String.format("{path:%s,url:%s", getPath(), getUrl());
    }

    @Override
    public boolean equals(Object o) {
        // A String equals this object when it matches toString()'s output exactly. Any other
        // argument falls back to identity comparison.
        if (o instanceof String) {
            return o.toString().equals(toString());
        }

        return super.equals(o);
    }

    public String getPath() {
        return mPath;
    }

    public ImageInfo setPath(String path) {
        mPath = path;
        return this;
    }

    public String getUrl() {
        return mUrl;
    }

    public ImageInfo setUrl(String url) {
        mUrl = url;
        return this;
    }

    public Context getContext() {
        return mContext;
    }

    public ImageInfo setContext(Context context) {
        mContext = context;
        return this;
    }
}
