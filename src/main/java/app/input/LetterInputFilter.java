/*
 * Accepts an inserted chunk only when every character is an ASCII letter or a CJK ideograph in
 * U+4E00 to U+9FA5.
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则表达式输入过滤器
 */
public final class LetterInputFilter implements InputFilter
{
    public static final LetterInputFilter instance = new LetterInputFilter();

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
    {
        String regex = "[a-zA-Z\u4e00-\u9fa5]+";
        String typed = source.toString();

        // 判断是否满足要求
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(typed);
        // An empty result drops the whole chunk, so pasting ab1 inserts nothing. A deletion has an
        // empty source, fails the + and returns an empty replacement, so it still deletes.
        if (!matcher.matches())
            return "";

        // 返回null，不作任何处理
        return null;
    }
}
