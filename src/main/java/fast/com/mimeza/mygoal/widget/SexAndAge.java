/*
 * Custom view that shows a sex icon, with the age beside it when the age is positive. Each
 * constructor inflates the sex_and_age layout into this view and caches its child views.
 * setSexAndAge then switches between two modes: a background row holding the age text and an icon,
 * or a standalone icon when age is zero or less.
 */
package fast.com.mimeza.mygoal.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fast.com.mimeza.mygoal.R;

public class SexAndAge extends RelativeLayout {



    public SexAndAge(Context context) {
        super(context);
        init();
    }

    public SexAndAge(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SexAndAge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    protected TextView _sex;
    protected ImageView _sex2;
    protected LinearLayout _llSexBg;
    protected ImageView _ivSex;

    /**
     * Called from every constructor, so the view fields are set before setSexAndAge can run.
     */
    protected void init(){
        inflate(getContext(), R.layout.sex_and_age,this);
        _sex = findViewById(R.id.nameAndSexText);
        _sex2 = findViewById(R.id.nameAndSexTextEx);
        _llSexBg = findViewById(R.id.nameAndSexBg);
        _ivSex = findViewById(R.id.ivSex);
    }
    public void setSexAndAge (String sex , int age){
        // The age text is set in both branches, even when it ends up hidden.
        _sex.setText(age+"");
        // E.g. age 0 hides the row, the age text and the inner icon, showing only the standalone
        // icon; age 25 shows the row with "25" and the inner icon.
        if(age <=0){
            _llSexBg.setVisibility(GONE);
            _sex2.setVisibility(VISIBLE);
            _sex.setVisibility(GONE);
            _ivSex.setVisibility(GONE);
            // Any sex string containing "男" picks sex_1, anything else sex_0; a null sex throws
            // here.
            if(sex.contains("男")) {
                _sex2.setBackgroundResource(R.drawable.sex_1);
            }else{
                _sex2.setBackgroundResource(R.drawable.sex_0);
            }
        }else{
            _llSexBg.setVisibility(VISIBLE);
            _sex.setVisibility(VISIBLE);
            _ivSex.setVisibility(VISIBLE);
            _sex2.setVisibility(GONE);
            if(sex.contains("男")) {
                _ivSex.setBackgroundResource(R.drawable.sex_1);
            }else{
                _ivSex.setBackgroundResource(R.drawable.sex_0);
            }
        }

    }

    /**
     * 设置图片
     *
     * @param drawableId
     * @param textView
     */
    private void setRadioButtonImage(int drawableId, TextView textView) {
        Drawable drawable1 = getResources().getDrawable(drawableId);
        // Bounds are in pixels: the icon is drawn 32 wide (54 minus 22) and 30 tall, starting 22
        // from the left edge.
        drawable1.setBounds(22, 0, 54, 30);
        textView.setCompoundDrawables(drawable1, null, null, null);
    }
}
