/*
 * One scrolling fly-screen entry that shows an avatar, a name, a level and the message text. show
 * binds the message, measures the view, builds a ValueAnimator and starts it. The animator moves a
 * value from a start x to minus the item's width at a fixed speed. FlyUpdateListener gets each
 * frame along with the stop position, and FlyItemEndListener reports the end to the owning
 * FlyView. Type 1 messages show a level-up banner with the logo and stars in place of the sender's
 * avatar and name.
 */
package com.bralefen.sdk.liveinteract.fly;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.base.utils.AppConfig;
import com.bralefen.sdk.base.utils.DensityUtil;
import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.hjbase.utils.UserUtils;
import com.bralefen.sdk.hjdata.bean.AuthorBean;
import com.bralefen.sdk.imageloader.ImageHelper;
import com.bralefen.sdk.liveinteract.chat.UserLevelView;
import com.makeramen.roundedimageview.RoundedImageView;

public class FlyItemView extends RelativeLayout implements View.OnClickListener {

    /**
     * Reused by buildColoredText, which clears it at the start of each call.
     */
    StringBuffer textBuilder = new StringBuffer();
    String textFormat = "%s %s %s";
    /**
     * One color per segment of the level-up text, in order: yellow, white, yellow.
     */
    private int[] colors = {
            R.color.hj_ui_chat_yellow,
            R.color.hj_ui_alpha80_white,
            R.color.hj_ui_chat_yellow
    };

    private RoundedImageView avatarView;
    private TextView usernameView;
    private TextView valueView;
    private ImageView topStarView;
    private ImageView rightStarView;
    private UserLevelView levelView;

    private OnFlyItemClickListener clickListener;
    /**
     * Package-private so that FlyItemEndListener can read it when the animation ends.
     */
    FlyItemListener flyListener;
    public ValueAnimator animator;

    public FlyMessage flyMessage;
    boolean running = false;
    /**
     * The id is read once when the item is built, and every later bindData compares against that
     * value.
     */
    private String currentUserId = UserUtils.getUserId();

    public FlyItemView(Context context) {
        super(context);
        initViews(context);
    }

    public FlyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public FlyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflates the layout into this view itself, so the child ids are looked up under the
        // returned root.
        View rootView = inflate(context, R.layout.live_interact_fly_anim_view, this);
        avatarView = (RoundedImageView) rootView.findViewById(R.id.fly_anim_avatar);
        // The whole item is the click target, not just the avatar.
        setOnClickListener(this);
        usernameView = (TextView) rootView.findViewById(R.id.fly_anim_username);
        valueView = (TextView) rootView.findViewById(R.id.fly_anim_value);
        topStarView = (ImageView) rootView.findViewById(R.id.fly_anim_top_star_iv);
        rightStarView = (ImageView) rootView.findViewById(R.id.fly_anim_right_star_iv);
        levelView = (UserLevelView) rootView.findViewById(R.id.fly_level_view);
    }

    private void bindData(FlyMessage msg) {
        LogUtils.d("devuser", msg.toString());
        AuthorBean author = msg.author;
        // Becomes true when the author is the current user. setSelected then marks the text view
        // as the user's own message.
        boolean hit = false;
        if (author != null) {
            // Type 1 shows the app logo and both stars and hides the name. Other types load the
            // author's avatar and show the verified name.
            if (msg.type == 1) {
                avatarView.setImageResource(R.drawable.hj_ui_logo180);
                usernameView.setVisibility(GONE);
                topStarView.setVisibility(VISIBLE);
                rightStarView.setVisibility(VISIBLE);
            } else {
                ImageHelper.displayImage(author.avatar, avatarView);
                usernameView.setText(author.getVerifiedName());
                usernameView.setVisibility(VISIBLE);
                topStarView.setVisibility(GONE);
                rightStarView.setVisibility(GONE);
            }
            levelView.setLevel(author.level);
            if (!TextUtils.isEmpty(author.uid) && author.uid.equals(currentUserId)) {
                hit = true;
            }
        }
        valueView.setSelected(hit);
        //黄白黄
        if (msg.type == 1) {
            String name = author.getVerifiedName();
            String levelText = "升级到" + author.level + "级！";
            // The three segments are joined with no separator and colored yellow, white and
            // yellow. For level 12, the last segment is 升级到12级！.
            SpannableStringBuilder text = buildColoredText(AppConfig.getAppContext(), true, textFormat, colors, "撒花！恭喜", name, levelText);
            valueView.setText(text);
        } else {
            valueView.setText(msg.text);
        }
    }

    /**
     * 给不同的文字分段设置颜色
     */
    public SpannableStringBuilder
    buildColoredText(Context context, boolean isMatch, String textFormat, int[] colors, String... textArgs) {
        // colors must have at least as many entries as textArgs, or the color lookup throws.
        int length = textArgs.length;
        textBuilder.delete(0, textBuilder.length());
        int i = 0;
        for (i = 0; i < length; i++) {
            textBuilder.append(textArgs[i]);
        }
        String coloredText = textBuilder.toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(coloredText);
        int start = 0;
        // Each span covers exactly its own segment. For segment lengths 5, 3 and 6, the ranges are
        // [0,5), [5,8) and [8,14).
        for (i = 0; i < length; i++) {
            ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(colors[i]));
            // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at a segment's end takes that segment's
            // color.
            builder.setSpan(span, start, start + textArgs[i].length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            start += textArgs[i].length();
        }
        return builder;
    }

    /**
     * Removes the animator's listeners so that frame and end callbacks stop reaching this item and
     * its FlyView, then hides the item. The animator must already exist, which means show has run
     * at least once.
     */
    public void reset() {
        animator.removeAllListeners();
        animator.removeAllUpdateListeners();
        setVisibility(INVISIBLE);
        running = false;
    }

    /**
     * The speed is fixed at 40 units per second of the px2dip distance, so the duration argument
     * is only logged. For example, if px2dip gives 480, the run lasts 480 × 1000 / 40 = 12000 ms.
     */
    public void initAnimator(int start, int duration, int stop) {
        LogUtils.d("FlyItem", "initAnimator");
        // The end is minus the measured width, so the item finishes fully past the left edge. This
        // needs measure to have run first.
        int end = 0 - getMeasuredWidth();
        int realDuration = (int) (DensityUtil.px2dip(start - end) * 1000 / 40.0);
        LogUtils.d("FlyItem", "initAnimator: end " + end + ", duration:" + duration + ", real:" + realDuration);
        animator = ValueAnimator.ofObject(new FloatEvaluator(), start, end);
        animator.setDuration(realDuration);
        animator.addUpdateListener(new FlyUpdateListener(this, stop));
        animator.addListener(new FlyItemEndListener(this));
    }

    /**
     * The order matters: the data is bound before measure so the width reflects the new text, and
     * the animator is then built from that width.
     */
    public void show(FlyMessage msg, int start, int duration, int stop) {
        this.setVisibility(View.VISIBLE);
        running = false;
        flyMessage = msg;
        bindData(msg);
        // Passing 0 for both specs means UNSPECIFIED, which gives the content's natural width.
        measure(0, 0);
        initAnimator(start, duration, stop);
        animator.start();
    }

    @Override
    public void onClick(View v) {
        // Clicks made before any message has been shown are ignored.
        if (clickListener != null && flyMessage != null) {
            clickListener.onFlyItemClick(this);
        }
    }

    public void setOnAnimItemClickListener(OnFlyItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnFlyListener(FlyItemListener listener) {
        this.flyListener = listener;
    }

}
