/*
 * Small badge with an icon slot and a text slot. Each setter shows one mode, and the last call
 * wins. setSex shows only the sex icon and leaves node unchanged. setAge and setLocation hide the
 * icon and share the same text view, showing it together with node only when the value is present.
 */
package fast.com.mimeza.mygoal.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.Tool;

import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.databinding.NewSexAgeBinding;

public class NewSexAge extends RelativeLayout {
    protected NewSexAgeBinding _bind;
    public NewSexAge(Context context) {
        super(context);
        init();
    }

    public NewSexAge(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewSexAge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    public NewSexAge(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    protected void init(){
        // Attached to this in every constructor, so _bind is always set before any setter runs.
        _bind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_sex_age, this, true);
    }

    public void setSex(int sex){
        _bind.age.setVisibility(GONE);
        _bind.sex.setVisibility(VISIBLE);
        // Values that Tool.isMan accepts use sex_1; every other value uses sex_0.
        if(Tool.isMan(sex)) {
            _bind.sex.setImageResource(R.drawable.sex_1);
        }else{
            _bind.sex.setImageResource(R.drawable.sex_0);
        }
    }

    public void setAge(int age){
        _bind.sex.setVisibility(GONE);
        // Zero or negative ages hide both the text and node, but the text is still set; for
        // example, 0 stores "0" while hidden.
        if(age > 0){
            _bind.age.setVisibility(VISIBLE);
            _bind.node.setVisibility(VISIBLE);
        }else{
            _bind.age.setVisibility(GONE);
            _bind.node.setVisibility(GONE);
        }
        _bind.age.setText(age+"");
    }
    public void setLocation(String location) {
        _bind.sex.setVisibility(GONE);
        // A null or empty location hides the text and node. A non-empty one is written into the
        // age view.
        if (!TextUtils.isEmpty(location)) {
            _bind.age.setVisibility(VISIBLE);
            _bind.node.setVisibility(VISIBLE);
        } else {
            _bind.age.setVisibility(GONE);
            _bind.node.setVisibility(GONE);
        }
        _bind.age.setText(location);
    }

}
