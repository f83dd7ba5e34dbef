/*
 * Shows the preview_wall_activity layout through data binding and sets up nothing else; its
 * refresh step is empty.
 */
package com.mimeza.goalcountdown.newWallPaper;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.PreviewWallActivityBinding;

public class PreviewWallActivity extends FastActivity {
    protected PreviewWallActivityBinding _binding;
    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.preview_wall_activity);



    }

    @Override
    protected void refresh() {

    }
}
