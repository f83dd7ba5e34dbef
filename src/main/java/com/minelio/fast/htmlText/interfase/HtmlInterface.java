package com.minelio.fast.htmlText.interfase;

import android.content.Context;

import com.minelio.fast.htmlText.entity.ImageInfo;

import java.util.HashMap;

/**
 * Receives every image of one rich text at once, keyed by tag.
 */
public interface HtmlInterface {
    /**
     * 下载富文本中的图片
     *
     * @param c   上下文
     * @param tag key:标签 value 图片信息
     */
    void downLoadImage(Context c, HashMap<String, ImageInfo> tag);
}
