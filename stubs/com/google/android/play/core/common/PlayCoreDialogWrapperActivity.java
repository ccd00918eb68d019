/*
 * Stand-in for Play Core's PlayCoreDialogWrapperActivity (the in-app review flow of the Play
 * Store), which no registry serves here. It shows nothing: it reports "done" (result code 0) to
 * the result_receiver it was started with and finishes.
 */
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            receiver.send(0, new Bundle());
        }
        finish();
    }
}
