/*
 * Connects an AdapterGays.MyHolder to the views of its row layout and releases them later. The
 * constructor finds each view under source by id and assigns it to the matching holder field,
 * passing the field name as the description used in lookup errors. unbind nulls the same fields on
 * the holder. unbind works once only: it clears target first and throws IllegalStateException if
 * called again.
 */
package com.mimeza.goalcountdown.study;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

import fast.com.mimeza.mygoal.NinePic;
import fast.com.mimeza.mygoal.widget.NameAndFlag;

public class AdapterGays$MyHolder_ViewBinding implements Unbinder {
  private AdapterGays.MyHolder target;

  public AdapterGays$MyHolder_ViewBinding(AdapterGays.MyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails rather than returning null when the id is absent or the view
    // has a different type, so every field is non-null once construction succeeds.
    target._isTop = Utils.findRequiredViewAsType(source, R.id.isTop, "field '_isTop'", TextView.class);
    target._study_gays_title = Utils.findRequiredViewAsType(source, R.id.study_gays_title, "field '_study_gays_title'", TextView.class);
    target._study_gays_name = Utils.findRequiredViewAsType(source, R.id.study_gays_name, "field '_study_gays_name'", NameAndFlag.class);
    target._study_gays_content = Utils.findRequiredViewAsType(source, R.id.study_gays_content, "field '_study_gays_content'", TextView.class);
    target._study_gays_comment = Utils.findRequiredViewAsType(source, R.id.study_gays_comment, "field '_study_gays_comment'", TextView.class);
    target._study_gays_like = Utils.findRequiredViewAsType(source, R.id.study_gays_like, "field '_study_gays_like'", TextView.class);
    target._study_gays_pic = Utils.findRequiredViewAsType(source, R.id.study_gays_pic, "field '_study_gays_pic'", ImageView.class);
    target._allPic = Utils.findRequiredViewAsType(source, R.id.allPic, "field '_allPic'", NinePic.class);
    target._llClick = Utils.findRequiredViewAsType(source, R.id.llClick, "field '_llClick'", LinearLayout.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", LinearLayout.class);
    target.llHeadClick = Utils.findRequiredViewAsType(source, R.id.llHeadClick, "field 'llHeadClick'", LinearLayout.class);
    target._webView = Utils.findRequiredViewAsType(source, R.id.webView, "field '_webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AdapterGays.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a second unbind call hits the check above.
    this.target = null;

    target._isTop = null;
    target._study_gays_title = null;
    target._study_gays_name = null;
    target._study_gays_content = null;
    target._study_gays_comment = null;
    target._study_gays_like = null;
    target._study_gays_pic = null;
    target._allPic = null;
    target._llClick = null;
    target.bt = null;
    target.llHeadClick = null;
    target._webView = null;
  }
}
