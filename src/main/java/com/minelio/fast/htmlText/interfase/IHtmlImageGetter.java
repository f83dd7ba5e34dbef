/*
 * Extends Html.ImageGetter with accessors for a Context and an int default drawable.
 */
package com.minelio.fast.htmlText.interfase;

import android.content.Context;
import android.text.Html;

/**
 * 富文本的图片getter接口
 *
 */
public interface IHtmlImageGetter extends Html.ImageGetter {
    Context getContext();

    int getDefaultDrawable();
}
