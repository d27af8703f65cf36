// Stand-in for an outside library: styled text built from pending text or images.
package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

public final class SpanUtils {
    public TextView a;
    public SpannableStringBuilder t = new SpannableStringBuilder();
    public CharSequence b = "";
    public int v = -1;
    public int d;
    public int q;
    public int r;
    public boolean u;

    public SpanUtils(TextView textView) {
        a = textView;
    }

    public SpanUtils a(CharSequence text) {
        b();
        v = 0;
        b = text;
        return this;
    }

    public void b() {
        int start = t.length();
        if (v == 0) {
            t.append(b);
            if (d != 0) {
                t.setSpan(new ForegroundColorSpan(d), start, t.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (v == 1) {
            t.append("\uFFFC");
            t.setSpan(new ImageSpan(a.getContext(), q, r), start, t.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        v = -1;
        b = "";
        d = 0;
    }
}
