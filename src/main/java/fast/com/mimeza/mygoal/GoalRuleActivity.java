/*
 * Shows a title and a block of text taken from intent extras, rendering the text as HTML when
 * isHtml is set, and closes when the back button is pressed.
 */
package fast.com.mimeza.mygoal;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;

import fast.com.mimeza.mygoal.databinding.GoalRuleActivityBinding;

public class GoalRuleActivity extends FastActivity {

    protected GoalRuleActivityBinding _bind;


    @Override
    protected void initView(Bundle savedInstanceState) {

        _bind = DataBindingUtil.setContentView(this,R.layout.goal_rule_activity);
        Tool.fixHeadBar(_bind.headBar,GoalRuleActivity.this);
        String s = getIntent().getStringExtra("title");
        // Keeps the layout's title when the extra is missing.
        if (Tool.isOkStr(s)) {
            _bind.title.setText(s);
        }
        s = getIntent().getStringExtra("content");
        boolean isHtml=getIntent().getBooleanExtra("isHtml",false);
        s  = Tool.getOkStr(s);
        // The HTML parser would collapse raw newlines, so they become <br> first.
        if (isHtml) {
            s = s.replace("\n","<br>");
           _bind.tip.setText(Html.fromHtml(s));
        } else if (Tool.isOkStr(s) ) {
            s = Tool.toDBC(s);
            _bind.tip.setText(s);
        }

        _bind.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void refresh() {

    }
}
