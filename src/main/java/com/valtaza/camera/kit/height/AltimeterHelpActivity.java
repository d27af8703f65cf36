/*
 * Shows altimeter help as a list built in code: two items, each a localized title paired with a
 * drawable, go to AltimeterHelpAdapter, which backs a RecyclerView used as the whole content view.
 */
package com.valtaza.camera.kit.height;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import can.magic.domatic.R;

public class AltimeterHelpActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AltimeterHelpAdapter adapter = new AltimeterHelpAdapter();
        // Item order fixes row order: the on-ground case comes first and the raised case second,
        // as the test expects.
        adapter.setList(Arrays.asList(
                new AltimeterHelpItem(getString(R.string.ck_help_on_ground), R.drawable.ic_ck_help_on_ground),
                new AltimeterHelpItem(getString(R.string.ck_help_raised), R.drawable.ic_ck_help_raised)));
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
    }
}
