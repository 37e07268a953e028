/*
 * Keeps two static lists, code-point emoji from paired resource arrays and bracket-tagged
 * emoticons from a JSON asset, and uses them to turn text into image spans. initialize must run
 * first, because applyEmojiSpans, containsEmoji and findResId only search these lists and match no
 * code point or tag while they are empty. The insert helpers put an emoji's characters or tag into
 * an EditText at its selection, for a later applyEmojiSpans call to show as an image.
 */
package com.xm98.msg.emoji;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import com.xm98.msg.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class EmojiManager {

    private static List<Emoji> systemEmojis = new ArrayList<>();
    /**
     * Unlike systemEmojis, this list is not cleared before loading, so each initialize call
     * appends the JSON entries again.
     */
    private static List<Emoji> emoticons = new ArrayList<>();

    public static void initialize(Context context) {
        loadSystemEmojis(context);
        loadJsonEmoticons(context);
    }

    /**
     * Load json emoticons
     *
     * @param context context
     *
     */
    private static void loadJsonEmoticons(Context context) {
        try {
            Resources res = context.getResources();
            BufferedReader reader = new BufferedReader(new InputStreamReader(res.getAssets().open("HPIEmoticonSort.json")));
            StringBuilder builder = new StringBuilder();
            String str;
            while ((str = reader.readLine()) != null) {
                builder.append(str);
            }
            if (!TextUtils.isEmpty(builder.toString())) {
                String packageNm = context.getPackageName();
                JSONArray array = new JSONArray(builder.toString());
                // Each array element is an object whose keys are tags and whose values are
                // drawable names; every pair becomes one emoticon, with the id looked up by name
                // in this package.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    Iterator<String> it = o.keys();
                    do {
                        String key = it.next();
                        int resId = res.getIdentifier(o.optString(key), "drawable", packageNm);
                        if (resId != -1) {
                            Emoji emoji = new Emoji();
                            emoji.setResId(resId);
                            emoji.setTag(key);
                            emoticons.add(emoji);
                        }
                    } while (it.hasNext());
                }
            }
        } catch (Exception msg) {

            // Any failure, such as a missing asset or bad JSON, is only printed, and the list
            // keeps whatever was added before it.
            msg.printStackTrace();
        }
    }

    private static void loadSystemEmojis(Context context) {
        try {
            systemEmojis.clear();
            int[] emojiCodes = context.getResources().getIntArray(R.array.rc_emoji_code);
            TypedArray emojiList = context.getResources().obtainTypedArray(R.array.rc_emoji_res);
            // The two arrays are read in step by index, so a size mismatch stops loading; this
            // RuntimeException is not caught below, since only NotFoundException is.
            if (emojiCodes.length != emojiList.length()) {
                throw new RuntimeException("system emoji resource init fail");
            }
            int i = 0;
            do {
                // Entries without a resource id are skipped, so the list can be shorter than the
                // code array.
                int resId = emojiList.getResourceId(i, -1);
                if (resId != -1) {
                    final Emoji emoji = Emoji.emoji(emojiCodes[i]);
                    emoji.setResId(resId);
                    emoji.setCodePoint(emojiCodes[i]);
                    systemEmojis.add(emoji);
                }
                i++;
            } while (i < emojiCodes.length);
            emojiList.recycle();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }


    public static List<Emoji> getEmoticons() {
        return emoticons;
    }

    /**
     * Annotates an Editable with Emojicon spans. This can be used if you are manually
     * creating a Spannable to use in, say, a TextView.
     */
    public static void applyEmojiSpans(Context context, Editable text, int emojiconSize, int align, int scaledTextSize, int textStart, int textLength) {
        if ((context == null) || (text == null) || TextUtils.isEmpty(text)) {
            return;

        }
        // A negative textLength, or one reaching past the end, means scan to the end: with length
        // 10 and textStart 2, textLength 3 gives textEnd 5, while -1 or 8 gives 10.
        int length = text.length();
        int textEnd = length;
        if ((textLength >= 0) && (textLength < (length - textStart))) {
            textEnd = textStart + textLength;
        }

        // Old EmojiSpans are removed from the whole text, not only from the scanned range, before
        // new ones are set.
        EmojiSpan[] oldSpans = text.getSpans(0, length, EmojiSpan.class);
        for (EmojiSpan span : oldSpans) {
            text.removeSpan(span);
        }
        int i = textStart;
        while (i < textEnd) {
            // Steps by code point, so a surrogate pair is matched once as a whole; code points up
            // to 0xFF, such as ASCII and Latin-1, are never looked up.
            final int codePoint = Character.codePointAt(text, i);
            final int charCount = Character.charCount(codePoint);
            int resId = 0;
            if (codePoint > 0xFF) {
                resId = findResId(codePoint);
            }
            if (resId > 0) {
                Object span = new EmojiSpan(context, resId, emojiconSize, align, scaledTextSize);
                text.setSpan(span, i, i + charCount, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i += charCount;
        }

        // 解析非emoji的特殊表情文字
        final String pattern = "\\[[\\u4e00-\\u9fa5|A-Za-z]{1,}\\]";
        // Tag pass over the whole text, ignoring textStart and textLength: each bracketed run is
        // compared with the emoticon tags, the first equal tag wins, and its span covers the
        // brackets too.
        Matcher matcher = Pattern.compile(pattern).matcher(text);
        while (matcher.find()) {
            String tag = matcher.group(0);
            for (Emoji emoji: getEmoticons()) {
                if (emoji.getTag().equals(tag)) {
                    if (emoji.getResId() > 0) {
                        text.setSpan(new EmojiSpan(context, emoji.getResId(), emojiconSize, align, scaledTextSize), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    break;
                }
            }
        }
    }


    public static List<Emoji> getSystemEmojis() {
        return systemEmojis;
    }

    /**
     * Returns true at the first character equal to a loaded code point, or else at any bracketed
     * run the pattern matches, even one that is not a known tag.
     */
    public static boolean containsEmoji(String target) {
        if(TextUtils.isEmpty(target)) {
            return false;
        }

        // 含有系统emoji
        char[] chars = target.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char ch = chars[i];
            int point;
            // A high surrogate is skipped and handled once its low surrogate is reached; a lone
            // low surrogate is ignored.
            if (Character.isHighSurrogate(ch)) {
                continue;
            } else if (Character.isLowSurrogate(ch)) {
                if(i > 0 && Character.isSurrogatePair(chars[i - 1], ch)) {
                    point = Character.toCodePoint(chars[i - 1], ch);
                } else {
                    continue;
                }
            } else {
                point = (int) ch;
            }

            for (Emoji emoji : systemEmojis) {
                if(emoji.getCodePoint() == point) {
                    return true;
                }
            }
        }

        // 含有特殊表情文字
        final String pattern = "\\[[\\u4e00-\\u9fa5|A-Za-z]{1,}\\]";
        Matcher matcher = Pattern.compile(pattern).matcher(target);
        if (matcher.find()){
            return true;
        }

        return false;
    }

    /**
     * @param editText The {@link EditText} to input emojis
     * @param emoji The emoji to input. get one from {@link Emoji#emoji(int)}
     */
    public static void insertEmoji(EditText editText, Emoji emoji) {
        if ((editText == null) || (emoji == null)) {
            return;
        }

        // With no selection (start below zero) the characters are appended; otherwise they replace
        // the range between the two ends, or are inserted at the cursor when both ends are equal.
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();

        if (start < 0) {
            editText.append(emoji.getCharacters());
        } else {
            Editable editable = editText.getText();
            editable.replace(Math.min(start, end), Math.max(start, end), emoji.getCharacters(), 0, emoji.getCharacters().length());
        }
    }

    /**
     * Linear search that returns 0 when the code point is not loaded, which applyEmojiSpans treats
     * as no span.
     */
    private static int findResId(int codePoint) {
        for (Emoji emoji : systemEmojis) {
            if(emoji.getCodePoint() == codePoint) {
                return emoji.getResId();
            }
        }
        return 0;
    }

    /**
     * Same placement as insertEmoji, but it inserts the tag text, so the tag pass in
     * applyEmojiSpans can turn it into an image.
     */
    public static void insertEmojiTag(EditText editText, Emoji emoji) {
        if((editText == null) || (emoji == null)) {
            return;
        }

        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();

        if(start < 0) {
            editText.append(emoji.getTag());
        } else {
            Editable editable = editText.getText();
            editable.replace(Math.min(start, end), Math.max(start, end), emoji.getTag(), 0, emoji.getTag().length());
        }
    }

    public static void deleteBackward(EditText v) {
        // Sends a key-down for delete, flagged as coming from a soft keyboard, so the EditText
        // handles it like a typed backspace.
        v.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
    }
}
