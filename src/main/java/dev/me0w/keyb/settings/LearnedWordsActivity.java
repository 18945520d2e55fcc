/*
 * Compose activity that, on creation, applies the shared window setup and then shows the
 * learned-words content singleton as its entire UI.
 */
package dev.me0w.keyb.settings;

import android.os.Bundle;

import unnamed.ComposeActivity;
import unnamed.ComposeContent;
import unnamed.ObjectUtil;
import unnamed.WindowSetup;

public final class LearnedWordsActivity extends ComposeActivity{

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowSetup.apply(this);
        ComposeContent.setContent(this, unnamed.LearnedWordsContent.INSTANCE);
    }
}
