package com.cybefen.huinong.wxapi;

import io.dcloud.share.mm.AbsWXCallbackActivity;

/**
 * WeChat callback entry point; all handling is inherited from the base class.
 */
public class WXEntryActivity extends AbsWXCallbackActivity {
}
