package com.minelio.fast.htmlText.interfase;

import android.text.Html;

/**
 * 富文本标签处理器接口
 *
 */
public interface IHtmlTagHandle extends Html.TagHandler {
}
