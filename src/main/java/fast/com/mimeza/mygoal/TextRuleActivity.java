/*
 * Shows a read-only text page built from intent extras. An optional "title" replaces the header
 * only when Tool.isOkStr accepts it. "content" is rendered as HTML when "isHtml" is true.
 * Otherwise it passes through Tool.toDBC and is set only when non-empty, so an empty plain body
 * leaves the layout's text in place.
 */
package fast.com.mimeza.mygoal;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;

public class TextRuleActivity extends FastActivity {
    TextView _tip;
    View _btBack;
    TextView _title;


    @Override
    protected void initView(Bundle savedInstanceState) {

        setContentView(R.layout.text_rule_activity);

        _tip = findViewById(R.id.tip);
        _btBack = findViewById(R.id.btBack);
        _title = findViewById(R.id.title);
        _btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        if (true){
           String title=  getIntent().getStringExtra("title");
           if (Tool.isOkStr(title)){
               _title.setText(title);
           }
        }



        if (true) {
            String content = getIntent().getStringExtra("content");
            boolean isHtml = getIntent().getBooleanExtra("isHtml",false);
            // Tool.getOkStr is applied before either branch, so the HTML path also gets its result
            // rather than the raw extra.
            String tips = Tool.getOkStr(content);

            if (isHtml) {
                _tip.setText(Html.fromHtml(tips));
            } else {
                if (Tool.isOkStr(tips)) {
                    tips = Tool.toDBC(tips);
                    _tip.setText(tips);
                }
            }
        }



    }


    @Override
    protected void refresh() {

    }

}
