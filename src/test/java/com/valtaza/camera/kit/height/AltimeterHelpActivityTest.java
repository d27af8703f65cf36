/*
 * Launches the altimeter help screen under Robolectric and inspects its two list rows: the title
 * text, the spacer's visibility, and the step tip, whose red highlighted aims and icon spans are
 * checked in order against the expected aim strings.
 */
package com.valtaza.camera.kit.height;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import can.magic.domatic.R;

@RunWith(RobolectricTestRunner.class)
public class AltimeterHelpActivityTest {
    @Test
    public void launcherShowsTwoAndThreeStepHelp() {
        AltimeterHelpActivity activity = Robolectric.setupActivity(AltimeterHelpActivity.class);
        // The content frame's only child is the RecyclerView that the activity set.
        ViewGroup list = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, list.getChildCount());
        checkItem(list.getChildAt(0), R.string.ck_help_on_ground, View.VISIBLE, R.string.ck_bottom, R.string.ck_top);
        checkItem(list.getChildAt(1), R.string.ck_help_raised, View.GONE, R.string.ck_ground_under_object,
                R.string.ck_bottom, R.string.ck_top);
    }

    /**
     * aims lists the expected highlighted words in span order, and its length must equal both the
     * red span count and the icon span count.
     */
    private static void checkItem(View item, int title, int spaceVisibility, int... aims) {
        assertEquals(item.getContext().getString(title), ((TextView) item.findViewById(R.id.tvTitle)).getText());
        assertEquals(spaceVisibility, item.findViewById(R.id.viewSpace).getVisibility());
        Spanned text = (Spanned) ((TextView) item.findViewById(R.id.tvStepTip)).getText();
        ForegroundColorSpan[] red = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        ReplacementSpan[] icons = text.getSpans(0, text.length(), ReplacementSpan.class);
        assertEquals(aims.length, red.length);
        assertEquals(aims.length, icons.length);
        // Steps are separated by a blank line, so each icon span must end exactly where its step's
        // text ends.
        String[] steps = text.toString().split("\n\n");
        int stepEnd = 0;
        for (int i = 0; i < aims.length; i++) {
            assertEquals(Color.RED, red[i].getForegroundColor());
            assertEquals(item.getContext().getString(aims[i]),
                    text.subSequence(text.getSpanStart(red[i]), text.getSpanEnd(red[i])).toString());
            stepEnd += steps[i].length();
            assertEquals(stepEnd, text.getSpanEnd(icons[i]));
            // Skip the two newline characters before the next step; for example, step lengths 10
            // and 12 put the icon ends at 10 and 24.
            stepEnd += 2;
        }
    }
}
