/*
 * Loads two emoji tables into static lists and uses them to turn text into image spans. init must
 * run first: it fills systemEmojis from two parallel resource arrays (code point and drawable) and
 * emoticons from a JSON asset of tag-to-drawable-name pairs. addEmojiSpans then marks code points
 * found in systemEmojis and bracketed tags found in emoticons with EmoticonSpan. The edit fields
 * and text views in this package call it on each text update. The insert and delete helpers change
 * an EditText at its selection, and that change is what triggers the span rebuild.
 */
package com.xm98.im.emoji;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import com.xm98.im.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Emoji 工具类
 */
public class EmojiManager {

    /**
     * Shared, mutable static state. Lookups scan these lists linearly, and getters hand back the
     * lists themselves.
     */
    private static List<Emoji> systemEmojis = new ArrayList<>();
    private static List<Emoji> emoticons = new ArrayList<>();

    /**
     * Order matters only in that both tables are filled before any span or containsEmoji call.
     * Otherwise those calls find nothing.
     */
    public static void init(Context context) {
        loadSystemEmojis(context);
        loadEmoticonSort(context);
    }

    /**
     * 排序表情加载
     */

    private static void loadEmoticonSort(Context context) {
        try {
            Resources res = context.getResources();
            // The asset is read line by line and joined without newlines. It must be a JSON array
            // whose objects map a tag such as "[abc]" to a drawable resource name.
            BufferedReader in = new BufferedReader(new InputStreamReader(res.getAssets().open("HPIEmoticonSort.json"))); // 读取文件转换为BufferedReader
            StringBuilder jsonData = new StringBuilder();
            String stringBuilder;
            while ((stringBuilder = in.readLine()) != null) {
                jsonData.append(stringBuilder);
            }
            if (!TextUtils.isEmpty(jsonData.toString())) {
                String pkgName = context.getPackageName();
                JSONArray array = new JSONArray(jsonData.toString());
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Every key of every object becomes its own entry, in the order the iterator
                    // yields them. The emoticons list is appended to here and is not cleared
                    // first.
                    Iterator<String> keys = item.keys();
                    do {
                        String tag = keys.next();
                        int resId = res.getIdentifier(item.optString(tag), "drawable", pkgName);
                        if (resId != -1) {
                            Emoji emoji = new Emoji();
                            emoji.setResourceId(resId);
                            emoji.setTag(tag);
                            emoticons.add(emoji);
                        }
                    } while (keys.hasNext());
                }
            }
        } catch (Exception e) {
            // Any read or parse failure is only printed. Entries added before the failure stay in
            // the list.
            e.printStackTrace();
        }
    }

    /**
     * 加载内置表情
     */
    private static void  loadSystemEmojis(Context context) {
        try {
            systemEmojis.clear();
            // The two arrays are paired by index: code i goes with drawable i.
            int[] codeEmojis = context.getResources().getIntArray(R.array.rc_emoji_code);
            TypedArray typedArray = context.getResources().obtainTypedArray(R.array.rc_emoji_res);
            // This plain RuntimeException is not the NotFoundException caught below, so a length
            // mismatch propagates out of init.
            if (codeEmojis.length != typedArray.length()) {
                throw new RuntimeException("system emoji resource init fail");
            }
            for (int i = 0; i < codeEmojis.length; i++) {
                // Entries whose drawable slot has no resource id are skipped, so systemEmojis can
                // be shorter than the arrays.
                int resId = typedArray.getResourceId(i, -1);
                if (resId != -1) {
                    Emoji emoji = Emoji.fromCodePoint(codeEmojis[i]);
                    emoji.setResourceId(resId);
                    emoji.setCode(codeEmojis[i]);
                    systemEmojis.add(emoji);
                }
            }
            typedArray.recycle();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取排序表情
     */
    public static List<Emoji> getEmoticons() {
        return emoticons;
    }

    /**
     * 添加表情span
     *
     * @param context      上下文
     * @param spannable    文本内容
     * @param size         表情大小PX
     * @param alignment    EmoticonSpan 对齐方式
     * @param baseTextSize 文字大小 px
     * @param start        起始位置
     * @param len          处理长度，负数表示到结尾
     */
    public static void addEmojiSpans(Context context, Editable spannable, int size, int alignment,
                                     int baseTextSize, int start, int len) {
        // Null or empty input is a no-op, so callers can pass any text.
        if (context == null || spannable == null || TextUtils.isEmpty(spannable)) {
            return;
        }
        // len is turned into an end index. With length 10 and start 2, len 3 gives end 5. A len of
        // 8 or more, or a negative len, gives end 10.
        int length = spannable.length();
        if (len < 0 || len >= length - start) {
            len = length;
        } else {
            len += start;
        }
        // Old spans are stripped over the whole text, not just the range, so text outside [start,
        // end) loses its code-point spans.
        EmoticonSpan[] oldSpans = spannable.getSpans(0, length, EmoticonSpan.class);
        for (EmoticonSpan oldSpan : oldSpans) {
            spannable.removeSpan(oldSpan);
        }

        int i = start;
        while (i < len) {
            // codePointAt reads a full surrogate pair at i. charCount is then 2, and the loop
            // steps past both halves.
            int code = Character.codePointAt(spannable, i);
            int charCount = Character.charCount(code);
            int resId = 0;

            // Code points up to 0xFF skip the linear search through systemEmojis entirely.
            if (code > 0xff) { //特殊字符 '❤'
                resId = findResourceId(code);
            }

            if (resId > 0) {
                spannable.setSpan(new EmoticonSpan(context, resId, size, alignment, baseTextSize), i, i + charCount,
                        Editable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i += (charCount);
        }
        // The tag pass scans the entire text regardless of start and len. It matches a bracket,
        // one or more characters from the class (CJK ideographs or ASCII letters), then a closing
        // bracket, e.g. "[abc]".
        Pattern p = Pattern.compile("\\[[\\u4e00-\\u9fa5|A-Za-z]{1,}\\]");
        Matcher emoticonMatcher = p.matcher(spannable);
        while (emoticonMatcher.find()) {
            //查找排序表情
            String tag = emoticonMatcher.group(0);
            // Only the first emoticon with an equal tag is used. A matching tag with no drawable
            // id gets no span.
            for (Emoji emoticon : emoticons) {
                if (emoticon.getTag().equals(tag)) {
                    if (emoticon.getResourceId() > 0) {
                        spannable.setSpan(new EmoticonSpan(context, emoticon.getResourceId(), size, alignment,
                                baseTextSize), emoticonMatcher.start(), emoticonMatcher.end(), Editable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    break;
                }
            }
        }
    }

    public static List<Emoji>  getSystemEmojis() {
        return systemEmojis;
    }

    /**
     * 是否包含表情
     *
     * @param source 内容
     * @return true 包含
     */
    public static boolean containsEmoji(String source) {
        // Null or empty text counts as containing no emoji.
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (Character.isHighSurrogate(codePoint)) { // 高位surrogate 跳过
                continue;
            }
            // A low surrogate forms a code point only when the previous char is its high half. A
            // stray low surrogate is skipped.
            if (Character.isLowSurrogate(codePoint)) { // 低位surrogate
                if (i <= 0) { // 没有前一个字符
                    continue;
                }
                char beforeChar = source.charAt(i - 1); // 判断前一个是否是高位surrogate
                if (!Character.isSurrogatePair(beforeChar, codePoint)) {
                    continue;
                }
                int code = Character.toCodePoint(beforeChar, codePoint); //转换为一个正式unicode
                for (Emoji emoji : systemEmojis) {
                    if (emoji.getCode() == code) {
                        return true;
                    }
                }
            } else {
                // A BMP char is compared directly against the stored code points.
                for (Emoji emoji : systemEmojis) {
                    if (emoji.getCode() == codePoint) {
                        return true;
                    }
                }
            }
        }
        // Any bracketed tag that fits the pattern counts, even if no emoticon entry has that tag.
        Pattern p = Pattern.compile("\\[[\\u4e00-\\u9fa5|A-Za-z]{1,}\\]");
        Matcher emoticonMatcher = p.matcher(source);
        return emoticonMatcher.find();
    }

    /**
     * Returns 0 when nothing matches, which addEmojiSpans treats as no span.
     */
    private static int findResourceId(int code) {
        for (Emoji emoji : systemEmojis) {
            if (emoji.getCode() == code) {
                return emoji.getResourceId();
            }
        }
        return 0;
    }

    /**
     * 插入表情
     */
    public static void insertUnicode(EditText emojiEditText, Emoji emoji) {
        if (emojiEditText == null || emoji == null) {
            return;
        }
        // A negative selection start means the field has no cursor, so the text is appended.
        // Otherwise min and max order a reversed selection: 5..2 replaces 2..5.
        int cursor = emojiEditText.getSelectionStart();
        int selectionEnd = emojiEditText.getSelectionEnd();
        if (cursor < 0) {
            emojiEditText.append(emoji.getUnicode());
        } else {
            emojiEditText.getText().replace(
                    Math.min(cursor, selectionEnd),
                    Math.max(cursor, selectionEnd),
                    emoji.getUnicode(),
                    0,
                    emoji.getUnicode().length());
        }
    }

    /**
     * 插入标签
     */
    public static void insertTag(EditText emojiEditText, Emoji emoji) {
        if (emojiEditText == null || emoji == null) {
            return;
        }
        int cursor = emojiEditText.getSelectionStart();
        int selectionEnd = emojiEditText.getSelectionEnd();
        if (cursor < 0) {
            emojiEditText.append(emoji.getTag());
        } else {
            emojiEditText.getText().replace(
                    Math.min(cursor, selectionEnd),
                    Math.max(cursor, selectionEnd),
                    emoji.getTag(),
                    0,
                    emoji.getTag().length());
        }
    }

    /**
     * 删除一个字符
     *
     * @param emojiEditText 输入框
     */
    public static void deleteLast(EditText emojiEditText) {
        // Sends a single soft-keyboard DEL key-down and lets the field's own key handling delete,
        // so it removes whatever one delete press would.
        KeyEvent event = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0,
                0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
        emojiEditText.dispatchKeyEvent(event);
    }
}
