// Stand-in for promptlibrary 1.3's PromptButton: a button text and what its click does.
package me.leefeng.promptlibrary;

public class PromptButton {
    private final String mText;
    private final PromptButtonListener mListener;

    public PromptButton(String text, PromptButtonListener listener) {
        mText = text;
        mListener = listener;
    }

    String getText() {
        return mText;
    }

    PromptButtonListener getListener() {
        return mListener;
    }
}
