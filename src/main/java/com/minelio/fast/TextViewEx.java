package com.minelio.fast;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewEx extends AppCompatTextView
{
    /**
     * No attributes are given, so htmlText is never read here.
     */
    public TextViewEx(Context context)
    {
        super(context);
    }

    public TextViewEx(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(attrs);
    }

    public TextViewEx(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Only text containing "font" is treated as HTML. Braces stand in for angle brackets so the
     * markup can be written in an XML attribute, e.g. {font} becomes <font>.
     */
    protected void init(AttributeSet attrs)
    {
        TypedArray mTypeArray = getContext().obtainStyledAttributes(attrs, R.styleable.myTextView);
        String text = mTypeArray.getString(R.styleable.myTextView_htmlText);
        mTypeArray.recycle();

        if (Tool.isOkStr(text))
        {
            if (text.contains("font"))
            {
                text = text.replace("{", "<");
                text = text.replace("}", ">");
                text = Tool.toDBC(text);
                setText(Html.fromHtml(text));
            }
        }
    }
}
