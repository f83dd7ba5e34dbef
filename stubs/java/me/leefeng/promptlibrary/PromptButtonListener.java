// Stand-in for promptlibrary 1.3's PromptButtonListener: told when its button is clicked.
package me.leefeng.promptlibrary;

public interface PromptButtonListener {
    void onClick(PromptButton button);
}
