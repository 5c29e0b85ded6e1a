/*
 * Turns chat text into SpannableStrings where private-use emoji characters are drawn as image
 * spans, and builds a static list of emoji items for a picker. getEmojiText resolves the text size
 * and checks a static cache. On a miss it may flatten newlines, blanks certain surrogate pairs
 * with stripEmojiSurrogates, then has applyEmojiSpans map each char through emojiIndex to an
 * "emoji_N" drawable. loadEmojicons fills the shared emojiList that emojiCount and getEmojiList
 * read. The cache and the list are static, so every caller in the process shares them.
 */
package com.dorvovik.GameCenter.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.chatting.model.Emojicon;
import com.dorvovik.GameCenter.chatting.model.EmojiItem;
import com.dorvovik.GameCenter.chatting.model.EmojiconData;
import com.dorvovik.GameCenter.chatting.listener.EmojiDrawableLoader;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;

public class EmojiUtil {

    /**
     * Keyed by content, resolved size and the left flag. Only results that got at least one image
     * span are stored, and this class never trims the map.
     */
    private static HashMap<String, SpannableString> spanCache = new HashMap<>();
    private static EmojiUtil instance;
    /**
     * Filled by loadEmojicons and empty until it runs.
     */
    private static ArrayList<EmojiItem> emojiList = new ArrayList();
    private static HashMap<String, String> emojiAliases = new HashMap<>();
    private final HashMap<String, SoftReference<Bitmap>> bitmapCache = new HashMap<>();
    private final HashMap<String, Integer> indexCache = new HashMap<>();

    // Maps a private-use emoji character (U+E001..U+E537) to its drawable index, or -1
    private static int emojiIndex(char character) {
        // The six ranges map to consecutive indices 0..470: U+E001..U+E05A give 0..89,
        // U+E101..U+E15A give 90..179, U+E201..U+E253 give 180..262, U+E301..U+E34D give 263..339,
        // U+E401..U+E44C give 340..415 and U+E501..U+E537 give 416..470. Characters in the gaps
        // return -1.
        int index = -1;
        if (character < 57345 || character > 58679) {
            return index;
        }
        if (character >= 57345 && character <= 57434) {
            index = character - 57345;
        } else if (character >= 57601 && character <= 57690) {
            // Each branch adds the count of indices used by earlier ranges, e.g. U+E102 (57602)
            // gives 57602 + 90 - 57601 = 91.
            index = (character + 90) - 57601;
        } else if (character >= 57857 && character <= 57939) {
            index = (character + 180) - 57857;
        } else if (character >= 58113 && character <= 58189) {
            index = (character + 263) - 58113;
        } else if (character >= 58369 && character <= 58444) {
            index = (character + 340) - 58369;
        } else if (character < 58625 || character > 58679) {
            return index;
        } else {
            index = (character + 416) - 58625;
        }
        return index;

    }

    /**
     * Looks up a drawable named "emoji_" plus the index in the app's own package, e.g. index 91
     * gives "emoji_91". A null context, index -1 or a missing resource (getIdentifier returns 0)
     * all give null.
     */
    private static Drawable emojiDrawable(Context context, int index) {
        Drawable emojiDraw = null;
        if (!(context == null || index == -1)) {
            int resId = context.getResources().getIdentifier("emoji_" + index, "drawable", context.getPackageName());
            if (resId != 0) {
                emojiDraw = context.getResources().getDrawable(resId);
            }
        }
        return emojiDraw;
    }

