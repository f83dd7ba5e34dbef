/*
 * A row view that shows up to three sound entries, plus static player state shared by every row.
 * Each refreshWithInfo call wraps every real entry in an Item, adds it to the shared allItem list
 * and wires its tile click to start, toggle or switch playback. The static methods find items by
 * title or id to sync each tile's highlight and animation, and forward audio commands to the
 * binder given to setBinder. They also report play and pause changes through the single
 * PlayingState listener. lastPlaying holds the current item. clear empties the shared list and
 * resets the id counter; rows rebuilt without it keep adding items next to the old ones.
 */
package com.mimeza.goalcountdown.focus;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.LineChoseVoiceBinding;
import com.gcssloop.widget.RCImageView;
import com.gcssloop.widget.RCRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChoseVoiceLine extends LinearLayout
{
    /**
     * Title value that marks a placeholder entry; refreshWithInfo shows it as an "add more" tile
     * that opens AddVoiceActivity instead of playing.
     */
    public static final String NULL_ITEM = "empty_item"; //空项目（添加点击）
    /**
     * Shared by all rows and static methods; each bgm helper below does nothing while this is
     * null, so audio commands issued before setBinder are dropped.
     */
    protected static TodoBgmService.MusicBinder _binder;

    public static void setBinder(TodoBgmService.MusicBinder binder)
    {
        _binder = binder;
    }

    /**
     * Ties one entry to the highlight overlay and Lottie animation of the tile that shows it; as
     * an inner class it needs a ChoseVoiceLine instance, which refreshWithInfo supplies.
     */
    public class Item
    {
        public Item(RCRelativeLayout bg, LottieAnimationView playing, TodoRes.TodoResItem info, int id)
        {
            this.bg = bg;
            this.playing = playing;
            this.info = info;
            this.id = id;
        }

        public RCRelativeLayout bg;
        public LottieAnimationView playing;
        public TodoRes.TodoResItem info; //播放的目标
        public int _playState = PLAY_STATE_NORMAL; //播放状态，0正常，1播放中，2播放暂停
        /**
         * Taken from gId when created; the click handler compares ids, not titles, to tell whether
         * the tapped tile is the current one.
         */
        public int id;
    }

    /**
     * Grows with each non-placeholder tile rendered by any row and is emptied only by clear.
     */
    protected static List<Item> allItem = new ArrayList<>(); //所有跟随播放
    /**
     * Stays set after a pause so clickPlayButton can resume the same item.
     */
    protected static Item lastPlaying = null;

    /**
     * Marks the first item with an equal title as playing and notifies the listener, but makes no
     * binder call, so only the UI changes; if two entries share a title, only the one added first
     * is updated.
     */
    public static void setPlayingState(String title)
    {
        for (Item item : allItem)
        {
            if (item.info.title.equals(title))
            {
                lastPlaying = item;
                item._playState = PLAY_STATE_PLAYING;
                item.bg.setVisibility(View.VISIBLE);
                item.playing.playAnimation();
                if (null != playingState)
                {
                    playingState.isPlaying(true, lastPlaying.info.title, lastPlaying.info.mp3, lastPlaying.id);
                }
                break;
            }
        }
    }

    /**
     * Unlike the playing variant, this also loads the item's file into the binder without starting
     * it and reapplies volume; the path is the file dir joined directly to mp3, with no separator
     * added.
     */
    public static void setPauseState(String title, Context context)
    {
        for (Item item : allItem)
        {
            if (item.info.title.equals(title))
            {
                lastPlaying = item;
                item._playState = PLAY_STATE_PAUSE;
                item.bg.setVisibility(View.VISIBLE);
                item.playing.pauseAnimation();
                bgmLoopPlayPause(Tool.GetFileDir(context) + item.info.mp3);
                bgmSetVolume(volume);
                if (null != playingState)
                {
                    playingState.isPlaying(false, lastPlaying.info.title, lastPlaying.info.mp3, lastPlaying.id);
                }
                break;
            }
        }
    }

    /**
     * Same as setPlayingState(String), but matched on the Item id, so repeated titles are told
     * apart.
     */
    public static void setPlayingStateId(int id)
    {
        for (Item item : allItem)
        {
            if (item.id == id)
            {
                lastPlaying = item;
                item._playState = PLAY_STATE_PLAYING;
                item.bg.setVisibility(View.VISIBLE);
                item.playing.playAnimation();
                if (null != playingState)
                {
                    playingState.isPlaying(true, lastPlaying.info.title, lastPlaying.info.mp3, lastPlaying.id);
                }
                break;
            }
        }
    }

    /**
     * Ids restart at 1 after this.
     */
    public static void clear()
    {
        allItem.clear();
        lastPlaying = null;
        gId = 1;
    }

    public static Item getLast()
    {
        return lastPlaying;
    }

    /**
     * Toggles lastPlaying. Playing → paused through setPlaying, then hides the message; paused →
     * shows the message, restarts the animation and resumes the binder. An item in NORMAL state,
     * or a null lastPlaying, does nothing.
     */
    public static void clickPlayButton(Context context)
    {
        if (null != lastPlaying)
        {
            if (lastPlaying._playState == PLAY_STATE_PLAYING)
            {
                setPlaying(context, lastPlaying, PLAY_STATE_PAUSE);
                if (null != playingState)
                {
                    playingState.isPlaying(false, lastPlaying.info.title, lastPlaying.info.mp3, lastPlaying.id);
                }
                DataManager.getInstance().hideMsg(context);
            }
            else if (lastPlaying._playState == PLAY_STATE_PAUSE)
            {
                showMsg(context, lastPlaying.info.title);
                lastPlaying._playState = PLAY_STATE_PLAYING;
                lastPlaying.playing.playAnimation();
                bgmResume();
                if (null != playingState)
                {
                    playingState.isPlaying(true, lastPlaying.info.title, lastPlaying.info.mp3, lastPlaying.id);
                }
            }
        }
    }

    /**
     * paly is true for playing; path is the entry's mp3 value as stored, not the full file path;
     * id is the Item id.
     */
    public interface PlayingState
    {
        void isPlaying(boolean paly, String title, String path, int id);
    }

    /**
     * Only one listener is kept; setting another replaces it.
     */
    public static PlayingState playingState = null;

    /**
     * Overloads setPlayingState(String), so a bare null argument is ambiguous at compile time
     * without a cast.
     */
    public static void setPlayingState(PlayingState s)
    {
        playingState = s;
    }


    protected static final int PLAY_STATE_NORMAL = 0; //正常
    protected static final int PLAY_STATE_PLAYING = 1; //播放中
    protected static final int PLAY_STATE_PAUSE = 2; //播放暂停

    /**
     * Body is "Now playing: " plus the title, with the app name as heading and
     * ActivityChoseVoice.class passed along.
     */
    protected static void showMsg(Context context, String title)
    {
        DataManager.getInstance().showMsg(context.getResources().getString(R.string.app_name),
                "正在播放：" + title, context, ActivityChoseVoice.class);
    }

    protected LineChoseVoiceBinding _bind;

    public ChoseVoiceLine(Context context)
    {
        super(context);
        init();
    }

    public ChoseVoiceLine(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public ChoseVoiceLine(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Attaches the inflated layout to this view, so _bind holds the three tile groups
     * refreshWithInfo fills; every constructor calls it.
     */
    protected void init()
    {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        _bind = DataBindingUtil.inflate(mInflater, R.layout.line_chose_voice, this, true);
    }

    /**
     * PAUSE stops the animation and the binder but keeps the overlay shown. PLAYING makes the item
     * current, starts its file, reapplies volume and shows the message. Any other value only hides
     * the overlay and leaves animation and binder as they were. The listener is not notified here.
     */
    public static void setPlaying(Context context, Item item, int playState)
    {
        item._playState = playState;
        if (playState == PLAY_STATE_PAUSE)
        {
            item.playing.pauseAnimation();
            bgmPause();
        }
        else if (playState == PLAY_STATE_PLAYING)
        {
            lastPlaying = item;
            item.bg.setVisibility(View.VISIBLE);
            item.playing.playAnimation();
            bgmLoopPlay(Tool.GetFileDir(context) + item.info.mp3);
            bgmSetVolume(volume);
            showMsg(context, lastPlaying.info.title);
        }
        else
        {
            item.bg.setVisibility(View.GONE);
        }
    }

    private static void bgmPause()
    {
        if (_binder != null)
        {
            _binder.pause();
        }
    }

    private static void bgmResume()
    {
        if (_binder != null)
        {
            _binder.resume();
        }
    }


    private static void bgmLoopPlay(String bgm)
    {
        if (_binder != null)
        {
            _binder.start(bgm);
        }
    }

    /**
     * Loads a track without starting it; setPauseState uses this.
     */
    private static void bgmLoopPlayPause(String bgm)
    {
        if (_binder != null)
        {
            _binder.load(bgm);
        }
    }

    private static void bgmStop()
    {
        if (_binder != null)
        {
            _binder.stop();
        }
    }

    private static void bgmSetVolume(float v)
    {
        if (_binder != null)
        {
            _binder.bgmSetVolume(v);
        }
    }

    /**
     * Applied after each start or load, so changing it reaches the binder at the next start or
     * load.
     */
    public static float volume = 1.0f;

    public static void setChoseOk(Context context)
    {
        if (null != lastPlaying)
        {
            TodoRes.addRecentRecord(context, lastPlaying.info);
        }
    }

    protected static int gId = 0; //项目id号，每个唯一
    /**
     * Hides all three tiles first, so a shorter list leaves the rest invisible and a null list
     * hides the whole row; each call adds new Items to allItem without removing earlier ones.
     */
    public void refreshWithInfo(List<TodoRes.TodoResItem> data)
    {
        _bind.node1.setVisibility(View.INVISIBLE);
        _bind.node2.setVisibility(View.INVISIBLE);
        _bind.node3.setVisibility(View.INVISIBLE);
        if (data != null)
        {
            View[] allNode = {_bind.node1, _bind.node2, _bind.node3};
            RCImageView[] allPic = {_bind.pic1, _bind.pic2, _bind.pic3};
            TextView[] allTitle = {_bind.title1, _bind.title2, _bind.title3};
            RCRelativeLayout[] allBg = {_bind.half1, _bind.half2, _bind.half3};
            LottieAnimationView[] allPlaying = {_bind.playing1, _bind.playing2, _bind.playing3};
            ImageView[] allAddPic = {_bind.addPic1, _bind.addPic2, _bind.addPic3};
            // For example, a 5-entry list fills tiles 1–3 and ignores the last 2, and a 2-entry
            // list leaves node3 invisible.
            for (int i = 0; i < data.size(); i++)
            {
                if (i >= 3)
                {
                    break;
                }
                allAddPic[i].setVisibility(View.GONE);
                TodoRes.TodoResItem item = data.get(i);
                allNode[i].setVisibility(View.VISIBLE);
                // The overlay starts hidden even for an entry that is playing; setPlayingState or
                // setPlayingStateId shows it again.
                allBg[i].setVisibility(View.GONE);
                if (item.title.equals(NULL_ITEM))
                {
                    allAddPic[i].setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(R.drawable.line_chose_bg).into(allPic[i]);
                    allNode[i].setOnClickListener(new OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            // Only the binder is paused here; Item states and animations are left
                            // as they are.
                            Intent intent = new Intent(getContext(), AddVoiceActivity.class);
                            getContext().startActivity(intent);
                            bgmPause();
                        }
                    });
                    allTitle[i].setText("添加更多");
                }
                else
                {
                    Item it = new Item(allBg[i], allPlaying[i], item, gId);
                    // The Item is kept as the view tag so the click handler reads it back from the
                    // clicked view.
                    allNode[i].setTag(it);
                    allNode[i].setOnClickListener(new OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            Item it = (Item) v.getTag();
                            boolean isAccess = false;
                            // Tapping the current item toggles it; tapping another first resets
                            // the old one to NORMAL, hiding its overlay, then starts the new one;
                            // with no current item the new one starts directly.
                            if (null != lastPlaying)
                            {
                                if (lastPlaying.id == it.id)
                                {
                                    isAccess = true;
                                    clickPlayButton(getContext());
                                }
                                else
                                {
                                    setPlaying(getContext(), lastPlaying, PLAY_STATE_NORMAL);
                                }
                            }
                            if (!isAccess)
                            {
                                setPlaying(getContext(), it, PLAY_STATE_PLAYING);
                                if (null != playingState)
                                {
                                    // setPlaying does not notify the listener, so the notice is
                                    // sent here.
                                    playingState.isPlaying(true, it.info.title, it.info.mp3, it.id);
                                }
                            }
                        }
                    });

                    // Incremented after the Item has taken the old value, so ids are unique in
                    // creation order until clear.
                    gId++;
                    // Unlike the mp3 path, the picture path puts a separator between the file dir
                    // and pic.
                    String file = Tool.GetFileDir(getContext()) + File.separator + item.pic;
                    Glide.with(getContext()).load(file).into(allPic[i]);
                    allTitle[i].setText(item.title);

                    allItem.add(it);
                }
            }
        }
    }
}
