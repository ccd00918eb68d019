/*
 * Lists every Emoji enum value on a debug screen, one row each, showing the constant's name and
 * its text after CommonUtils2.processEmojiText. createBinding resolves the container and header
 * into the binding. onCreate, once initBinding has set it up, wires the back action and appends
 * the rows, reporting any missing row child by resource name.
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.view.common.Emoji;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.insets.ScrollContainerLinearLayout;

import unnamed.ActivityDebugEmojisBinding;
import unnamed.ViewBinding;
import unnamed.CommonUtils2;
import unnamed.ComponentHost;
import unnamed.DispatchAdapter;
import unnamed.ModeSwitcher;
import unnamed.ScreenBinding;
import unnamed.ViewFinder;

public class DebugEmojisActivity extends ComponentHost {

    @Override
    public final String getScreenName() {
        return "DebugEmojisActivity";
    }

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(com.bradevan.R.layout.activity_debug_emojis, null, false);
        // missingId tracks the lookup in progress, so the error names the first view not found.
        int missingId = com.bradevan.R.id.container;
        ScrollContainerLinearLayout container = (ScrollContainerLinearLayout) ViewFinder.findChildViewById(root,
                com.bradevan.R.id.container);
        if (container != null) {
            missingId = com.bradevan.R.id.header;
            HeaderView header = (HeaderView) ViewFinder.findChildViewById(root, com.bradevan.R.id.header);
            if (header != null) {
                return new ActivityDebugEmojisBinding((LinearLayout) root, container, header);
            }
        }
        ModeSwitcher.throwNullPointer(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding();

        ((ActivityDebugEmojisBinding) binding).header.setBackClickListener(new DispatchAdapter(9, this));

        LayoutInflater inflater = getLayoutInflater();
        for (Emoji emoji : Emoji.values()) {
            ViewGroup container = (ViewGroup) ((ActivityDebugEmojisBinding) binding).container;
            View item =
                    inflater.inflate(com.bradevan.R.layout.list_item_debug_emoji_row, container, false);
            container.addView(item);

            int missingId = com.bradevan.R.id.text_emoji;
            TextView textEmoji = (TextView) ViewFinder.findChildViewById(item, com.bradevan.R.id.text_emoji);
            if (textEmoji != null) {
                missingId = com.bradevan.R.id.text_name;
                TextView textName = (TextView) ViewFinder.findChildViewById(item, com.bradevan.R.id.text_name);
                if (textName != null) {
                    LinearLayout itemRoot = (LinearLayout) item;
                    // name() gives the declared identifier regardless of any toString() override,
                    // while the emoji text is built from toString(), so the two texts can differ.
                    textName.setText(emoji.name());
                    textEmoji.setText(CommonUtils2.processEmojiText(emoji.toString()));
                    continue;
                }
            }
            ModeSwitcher.throwNullPointer(
                    "Missing required view with ID: ".concat(item.getResources().getResourceName(missingId)));
            break;
        }
    }
}
