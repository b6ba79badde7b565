/*
 * Hands each launch of this activity to a WeChatActivityHandler and then closes; any intent that
 * arrives later goes to the same handler.
 */
package com.wb.gzsj2.egame.com.wb.gzsj2.egame.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.libSocial.WeChat.WeChatActivityHandler;

public class WXEntryActivity extends Activity {
    private WeChatActivityHandler weChatHandler = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.weChatHandler = new WeChatActivityHandler();
        this.weChatHandler.handleActivity(this);
        // The activity closes right after the handoff and sets no layout of its own.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The handler is created only in onCreate, so it is null until then.
        if (this.weChatHandler != null)
            this.weChatHandler.handleIntent(intent);

    }
}
