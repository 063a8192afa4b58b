/*
 * Small string helpers: plain concatenation of three or four strings, and an exact comparison of
 * an EditText's current text with a given string.
 */
package app.colleague;

import android.widget.EditText;

public final class TextUtil {
    public static String concat3(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    public static String concat4(String s1, String s2, String s3, String s4) {
        return s1 + s2 + s3 + s4;
    }

    public static boolean textEquals(EditText editText, String text) {
        // The comparison is case-sensitive and untrimmed, so " " does not equal "".
        return text.equals(editText.getText().toString());
    }
}
