/*
 * Nickname label whose text style comes from custom XML attributes. init stores the XML color and
 * bold setting as defaults. hideAllFlag restores those defaults and hides the three flag icons.
 * setJob starts from those defaults and recolors the name by user type. Only the two
 * attribute-taking constructors call init; the Context-only one leaves every child field unset.
 */
package fast.com.mimeza.mygoal.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minelio.fast.Tool;

import fast.com.mimeza.mygoal.R;

public class NameAndFlag extends RelativeLayout {
    TextView _name;
    ImageView _flagVip;
    View _flagNode;
    TextView _addFlag;
    ImageView _flagKeFu;
    ImageView _flagTeacher;
    /**
     * Defaults captured from XML in init. hideAllFlag reapplies them, so a color that setJob set
     * for an earlier type does not linger.
     */
    int _textColor = 0;
    boolean _textBold = false;
    public NameAndFlag(Context context) {
        super(context);
    }

    public NameAndFlag(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public NameAndFlag(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    protected  void init(AttributeSet attrs){
        View.inflate(getContext(), R.layout.name_and_flag, this);
        _name = (TextView) this.findViewById(R.id.myName);
        _flagVip = (ImageView) this.findViewById(R.id.flagVip);
        _flagNode = this.findViewById(R.id.flagNode);
        _addFlag = (TextView) this.findViewById(R.id.addFlag);
        _flagKeFu = (ImageView) this.findViewById(R.id.flagKeFu);
        _flagTeacher = (ImageView) this.findViewById(R.id.flagTeacher);
        // The TypedArray is recycled at the end of init, after every attribute has been read.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.nameAndFlag);
        String title = typedArray.getString(R.styleable.nameAndFlag_title);
        if(Tool.isOkStr(title)){
            _name.setText(title);
        }
        // getDimension already returns pixels, so it is applied with COMPLEX_UNIT_PX. The int cast
        // truncates, for example 30.7px becomes 30. The fallback is the x30 dimension.
        int size = (int) typedArray.getDimension(R.styleable.nameAndFlag_titleSize,getContext().getResources().getDimension(R.dimen.x30));
        if(size > 0){
            _name.setTextSize(TypedValue.COMPLEX_UNIT_PX,size);
        }
        _textBold = typedArray.getBoolean(R.styleable.nameAndFlag_titleBold, false);
        setTextBold(_textBold);
        int textColor = typedArray.getColor(R.styleable.nameAndFlag_titleColor,getContext().getResources().getColor(R.color.lightBlack));
        _name.setTextColor(textColor);
        _textColor = textColor;
        String title2 = typedArray.getString(R.styleable.nameAndFlag_addFlag);
        if(Tool.isOkStr(title2)){
            // The extra flag text reuses the title's size and color.
            _addFlag.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            _addFlag.setTextColor(textColor);
            _addFlag.setText(title2);
        }else{
            _addFlag.setText("");
        }
        typedArray.recycle();
        // Runs after _textColor and _textBold are stored, so it hides the flag icons without
        // losing the XML style.
        hideAllFlag();
    }
    //设置昵称
    public void setName(String nickName){
        // Names that Tool.isOkStr rejects are ignored and the previous text stays. Accepted names
        // pass through Tool.getOkNick before they are shown.
        if(Tool.isOkStr(nickName)){
            _name.setText(Tool.getOkNick(nickName));
        }
    }

    public void setJob(int type) {
        // Resets first, then checks VIP before customer service and teacher, so a type that
        // matches several checks gets the VIP color. Customer service and teacher share one color.
        // None of these branches makes a flag icon visible.
        hideAllFlag();
        if (Tool.isVip(type)) {
            _name.setTextColor(getResources().getColor(R.color.lightBlue));
        }else
        if (Tool.isKeFu(type)) {
            _name.setTextColor(getResources().getColor(R.color.kefuNickColor));
        }else if(Tool.isTeacher(type)){
            _name.setTextColor(getResources().getColor(R.color.kefuNickColor));
        }else {
            _flagVip.setVisibility(GONE);
            _name.setTextColor(_textColor);
        }
    }
    //设置昵称
    public void refresh(String nickName, int type){
        setName(nickName);
        setJob(type);
    }

    //隐藏多有的标记显示
   void hideAllFlag() {
        _flagVip.setVisibility(GONE);
        _flagKeFu.setVisibility(GONE);
        _flagTeacher.setVisibility(GONE);
        _name.setTextColor(_textColor);
        setTextBold(_textBold);
    }

   //设置是否加粗显示
   void setTextBold(boolean bOK) {
        if (bOK) {
            _name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            _name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