    /**
     * size takes -1 and -2 as requests for the two dimension resources, and any other value is
     * used as pixels. Empty or null content returns a fresh empty string without touching the
     * cache. A cache hit returns the same SpannableString object that earlier callers received.
     */
    public static SpannableString getEmojiText(Context context, String content, int size, boolean isLeft) {
        SpannableString emojiText;
        if (TextUtils.isEmpty(content)) {
            emojiText = new SpannableString("");
        } else {
            String cacheKey;
            if (size == -1) {
                size = context.getResources().getDimensionPixelSize(R.dimen.ccp_button_text_size);
            } else if (size == -2) {
                size = context.getResources().getDimensionPixelSize(R.dimen.primary_text_size);
            }
            // The key is the original content plus the size, e.g. "hi@42", with "@L" appended when
            // isLeft is true.
            cacheKey = new StringBuilder(content).append("@").append(size).append(isLeft ? "@L" : "").toString();
            emojiText = spanCache.get(cacheKey);
            if (emojiText == null) {
                // Newlines become spaces only for left-hand text, and only after the key was built
                // from the unchanged content.
                if (isLeft) {
                    content = replaceNewlines(content).toString();
                }
                // Stripping keeps the length, so the span positions found on this text match the
                // string that is shown.
                emojiText = new SpannableString(stripEmojiSurrogates(content));
                // Text with no matching emoji is not cached, so it is rebuilt on every call.
                if (applyEmojiSpans(context, emojiText, size)) {
                    spanCache.put(cacheKey, emojiText);
                }
            }
        }
        return emojiText;
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static EmojiUtil getInstance() {
        if (instance == null) {
            instance = new EmojiUtil();
        }
        return instance;
    }

    /**
     * Used by getEmojiText for left-hand text, e.g. "a", newline, "b" becomes "a b".
     */
    private static CharSequence replaceNewlines(CharSequence content) {
        if (!TextUtils.isEmpty(content) && content.toString().contains("\n")) {
            content = content.toString().replace("\n", " ");
        }
        return content;
    }

    /**
     * Overwrites with two dots each UTF-16 surrogate pair whose high half is one of the two listed
     * values and whose low half lies in the matching range, so the string keeps its length. Other
     * characters are kept, and empty or null input is returned as is.
     */
    public static String stripEmojiSurrogates(String content) {
        if (!TextUtils.isEmpty(content)) {
            char[] chars = content.toCharArray();
            try {
                // Stops one short of the end so chars[i + 1] stays in range. After a replacement
                // the next step sees a '.' and cannot match again.
                for (int i = 0; i < chars.length - 1; i++) {
                    char cur = chars[i];
                    char next = chars[i + 1];
                    if (cur == '\ud83c' && next >= '\udc04' && next <= '\udfe8') {
                        chars[i] = '.';
                        chars[i + 1] = '.';
                    } else if (cur == '\ud83d' && next >= '\udc17' && next <= '\udec0') {
                        chars[i] = '.';
                        chars[i + 1] = '.';
                    }
                }
            } catch (Exception e) {
            }
            content = new String(chars);
        }
        return content;
    }

    /**
     * Checks each char, and for every one that emojiIndex accepts and that has a drawable,
     * attaches an ImageSpan covering just that char. Returns true when at least one span was set;
     * getEmojiText uses this to decide whether to cache.
     */
    public static boolean applyEmojiSpans(Context context, SpannableString spannableString, int spanSize) {
        boolean hasEmoji = false;

        if (!TextUtils.isEmpty(spannableString)) {
            char[] chars = spannableString.toString().toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int emojiIndex = emojiIndex(chars[i]);
                if (emojiIndex != -1) {
                    Drawable emoji = emojiDrawable(context, emojiIndex);
                    if (emoji != null) {
                        // Each image is a square 1.3 times the text size, truncated to int, e.g.
                        // size 40 gives 52 by 52 px.
                        emoji.setBounds(0, 0, (int) ((double) spanSize * 1.3d), (int) ((double) spanSize * 1.3d));
                        // Flag 0 is ImageSpan.ALIGN_BOTTOM.
                        spannableString.setSpan(new ImageSpan(emoji, 0), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        hasEmoji = true;
                    }
                }
            }
        }
        return hasEmoji;
    }

    /**
     * Builds an EmojiItem for each emojicon whose emoji string is non-null and whose first code
     * point is above 255, loading its icon through EmojiDrawableLoader with the application
     * context. Items are appended to the static list, which this class never clears, so each call
     * adds another full set.
     */
    public static void loadEmojicons() {
        Emojicon[] emojiArr = EmojiconData.emojicons;
        if (emojiArr != null) {
            Emojicon[] emojiconArr = emojiArr;
            for (Emojicon arr : emojiconArr) {
                if (arr.getEmoji() != null) {
                    EmojiItem emojiItem = new EmojiItem();
                    emojiItem.setName(arr.getEmoji());
                    emojiItem.setEmoji(arr.getEmoji());
                    int codePoint = Character.codePointAt(arr.getEmoji(), 0);
                    if (codePoint > 255) {
                        emojiItem.setIcon(EmojiDrawableLoader.load(BaseApplication.getInstance().getApplicationContext(), codePoint));
                        emojiList.add(emojiItem);
                    }
                }
            }
            Logger2.logConsole("init emojicon size" + emojiList.size());
        }

    }


    public static int emojiCount() {
        return emojiList.size();
    }

    /**
     * Returns the shared static list itself, not a copy.
     */
    public ArrayList<EmojiItem> getEmojiList() {
        return emojiList;
    }
}
