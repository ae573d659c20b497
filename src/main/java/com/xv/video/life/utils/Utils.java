/*
 * String and clipboard helpers: copy plain text to the system clipboard, cut out the text between
 * two markers, and turn a few JSON escape sequences back into characters.
 */
package com.xv.video.life.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class Utils {

    /**
     * Puts content on the clipboard as plain text with the label "text", replacing the current
     * clip.
     */
    public static void copyToClipboard(Context context, String
            content) {
        ClipboardManager cm = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("text",
                content);
        cm.setPrimaryClip(data);
    }

    /***
     * 截取两个字符串之间的字符串
     * @param text 被截取文本
     * @param left 截取左边文本
     * @param right 截取右边文本
     * @return 截取结果数据，没找到时提示
     */
    public static String strIntercept(String text,String left,String right)
    {
        String tmp = "";
        int iPos = text.indexOf(left);	// 左边文本位置（包含）
        if ( iPos == -1 )
            return "左边界字符串未找到";
        // Looks for right only after the end of the first left. For example, "a[ x ]b" with "["
        // and "]" gives " x ", trimmed to "x". A missing marker returns a fixed message instead.
        tmp = text.substring( iPos + left.length() );
        iPos = tmp.indexOf(right);	// 右边文本位置（不包含）
        if ( iPos == -1 )
            return "右边界字符串未找到";
        return tmp.substring( 0, iPos ).trim();	// 取中间文本
    }

    public static String strIntercept2(String text,String left,String right)
    {   left="<p>"+left;
        right=right+"</p>";
        return text.substring(text.indexOf(left)+left.length(),
                text.indexOf(right,text.indexOf(left)+left.length()));
    }

    public static String decodeJson(String text){
        // Handles only the backslash-quote, backslash-n and backslash-t escapes; others, such as
        // backslash-u, stay as written.
        text = text.replace("\\\"","\"");
        text = text.replace("\\n","\n");
        text = text.replace("\\t","\t");
        return text;
    }
}
